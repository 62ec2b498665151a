// Stand-in for the in-app update manager (u6.b_2): the store stand-in answers "no update"
// (availability 1); only a test sets availability to 2 (available) or 3 (in progress).
package u6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

public class b_2 {
    public static int availability = 1;

    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** The update-info task, completed with a u6.a_2. */
    public r5.h_2<a_2> b() {
        r5.i_2<a_2> source = new r5.i_2<>();
        source.b(new a_2(availability));
        return source.a;
    }

    /** Starts the update flow (the app's store page) for a result; false when the type isn't allowed. */
    public boolean a(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (info.a(c_2.c(updateType)) == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
