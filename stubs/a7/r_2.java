package a7;

// Stand-in for the in-app update manager provider (a7.r_2): zza_2() gives its one manager.
public class r_2 {
    private final u6.b_2 manager;

    public r_2(u6.i_2 module) {
        manager = new u6.b_2(module.context);
    }

    public u6.b_2 zza_2() {
        return manager;
    }
}
