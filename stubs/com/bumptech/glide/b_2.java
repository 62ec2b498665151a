// Stand-in for the image library's entry point for an activity (com.bumptech.glide.b_2).
package com.bumptech.glide;

import android.app.Activity;

public class b_2 {

    public static i_2 e(Activity activity) {
        return new i_2(activity);
    }
}
