// Stand-in for the image library's app module base class (t2.a_2); nothing calls it.
package t2;

public abstract class a_2 {
}
