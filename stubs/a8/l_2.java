package a8;

import java.util.regex.Pattern;

// Stand-in for the Firebase Realtime Database key validation (a8.l_2): a the characters a key may not hold.
public class l_2 {
    public static final Pattern a = Pattern.compile("[\\[\\]\\.#$/]");
}
