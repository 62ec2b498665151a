// Stand-in for the image library's transition (x2.d_2); the stand-in passes none (null).
package x2;

public interface d_2 {
}
