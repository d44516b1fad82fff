/*
 * Shows one of twenty bundled animated greeting images, chosen by the "img" extra, and lets the
 * user step through them, set one as wallpaper, save it or share it. showImg is the hub: it loads
 * the cmN resource into the image view and records currentImageId, imgId and wallId, which the
 * wallpaper, save and share handlers read later, so those handlers act on whatever showImg last
 * set. The arrow handlers keep prev and next as "cmN" strings and call showImg with the
 * neighbouring number. Sharing first writes the cN resource to share.gif through saveImage11Gif,
 * which sets imagePath, and then shareImage sends that URI. Banner ads follow the activity
 * lifecycle, and an interstitial loads on the step from image 10 to 11.
 */
package krish.pugazh.tamilgoodmorning;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.AnimateGifMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds all view state in fields and restores nothing from savedInstanceState, so a recreated
 * activity starts again from its launch extras.
 */
public class JComImageSh2 extends AppCompatActivity  {
	AdView adView;
	/**
	 * The public Pictures folder plus "/Tamil Wishes", set at the end of onCreate; save_coffeeGM
	 * writes into it but does not create it.
	 */
	String galleryPath;
	/**
	 * Stream for the latest save_coffeeGM call; it is a field, but that method opens and closes it
	 * within one call.
	 */
	FileOutputStream out;
	/**
	 * imagePath is the content URI written by saveImage11Gif and attached by shareImage; imageUri
	 * is set by showImg to the shown cmN resource.
	 */
	Uri imagePath,imageUri;
	Bundle extras;
	/**
	 * caption is the "title" extra; next and prev start as copies of it, then hold "cmN" for the
	 * shown image, or are empty after an end was reached in that direction.
	 */
	String head,caption,next,prev;

