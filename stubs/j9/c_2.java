// Stand-in for the rate dialog's "later" button (j9.c_2): stores now as the remind date.
package j9;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class c_2 implements DialogInterface.OnClickListener {

    public final Context a;
    public final f_2 b;

    public c_2(Context context, f_2 listener) {
        this.a = context;
        this.b = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (b != null) {
            b.onValue(which);
        }
    }
}
