/*
 * Shows one greeting image full-screen and lets the user step to the neighbouring images, set the
 * image as wallpaper, save it or share it, with banner and interstitial ads. onCreate reads the
 * img, title and head extras that ImageFragment sends. showImg sets the image and the shared
 * fields current, shareUri and wallpaperResId, which the save, share and wallpaper handlers read
 * afterwards. The arrow handlers walk cm-numbered captions held in prevCaption and nextCaption.
 * Sharing first captures the ImageView as a JPEG through saveImage11, which stores the result's
 * URI in imgPath; shareImage then sends that URI to a given package or to a chooser.
 */
package krish.pugazh.tamilgoodmorning;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class JComImageSh extends AppCompatActivity {
    int[] images;
    ImageView imageView;
    String headText;
    String caption;
    String prevCaption, nextCaption;
    String picturesPath;
    String fd1;
    String udir;
    String gpp;
    String shareText = "";
    Bundle extras;
    Uri shareUri;
    FileOutputStream fout;
    Uri imgPath;
    String fd2;
    AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * current is the 1-based number of the shown image and stays 0 until showImg finds a match.
     * wallpaperResId is the resource id that wall applies.
     */
    int current = 0, wallpaperResId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.imageshare);

        imageView = findViewById(R.id.iw);

        MobileAds.initialize(this,getString(R.string.app_id));
        adMob_BannerAds();

        // Must list the same resources in the same order as ImageFragment's array, because both
        // sides identify an image by its 1-based position.
        images = new int[]{
                R.mipmap.krishnajayanthitamilwishes1,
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
                R.mipmap.krishnajayanthitamilwishes16

        };

        extras = getIntent().getExtras();
        caption = extras.getString("title");
        headText = extras.getString("head");
        // Both captions start at the title from the grid, for example "cm5". From then on
        // backarrow and nextarrow keep them equal, except at the ends.
        prevCaption = caption;
        nextCaption = prevCaption;
        new File(headText).getName();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FAFAFA'>" + getString(R.string.s1) + "</font>"));
        getSupportActionBar().setHomeButtonEnabled(true);
        if (extras != null) {
            // Example: img "5" matches at p = 4 and calls showImg(5). An img outside 1 to 16
            // matches nothing, so no image is set and current stays 0.
            for (int p = 0; p < images.length; p++) {
                String img = extras.getString("img");
                if (img.equals("" + String.valueOf(p + 1))) {
                    showImg(p + 1);
                    break;
                }
            }
            // save_coffeeGM and shareimage build their file paths from this value, which is
            // assigned only in this branch.
            picturesPath = SDPathChecker.DirectoryPath(this);
        }
    }

    public void adMob_BannerAds(){
        adView =  findViewById(R.id.ad12);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // Every callback is empty, so banner events have no effect on this screen.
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
        // The banner is paused before the activity pauses and resumed after it resumes, so it does
        // no work while the activity is in the background.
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
     * Each call creates a new interstitial. The listener shows it as soon as loading finishes;
     * nextarrow is what starts this.
     */
    public void adMobInterstitial() {
               interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener () {

            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Shows an interstitial that is already loaded; otherwise newIns asks for one, which is shown
     * on a later call.
     */
    public void showIns(){
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            newIns();
        }

    }

    public void newIns(){
        // Skips a new request while one is still loading or a loaded ad is waiting, so repeated
        // calls do not stack requests.
        if(!interstitialAd.isLoading() && !interstitialAd.isLoaded()){
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }

    }

        public void showImg(int img) {
        // Turns the 1-based number into an array index. Example: img 3 selects images[2] and sets
        // current to 3. A number outside the range changes nothing.
        for (int p = 0; p < images.length; p++) {
            if (img == p + 1) {
                imageView.setBackgroundResource(images[p]);
                shareText = "Sweet Morning\nHave a Great Day \ud83d\ude0a\ud83d\ude0a\ud83d\ude0a\ud83d\ude0a";
                current = p + 1;

                // This URI points at the packaged resource itself. shareimage later replaces it
                // with a FileProvider URI to a saved copy.
                shareUri = Uri.parse("android.resource://krish.pugazh.tamilgoodmorning/" + images[p]);
                wallpaperResId = images[p];
                break;
            }
        }
    }


    /**
     * Saves the current image as TamilMorningN.jpg under picturesPath, wraps that file in a
     * FileProvider URI and sends it to package st. If st is not installed, getPackageInfo throws
     * NameNotFoundException and a dialog naming showDialog appears instead.
     */
    public void shareimage(String st, String showDialog) {
        for (int p = 0; p < images.length; p++) {
            if (current == p + 1) {
                save_coffeeGM(images[p], "TamilMorning" + String.valueOf(p + 1));
                shareUri = FileProvider.getUriForFile(this, "krish.pugazh.tamilgoodmorning.provider",
                        new File(picturesPath + "/TamilMorning" + String.valueOf(p + 1) + ".jpg"));
                break;
            }
        }
        PackageManager pm = getPackageManager();

        try {

            Intent waIntent = new Intent(Intent.ACTION_SEND);
            pm.getPackageInfo(st, PackageManager.GET_META_DATA);
            waIntent.setPackage(st);
            waIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.cap1)+" \ud83d\ude0a\ud83d\ude0a\ud83d\ude0a\ud83d\ude0a");
            waIntent.setType("text/plain");
            waIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
            waIntent.setType("image/*");
            startActivity(Intent.createChooser(waIntent, "Share via apps"));

        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Sorry, " + showDialog + " is not installed!\nplease install " + showDialog + " in your mobile");
            builder.setTitle("No " + showDialog);
            builder.setIcon(R.mipmap.tamilkrishnajayanthiwishes);
            builder.setPositiveButton("OK", null);
            builder.setCancelable(false);
            builder.show();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    /**
     * Copies the raw bytes of the resource to picturesPath/filename.jpg and returns whether it
     * did. Failures are printed and told to the user.
     */
    public boolean save_coffeeGM(int drawableId, String filename) {

        try (InputStream in_s = getResources().openRawResource(drawableId)) {

            fout = new FileOutputStream(new File(picturesPath +"/"+ filename + ".jpg"));
            // The buffer size comes from available(). Each pass writes only the count just read,
            // so a short final read adds no stale bytes.
            byte[] b = new byte[in_s.available()];
            int read = -1;
            while ((read = in_s.read(b)) != -1) {

                fout.write(b, 0, read);

            }
            fout.close();
            return true;

        } catch (Exception e) {
            System.out.println(e.getMessage());
            Toast.makeText(this, "Image is not saved", Toast.LENGTH_LONG).show();
            return false;
        }
    }


    /**
     * Applies the resource last chosen by showImg. An IOException is only printed, and no failure
     * toast is shown.
     */
    public void wall(View view) {
        WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
        try {
            wm.setResource(wallpaperResId);
            Toast toast = Toast.makeText(this, "Wallpaper is set successfully", Toast.LENGTH_LONG);
            toast.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves back one image. Example: prevCaption "cm5" shows image 4 and sets both captions to
     * "cm4". At "cm1" it toasts and clears prevCaption, so later back presses match nothing and do
     * nothing until nextarrow sets the captions again.
     */
    public void backarrow(View view) {
        for (int p = 1; p <= images.length; p++) {
            if (prevCaption.equals("cm" + String.valueOf(p))) {
                if (p == 1) {
                    Toast toast = Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
                    toast.show();
                    prevCaption = "";
                } else {
                    showImg(p - 1);
                    prevCaption = "cm" + String.valueOf(p - 1);
                    nextCaption = "cm" + String.valueOf(p - 1);
                }
                break;
            }
        }
    }

    /**
     * Moves forward one image and mirrors backarrow. At the last caption, "cm16", it toasts and
     * clears nextCaption, so later forward presses do nothing until backarrow sets the captions
     * again.
     */
    public void nextarrow(View view) {
        for (int p = 1; p <= images.length; p++) {
            if (nextCaption.equals("cm" + String.valueOf(p))) {
                if (p == images.length) {
                    Toast toast = Toast.makeText(this, "Image Unavailable", Toast.LENGTH_SHORT);
                    toast.show();
                    nextCaption = "";
                } else {
                    showImg(p + 1);

                    prevCaption = "cm" + String.valueOf(p + 1);
                    nextCaption = "cm" + String.valueOf(p + 1);
                    // Compares p before the move. For example, stepping from image 10 to 11
                    // matches p == 10 and starts an interstitial load, and the ad appears once it
                    // has loaded.
                    if (p == 10|| p == 25|| p == 40|| p == 50) {
                        adMobInterstitial();
                    }

                }
                break;
            }

        }
    }


    /**
     * saveImage11 must run first, because shareImage sends whatever imgPath it left. The empty
     * package name makes the chooser list every app that can handle the intent. Any failure in
     * either step ends in the toast below.
     */
    public void share(View view) throws Exception{
        try {

           saveImage11(imageView);
            shareImage("","Share All");

        } catch (Exception e) {
            System.out.println("Message: " + e.getMessage());
            Toast.makeText(this, "Image is not shared", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu subMenu) {
        getMenuInflater().inflate(R.menu.jhome, subMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem h) {
        int id = h.getItemId();
        if (id == R.id.m1) {
            try {

                Intent intent = new Intent(this,JNewHome.class);
                // CLEAR_TOP brings an existing JNewHome in the task to the front and removes the
                // activities above it. finish also closes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.m2) {

            // Saves the current image as tmorningN.jpg and, once saved, shows its absolute path.
            for (int p = 0; p < images.length; p++) {
                if (current == p + 1) {
                    // The path dialog appears only when the copy succeeded; save_coffeeGM has
                    // already shown its own toast on failure.
                    if (save_coffeeGM(images[p], "tmorning" + String.valueOf(p + 1)))
                        info(new File(picturesPath + "/tmorning" + String.valueOf(p + 1) + ".jpg").getAbsolutePath());
                    break;
                }
            }
        }
        // Every item, whether handled above or not, is also passed to super, and super's result is
        // returned.
        return super.onOptionsItemSelected(h);
    }


    /**
     * Shows a dialog with a bold blue SUCCESS title, built from HTML, and the given file path in
     * the message.
     */
    public void info(String fname) {
        AlertDialog.Builder myMsg = new AlertDialog.Builder(this);

        TextView tv = new TextView(this);

        tv.setText(Html.fromHtml("<b><font color=#136ad5>" + "SUCCESS" + "</font></b>"));
        myMsg.setTitle(tv.getText());
        myMsg.setMessage("Congrats :-)" + "Image is saved at : " + fname);
        myMsg.setIcon(R.mipmap.tamilkrishnajayanthiwishes);
        myMsg.setPositiveButton("OK", null);
        myMsg.show();
    }

    /**
     * Whatsapp and the handlers below follow the same order as share: capture first, then send to
     * one package. If that package is not installed, shareImage shows a dialog.
     */
    public void whats(View view) throws Exception {

        try {

            saveImage11(imageView);
            shareImage("com.whatsapp","Whatsapp");
        } catch (Exception e) {
            System.out.println("Message: " + e.getMessage());
            Toast.makeText(this, "Image is not shared", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Unlike share and whats, this handler and the ones after it only print failures and show the
     * user no toast.
     */
    public void hike(View view) throws Exception {
        try {
           saveImage11(imageView);
           shareImage("com.bsb.hike","Hike");
        } catch (Exception e) {
            System.out.println("Message: " + e.getMessage());

        }
    }

    public void tweet(View view) throws Exception{
        try {

           saveImage11(imageView);
           shareImage("com.twitter.android","Twitter");

        } catch (Exception e) {
            System.out.println("Message: " + e.getMessage());

        }
    }
    public void fbmesg(View view) throws Exception {
        try {
           saveImage11(imageView);
           shareImage("com.facebook.orca","FB Messenger");

        } catch (Exception e) {
            System.out.println("Message: " + e.getMessage());

        }

    }


    public void gpplus(View view) throws Exception{

        try {

            saveImage11(imageView);
           shareImage("com.google.android.apps.plus","Google Plus");

        } catch (Exception e) {
            System.out.println("Message: " + e.getMessage());

        }
    }
   
    public void instashare(View view) throws Exception {
        try {

            
            saveImage11(imageView);
           shareImage("com.instagram.android","Instagram");
        } catch (Exception e) {
            System.out.println("Message: " + e.getMessage());

        }

    }

    /**
     * On Android 10 (Q) and later, each call inserts a new MediaStore row in Pictures/<sdcard
     * string>. Its name is the current milliseconds followed by "share.jpg", so each call creates
     * a separate entry. Earlier versions write the fixed file share.jpg in the same folder, which
     * overwrites the previous capture, and wrap it in a FileProvider URI. Either way imgPath is
     * left for shareImage.
     */
    public void saveImage11(ImageView shareCapture) throws IOException {
        OutputStream outputStream;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis()+"share"+".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/"+getString(R.string.sdcard));
            imgPath = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values); //Here imgPath is content/file path of saved file
            outputStream = getContentResolver().openOutputStream(imgPath);
        }
        else {
            String dir = Environment.DIRECTORY_PICTURES + "/"+getString(R.string.sdcard);
            final File file = new File(Environment.getExternalStoragePublicDirectory(dir).toString());
            if (!file.exists()) {
                // mkdir creates only the last folder level. If the folder is still missing, the
                // FileOutputStream below throws, and the error reaches the caller's catch.
                file.mkdir();
            }
            final File f = new File(file, "share.jpg");
            outputStream = new FileOutputStream(f);
            imgPath = FileProvider.getUriForFile(this, "krish.pugazh.tamilgoodmorning.provider",f);
        }

        try {
            Bitmap bitmap = getBitmapFromView(shareCapture);
            // Quality 100 is the highest JPEG setting. The finally block closes the stream even
            // when the capture or compress step throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            Toast.makeText(this,"Image is saved successfully",Toast.LENGTH_SHORT).show();
        } finally {
            outputStream.close();
        }
    }
    private Bitmap getBitmapFromView(View view) {

        // The bitmap has the view's size. If the view has not been laid out yet, its width or
        // height is 0 and createBitmap throws IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable backgroundDrawable = view.getBackground();
        // The background is drawn first, and a white fill is used when there is none, so areas the
        // view leaves transparent come out white.
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    public void shareImage(String st, String showDialog){
        // A non-empty st targets one app after checking that it is installed. An empty st goes
        // straight to the chooser with no install check.
        if (st.length()>0) {
            try {
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                getPackageManager().getPackageInfo(st, PackageManager.GET_META_DATA);
                waIntent.setPackage(st);
                waIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.cap1)+" \ud83d\ude0a\ud83d\ude0a\ud83d\ude0a\ud83d\ude0a");
                waIntent.setType("text/plain");
                waIntent.putExtra(Intent.EXTRA_STREAM, imgPath);
                waIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                waIntent.setType("image/*");
                startActivity(Intent.createChooser(waIntent, "Share via apps"));

            } catch (PackageManager.NameNotFoundException e) {
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(this);
                builder.setMessage("Sorry, " + showDialog + " is not installed!\nplease install " + showDialog + " in your mobile");
                builder.setTitle("No " + showDialog);
                builder.setIcon(R.mipmap.tamilkrishnajayanthiwishes);
                builder.setPositiveButton("OK", null);
                builder.setCancelable(false);
                builder.show();
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }else {
            try {
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.cap1)+" \ud83d\ude0a\ud83d\ude0a\ud83d\ude0a\ud83d\ude0a");
                waIntent.setType("text/plain");
                waIntent.putExtra(Intent.EXTRA_STREAM, imgPath);
                waIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                waIntent.setType("image/*");
                startActivity(Intent.createChooser(waIntent, "Share via apps"));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
