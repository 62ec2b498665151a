// Stand-in for the loading spinner drawable (f3.e_2): a filled blue circle.
package f3;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class e_2 extends ShapeDrawable {

    public e_2() {
        super(new OvalShape());
        getPaint().setColor(0xFF1E88E5);
    }
}
