/*
 * Walks the GIF section as a user would: from the menu grid into JComImageSh2, then through its
 * arrows, Save, Share, WhatsApp, wallpaper and the way home. viewer(n) builds a fresh home and
 * viewer each time, and shownColour compares centre pixels because the GIF is loaded
 * asynchronously and only appears after the main looper has run.
 */
package krish.pugazh.tamilgoodmorning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GifsTest {
    /** Opens tile n (1-based) of the GIF grid, as a user does from the menu. */
    static JComImageSh2 viewer(int n) throws Exception {
        JNewHome home = Screens.home();
        // Tiles are numbered from 1 and grid positions from 0, so tile n is position n-1; follow
        // then builds the viewer from the intent the tap started.
        Screens.tapItem((GridView) Screens.menu(home, R.id.menu_gifs).getView().findViewById(R.id.gd2), n - 1);
        return Screens.follow(Screens.started(home), JComImageSh2.class);
    }

    /** The colour at the middle of a bundled image. */
    static int colourOf(JComImageSh2 viewer, int resource) {
        Bitmap image = BitmapFactory.decodeResource(viewer.getResources(), resource);
        // One centre pixel represents the whole image in the colour comparisons.
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    /** Draws the viewer's image until Ion has shown the expected colour, and returns the last. */
    static int shownColour(JComImageSh2 viewer, int expected) throws InterruptedException {
        ImageView view = viewer.findViewById(R.id.iw);
        int shown = 0;
        // At most 100 tries with 50 ms pauses, about five seconds, then the last colour is
        // returned, so a wrong image fails the assertEquals instead of hanging.
        for (int tries = 0; tries < 100 && shown != expected; tries++) {
            Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(screen));
            shown = screen.getPixel(view.getWidth() / 2, view.getHeight() / 2);
            // Idling the main looper lets work posted by the loader run before the next draw.
            Screens.idle();
            Thread.sleep(50);
        }
        return shown;
    }

    @Test
    public void gridShowsTwentyTilesAndBackReturnsToMenu() {
        JNewHome home = Screens.home();
        GridView grid = Screens.menu(home, R.id.menu_gifs).getView().findViewById(R.id.gd2);
        assertEquals(20, grid.getAdapter().getCount());
        assertEquals("1. CM1", grid.getAdapter().getItem(0));
        assertEquals("20. CM20", grid.getAdapter().getItem(19));

        Screens.back(home);
        assertTrue(Screens.shown(home) instanceof MenuFragment);
    }

    @Test
    public void tileShowsItsGifAndArrowsStepToBothEnds() throws Exception {
        JComImageSh2 viewer = viewer(1);
        // Tile 1 shows cm1; Back at the first image only shows the toast, and Next moves
        // currentImageId to 2 and shows cm2.
        assertEquals(colourOf(viewer, R.mipmap.cm1), shownColour(viewer, colourOf(viewer, R.mipmap.cm1)));
        Screens.tap(viewer.findViewById(R.id.backarrow));
        assertEquals("Image Unavailable", ShadowToast.getTextOfLatestToast());
        Screens.tap(viewer.findViewById(R.id.nextarrow));
        assertEquals(2, viewer.currentImageId);
        assertEquals(colourOf(viewer, R.mipmap.cm2), shownColour(viewer, colourOf(viewer, R.mipmap.cm2)));

        // A new viewer on the last tile checks the other end, and the reset keeps the earlier
        // toast from satisfying the next assertion.
        viewer = viewer(20);
        ShadowToast.reset();
        Screens.tap(viewer.findViewById(R.id.nextarrow));
        assertEquals("Image Unavailable", ShadowToast.getTextOfLatestToast());
        Screens.tap(viewer.findViewById(R.id.backarrow));
        assertEquals(19, viewer.currentImageId);
        assertEquals(colourOf(viewer, R.mipmap.cm19), shownColour(viewer, colourOf(viewer, R.mipmap.cm19)));
    }

    /** On a fresh install nothing has made the folder before the GIF grid opens. */
    @Test
    public void saveOnFreshInstallWritesTheGifAndShowsItsPath() throws Exception {
        // The folder must not exist yet, so Save has to write into a folder that was absent before
        // the GIF grid opened.
        assertFalse(ImagesTest.saved().exists());
        JComImageSh2 viewer = viewer(7);
        shadowOf(viewer).clickMenuItem(R.id.m2);

        // Tile 7 is saved as goodmorning7.gif with the exact bytes of resource c7, not of the cm7
        // grid image, and the dialog's message ends with that file's path.
        File saved = new File(ImagesTest.saved(), "goodmorning7.gif");
        assertArrayEquals(ImagesTest.raw(R.mipmap.c7), Files.readAllBytes(saved.toPath()));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message.endsWith(saved.getAbsolutePath()));
    }

    /** The folder is gone (a user removed it) by the time Save is picked. */
    @Test
    public void saveIntoMissingFolderSaysSoAndShowsNoSuccess() throws Exception {
        JComImageSh2 viewer = viewer(3);
        // A true result shows opening the viewer had made the folder; deleting it leaves Save with
        // nowhere to write.
        assertTrue(ImagesTest.saved().delete());
        shadowOf(viewer).clickMenuItem(R.id.m2);

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Image is not saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheGif() throws Exception {
        JComImageSh2 viewer = viewer(5);
        Screens.tap(viewer.findViewById(R.id.share));
        // After the tap imagePath must be set, and the ACTION_SEND inside the chooser carries that
        // same URI as its stream.
        assertNotNull(viewer.imagePath);
        assertEquals(viewer.imagePath, ImagesTest.sent(viewer).getParcelableExtra(android.content.Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsappMissingShowsDialog() throws Exception {
        JComImageSh2 viewer = viewer(2);
        // No com.whatsapp package is installed in the test environment, so the viewer shows its No
        // Whatsapp dialog.
        Screens.tap(viewer.findViewById(R.id.whats));
        assertEquals("No Whatsapp", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void wallpaperButtonSetsTheGif() throws Exception {
        JComImageSh2 viewer = viewer(9);
        Screens.tap(viewer.findViewById(R.id.wall));
        assertTrue(WallpaperManager.getInstance(viewer).hasResourceWallpaper(R.mipmap.c9));
    }

    @Test
    public void homeItemAndUpArrowReturnToHome() throws Exception {
        JComImageSh2 viewer = viewer(4);
        // The m1 item starts JNewHome and finishes the viewer; the up arrow instead goes through
        // the parent activity intent.
        shadowOf(viewer).clickMenuItem(R.id.m1);
        assertEquals(JNewHome.class.getName(), Screens.started(viewer).getComponent().getClassName());
        assertTrue(viewer.isFinishing());

        viewer = viewer(4);
        assertTrue(shadowOf(viewer).clickMenuItem(android.R.id.home));
        assertEquals(JNewHome.class.getName(), viewer.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
