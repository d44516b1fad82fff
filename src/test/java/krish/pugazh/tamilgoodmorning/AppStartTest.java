/*
 * Robolectric checks of the app's entry points: the activity the launcher resolves and the menu it
 * shows, where each menu button leads, the privacy WebView, and the Pongal list's banner. Each
 * test builds its own activities, so none depends on another's state.
 */
package krish.pugazh.tamilgoodmorning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The README's start command: starts the launcher activity and prints the menu. */
    @Test
    public void launcherOpensMenu() throws Exception {
        // Limiting the intent to this package makes the query find only this app's launcher
        // activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one launcher entry is expected, and its class is loaded by the name the package
        // manager reports, so the instanceof check below tests the manifest rather than an
        // assumption.
        assertEquals(1, found.size());
        Class<? extends AppCompatActivity> launcher =
                Class.forName(found.get(0).activityInfo.name).asSubclass(AppCompatActivity.class);
        // setup() drives the activity through create, start and resume, after which fragment_frame
        // holds MenuFragment.
        AppCompatActivity start = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(start instanceof JNewHome);
        assertTrue(Screens.shown((JNewHome) start) instanceof MenuFragment);
        LinearLayout menu = (LinearLayout) Screens.shown((JNewHome) start).getView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            labels.add(((Button) menu.getChildAt(i)).getText().toString());
        }
        System.out.println("Launcher activity: " + launcher.getSimpleName());
        System.out.println("Menu: " + String.join(" | ", labels));
        // Five labels, one for each button MenuFragment wires up.
        assertEquals(5, labels.size());
    }

    @Test
    public void menuButtonsOpenTheirSections() {
        // Each line starts a fresh home, because a section replaces the menu in fragment_frame and
        // its buttons are gone.
        assertTrue(Screens.menu(Screens.home(), R.id.menu_messages) instanceof HomeFragment);
        assertTrue(Screens.menu(Screens.home(), R.id.menu_images) instanceof ImageFragment);
        assertTrue(Screens.menu(Screens.home(), R.id.menu_gifs) instanceof GifFragment);

        // Pongal and privacy start activities instead, so one home serves both, and started takes
        // each intent off the queue in turn.
        JNewHome home = Screens.home();
        Screens.menu(home, R.id.menu_pongal);
        assertEquals(JPongalSMS.class.getName(), Screens.started(home).getComponent().getClassName());
        Screens.menu(home, R.id.menu_privacy);
        assertEquals(JPrivacy.class.getName(), Screens.started(home).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyLoadsAndKeepsLinksInItsWebView() {
        JPrivacy privacy = Robolectric.buildActivity(JPrivacy.class).setup().get();
        ShadowWebView web = shadowOf((WebView) privacy.findViewById(R.id.wb));
        assertEquals(privacy.url, web.getLastLoadedUrl());

        String link = "https://docs.example/document/terms";
        // True means the client handled the link itself by loading it in the same WebView, which
        // the last loaded URL then confirms.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(privacy.wb, link));
        assertEquals(link, web.getLastLoadedUrl());
    }

    /** The banner that a screen's code looks up is the layout's, with its unit and size. */
    @Test
    public void bannerIsSetUpAndFollowsItsScreen() {
        ActivityController<JPongalSMS> screen = Robolectric.buildActivity(JPongalSMS.class).setup();
        assertEquals(screen.get().getString(R.string.banner_id), screen.get().av1.getAdUnitId());
        assertEquals(AdSize.BANNER, screen.get().av1.getAdSize());
        screen.pause().resume().pause().stop().destroy();
        assertTrue(screen.get().isDestroyed());
    }
}
