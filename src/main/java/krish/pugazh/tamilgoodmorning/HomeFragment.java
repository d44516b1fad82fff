/*
 * Builds a home screen that lists fourteen fixed titles, each with a bracketed number beside it,
 * under a banner ad, and opens a message screen for the tapped title. onCreateView loads the
 * banner through adMob3, then calls buildSMS to fill the list, then takes over the Back key.
 * buildSMS needs the ListView field to be set first, and the onPause, onResume and onDestroy
 * callbacks pause, resume and destroy the banner that adMob3 stored. The rest are helpers: an exit
 * dialog, a share intent, and methods that open store pages by package id.
 */
package krish.pugazh.tamilgoodmorning;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HomeFragment extends Fragment{

    /**
     * Banner view set in adMob3. It stays null until onCreateView runs, which is why each
     * lifecycle callback checks it first.
     */
    AdView adView;
    ListView lb;
    /**
     * Set only in adMob3_Ins, and displayInterstitial dereferences it, so that method must run
     * first.
     */
    private InterstitialAd interstitialAd;
    public HomeFragment() {
        // Required empty public constructor
    }
    ImageView splash,image1,image2,image3,image4,image0, image6, image5, image7, image8;
    /**
     * Bracketed labels filled by buildSMS, matched to the titles by index.
     */
    String[] nums;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);


        // Initializes the ads SDK with the app id before any ad request is built below.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");

        adMob3(view);


        // Assigned before buildSMS, which sets the adapter and click listener on this view.
        lb = view.findViewById(R.id.lb);

        buildSMS();



        // Registers a Back handler that would show the exit dialog from backbuttonCode.
        view.setOnKeyListener(new View.OnKeyListener() {
                     @Override
                     public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                         if( keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                             switch( keyCode ){
                                 case KeyEvent.KEYCODE_BACK:
                                     backbuttonCode();
                                     return true;
                             }
                         }
                         return false;
                     }
                 });


        // The root view must be focusable and hold focus to receive key events at all, because the
        // listeners are attached to it rather than to a child.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // A View keeps one OnKeyListener, so this call replaces the listener set above. Back on
        // key-down therefore goes to backHome, and every other key or action returns false and
        // passes on.
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode,
                                 KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            backHome();
                            return true;
                    }
                }
                return false;
            }
        });



        return view;

    }

    /**
     * Swaps MenuFragment into the fragment_frame container in place of the current fragment.
     * Nothing is added to the back stack.
     */
    public void backHome(){
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_frame, new MenuFragment()).commit();
    }

    /**
     * Sends plain text with a fixed subject and the store link through ACTION_SEND. Any exception,
     * such as no app accepting the intent, is printed and swallowed.
     */
    public void shareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // With this flag, resetting the task clears the launched activity and anything above
            // it.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "இனிய காலை");
            shareIntent
                    .putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.example.tamilgoodmorning");
            startActivity(shareIntent);

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Fetches the banner from the given inflated layout, starts loading it, and stores it in the
     * field for the lifecycle callbacks. The listener overrides every callback with an empty body,
     * so load results change nothing here.
     */
    public void adMob3(View view) {

        adView = view.findViewById(R.id.ad1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {


            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });

    }

    /**
     * Pauses the banner before the fragment's own pause handling runs.
     */
    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();

    }

    /**
     * Resumes the banner only after the fragment itself has resumed, the reverse order of onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    /**
     * Releases the banner before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }

    /**
     * Creates the interstitial with its unit id and loads it with the same request used for the
     * banner in ad1. The local adView shadows the field, so the field is not changed here.
     */
    public void adMob3_Ins(View view) {

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdView adView = view.findViewById(R.id.ad1);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);

        // Shows the interstitial as soon as it finishes loading, through displayInterstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    /**
     * show is called only when the ad reports it is loaded, so a call made before loading finishes
     * does nothing.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Fills the ListView with fourteen rows from two arrays that share an index. hn holds the
     * titles and nums holds the bracketed labels. For example, index 13 pairs the title numbered
     * 14 with "(91)".
     */
    public void buildSMS() {
        // Each title is set on a throwaway TextView and then read back as a String into hn. Only
        // the strings reach the adapter.
        TextView[] tex = new TextView[14];
        for (int i = 0; i < 14; i++) {
            tex[i] = new TextView(getActivity());
        }
        tex[0].setText("1. புதிய காலை");
        tex[1].setText("2. அன்பு காலை");
        tex[2].setText("3. நட்பு காலை");
        tex[3].setText("4. தத்துவ காலை");
        tex[4].setText("5. வாட்ஸ்அப் காலை");
        tex[5].setText("6. சூரிய காலை");
        tex[6].setText("7. அறிஞர்கள்  காலை");
        tex[7].setText("8. சூப்பர் காலை");
        tex[8].setText("9. மேற்கோள் காலை");
        tex[9].setText("10. கவிதை காலை");
        tex[10].setText("11. பழமொழி காலை");
        tex[11].setText("12. இனிய காலை");
        tex[12].setText("13. கவிதை காலை");
        tex[13].setText("14. பொங்கல் வாழ்த்து");


        String[] hn = new String[14];
        for (int i = 0; i < 14; i++) {
            hn[i] = tex[i].getText().toString();
        }
        nums = new String[14];
        nums[0] = "(15)";
        nums[1] = "(15)";
        nums[2] = "(22)";
        nums[3] = "(18)";
        nums[4] = "(15)";
        nums[5] = "(10)";
        nums[6] = "(14)";
        nums[7] = "(20)";
        nums[8] = "(18)";
        nums[9] = "(11)";
        nums[10] = "(15)";
        nums[11] = "(55)";
        nums[12] = "(20)";
        nums[13] = "(91)";
        // CustomListText receives the parallel arrays, so hn and nums must keep the same length of
        // 14.
        CustomListText cstm = new CustomListText(getActivity(), hn, nums);
        lb.setAdapter(cstm);
        lb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The title is read from the tw view inside the tapped row, not from the position.
                TextView tw = view.findViewById(R.id.tw);
                String tname = tw.getText().toString();


                // Every branch calls smsInfo with the same tname. Any of the fourteen titles opens
                // the message screen, and text matching none of them does nothing. A new title
                // added to buildSMS needs a matching branch here.
                if (tname.equalsIgnoreCase("1. புதிய காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("2. அன்பு காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("3. நட்பு காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("4. தத்துவ காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("5. வாட்ஸ்அப் காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("6. சூரிய காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("7. அறிஞர்கள்  காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("8. சூப்பர் காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("9. மேற்கோள் காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("10. கவிதை காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("11. பழமொழி காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("12. இனிய காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("13. கவிதை காலை")) {
                    smsInfo(tname);
                } else if (tname.equalsIgnoreCase("14. பொங்கல் வாழ்த்து")) {
                    smsInfo(tname);
                }

            }
        });

    }

    /**
     * Caches the two text views of a row so a recycled row skips findViewById.
     */
    static class ViewHolder {
        TextView tamilView, englishView;
    }

    /**
     * Adapter over two parallel arrays. getCount uses str's length, so eng must have at least as
     * many entries.
     */
    public class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        Activity act;
        String[] str, eng;

        public MyAdapter(Activity act, String[] str, String[] eng) {
            this.act = act;
            this.str = str;
            this.eng = eng;

        }

        @Override
        public int getCount() {
            return str.length;
        }

        @Override
        public Object getItem(int pos) {
            return str[pos];
        }

        @Override
        public long getItemId(int pos) {
            // The position doubles as the row id.
            return pos;
        }

        @Override
        public View getView(int pos, View root, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated from hrow only when there is no view to recycle. Its holder is
            // stored in the tag, and a recycled row gets its holder back from that tag.
            if (root == null) {
                holder = new ViewHolder();

                inflater = act.getLayoutInflater();

                root = inflater.inflate(R.layout.hrow, null);
                holder.tamilView = root.findViewById(R.id.tw);
                holder.englishView = root.findViewById(R.id.ct);

                root.setTag(holder);
            } else {
                holder = (ViewHolder) root.getTag();
            }
            // Text is set on every call, new or recycled, so a reused row never keeps the previous
            // item's text.
            holder.tamilView.setText(str[pos]);
            holder.englishView.setText(eng[pos]);

            return root;
        }

    }

    /**
     * Shows a dialog with a coloured title and message and three buttons. Yes ends the process,
     * Rate App opens the store page, and No only dismisses the dialog.
     */
    public void backbuttonCode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        TextView tv = new TextView(getActivity());

        // The HTML is parsed through a TextView, and its styled text becomes the dialog title.
        tv.setText(Html.fromHtml("<b><font color=#136ad5>காலை வணக்கம்</font></b>"));
        builder.setTitle(tv.getText());
        builder.setIcon(R.mipmap.lc);

        builder.setMessage(Html.fromHtml("<small><font color=#41811e>இந்த தமிழ் செயலி உங்களுக்கு பிடித்திருந்தால், உங்களது விகிதத்தை (Rate App) பதிவு செய்க. நன்றி \uD83D\uDE0A</font></small>"));
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                // System.exit ends the whole process.
                System.exit(0);
                getActivity().finish();
            }
        });
        builder.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {


                rateApp();

            }
        });



        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                dialog.cancel();

            }
        });


        final AlertDialog dialog = builder.create();
        dialog.show();
        // The neutral button is fetched after show(), because the dialog's buttons exist only once
        // it has been shown. It is then given the round background and white text.
        Button negBtn = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        negBtn.setBackgroundResource(R.drawable.round);
        negBtn.setTextColor(Color.WHITE);


    }

    /**
     * Builds the same exit dialog as backbuttonCode without restyling the Rate App button.
     */
    public void mdbackbuttonCode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        TextView tv = new TextView(getActivity());

        tv.setText(Html.fromHtml("<b><font color=#136ad5>காலை வணக்கம்</font></b>"));
        builder.setTitle(tv.getText());
        builder.setIcon(R.mipmap.lc);

        builder.setMessage(Html.fromHtml("<small><font color=#41811e>இந்த தமிழ் செயலி உங்களுக்கு பிடித்திருந்தால், உங்களது விகிதத்தை (Rate App) பதிவு செய்க. நன்றி \uD83D\uDE0A</font></small>"));
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                System.exit(0);
                getActivity().finish();
            }
        });
        builder.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                rateApp();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                dialog.cancel();

            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Opens the store page for this app's package id with ACTION_VIEW. If no activity can handle
     * the URL, the exception is printed and nothing opens.
     */
    public void rateApp() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                + "com.example.tamilgoodmorning"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }
    /**
     * Starts JTamilMessaage with the tapped title in a Bundle under the key "sms". setFlags
     * replaces any flags already on the intent. Any failure is printed to standard output instead
     * of being thrown.
     */
    public void smsInfo(String item) {
        try {
            Intent ert = new Intent(getActivity(), JTamilMessaage.class);
            ert.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            Bundle bt = new Bundle();
            bt.putString("sms", item);

            ert.putExtras(bt);
            startActivity(ert);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
    /**
     * Each method from here down has the same pattern as rateApp: build an ACTION_VIEW intent for
     * a store page and catch ActivityNotFoundException. Only the package id at the end of the URL
     * changes.
     */
    public void tamilnightsms() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "com.example.tamilgoodnight"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    /**
     * Same store-page pattern, with the tamilnews package id.
     */
    public void tamilnews() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "com.example.tamilnews"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    public void tamilstatus() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "com.example.tamilstatus"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    /**
     * Same pattern. This package id has an extra segment before tamilsms.
     */
    public void tamilmessage() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "com.example.mit.tamilsms"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    public void goodmorning() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "com.example.goodmorningwishes"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    public void tamilgmsms() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "com.example.tamilgoodmorningsms"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    public void tamilmorningnightimages() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "com.example.tamilmorningnightimages"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    /**
     * Same pattern, under an org-prefixed package id.
     */
    public void wishimages() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "org.example.wishapp"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    public void hindisms() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "com.example.hindisms"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    /**
     * Same pattern, with the aspdotnet package id.
     */
    public void aspx() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "com.example.aspdotnet"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }


    /**
     * Same pattern, for the soatuts package id.
     */
    public void soa() {
        Intent getApp = new Intent(Intent.ACTION_VIEW);
        getApp.setData(Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + "org.example.mit.soatuts"));
        try {
            startActivity(getApp);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }


}
