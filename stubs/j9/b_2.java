// Stand-in for the rate dialog's "rate now" button (j9.b_2): opens the store page and stops the
// dialog for good.
package j9;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class b_2 implements DialogInterface.OnClickListener {

    public final e_2 a;
    public final Context b;
    public final f_2 c;

    public b_2(e_2 options, Context context, f_2 listener) {
        this.a = options;
        this.b = context;
        this.c = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + b.getPackageName()));
        b.startActivity(intent);
        // Then stops the dialog for good and tells the listener, as the "no" button does.
        new d_2(b, c).onClick(dialog, which);
    }
}
