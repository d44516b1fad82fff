package krish.pugazh.tamilgoodmorning;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher activity. Its layout is the single fragment_frame in which MenuFragment and the
 * section fragments replace one another.
 */
public class JNewHome extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jnewhome);
        // A restored activity already holds its fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, new MenuFragment()).commit();
        }
    }
}
