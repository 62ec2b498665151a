// Stand-in for the ads SDK's adapter-status listener (d5.bx).
package d5;

public class bx {
}
