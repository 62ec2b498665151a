// Stand-in for the ads initialisation status (d5.wx0): state s and the map t of adapter statuses.
package d5;

import java.util.HashMap;
import java.util.Map;

public class wx0 implements b4.b_2 {

    // 4 would mean "no map yet" (t the pn); the stand-in always has the map.
    public int s;
    public Object t;

    public wx0(pn pn) {
        Map<String, b4.a_2> statuses = new HashMap<>();
        statuses.put("com.google.android.gms.ads.MobileAds", new nn());
        this.s = 0;
        this.t = statuses;
    }
}
