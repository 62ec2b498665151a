package r8;

// Stand-in for the instance-id service (r8.a_2): a() the token task.
public interface a_2 {
    r5.h_2<String> a();
}
