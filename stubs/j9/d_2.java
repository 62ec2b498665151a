// Stand-in for the rate dialog's "no" button (j9.d_2): stops the dialog for good.
package j9;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 implements DialogInterface.OnClickListener {

    public final Context a;
    public final f_2 b;

    public d_2(Context context, f_2 listener) {
        this.a = context;
        this.b = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (b != null) {
            b.onValue(which);
        }
    }
}
