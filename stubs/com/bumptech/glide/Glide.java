// Stand-in for the image library's entry point: with(Context) gives a request manager.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static i_2 with(Context context) {
        return new i_2(context);
    }
}
