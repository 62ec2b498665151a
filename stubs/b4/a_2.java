// Stand-in for an ad adapter's status (b4.a_2).
package b4;

public interface a_2 {

    // Description.
    String a();

    // Latency.
    int b();
}
