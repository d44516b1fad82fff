/*
 * Shows one message handed over by the caller and lets the user pass it on: onCreate stores the
 * text in umsg and displays it, and share later sends that same field as plain text.
 */
package krish.pugazh.tamilgoodmorning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the greeting sent under "umsg", and its Share button sends that text through the
 * chooser.
 */
public class JShareMessagePongal extends AppCompatActivity
{
    String umsg;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharemessage);
        // The starting intent must carry extras, since getExtras() returns null when it has none.
        umsg = getIntent().getExtras().getString("umsg");
        ((TextView) findViewById(R.id.msg)).setText(umsg);
    }

    public void share(View view)
    {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, umsg);
        startActivity(Intent.createChooser(send, "Share via apps"));
    }
}
