// Stand-in for the ads SDK's flag loader (d5.vo): the flags are fixed in cl, so a(Context) has
// nothing to load.
package d5;

import android.content.Context;

public class vo {

    // On: wait for the start to complete rather than reporting at once.
    public static final String j3 = "ads:init:wait_for_start";

    public static void a(Context context) {
        // Nothing to load: cl holds the fixed flag values.
    }
}
