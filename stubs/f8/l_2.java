// Stand-in for the Firebase Realtime Database value leaf (f8.l_2): a Long, Double or Boolean value.
package f8;

public class l_2 extends r_2 {

    public l_2(Object value) {
        super(value);
    }
}
