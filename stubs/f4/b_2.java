// Stand-in for the interstitial load callback (f4.b_2): told the loaded ad.
package f4;

public interface b_2 {
    void a(a_2 ad);
}
