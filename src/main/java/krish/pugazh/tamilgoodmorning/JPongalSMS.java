/*
 * Shows a fixed list of thirty greeting messages under a banner ad and, when one is tapped, opens
 * JShareMessagePongal with that message. onCreate sets the layout and title, starts the Google
 * Mobile Ads SDK, loads the banner through adMob4, then fills the list through build_pongalsms.
 * onPause, onResume and onDestroy pass the activity's lifecycle on to the banner. A separate group
 * of methods creates, loads and shows a full-screen interstitial ad held in ins.
 */
package krish.pugazh.tamilgoodmorning;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class JPongalSMS extends AppCompatActivity implements AdapterView.OnItemClickListener
{
	ListView lv;
	String ct[];
	/**
	 * Together with smsc, mc and rb, this field is not read or written anywhere in this class.
	 */
	String rmsg;
	String smsc,mc;
	Bundle rb;
    /**
     * Banner ad view, assigned in adMob4; the lifecycle overrides check it for null before using
     * it.
     */
    AdView av1;
    /**
     * Interstitial ad, created only by adMobInterstitial; newIns dereferences it without a null
     * check, so adMobInterstitial must run first.
     */
    private InterstitialAd ins;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tamilmessaage);
		// Html.fromHtml turns the font tag into styled text, so the action bar title is drawn in
		// white.
		getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>அட்வான்ஸ் பொங்கல்</font>"));

        // The SDK is initialized before adMob4 sends the first ad request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adMob4();
		// lv must be set before build_pongalsms, which attaches the adapter and click listener to
		// it.
		lv=findViewById(R.id.tmlb);
		build_pongalsms();
	}

	public void adMob4()
	{
		av1= findViewById(R.id.ad2);
		AdRequest adRequest = new AdRequest.Builder().build();
		av1.loadAd(adRequest);
		// The listener is attached after loadAd, and every callback is empty, so load success or
		// failure has no visible effect.
		av1.setAdListener(new AdListener() {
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

    @Override
    public void onPause() {
        if (av1 != null) {
            av1.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (av1 != null) {
            av1.resume();
        }
    }


    @Override
    public void onDestroy() {
        if (av1 != null) {
            av1.destroy();
        }
        super.onDestroy();
    }

    public void adMobInterstitial()
    {
        // Each call replaces ins with a new instance and starts a fresh load.
        ins = new InterstitialAd(this);
        ins.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        ins.loadAd(adRequest1);
        ins.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded()
            {
                // Shows the ad as soon as it loads, so once adMobInterstitial has run, any later
                // load also ends in a display.
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        if (ins.isLoaded()) {
            ins.show();
        }
    }



    public void showIns()
    {
        // If no ad is ready, this only requests one. With the listener from adMobInterstitial in
        // place, the ad appears when that load completes.
        if(ins!=null && ins.isLoaded())
        {
            ins.show();
        }else{
            newIns();
        }
    }


    public void newIns()
    {
        // Skips the request while a load is in progress or an ad is already waiting, so requests
        // do not pile up.
        if(!ins.isLoading() && !ins.isLoaded()){
            AdRequest adRequest1 = new AdRequest.Builder().build();
            ins.loadAd(adRequest1);
        }
    }

	public void build_pongalsms()
	{
		// The TextViews only hold text; their strings are copied into ct by index. The count of 30
		// in this array, both loops and ct must stay equal.
		TextView[] msg=new TextView[30];
		for(int k=0;k<30;k++)
		{
			msg[k]=new TextView(this);
		}
		msg[0].setText("அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[1].setText("அட்வான்ஸ் போகிப் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[2].setText("அட்வான்ஸ் தைப் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[3].setText("அட்வான்ஸ் மாட்டுப் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[4].setText("அட்வான்ஸ் காணும் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[5].setText("தல, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[6].setText("தலைவா, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[7].setText("ஜி, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[8].setText("அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் அண்ணா \uD83D\uDE0A\uD83D\uDE0A");
		msg[9].setText("அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் தங்கச்சி \uD83D\uDE0A\uD83D\uDE0A");
		msg[10].setText("நண்பா, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[11].setText("அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் நண்பா \uD83D\uDE0A\uD83D\uDE0A");
		msg[12].setText("சார், அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[13].setText("தோழா, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[14].setText("தோழி, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[15].setText("என் செல்லக்குட்டி, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[16].setText("அன்பே, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[17].setText("என் காதலிக்கு, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[18].setText("என் இனியவளுக்கு, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[19].setText("என் அன்பானவளுக்கு, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[20].setText("அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் மாமா \uD83D\uDE0A\uD83D\uDE0A");
		msg[21].setText("பாஸ், அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[22].setText("ஆபீசர், அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[23].setText("ஐயா, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[24].setText("அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் டா \uD83D\uDE0A\uD83D\uDE0A");
		msg[25].setText("அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் டி \uD83D\uDE0A\uD83D\uDE0A");
		msg[26].setText("அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் மாம்ஸ் \uD83D\uDE0A\uD83D\uDE0A");
		msg[27].setText("அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் அத்தை \uD83D\uDE0A\uD83D\uDE0A");
		msg[28].setText("நட்புக்கு, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
		msg[29].setText("நட்புக்கு, அட்வான்ஸ் பொங்கல் நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");
        ct=new String[30];
		for(int i=0;i<30;i++)
		{
            ct[i]=msg[i].getText().toString();
		}
        // The adapter receives ct, so list position k shows ct[k].
        CustomSingleMessage cm=new CustomSingleMessage(this,ct);
        lv.setAdapter(cm);
        lv.setOnItemClickListener(this);
	}

    @Override
    public void onItemClick(AdapterView<?> p1,View v,int position,long id)
    {
        // The message is read from the tapped row's R.id.tx view rather than from ct[position].
        TextView tv=v.findViewById(R.id.tx);
        String msg=tv.getText().toString();
        Bundle bundle=new Bundle();
        try
        {
            Intent in=new Intent(this,JShareMessagePongal.class);
            // The same text is stored under both "umsg" and "cat" for the share screen.
            bundle.putString("umsg",msg);
            bundle.putString("cat",msg);
            // setFlags replaces all intent flags instead of adding to them.
            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            in.putExtras(bundle);
            startActivity(in);
        }
        catch(Exception e)
        {
            // If the share screen cannot be started, the error is printed and the user stays on
            // this list.
            System.out.println(e.getMessage());
        }
    }
}
