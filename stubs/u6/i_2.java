// Stand-in for the in-app update module (u6.i_2): holds the context the update manager uses.
package u6;

import android.content.Context;

public class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
