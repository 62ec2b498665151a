// Stand-in for the image library's request manager (com.bumptech.glide.i_2).
package com.bumptech.glide;

import android.content.Context;

public class i_2 {

    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    // A drawable request for the URL.
    public h_2 load(String url) {
        return new h_2().C(url);
    }

    // A bitmap request.
    public h_2 i() {
        return new h_2();
    }
}