	/**
	 * The twenty cN resources in order, so arr_id[n-1] is what gets saved, shared and set as
	 * wallpaper for image n, not the cmN resource that is displayed.
	 */
	int[] arr_id;
	String messageText="";
	/**
	 * All three stay zero until showImg matches a number; currentImageId is the 1 to 20 number of
	 * the shown image, and imgId and wallId hold its cN resource id.
	 */
	int currentImageId=0,wallId=0,imgId =0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imageshare);
		// The view must be found before the image lookup below, because showImg loads into it.
		imgView=findViewById(R.id.iw);

		// Mobile Ads is initialised with the app id before the banner request is built.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		adMob_BannerAds();
		//get the bundle

		extras = getIntent().getExtras();
		// The arrow handlers compare against exact "cmN" strings, so a title in any other form
		// leaves both arrows with no effect.
		caption = extras.getString("title");
		// Both arrow strings start at the launch title, so the first back or next step is taken
		// relative to it.
		next =caption;
		prev =caption;
		head=extras.getString("head");
		new File(head).getName();

		// Up handling is left to the base class call at the end of onOptionsItemSelected, which
		// itself handles only m1 and m2.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		getSupportActionBar().setTitle(Html.fromHtml("<font color='#FAFAFA'>Good Morning</font>"));
		arr_id=new int[]{R.mipmap.c1,R.mipmap.c2,R.mipmap.c3,R.mipmap.c4,R.mipmap.c5,R.mipmap.c6,
				R.mipmap.c7,R.mipmap.c8,R.mipmap.c9,R.mipmap.c10,R.mipmap.c11,R.mipmap.c12,
				R.mipmap.c13,R.mipmap.c14,R.mipmap.c15,R.mipmap.c16,R.mipmap.c17,R.mipmap.c18,
				R.mipmap.c19,R.mipmap.c20};
		getSupportActionBar().setHomeButtonEnabled(true);
		if(extras !=null) {
			// Finds the position whose one-based number equals the "img" extra; for "7" the loop
			// stops at p 6 and calls showImg(7). A value outside "1" to "20" shows nothing and
			// leaves currentImageId at 0.
			for (int p = 0; p < arr_id.length;p++) {
				String img = extras.getString("img");
				if (img.equals("" + String.valueOf(p+1)))
				{
					showImg(p+1);
					break;
				}
			}
			// galleryPath is assigned only here, after the image is shown; only the save menu path
			// reads it.
			galleryPath = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
					.getAbsolutePath() + "/Tamil Wishes";

		}
	}
	/**
	 * Loads a banner into the ad12 view; the listener only forwards each callback to the base
	 * class, so ad events change nothing in this activity.
	 */
	public void adMob_BannerAds() {
		adView=findViewById(R.id.ad12);
	    AdRequest adReq = new AdRequest.Builder().build();
	    adView.loadAd(adReq);
	    adView.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {super.onAdClosed();}

			@Override
			public void onAdFailedToLoad(int errCode) {super.onAdFailedToLoad(errCode);}

			@Override
			public void onAdLeftApplication() {super.onAdLeftApplication();}

			@Override
			public void onAdLoaded() { super.onAdLoaded();}

			@Override
			public void onAdOpened() { super.onAdOpened();}
		});
	  }
	/**
	 * The banner is paused before the base class pauses and resumed after it resumes, so it runs
	 * only while the activity is in the foreground.
	 */
	@Override
	public void onPause() {
		if (adView != null) {adView.pause();}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) { adView.resume();}
	}

	@Override
	public void onDestroy() {if (adView != null) {adView.destroy();}
		super.onDestroy();
	}


	/**
	 * Replaced by a new object on each adMobInterstitial call; it is null until the first one,
	 * which showIns checks.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Builds a new interstitial and requests an ad; the listener shows it as soon as it loads, so
	 * the ad appears without any further call.
	 */
	public void adMobInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adReq = new AdRequest.Builder().build();
		interstitialAd.loadAd(adReq);
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}

		});
	}

	/**
	 * Shows only if loaded; it is reached from onAdLoaded, where the check holds.
	 */
	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) interstitialAd.show();
	}


	/**
	 * Shows a loaded interstitial, otherwise asks newIns to start loading one for a later call.
	 */
	public void showIns() {
		if (interstitialAd != null && interstitialAd.isLoaded())
		{interstitialAd.show();}
		else newIns();
	}

	/**
	 * Skips a new request while one is in flight or an ad is already waiting, so repeated calls do
	 * not stack requests; it expects interstitialAd to be set.
	 */
	public void newIns() {
		if(interstitialAd.isLoading() || interstitialAd.isLoaded())
			return;
		AdRequest adReq = new AdRequest.Builder().build();
		interstitialAd.loadAd(adReq);
	}

	/**
	 * Maps a number from 1 to 20 onto its animated cmN resource and the matching cN resource at
	 * arr_id[img-1]; for img 12 the view loads cm12 while imgId and wallId become arr_id[11],
	 * which is c12. Numbers 1 to 10 set a "Good Morning" message and 11 to 20 a "Sweet Morning"
	 * one. Any other number matches no branch and leaves all state as it was.
	 */
	public void showImg(int img) {

		if (img == 1) {
			// Ion loads the resource URI in the background and animates it as a GIF; the future
			// from withBitmapInfo is not kept.
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm1).withBitmapInfo();
			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 1;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm1);
			imgId = arr_id[0];
			wallId = arr_id[0];

		} else if (img == 2) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm2).withBitmapInfo();
			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 2;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm2);
			imgId = arr_id[1];
			wallId = arr_id[1];
		} else if (img == 3) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm3).withBitmapInfo();
			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 3;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm3);
			imgId = arr_id[2];
			wallId = arr_id[2];
		} else if (img == 4) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm4).withBitmapInfo();

			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 4;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm4);
			imgId = arr_id[3];
			wallId = arr_id[3];

		} else if (img == 5) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm5).withBitmapInfo();
			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 5;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm5);
			imgId = arr_id[4];
			wallId = arr_id[4];

		} else if (img == 6) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm6).withBitmapInfo();
			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 6;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm6);
			imgId = arr_id[5];
			wallId = arr_id[5];
		} else if (img == 7) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm7).withBitmapInfo();
			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 7;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm7);
			imgId = arr_id[6];
			wallId = arr_id[6];
		} else if (img == 8) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm8).withBitmapInfo();
			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 8;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm8);
			imgId = arr_id[7];
			wallId = arr_id[7];
		} else if (img == 9) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm9).withBitmapInfo();
			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 9;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm9);
			imgId = arr_id[8];
			wallId = arr_id[8];
		} else if (img == 10) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm10).withBitmapInfo();
			messageText = "Good Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 10;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm10);
			imgId = arr_id[9];
			wallId = arr_id[9];
		} else if (img == 11) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm11).withBitmapInfo();

			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 11;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm11);
			imgId = arr_id[10];
			wallId = arr_id[10];
		} else if (img == 12) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm12).withBitmapInfo();

			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 12;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm12);
			imgId = arr_id[11];
			wallId = arr_id[11];

		} else if (img == 13) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm13).withBitmapInfo();
			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 13;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm13);
			imgId = arr_id[12];
			wallId = arr_id[12];
		} else if (img == 14) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm14).withBitmapInfo();
			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 14;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm14);
			imgId = arr_id[13];
			wallId = arr_id[13];
		} else if (img == 15) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm15).withBitmapInfo();
			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 15;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm15);
			imgId = arr_id[14];
			wallId = arr_id[14];
		} else if (img == 16) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm16).withBitmapInfo();
			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 16;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm16);
			imgId = arr_id[15];
			wallId = arr_id[15];
		} else if (img == 17) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm17).withBitmapInfo();
			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 17;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm17);
			imgId = arr_id[16];
			wallId = arr_id[16];

		} else if (img == 18) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm18).withBitmapInfo();

			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 18;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm18);
			imgId = arr_id[17];
			wallId = arr_id[17];
		} else if (img == 19) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm19).withBitmapInfo();
			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 19;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm19);
			imgId = arr_id[18];
			wallId = arr_id[18];
		} else if (img == 20) {
			Ion.with(imgView).animateGif(AnimateGifMode.ANIMATE).load("android.resource://" + getPackageName() + "/" + R.mipmap.cm20).withBitmapInfo();
			messageText = "Sweet Morning\nHave a nice day \uD83D\uDE0A\uD83D\uDE0A";
			currentImageId = 20;
			imageUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + R.mipmap.cm20);
			imgId = arr_id[19];
			wallId = arr_id[19];
		}

	}
	ImageView imgView;

	/**
	 * Sets the system wallpaper from wallId, the cN resource of the last shown image. Only
	 * IOException is caught; it is printed, and the success toast is skipped because the toast
	 * follows setResource inside the try.
	 */
	public void wall(View view){
		WallpaperManager wallManag= WallpaperManager.getInstance(getApplicationContext());
		try {
			wallManag.setResource(wallId);
			Toast.makeText(this, "Wallpaper is set successfully", Toast.LENGTH_LONG).show();
		} catch (IOException e) {e.printStackTrace();}
		 
	 }
	 
		/**
		 * Steps back one image by reading prev: "cmN" shows image N-1 and sets both prev and next
		 * to "cm(N-1)", so from "cm5" the view shows image 4 and both strings hold "cm4". At "cm1"
		 * it shows a toast and clears prev, after which back does nothing until nextarrow sets
		 * prev again.
		 */
		public void backarrow(View view) {
		  
				if(prev.equals("cm1")) {
					Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT).show();
					  prev="";
				  }
					
				  else if (prev.equals("cm2")) {
					   showImg(1);
					   prev="cm1";
					   next="cm1";
					  }
				  else if (prev.equals("cm3")) {
					  
					  showImg(2);
					  prev="cm2";
					  next="cm2";
				  }
				  
				  else if (prev.equals("cm4")) {
					  
					  showImg(3);
					  prev="cm3";
					  next="cm3";
				  }
				  else if (prev.equals("cm5")) {
					  
					  showImg(4);
					  prev="cm4";
					  next="cm4";
					  }
				  else if (prev.equals("cm6")) {
					  
					  showImg(5);
					  prev="cm5";
					  next="cm5";
				  }
				  else if (prev.equals("cm7")) {
					  
					  showImg(6);
					  prev="cm6";
					  next="cm6";
				  }
				  
				  else if (prev.equals("cm8")) {
					 
					  showImg(7);
					  prev="cm7";
					  next="cm7";
					  }
				  else if (prev.equals("cm9")) {
					  showImg(8);
					  prev="cm8";
					  next="cm8";
				  }
				  else if (prev.equals("cm10")) {
					  
					  showImg(9);
					  prev="cm9";
					  next="cm9";
				  }
				  
				  else if (prev.equals("cm11")) {
					  
					  showImg(10);
					  prev="cm10";
					  next="cm10";
				  }
				  else if (prev.equals("cm12")) {
					  
					  showImg(11);
					  prev="cm11";
					  next="cm11";
					  }
				  
				  else if (prev.equals("cm13")) {
					  
					  showImg(12);
					  prev="cm12";
					  next="cm12";
				  }
				 
				  else if (prev.equals("cm14")) {
					  showImg(13);
					  prev="cm13";
					  next="cm13";
					  }
				 
				  else if (prev.equals("cm15")) {
					  showImg(14);
					  prev="cm14";
					  next="cm14";
				  }
				 
				  else if (prev.equals("cm16")) {
					  showImg(15);
					  prev="cm15";
					  next="cm15";
				  }
				  
				  else if (prev.equals("cm17")) {
					  
					  showImg(16);
					  prev="cm16";
					  next="cm16";
					  }
				  else if (prev.equals("cm18")) {
					  
					  showImg(17);
					  prev="cm17";
					  next="cm17";
				  }
				  
				else if (prev.equals("cm19")) {
					showImg(18);
					prev="cm18";
					next="cm18";
				}
				  else if (prev.equals("cm20")) {
					  
					  showImg(19);
					  prev="cm19";
					  next="cm19";
				  }
			}
			
			/**
			 * Mirror of backarrow, driven by next: "cmN" shows image N+1 and sets both strings to
			 * "cm(N+1)". At "cm20" it shows a toast and clears next, so forward stops until
			 * backarrow sets it again.
			 */
			public void nextarrow(View view) {
				
				  
				if(next.equals("cm1")) {
					 showImg(2);
					  prev="cm2";
					  next="cm2";
				  }
				  else if(next.equals("cm2")) {
					  showImg(3);
					  prev="cm3";
					  next="cm3";
				  }
				  else if (next.equals("cm3")) {
					
					  showImg(4);
					  prev="cm4";
					  next="cm4";
				  }
				  else if (next.equals("cm4")) {
					  showImg(5);
					  prev="cm5";
					  next="cm5";
					  }
					  
				  else if (next.equals("cm5")) {
					  showImg(6);
					  prev="cm6";
					  next="cm6";
				  }
				  else if (next.equals("cm6")) {
					  showImg(7);
					  prev="cm7";
					  next="cm7";
				  }
				  
				  else if (next.equals("cm7")) {
					  showImg(8);
					  prev="cm8";
					  next="cm8";
					  }
					 
				  else if (next.equals("cm8")) {
					  
					  showImg(9);
					  prev="cm9";
					  next="cm9";
				  }
				  else if (next.equals("cm9")) {
					  showImg(10);
					  prev="cm10";
					  next="cm10";
				  }
				  
				  else if (next.equals("cm10")) {
					  showImg(11);
					  prev="cm11";
					  next="cm11";
					  // Runs on every step from image 10 to 11; the request starts after the new
					  // image begins loading, and the ad shows itself once it arrives.
					  adMobInterstitial();
					 }
					  
				  else if (next.equals("cm11")) {
					 
					  showImg(12);
					  prev="cm12";
					  next="cm12";
				  }
				  else if (next.equals("cm12")) {
					  
					  showImg(13);
					  prev="cm13";
					  next="cm13";
				  }
				  
				  else if (next.equals("cm13")) {
					  showImg(14);
					  prev="cm14";
					  next="cm14";
					  }
				  
				  else if (next.equals("cm14")) {
					  showImg(15);
					  prev="cm15";
					  next="cm15";
				  }
				  else if (next.equals("cm15")) {
					  showImg(16);
					  prev="cm16";
					  next="cm16";
				  }
				 
				  else if (next.equals("cm16")) {
					  showImg(17);
					  prev="cm17";
					  next="cm17";
					  }
					  
				  else if (next.equals("cm17")) {
					  showImg(18);
					  prev="cm18";
					  next="cm18";
				  }
				  else if (next.equals("cm18")) {
					  showImg(19);
					  prev="cm19";
					  next="cm19";
				  }
				  
				  else if (next.equals("cm19")) {
					  
					  showImg(20);
					  prev="cm20";
					  next="cm20";
					  }
				  else if (next.equals("cm20")) {
					  Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT).show();
					  next="";
					 
				  }
				 

			}
			
		
		 
		  //WhatsApp code
		  public void whats(View v){
			   
				// saveImage11Gif must run first because it sets imagePath, which shareImage
				// attaches. A failure in either step is printed and told to the user.
				try
					{ 
					  saveImage11Gif(imgId);  
					  // The first argument is the package to target; shareImage checks that it is
					  // installed before sending.
					  shareImage("com.whatsapp","Whatsapp");
					}
				catch(Exception e)
					{ 
					  System.out.println("Message: "+e.getMessage());
					  Toast.makeText(this, "Image is not shared", Toast.LENGTH_LONG).show();
					}
			}

		/**
		 * Same save-then-share order as whats, but the empty package name makes shareImage offer
		 * every app that accepts the intent.
		 */
		public void share(View v) {
			try {
				saveImage11Gif(imgId);
				shareImage("","Share");}
			catch(Exception e) {System.out.println("Message: "+e.getMessage());
				Toast.makeText(this, "Image is not shared", Toast.LENGTH_LONG).show();}
		}

		/**
		 * Copies raw resource id to galleryPath/filename.gif, replacing any file of that name, and
		 * returns whether it did. Every failure, including a missing folder, is printed and told
		 * to the user.
		 */
		public boolean save_coffeeGM(int id, String filename) {
			try (InputStream inp = getResources().openRawResource(id))
			{
					// Opening the output creates the file or truncates an existing one of that
					// name.
					out = new FileOutputStream(new File(galleryPath + "/" + filename+".gif"));
					// The buffer is sized from what available() reports; each pass writes only the
					// bytes actually read, so shorter reads are still copied in order.
					int count = inp.available();
					byte arr[] = new byte[count];
					int read;
					while ((read = inp.read(arr)) != -1) {  out.write(arr,0,read);}
					out.close();
					return true;
				}
			 catch(Exception e) { System.out.println(e.getMessage());
				 Toast.makeText(this, "Image is not saved", Toast.LENGTH_LONG).show();
				 return false;}
	 
		}
		
    
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.jhome, menu);
			return true;
		}
	        

		/**
		 * m1 returns to JNewHome and m2 saves the shown image; both then fall through to the base
		 * class, whose result is returned for every item.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			int id = item.getItemId();
			if (id == R.id.m1) {
				try
				{
					Intent in=new Intent(this,JNewHome.class);
					// CLEAR_TOP reuses a JNewHome already in the back stack and removes the
					// activities above it; finish() also closes this activity.
					in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(in);
					finish();
				  
				  }
			    catch(Exception e) {e.printStackTrace();
				  }
				}
			
			if (id == R.id.m2) {
			
				// Saves the cN resource for the shown image as goodmorningN.gif and shows its
				// path. For example, image 7 goes to galleryPath/goodmorning7.gif. With
				// currentImageId 0 no case matches, so nothing is saved and no dialog appears. The
				// dialog follows only a save_coffeeGM that succeeded.
				switch(currentImageId) {
					case 1:
						if (!save_coffeeGM(R.mipmap.c1,"goodmorning1")) break;
						// The path is rebuilt from galleryPath with the same name save_coffeeGM
						// used, so the dialog shows where the file went.
						File fi1 = new File(galleryPath +"/goodmorning1.gif");
						String absolutePath1 = fi1.getAbsolutePath();
						info(absolutePath1);
						break;
					case 2:
						if (!save_coffeeGM(R.mipmap.c2,"goodmorning2")) break;
						File fi2 = new File(galleryPath +"/goodmorning2.gif");
						String absolutePath2 = fi2.getAbsolutePath();
						info(absolutePath2);
						break;
					case 3:
						if (!save_coffeeGM(R.mipmap.c3,"goodmorning3")) break;
						File fi3 = new File(galleryPath +"/goodmorning3.gif");
						String absolutePath3 = fi3.getAbsolutePath();
						info(absolutePath3);
						break;
					case 4:
						if (!save_coffeeGM(R.mipmap.c4,"goodmorning4")) break;
						File fi4 = new File(galleryPath +"/goodmorning4.gif");
						String absolutePath4 = fi4.getAbsolutePath();
						info(absolutePath4);
						break;
					case 5:
						if (!save_coffeeGM(R.mipmap.c5,"goodmorning5")) break;
						File fi5 = new File(galleryPath +"/goodmorning5.gif");
						String absolutePath5 = fi5.getAbsolutePath();
						info(absolutePath5);
						break;
					case 6:
						if (!save_coffeeGM(R.mipmap.c6,"goodmorning6")) break;
						File fi6 = new File(galleryPath +"/goodmorning6.gif");
						String absolutePath6 = fi6.getAbsolutePath();
						info(absolutePath6);
						break;
					case 7:
						if (!save_coffeeGM(R.mipmap.c7,"goodmorning7")) break;
						File fi7 = new File(galleryPath +"/goodmorning7.gif");
						String absolutePath7 = fi7.getAbsolutePath();
						info(absolutePath7);
						break;
					case 8:
						if (!save_coffeeGM(R.mipmap.c8,"goodmorning8")) break;
						File fi8 = new File(galleryPath +"/goodmorning8.gif");
						String absolutePath8 = fi8.getAbsolutePath();
						info(absolutePath8);
						break;
					case 9:
						if (!save_coffeeGM(R.mipmap.c9,"goodmorning9")) break;
						File fi9 = new File(galleryPath +"/goodmorning9.gif");
						String absolutePath9 = fi9.getAbsolutePath();
						info(absolutePath9);
						break;
					case 10:
						if (!save_coffeeGM(R.mipmap.c10,"goodmorning10")) break;
						File fi10 = new File(galleryPath +"/goodmorning10.gif");
						String absolutePath10 = fi10.getAbsolutePath();
						info(absolutePath10);
						break;
					case 11:
						if (!save_coffeeGM(R.mipmap.c11,"goodmorning11")) break;
						File fi11 = new File(galleryPath +"/goodmorning11.gif");
						String absolutePath11 = fi11.getAbsolutePath();
						info(absolutePath11);
						break;
					case 12:
						if (!save_coffeeGM(R.mipmap.c12,"goodmorning12")) break;
						File fi12 = new File(galleryPath +"/goodmorning12.gif");
						String absolutePath12 = fi12.getAbsolutePath();
						info(absolutePath12);
						break;
					case 13:
						if (!save_coffeeGM(R.mipmap.c13,"goodmorning13")) break;
						File fi13 = new File(galleryPath +"/goodmorning13.gif");
						String absolutePath13 = fi13.getAbsolutePath();
						info(absolutePath13);
						break;
					case 14:
						if (!save_coffeeGM(R.mipmap.c14,"goodmorning14")) break;
						File fi14 = new File(galleryPath +"/goodmorning14.gif");
						String absolutePath14 = fi14.getAbsolutePath();
						info(absolutePath14);
						break;
					case 15:
						if (!save_coffeeGM(R.mipmap.c15,"goodmorning15")) break;
						File fi15 = new File(galleryPath +"/goodmorning15.gif");
						String absolutePath15 = fi15.getAbsolutePath();
						info(absolutePath15);
						break;
					case 16:
						if (!save_coffeeGM(R.mipmap.c16,"goodmorning16")) break;
						File fi16 = new File(galleryPath +"/goodmorning16.gif");
						String absolutePath16 = fi16.getAbsolutePath();
						info(absolutePath16);
						break;
					case 17:
						if (!save_coffeeGM(R.mipmap.c17,"goodmorning17")) break;
						File fi17 = new File(galleryPath +"/goodmorning17.gif");
						String absolutePath17 = fi17.getAbsolutePath();
						info(absolutePath17);
						break;
					case 18:
						if (!save_coffeeGM(R.mipmap.c18,"goodmorning18")) break;
						File fi18 = new File(galleryPath +"/goodmorning18.gif");
						String absolutePath18 = fi18.getAbsolutePath();
						info(absolutePath18);
						break;
					case 19:
						if (!save_coffeeGM(R.mipmap.c19,"goodmorning19")) break;
						File fi19 = new File(galleryPath +"/goodmorning19.gif");
						String absolutePath19 = fi19.getAbsolutePath();
						info(absolutePath19);
						break;
					case 20:
						if (!save_coffeeGM(R.mipmap.c20,"goodmorning20")) break;
						File fi20 = new File(galleryPath +"/goodmorning20.gif");
						String absolutePath20 = fi20.getAbsolutePath();
						info(absolutePath20);
				}
				
			}
		
		return super.onOptionsItemSelected(item);
    }
		/**
		 * Shows a success dialog with the given path. The title is taken from a TextView's text so
		 * the HTML colour and bold spans carry over, and OK has no listener, so it only dismisses.
		 */
		public void info(String s) {
			AlertDialog.Builder ad=new AlertDialog.Builder(this);
			TextView t=new TextView(this);
			t.setText(Html.fromHtml("<b><font color=#136ad5>SUCCESS</font></b>"));
			ad.setTitle(t.getText());
			
			ad.setMessage("Congrats :-)Image is saved at : "+s );
			ad.setIcon(R.mipmap.tamilkrishnajayanthiwishes);
			ad.setPositiveButton("OK", null);
			ad.show();
		}

	/**
	 * Writes resource id as share.gif and leaves its URI in imagePath for shareImage. The output
	 * stream is opened before the copy and closed in finally, so it is released even when the copy
	 * throws. Exceptions from opening the output reach the caller, which then reports that the
	 * image was not shared.
	 */
	public void saveImage11Gif(int id) throws IOException {
		OutputStream fOut;
		// Android 10 and later write through MediaStore, older versions to a file shared via FileProvider
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ContentValues contentValues = new ContentValues();
			// On Android 10 and later each call inserts a new MediaStore row, so repeated shares
			// add entries rather than replacing one.
			contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "share.gif");
			contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/gif");
			// RELATIVE_PATH puts the item in a Pictures subfolder named by the sdcard string
			// resource, the same folder the older branch writes to.
			contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES+"/"+getString(R.string.sdcard));
			imagePath = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
			fOut = getContentResolver().openOutputStream(imagePath);
		}
		else
		{
			String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES+"/"+getString(R.string.sdcard)).toString();
			File f1 = new File(imagesDir);
			// mkdir creates only the last folder, so this relies on the public Pictures folder
			// already existing.
			if (!f1.exists()) { f1.mkdir();}
			// The older branch reuses one file name, so each share overwrites the previous file.
			File file11 = new File(f1, "share.gif");
			fOut = new FileOutputStream(file11);
			// FileProvider turns the file into a content URI under this authority, which has to
			// match a provider declared for the app; receiving apps get that URI instead of a file
			// path.
			imagePath = FileProvider.getUriForFile(JComImageSh2.this, "krish.pugazh.tamilgoodmorning.provider", file11);
		} //end of else

		try (InputStream inp = getResources().openRawResource(id))
		{
			// FileUtils.copy exists only from Android 10, hence the same version check as above.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q)  FileUtils.copy(inp,fOut);
			 else {
				 // The older branch opens a second stream on the same resource and copies through
				 // an available()-sized buffer; errors here are printed and not passed on, so the
				 // success toast and the share still follow.
				 try (InputStream inp1 = getResources().openRawResource(id)) {
						int count = inp1.available();
					    byte arr[] = new byte[count];
					    int read;
					    while ((read = inp1.read(arr)) != -1) { fOut.write(arr, 0, read);}
					} catch (Exception e) { System.out.println(e.getMessage());}
			} //end of else

			Toast.makeText(this, "Image is saved successfully", Toast.LENGTH_LONG).show();
		} //end of try
		finally { fOut.close();}
	}
	//share to intent

	public void shareImage(String pg, String app) {
		// A non-empty pg targets that package after getPackageInfo confirms it is installed; an
		// empty pg sends the same intent to any app. whats passes a package name and share passes
		// an empty one.
		if (pg.length() > 0) {
			try {
				Intent intent = new Intent(Intent.ACTION_SEND);
				// Throws NameNotFoundException when the package is absent, which skips the send
				// and shows the install dialog instead.
				getPackageManager().getPackageInfo(pg, PackageManager.GET_META_DATA);
				intent.setPackage(pg);
				intent.putExtra(Intent.EXTRA_TEXT, "Sweet Morning\nHave a Nice Day \uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A");
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_STREAM, imagePath);
				// Read permission is granted so the receiving app can open the content URI in
				// imagePath.
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setType("image/*");
				startActivity(Intent.createChooser(intent, "Share via apps"));
			}
			catch (PackageManager.NameNotFoundException exception) {
				AlertDialog.Builder alert = new AlertDialog.Builder(JComImageSh2.this);
				alert.setMessage("Sorry, " + app + " is not installed!" + "\n" + "please install " + app+ " in your mobile");
				alert.setTitle("No " + app);
				alert.setIcon(R.mipmap.tamilkrishnajayanthiwishes);
				alert.setPositiveButton("OK", null);
				// The dialog cannot be dismissed by back or by outside taps, only by OK.
				alert.setCancelable(false);
				alert.show(); 
			}
			catch (Exception exception) { System.out.println(exception.getMessage());}
		}
		else {
			try {  Intent share=new Intent(Intent.ACTION_SEND);
					share.putExtra(Intent.EXTRA_TEXT, "Sweet Morning\nHave a Nice Day \uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A");
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_STREAM, imagePath);
					share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					share.setType("image/*");
					startActivity(Intent.createChooser(share, "Share via apps"));
			}
			catch (Exception exception) { exception.printStackTrace();}
		}
	}

	
 		  }
