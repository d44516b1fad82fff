/*
 * Shows a grid of sixteen greeting images and opens the chosen one full-screen in JComImageSh,
 * with a banner ad below the grid. onCreateView fills the resource-id array, then prepareList
 * turns it into two parallel lists, names IMG1 to IMG16 and their ids, for GridViewAdapter. The
 * click listener maps a name back to its 1-based number and sends that number in the intent
 * extras. The back key replaces this fragment with MenuFragment. The banner AdView is paused,
 * resumed and destroyed with the fragment's lifecycle.
 */
package krish.pugazh.tamilgoodmorning;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

public class ImageFragment extends Fragment {
    String cm = "";
    private GridViewAdapter mAdapter;
    private GridView gridView;
    private ArrayList<String> imageNames;
    private ArrayList<Integer> imageIds;
    private InterstitialAd interstitialAd;
    int[] images;
    String picturesPath;
    AdView adView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        // Runs first so that the Pictures/Tamil Wishes folder exists; only its path is kept, in
        // picturesPath.
        mkNewDir_SDCard();
        MobileAds.initialize(getActivity(),getString(R.string.app_id));
        adMob1(view);

        // Position p here becomes image number p+1. JComImageSh has its own array and resolves the
        // same numbers against it, so both arrays must list the same resources in the same order.
        images = new int[]{R.mipmap.krishnajayanthitamilwishes1,
                R.mipmap.krishnajayanthitamilwishes2,
                R.mipmap.krishnajayanthitamilwishes3,
                R.mipmap.krishnajayanthitamilwishes4,
                R.mipmap.krishnajayanthitamilwishes5,
                R.mipmap.krishnajayanthitamilwishes6,
                R.mipmap.krishnajayanthitamilwishes7,
                R.mipmap.krishnajayanthitamilwishes8,
                R.mipmap.krishnajayanthitamilwishes9,
                R.mipmap.krishnajayanthitamilwishes10,
                R.mipmap.krishnajayanthitamilwishes11,
                R.mipmap.krishnajayanthitamilwishes12,
                R.mipmap.krishnajayanthitamilwishes13,
                R.mipmap.krishnajayanthitamilwishes14,
                R.mipmap.krishnajayanthitamilwishes15,
                R.mipmap.krishnajayanthitamilwishes16};


        // Must run after images is filled, because both lists are sized by images.length.
        prepareList();
        gridView = view.findViewById(R.id.gd1);
        mAdapter = new GridViewAdapter(getActivity(), imageNames, imageIds);
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: a click on the third cell gives "IMG3". The loop matches at p = 2 and
                // sends img "3" and title "cm3".
                String imgName = mAdapter.getItem(position);

                for (int p = 0; p < images.length; p++) {
                    if (imgName.equals("IMG" + String.valueOf(p + 1))) {

                        try {

                            Intent intent = new Intent(getActivity(), JComImageSh.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            final  Bundle bundle = new Bundle();
                            // "img" picks the image to show. "title" seeds the cm-numbered caption
                            // that JComImageSh's arrow buttons step through.
                            bundle.putString("img", "" + String.valueOf(p+1));
                            bundle.putString("title", "cm" + String.valueOf(p+1));
                            bundle.putString("head","HaPyY NewYear");
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } catch (Exception e) {
                            System.out.println(e.getMessage());
                        }
                        break;
                    }

                }
            }
        });
        // A view receives key events only while it has focus, so the back-key listener below fires
        // only after these two calls.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Returning true for both the down and the up event consumes the back key, so the
                // activity's own back handling does not run while this view has focus.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // One press sends a down and an up event; only the down goes home.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) backHome();
                    return true;
                } else {
                    return false;
                }
            }
        });

        return view;
    }
    /**
     * The transaction is not added to the back stack, and it is committed asynchronously by the
     * FragmentManager.
     */
    public void backHome(){
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace (R.id.fragment_frame,new MenuFragment());
        ft.commit();
    }
    /**
     * Loads a banner into view cd1. Every listener callback is empty, so a load result or a
     * failure changes nothing here.
     */
    public void adMob1(View view){
         adView = view.findViewById(R.id.cd1);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener () {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override

            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {

            }

        });


    }
    @Override
    public void onPause() {
        // adView is set only once adMob1 has run, hence the null checks in these three lifecycle
        // methods.
        if (adView!=null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView!=null){
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Sends the same request to the banner in cd1 and to a new interstitial. The listener shows
     * the interstitial as soon as its load finishes.
     */
    public void adMob_Interstitial(View view){
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdView ad= view.findViewById(R.id.cd1);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener () {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        // show is called only for a loaded ad; otherwise the call does nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    /**
     * Builds two lists of equal length: index i holds the name "IMG"+(i+1) and the resource
     * images[i]. For 16 images that gives IMG1 to IMG16.
     */
    public void prepareList() {
        imageNames = new ArrayList<>();
        for(int p=0; p<images.length; p++){
            imageNames.add("IMG" + String.valueOf((p+1)));
        }
        imageIds = new ArrayList<>();
        for(int p=0; p<images.length; p++){
            imageIds.add(images[p]);
        }
    }


    public void mkNewDir_SDCard(){
        File sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        picturesPath = sdcard.getAbsolutePath()+"/Tamil Wishes";

        File folder = new File(picturesPath);

        // mkdir creates only the last folder level, and its result is not checked.
        if(!folder.exists()) {
            folder.mkdir();

        }
    }

}
