/*
 * Shows each string of msg as one list row, inflating srow and setting its text view to the string
 * at that position.
 */
package krish.pugazh.tamilgoodmorning;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomSingleMessage extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] msg;

    public CustomSingleMessage(Activity context, String[] msg) {
        super(context, R.layout.srow, msg);
        this.context = context;
        this.msg = msg;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh row is inflated on each call; the view argument, which could be reused, is not
        // read.
        View rowView = this.context.getLayoutInflater().inflate(R.layout.srow, null, true);
        ((TextView) rowView.findViewById(R.id.tx)).setText(this.msg[position]);

        return rowView;
    }
}
