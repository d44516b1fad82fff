package krish.pugazh.tamilgoodmorning;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The menu: one button per section. Messages, images and GIFs replace this fragment in
 * fragment_frame, and their Back key brings a new MenuFragment back. The Pongal greetings and the
 * privacy policy are activities of their own.
 */
public class MenuFragment extends Fragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        int[] buttons = {R.id.menu_messages, R.id.menu_images, R.id.menu_gifs, R.id.menu_pongal,
                R.id.menu_privacy};
        for (int id : buttons) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menu_messages) {
            showSection(new HomeFragment());
        } else if (id == R.id.menu_images) {
            showSection(new ImageFragment());
        } else if (id == R.id.menu_gifs) {
            showSection(new GifFragment());
        } else if (id == R.id.menu_pongal) {
            startActivity(new Intent(getActivity(), JPongalSMS.class));
        } else if (id == R.id.menu_privacy) {
            startActivity(new Intent(getActivity(), JPrivacy.class));
        }
    }

    private void showSection(Fragment section) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_frame, section).commit();
    }
}
