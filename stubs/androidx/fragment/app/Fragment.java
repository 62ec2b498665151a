// Stand-in for AndroidX's Fragment (androidx.fragment.app.Fragment): the framework's own fragment,
// with the short names the app uses for its activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

public class Fragment extends android.app.Fragment {

    public Context g() {
        return getActivity();
    }

    public Activity j() {
        return getActivity();
    }
}
