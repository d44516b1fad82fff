/*
 * Checks the message screens: HomeFragment's category list, each JTamilMessaage category it opens,
 * the share screen for one message, and the separate Pongal list. text() draws an adapter row with
 * no recycled view and reads one TextView, so the tests see exactly what that row would display.
 */
package krish.pugazh.tamilgoodmorning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesShowLabelAndCountAndBackReturnsToMenu() {
        JNewHome home = Screens.home();
        HomeFragment messages = (HomeFragment) Screens.menu(home, R.id.menu_messages);
        ListView list = messages.getView().findViewById(R.id.lb);
        // Fourteen categories, one per entry of JTamilMessaage.sms; the count shown in the first
        // and last rows is checked against fixed numbers.
        assertEquals(14, list.getAdapter().getCount());
        assertEquals("1. புதிய காலை", text(list, 0, R.id.tw));
        assertEquals("(15)", text(list, 0, R.id.ct));
        assertEquals("14. பொங்கல் வாழ்த்து", text(list, 13, R.id.tw));
        assertEquals("(91)", text(list, 13, R.id.ct));

        Screens.back(home);
        assertTrue(Screens.shown(home) instanceof MenuFragment);
        // Back from a section shows the menu again instead of closing the activity.
        assertTrue(!home.isFinishing());
    }

    /** Every category, tapped in the list, opens as many messages as its count says. */
    @Test
    public void everyCategoryOpensAsManyMessagesAsItsCount() throws Exception {
        JNewHome home = Screens.home();
        ListView list = Screens.menu(home, R.id.menu_messages).getView().findViewById(R.id.lb);
        // For each row i the started intent carries the row's label under sms, JTamilMessaage
        // parses the number before the dot, so a label starting with 14. opens sms[13], and the
        // bracketed count must equal that list's size.
        for (int i = 0; i < 14; i++) {
            Screens.tapItem(list, i);
            Intent opened = Screens.started(home);
            assertEquals(text(list, i, R.id.tw), opened.getStringExtra("sms"));
            JTamilMessaage category = Screens.follow(opened, JTamilMessaage.class);
            assertEquals(opened.getStringExtra("sms"), category.getSupportActionBar().getTitle().toString());
            int count = ((ListView) category.findViewById(R.id.tmlb)).getAdapter().getCount();
            assertEquals(text(list, i, R.id.ct), "(" + count + ")");
        }
    }

    @Test
    public void tappedMessageOpensShareScreenThatSendsItAsText() throws Exception {
        JNewHome home = Screens.home();
        Screens.tapItem(Screens.menu(home, R.id.menu_messages).getView().findViewById(R.id.lb), 2);
        JTamilMessaage category = Screens.follow(Screens.started(home), JTamilMessaage.class);
        ListView messages = category.findViewById(R.id.tmlb);
        // Message 5 (position 4) of the third category is read before the tap, so the share screen
        // and the sent text can be compared with it.
        String message = text(messages, 4, R.id.tx);
        Screens.tapItem(messages, 4);

        JShareMessagePongal share = Screens.follow(Screens.started(category), JShareMessagePongal.class);
        assertEquals(message, ((TextView) share.findViewById(R.id.msg)).getText().toString());
        Screens.tap(share.findViewById(R.id.share));
        Intent chooser = Screens.started(share);
        // The message goes out as plain text inside a chooser, exactly as displayed.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pongalGreetingsListThirtyUnderTitleAndTapSendsText() {
        JNewHome home = Screens.home();
        Screens.menu(home, R.id.menu_pongal);
        // JPongalSMS is built from the intent the menu started, so it runs as it does after a real
        // menu tap.
        JPongalSMS pongal = Robolectric.buildActivity(JPongalSMS.class, Screens.started(home)).setup().get();
        assertEquals("அட்வான்ஸ் பொங்கல்", pongal.getSupportActionBar().getTitle().toString());
        ListView list = pongal.findViewById(R.id.tmlb);
        assertEquals(30, list.getAdapter().getCount());

        String greeting = text(list, 7, R.id.tx);
        Screens.tapItem(list, 7);
        Intent share = Screens.started(pongal);
        assertEquals(JShareMessagePongal.class.getName(), share.getComponent().getClassName());
        assertEquals(greeting, share.getStringExtra("umsg"));
        // The tapped greeting is sent twice, under umsg, which the share screen reads, and under
        // cat.
        assertEquals(greeting, share.getStringExtra("cat"));
    }
}
