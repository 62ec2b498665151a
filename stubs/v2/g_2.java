// Stand-in for the image library's request listener (v2.g_2).
package v2;

public interface g_2 {

    // Load failed.
    boolean a(Exception e);

    // Resource (a Bitmap) ready.
    boolean b(Object resource);
}
