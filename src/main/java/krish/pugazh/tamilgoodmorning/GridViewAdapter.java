package krish.pugazh.tamilgoodmorning;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid cells over two parallel lists: cell n shows image images[n] above the name names[n].
 * getItem gives the name, which the fragments match to open the viewer.
 */
public class GridViewAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final ArrayList<Integer> images;

    public GridViewAdapter(Activity context, ArrayList<String> names, ArrayList<Integer> images) {
        super(context, R.layout.gridrow, names);
        this.context = context;
        this.images = images;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = this.context.getLayoutInflater().inflate(R.layout.gridrow, parent, false);
        }
        ((ImageView) view.findViewById(R.id.gimg)).setImageResource(this.images.get(position));
        ((TextView) view.findViewById(R.id.gname)).setText(getItem(position));

        return view;
    }
}
