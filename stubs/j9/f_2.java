// Stand-in for the rate-dialog listener (j9.f_2): told which button was pressed.
package j9;

public interface f_2 {
    void onValue(int which);
}
