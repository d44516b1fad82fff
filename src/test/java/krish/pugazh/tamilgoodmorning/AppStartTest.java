package krish.pugazh.tamilgoodmorning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        Class<? extends AppCompatActivity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(AppCompatActivity.class);
        AppCompatActivity home = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_frame) instanceof MenuFragment);
        LinearLayout menu = (LinearLayout) home.getSupportFragmentManager().findFragmentById(R.id.fragment_frame).getView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            labels.add(((Button) menu.getChildAt(i)).getText().toString());
            System.out.println(labels.get(i));
        }
        assertEquals(5, labels.size());
    }
}
