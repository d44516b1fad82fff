/*
 * Builds a screen with a grid of twenty numbered image tiles and a banner ad, and opens
 * JComImageSh2 when a tile is tapped. onCreateView does the setup in order: it sets the media
 * folder path, starts the ads SDK, loads the banner, fills two index-matched lists of titles and
 * images, then binds them to the grid through GridViewAdapter_GIF. A tap is matched by the tile's
 * title string and turned into the string extras img, title and head. The Back key swaps this
 * fragment for MenuFragment. The banner view is kept in a field so the lifecycle overrides can
 * pause, resume and destroy it, and the quit dialog, rating link and interstitial helpers are
 * separate public methods.
 */
package krish.pugazh.tamilgoodmorning;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

/**
 * The host must be an activity with a fragment_frame container, since backHome replaces that
 * container with a new MenuFragment.
 */
public class GifFragment extends Fragment {
    /**
     * Banner found in the layout by adMob1; it stays null until onCreateView has run.
     */
    AdView bannerAdView;
    private GridView gridView;
    /**
     * Built from wishTitles and wishImages; getItem returns the title string that the click
     * handler matches on.
     */
    private GridViewAdapter_GIF mAdapter;
    /**
     * Created only by adMob_Interstitial, so displayInterstitial relies on that method having run
     * first.
     */
    private InterstitialAd interstitialAd;
    /**
     * Tile captions, index-aligned with wishImages and filled by prepareList.
     */
    private ArrayList<String> wishTitles;
    /**
     * Drawable resource ids for the tiles, one for each title at the same index.
     */
    private ArrayList<Integer> wishImages;
    /**
     * Set by mkNewDir_SDCard at the start of onCreateView.
     */
    String mediaDirPath;
    String caption= "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.fragment_gif, container,false);

        // Runs first, so mediaDirPath is set before any tile can be tapped.
        mkNewDir_SDCard();

        // Starts the Mobile Ads SDK with the app id before adMob1 builds the banner request.
        MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // Looks up the banner inside rootView, so it must come after the inflate; it stores the
        // view in bannerAdView for the lifecycle overrides.
        adMob1(rootView);

        // Must run before the adapter is built, because the adapter takes the two lists filled
        // here.
        prepareList();

        gridView = rootView.findViewById(R.id.gd2);

        // Titles and images go in as two lists matched by index, twenty entries each.
        mAdapter = new GridViewAdapter_GIF(getActivity(),wishTitles,wishImages);

        // From here on, the grid asks mAdapter for each tile's view and item.
        gridView.setAdapter(mAdapter);

        // Dispatch goes by the title text at the tapped position, not by the position itself, and
        // there is no final else. If an entry in prepareList is renamed without changing its
        // branch here, that tile does nothing when tapped.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // For position 0 this is "1. CM1", the first entry added in prepareList.
                String item = mAdapter.getItem(position);

