// Stand-in for the rate-dialog settings (j9.a_2): the context, options and thresholds MainActivity
// sets, and the days-passed check.
package j9;

import android.content.Context;

import java.util.Date;

public class a_2 {

    public static a_2 g;

    public Context a;
    public e_2 b = new e_2();
    // Days since install, launch count, days since "later".
    public int c = 10;
    public int d = 10;
    public int e = 1;
    // Show whatever the conditions.
    public boolean f;

    public a_2(Context context) {
        Context app = context.getApplicationContext();
        this.a = app != null ? app : context;
    }

    public static boolean a(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
