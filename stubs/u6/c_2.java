package u6;

// Stand-in for the in-app update options (u6.c_2): the update type (0 flexible, 1 immediate).
public class c_2 {
    public final int a;

    private c_2(int a) {
        this.a = a;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
