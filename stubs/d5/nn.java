// Stand-in for an ad adapter status (d5.nn): ready at once, no network.
package d5;

public class nn implements b4.a_2 {

    @Override
    public String a() {
        return "Ready";
    }

    @Override
    public int b() {
        return 0;
    }
}
