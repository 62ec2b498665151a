package com.velvivo.bestlifestatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AdManager;
import app.util.StatusFlags;

import com.velvivo.bestlifestatus.Activity.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests share: the sample content in the database stand-in, the app's process-wide
 * state cleared before each test, and ways to reach and drive the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetApp() {
        System.setProperty("firebase.data", "stubs/sample-data.json");
        x7.k_2.reset();
        StatusFlags.enabled = false;
        StatusFlags.token = "device-1";
        AdManager.interstitialAd = null;
        d5.pn.instance = null;
        j9.a_2.g = null;
        u6.d_2.a = null;
        u6.b_2.availability = 1;
    }

    /** MainActivity as the splash starts it, with the home grid filled. */
    public static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.waitFor(() -> !texts(main.findViewById(R.id.recycleView_category), R.id.category_title_item).isEmpty());
        return main;
    }

    public static List<String> texts(View root, int id) {
        return Start.texts(root, id);
    }

    public static List<View> views(View root, int id) {
        return Start.views(root, id);
    }

    /** Drags the list to its end, as a finger would, so its scroll listeners see it. */
    public static void dragToEnd(RecyclerView list) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
        list.scrollTo(0, 100000);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
