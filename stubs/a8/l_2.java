// Stand-in for the Firebase Realtime Database key validation (a8.l_2): a the characters a key may not hold.
package a8;

import java.util.regex.Pattern;

public class l_2 {
    public static final Pattern a = Pattern.compile("[\\[\\]\\.#$/]");
}
