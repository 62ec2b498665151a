// Stand-in for an ad error (x3.a_2): its message.
package x3;

public class a_2 {

    public final String a;

    public a_2(String message) {
        this.a = message;
    }
}
