package krish.pugazh.tamilgoodmorning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

/** What a user does in the tests: start the app, tap, press Back, follow a started activity. */
final class Screens {
    private Screens() {
    }

    static JNewHome home() {
        return Robolectric.buildActivity(JNewHome.class).setup().get();
    }

    /** The fragment that fragment_frame shows now. */
    static Fragment shown(JNewHome home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
    }

    /** Opens a section from the menu by its button. */
    static Fragment menu(JNewHome home, int button) {
        tap(shown(home).getView().findViewById(button));
        return shown(home);
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the row or tile at position, as its adapter draws it. */
    static void tapItem(AdapterView<?> list, int position) {
        View item = list.getAdapter().getView(position, null, list);
        list.performItemClick(item, position, position);
        idle();
    }

    static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, as the system would. */
    static <T extends Activity> T follow(Intent intent, Class<T> type) throws ClassNotFoundException {
        Class<? extends T> named = Class.forName(intent.getComponent().getClassName()).asSubclass(type);
        return Robolectric.buildActivity(named, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
