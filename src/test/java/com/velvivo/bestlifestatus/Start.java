package com.velvivo.bestlifestatus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivo.bestlifestatus.Activity.MainActivity;
import com.velvivo.bestlifestatus.Activity.SplashActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here: launches the splash, grants its permissions as
 * a person accepting the prompt would, starts the MainActivity the splash asks for, prints the
 * home grid's category titles and saves a screenshot of each screen under target/. Run it with
 * the README's start command, which gives the database stand-in stubs/sample-data.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void start() throws Exception {
        for (String title : launch(true)) {
            System.out.println(title);
        }
    }

    /** Runs the app from its launcher screen and returns the titles that the home grid shows. */
    public static List<String> launch(boolean screenshots) throws Exception {
        SplashActivity splash = launchSplash(true);
        if (screenshots) {
            screenshot(splash, "target/screen-splash.png");
        }
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        if (!MainActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("the splash started " + next[0]);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        View grid = main.findViewById(R.id.recycleView_category);
        waitFor(() -> !texts(grid, R.id.category_title_item).isEmpty());
        if (screenshots) {
            screenshot(main, "target/screen-main.png");
        }
        return texts(grid, R.id.category_title_item);
    }

    /** Launches the splash; a person accepts or refuses the permission prompt that it shows. */
    public static SplashActivity launchSplash(boolean accept) {
        // The system creates the app's content providers before its first screen; Robolectric
        // leaves that to its host.
        Robolectric.setupContentProvider(i7.d_2.class, "com.velvivo.bestlifestatus.firebaseinitprovider");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        // The permission prompt is the first screen that the splash asks for.
        if (shadowOf(splash).getLastRequestedPermission() != null) {
            shadowOf(splash).getNextStartedActivity();
            if (accept) {
                shadowOf(splash.getApplication()).grantPermissions(PERMISSIONS);
            }
        }
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        return splash;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The views with that id under root, in layout order. */
    public static List<View> views(View root, int id) {
        List<View> into = new ArrayList<>();
        collect(root, id, into);
        return into;
    }

    private static void collect(View view, int id, List<View> into) {
        if (view.getId() == id) {
            into.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    /** The texts of the text views with that id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static void screenshot(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
