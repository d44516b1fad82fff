/*
 * Shows two parallel string arrays as list rows, filling each inflated hrow row with the title and
 * the content at the same position.
 */
package krish.pugazh.tamilgoodmorning;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListText extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] content;
    private final String[] title;

    /**
     * Only title goes to the base adapter, so it sets the row count; content needs at least as
     * many entries.
     */
    public CustomListText(Activity context, String[] title, String[] content) {
        super(context, R.layout.hrow, title);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = this.context.getLayoutInflater().inflate(R.layout.hrow, null, true);
        ((TextView) rowView.findViewById(R.id.tw)).setText(this.title[position]);
        ((TextView) rowView.findViewById(R.id.ct)).setText(this.content[position]);

        return rowView;
    }
}
