// Stand-in for the favorites API holder (j1.s_2): t is the reference of the favorite lists.
package j1;

import s7.h_2;

public class s_2 {
    public Object t;

    public s_2(int kind) {
        t = h_2.a().b("__collections__/FavoriteList");
    }
}
