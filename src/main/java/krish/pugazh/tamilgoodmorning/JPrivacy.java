/*
 * Displays a privacy policy page in a WebView with JavaScript and zoom controls turned on.
 */
package krish.pugazh.tamilgoodmorning;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class JPrivacy extends AppCompatActivity
{
    String url="https://docs.example/document/privacy-policy";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacypolicy);
        wb=findViewById(R.id.wb);
        wb.setWebViewClient(new CustomWeb());
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setDisplayZoomControls(true);
        wb.loadUrl(url);
    }

    WebView wb;
    private class CustomWeb extends WebViewClient
    {
        /**
         * Loading the URL in the same view and returning true keeps followed links inside this
         * WebView instead of passing them to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView view,String url)
        {
            view.loadUrl(url);
            return true;
        }
    }
}
