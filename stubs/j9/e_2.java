// Stand-in for the rate-dialog options (j9.e_2): show the neutral button, and the listener.
package j9;

import java.lang.ref.Reference;

public class e_2 {

    public boolean a = true;
    public Reference<f_2> b;
}
