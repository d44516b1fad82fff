/*
 * Walks the image section the same way: menu grid, JComImageSh viewer, arrows at both ends, Save,
 * Share, WhatsApp with and without its package, wallpaper and the way home. The static helpers
 * saved, raw and sent are shared with GifsTest, so a change to the folder name, raw reading or
 * chooser checks affects both suites.
 */
package krish.pugazh.tamilgoodmorning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    /** Pictures/Tamil Wishes, where both viewers save. */
    static File saved() {
        // The folder name is written out here, while the app takes it from R.string.sdcard; the
        // two must agree.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Tamil Wishes");
    }

    /** Opens tile n (1-based) of the image grid, as a user does from the menu. */
    static JComImageSh viewer(int n) throws Exception {
        JNewHome home = Screens.home();
        // Position n-1 of the 0-based grid opens tile n; follow builds the viewer from the intent
        // the grid tap started.
        Screens.tapItem((GridView) Screens.menu(home, R.id.menu_images).getView().findViewById(R.id.gd1), n - 1);
        return Screens.follow(Screens.started(home), JComImageSh.class);
    }

    static byte[] raw(int resource) throws Exception {
        // openRawResource gives the resource's stored bytes without decoding, so a saved file can
        // be compared byte for byte; try-with-resources closes the stream.
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getResources().openRawResource(resource)) {
            return in.readAllBytes();
        }
    }

    /** The chooser the viewer started, and the ACTION_SEND inside it. */
    static Intent sent(android.app.Activity viewer) {
        // getNextStartedActivity removes the intent it returns, so each call to sent consumes one
        // started activity.
        Intent chooser = Screens.started(viewer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        return send;
    }

    @Test
    public void gridShowsSixteenTilesAndBackReturnsToMenu() {
        JNewHome home = Screens.home();
        GridView grid = Screens.menu(home, R.id.menu_images).getView().findViewById(R.id.gd1);
        assertEquals(16, grid.getAdapter().getCount());
        assertEquals("IMG1", grid.getAdapter().getItem(0));
        assertEquals("IMG16", grid.getAdapter().getItem(15));
        // Opening the image grid leaves the save folder in place as a directory.
        assertTrue(saved().isDirectory());

        Screens.back(home);
        assertTrue(Screens.shown(home) instanceof MenuFragment);
    }

    @Test
    public void tileOpensItsImageAndArrowsStepToBothEnds() throws Exception {
        JComImageSh viewer = viewer(2);
        // current is 1-based and matches the tapped tile.
        assertEquals(2, viewer.current);
        Screens.tap(viewer.findViewById(R.id.backarrow));
        assertEquals(1, viewer.current);
        Screens.tap(viewer.findViewById(R.id.backarrow));
        // At image 1 Back only shows the toast and leaves current at 1.
        assertEquals("Image Unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(1, viewer.current);

        // Fifteen Next taps step from 1 to 16, the last image, and the wallpaper resource follows
        // to image 16.
        for (int step = 0; step < 15; step++) {
            Screens.tap(viewer.findViewById(R.id.nextarrow));
        }
        assertEquals(16, viewer.current);
        assertEquals(R.mipmap.krishnajayanthitamilwishes16, viewer.wallpaperResId);
        // The reset makes the toast asserted next come from the Next tap at the end, not from the
        // earlier one at the start.
        ShadowToast.reset();
        Screens.tap(viewer.findViewById(R.id.nextarrow));
        assertEquals("Image Unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(16, viewer.current);
    }

    @Test
    public void saveWritesTheImageAndShowsItsPath() throws Exception {
        JComImageSh viewer = viewer(3);
        shadowOf(viewer).clickMenuItem(R.id.m2);

        // Tile n is saved as tmorning followed by n and .jpg, so tile 3 becomes tmorning3.jpg
        // holding resource 3's exact bytes.
        File saved = new File(saved(), "tmorning3.jpg");
        assertArrayEquals(raw(R.mipmap.krishnajayanthitamilwishes3), Files.readAllBytes(saved.toPath()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith(saved.getAbsolutePath()));
    }

    @Test
    public void shareSendsTheShownImageWithCaption() throws Exception {
        JComImageSh viewer = viewer(5);
        Screens.tap(viewer.findViewById(R.id.share));
        Intent send = sent(viewer);
        assertNotNull(viewer.imgPath);
        assertEquals(viewer.imgPath, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The text starts with the cap1 caption; whatever follows it is not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(viewer.getString(R.string.cap1)));
    }

    @Test
    public void whatsappMissingShowsDialogAndPresentGetsTheImage() throws Exception {
        JComImageSh viewer = viewer(1);
        Screens.tap(viewer.findViewById(R.id.whats));
        assertEquals("No Whatsapp", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Registering a package named com.whatsapp with the shadow package manager is enough for
        // the second tap to send to it.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(viewer.getPackageManager()).installPackage(whatsapp);
        Screens.tap(viewer.findViewById(R.id.whats));
        Intent send = sent(viewer);
        // The send intent is addressed to that package and still carries the shown image's URI.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(viewer.imgPath, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void wallpaperButtonSetsTheShownImage() throws Exception {
        JComImageSh viewer = viewer(4);
        Screens.tap(viewer.findViewById(R.id.wall));
        assertTrue(WallpaperManager.getInstance(viewer).hasResourceWallpaper(R.mipmap.krishnajayanthitamilwishes4));
        // Setting the resource wallpaper also reports success in a toast.
        assertEquals("Wallpaper is set successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeItemAndUpArrowReturnToHome() throws Exception {
        JComImageSh viewer = viewer(6);
        shadowOf(viewer).clickMenuItem(R.id.m1);
        assertEquals(JNewHome.class.getName(), Screens.started(viewer).getComponent().getClassName());
        assertTrue(viewer.isFinishing());

        // The up arrow navigates to the parent activity that the manifest names.
        viewer = viewer(6);
        assertTrue(shadowOf(viewer).clickMenuItem(android.R.id.home));
        assertEquals(JNewHome.class.getName(), viewer.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
