// Stand-in for the full-screen ad callback (x3.i_2).
package x3;

public abstract class i_2 {

    // Dismissed.
    public abstract void a();

    // Failed to show.
    public abstract void b(a_2 error);

    // Shown.
    public abstract void c();
}
