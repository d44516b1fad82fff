package krish.pugazh.tamilgoodmorning;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the viewers save: Pictures/<R.string.sdcard>, the folder ImageFragment makes.
 */
public class SDPathChecker {
    /** Returns that folder's absolute path, and makes the folder when it is absent. */
    public static String DirectoryPath(Context context) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.sdcard));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }
}
