package krish.pugazh.tamilgoodmorning;

import android.app.Activity;

import java.util.ArrayList;

/**
 * GifFragment's grid: the same cells as GridViewAdapter, over the GIF thumbnails.
 */
public class GridViewAdapter_GIF extends GridViewAdapter {
    public GridViewAdapter_GIF(Activity context, ArrayList<String> names, ArrayList<Integer> images) {
        super(context, names, images);
    }
}
