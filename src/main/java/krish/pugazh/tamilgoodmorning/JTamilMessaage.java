package krish.pugazh.tamilgoodmorning;

/**
 * One category's messages. It is JPongalSMS on the same layout, ads and tap-to-share, but lists
 * the string-array of the category whose label HomeFragment.smsInfo sends under "sms".
 */
public class JTamilMessaage extends JPongalSMS
{
    /** Category n of HomeFragment.buildSMS, whose label starts with "n.", lists sms[n-1]. */
    static final int[] sms = {R.array.sms1, R.array.sms2, R.array.sms3, R.array.sms4,
            R.array.sms5, R.array.sms6, R.array.sms7, R.array.sms8, R.array.sms9, R.array.sms10,
            R.array.sms11, R.array.sms12, R.array.sms13, R.array.sms14};

    @Override
    public void build_pongalsms()
    {
        String label = getIntent().getExtras().getString("sms");
        getSupportActionBar().setTitle(label);
        int category = Integer.parseInt(label.substring(0, label.indexOf('.')));
        ct = getResources().getStringArray(sms[category - 1]);
        lv.setAdapter(new CustomSingleMessage(this, ct));
        lv.setOnItemClickListener(this);
    }
}