                // Every branch follows one pattern: entry "N. CMN" sends img "N", title "cmN" and
                // the same head text; here N is 1.
                if(item.equals("1. CM1")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        // setFlags overwrites rather than adds, so this leaves
                        // FLAG_ACTIVITY_CLEAR_TASK as the only flag on the intent.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // The extras go under the keys img, title and head, all as strings rather
                        // than ints, so the receiving screen must read them as strings.
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "1");
                        bundle.putString("title", "cm1");
                        bundle.putString("head", "HaPyY NewYear");
                        // putExtras copies the bundle's entries into the intent's extras.
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        // A failure to start the activity is only printed to standard output, and
                        // the tap then has no visible effect.
                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("2. CM2")){

                    // Same pattern with N = 2: img "2" and title "cm2".
                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "2");
                        bundle.putString("title", "cm2");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("3. CM3")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "3");
                        bundle.putString("title", "cm3");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("4. CM4")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "4");
                        bundle.putString("title", "cm4");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("5. CM5")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "5");
                        bundle.putString("title", "cm5");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("6. CM6")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "6");
                        bundle.putString("title", "cm6");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("7. CM7")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "7");
                        bundle.putString("title", "cm7");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("8. CM8")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "8");
                        bundle.putString("title", "cm8");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("9. CM9")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "9");
                        bundle.putString("title", "cm9");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("10. CM10")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        // Two-digit entries keep the same rule: "10. CM10" gives img "10" and
                        // title "cm10".
                        bundle.putString("img", "10");
                        bundle.putString("title", "cm10");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("11. CM11")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "11");
                        bundle.putString("title", "cm11");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("12. CM12")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "12");
                        bundle.putString("title", "cm12");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("13. CM13")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "13");
                        bundle.putString("title", "cm13");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("14. CM14")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "14");
                        bundle.putString("title", "cm14");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("15. CM15")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "15");
                        bundle.putString("title", "cm15");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("16. CM16")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "16");
                        bundle.putString("title", "cm16");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("17. CM17")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "17");
                        bundle.putString("title", "cm17");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("18. CM18")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "18");
                        bundle.putString("title", "cm18");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("19. CM19")){

                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "19");
                        bundle.putString("title", "cm19");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }
                else if(item.equals("20. CM20")){

                    // This is the last branch. An item that matches none of the twenty strings
                    // falls through with no action.
                    try{

                        Intent i = new Intent(getActivity(), JComImageSh2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("img", "20");
                        bundle.putString("title", "cm20");
                        bundle.putString("head", "HaPyY NewYear");
                        i.putExtras(bundle);
                        startActivity(i);

                    }catch(Exception e){

                        System.out.println(e.getMessage());

                    }

                }

            }
        });

        // The root view must be focusable in touch mode and must hold focus, or its key listener
        // never receives the Back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Both the down and the up event of Back return true, so the key is consumed and
                // the activity's own Back handling does not run.
                if(keyCode == KeyEvent.KEYCODE_BACK){

                    // One press sends a down and an up event; only the down goes home.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) backHome();
                    return true;
                }
                // Other keys are left unconsumed and get their normal handling.
                return false;
            }
        });

        return rootView;

    }
    /**
     * Replaces whatever is in fragment_frame with a new MenuFragment; commit schedules the change
     * instead of running it at once.
     */
    public void backHome(){

        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, new MenuFragment()).commit();

    }
    /**
     * Builds a three-button dialog: Yes ends the app, Rate App calls rateApp, and No closes the
     * dialog.
     */
    public void backCode(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        TextView t = new TextView(getActivity());
        // The title is bold colored text built from HTML. Taking getText keeps the styled spans;
        // the TextView itself is never shown.
        t.setText(Html.fromHtml("<b><font color=#136ad5>Good Morning Wishes</font></b>"));
        builder.setTitle(t.getText());
        builder.setIcon(R.mipmap.lc);
        builder.setMessage("Are you sure that you want to quit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                System.exit(0);
                getActivity().finish();
            }
        });
        builder.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                rateApp();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel dismisses the dialog and would fire a cancel listener, but none is set.
                dialog.cancel();
            }
        });
        AlertDialog alert2 = builder.create();
        alert2.show();

        // The dialog's buttons exist only after show, which is why the neutral button is styled
        // after alert2.show().
        Button nbutton = alert2.getButton(DialogInterface.BUTTON_NEUTRAL);
        nbutton.setBackgroundResource(R.drawable.round);
        nbutton.setTextColor(Color.WHITE);

    }
    /**
     * Opens the store page for appName with ACTION_VIEW. If no app can handle the URL, the
     * ActivityNotFoundException is printed and nothing opens.
     */
    public void rateApp(){

        final String appName = "com.example.goodmorningwishes";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName));
            startActivity(intent);
        } catch (ActivityNotFoundException exp) {
            exp.printStackTrace();
        }


    }
    /**
     * Finds the banner view in v, requests an ad with a default request, and attaches a listener
     * whose callbacks are all empty.
     */
    public void adMob1(View v) {

        // cd2 is also the view that adMob_Interstitial loads into, so both methods request ads for
        // the same banner.
        bannerAdView = v.findViewById(R.id.cd2);

        // A request built with no options set.
        AdRequest request = new AdRequest.Builder().build();

        bannerAdView.loadAd(request);

        bannerAdView.setAdListener(new AdListener() {

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.

            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

            }

        });

    }
    @Override
    public void onPause() {

        // bannerAdView is null if onCreateView never ran, so each lifecycle override checks it
        // first.
        if (bannerAdView != null) {
            // The ad is paused before super.onPause and resumed after super.onResume, so it is
            // active only while the fragment is resumed.
            bannerAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {

        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
    @Override
    public void onDestroy() {

        if (bannerAdView != null) {
            // The banner is released before the fragment's own teardown in super.onDestroy.
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Creates the interstitial, loads the banner found in v again, loads the interstitial with the
     * same request, and shows the interstitial once it loads.
     */
    public void adMob_Interstitial(View v) {

        // A new InterstitialAd is made on every call and replaces any earlier one in the field.
        interstitialAd = new InterstitialAd(getActivity());

        // The ad unit id has to be set before loadAd is called.
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdView mAdView = v.findViewById(R.id.cd2);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Showing from onAdLoaded makes the interstitial appear as soon as loading
                // finishes, without any user action.
                displayInterstitial();
            }
        });

    }
    public void displayInterstitial() {

        // Shows only when a load has completed; otherwise the call does nothing.
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }
    /**
     * Builds both lists anew on each call, so a repeated onCreateView does not add duplicate
     * tiles.
     */
    public void prepareList(){

        // Titles must match the strings tested in the click listener exactly, including the number
        // and period prefix.
        wishTitles = new ArrayList<String>();
        wishTitles.add("1. CM1");
        wishTitles.add("2. CM2");
        wishTitles.add("3. CM3");
        wishTitles.add("4. CM4");
        wishTitles.add("5. CM5");
        wishTitles.add("6. CM6");
        wishTitles.add("7. CM7");
        wishTitles.add("8. CM8");
        wishTitles.add("9. CM9");
        wishTitles.add("10. CM10");
        wishTitles.add("11. CM11");
        wishTitles.add("12. CM12");
        wishTitles.add("13. CM13");
        wishTitles.add("14. CM14");
        wishTitles.add("15. CM15");
        wishTitles.add("16. CM16");
        wishTitles.add("17. CM17");
        wishTitles.add("18. CM18");
        wishTitles.add("19. CM19");
        wishTitles.add("20. CM20");

        // Images must stay in the same order as the titles: index 0 is c1 for "1. CM1", and index
        // 19 is c20 for "20. CM20".
        wishImages = new ArrayList<Integer>();
        wishImages.add(R.mipmap.c1);
        wishImages.add(R.mipmap.c2);
        wishImages.add(R.mipmap.c3);
        wishImages.add(R.mipmap.c4);
        wishImages.add(R.mipmap.c5);
        wishImages.add(R.mipmap.c6);
        wishImages.add(R.mipmap.c7);
        wishImages.add(R.mipmap.c8);
        wishImages.add(R.mipmap.c9);
        wishImages.add(R.mipmap.c10);
        wishImages.add(R.mipmap.c11);
        wishImages.add(R.mipmap.c12);
        wishImages.add(R.mipmap.c13);
        wishImages.add(R.mipmap.c14);
        wishImages.add(R.mipmap.c15);
        wishImages.add(R.mipmap.c16);
        wishImages.add(R.mipmap.c17);
        wishImages.add(R.mipmap.c18);
        wishImages.add(R.mipmap.c19);
        wishImages.add(R.mipmap.c20);

    }
    /**
     * Called first in onCreateView. It recomputes the same path on each call and creates the
     * folder only when it is absent.
     */
    public void mkNewDir_SDCard() {

        File direct = null;
        // mediaDirPath is set on every call, even when the folder already exists, so it always
        // holds the public Pictures folder followed by "/Tamil Wishes", where JComImageSh2 saves.
        mediaDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Tamil Wishes";
        direct = new File(mediaDirPath);
        // exists is checked first, so a folder that is already there is left as it is.
        if (!direct.exists()) {
            // mkdir makes only the final folder, so the Pictures folder must already exist.
            direct.mkdir();
        }

    }
}
