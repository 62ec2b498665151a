package app.callback;

/**
 * The app's name for the rate dialog's button listener, which is told the button pressed.
 */
public interface IntCallback extends j9.f_2 {
}
