/*
 * Sets up the main screen: a toolbar with a navigation drawer, a content frame that starts with
 * HomeFragment and is swapped by the bottom bar, and a policy page shown in a WebView in place of
 * the home layout. onCreate also registers a mobile-ads initialization callback that loads an ad
 * for each adapter it reports. Only when a network is connected does it set up the update manager
 * and a rate-prompt dialog driven by counters in the android_rate_pref_file preferences; when
 * offline it shows a retry dialog instead. Back on the home layout and the exit menu item both
 * open showExitDialog, which finishes the activity on confirmation.
 */
package com.velvivo.bestlifestatus.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.d0_2;

import com.google.android.material.navigation.NavigationView;
import com.velvivo.bestlifestatus.R;

import ui.wallpaper.FavoriteFragment;
import ui.wallpaper.HomeFragment;
import ui.wallpaper.PhotoCategoryFragment;
import app.handlers.ActionClickListener;
import app.handlers.IntLogCallback;
import app.handlers.MainActivityListener;

import app.util.AdManager;

import d5.bx;
import d5.cl;
import d5.jd0;
import d5.n40;
import d5.nn;
import d5.on;
import d5.pn;
import d5.vo;
import d5.wx0;

import g.j_2;

import i.f_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import k4.s_2;

import me.ibrahimsn.lib.SmoothBottomBar;

import u6.d_2;
import u6.i_2;

public class MainActivity extends j_2 {

    /**
     * Shared between onCreate and onResume, each of which attaches a MainActivityListener to the
     * result of b().
     */
    public u6.b_2 appUpdateManager;

    public FrameLayout contentFrame;
    public SmoothBottomBar bottomBar;
    public DrawerLayout drawerLayout;
    public g.c_2 drawerToggle;
    /**
     * onOptionsItemSelected hides homeLayout and shows policyLayout, and onBackPressed reverses
     * that swap, so in these flows only one of the two is visible.
     */
    public RelativeLayout homeLayout, policyLayout;
    public WebView policyWebView;
    public static final int UNSET_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        w().y(toolbar);
        homeLayout = findViewById(R.id.home_layout);
        policyLayout = findViewById(R.id.policy_layout);
        policyWebView = findViewById(R.id.policy_web_view);
        contentFrame = findViewById(R.id.contentView);
        bottomBar = findViewById(R.id.bottomBar);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // The first fragment is placed in the contentView frame with e(...) and c(), the same two
        // calls the bottom bar listener uses when a tab is picked.
        HomeFragment fragment = new HomeFragment();
        d0_2 fragmentManager = t();
        androidx.fragment.app.b_2 fragmentTransaction =
                new androidx.fragment.app.b_2(fragmentManager);
        fragmentTransaction.e(R.id.contentView, fragment);
        fragmentTransaction.c();

        drawerToggle = new g.c_2(
                this,                  /* host Activity */
                drawerLayout,         /* DrawerLayout object */
                toolbar,  /* nav drawer icon to replace 'Up' caret */
                R.string.navigation_drawer_open,  /* "open drawer" description */
                R.string.navigation_drawer_close  /* "close drawer" description */
        );
        // Set the drawer toggle as the DrawerListener
        if (drawerLayout.L == null) {
            drawerLayout.L = new ArrayList<>();
        }
        drawerLayout.L.add(drawerToggle);

        // sync the toggle's indicator with the current drawer state
        DrawerLayout toggleLayout = drawerToggle.b;
        View startDrawer = toggleLayout.d(Gravity.START);
        // Passes 1.0 when a START-gravity drawer view exists and m() is true for it, else 0.0;
        // with no start drawer view it always gets 0.0.
        drawerToggle.e(startDrawer != null && toggleLayout.m(startDrawer) ? 1.0f : 0.0f);
        final f_2 arrowDrawable = drawerToggle.c;
        View drawerView = toggleLayout.d(Gravity.START);
        // The same test chooses between the toggle's resource fields e and d, and the chosen one
        // is passed with the arrow drawable at the end of this block.
        int descriptionRes = drawerView != null && toggleLayout.m(drawerView)
                ? drawerToggle.e
                : drawerToggle.d;
        boolean warned = drawerToggle.f;
        // Flag f makes this warning log at most once per toggle, because it is set right after
        // logging.
        if (!warned && !drawerToggle.a.b()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        drawerToggle.a.a(arrowDrawable, descriptionRes);

        // Raises the navigation view above its siblings in the drawer layout so it draws on top
        // and gets touches first.
        navigationView.bringToFront();

        // When the status field s is 4, a one-entry map keyed by the MobileAds class name replaces
        // the status's own map t. For every entry the callback logs name, description and latency,
        // then creates a new AdManager and calls loadAd(1), so a map with three adapters triggers
        // three loads and an empty map triggers none.
        b4.c_2 initializationCompleteCallback = new b4.c_2() {

            @Override
            public void a(b4.b_2 initializationStatus) {
                wx0 initStatus = (wx0) initializationStatus;
                Map<String, b4.a_2> statusMap;

                switch (initStatus.s) {
                    case 4:
                        statusMap = new HashMap<String, b4.a_2>();
                        statusMap.put("com.google.android.gms.ads.MobileAds", new nn());
                        break;
                    default:
                        statusMap = (Map<String, b4.a_2>) initStatus.t;
                        break;
                }

                for (String adapterClass : statusMap.keySet()) {
                    b4.a_2 status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));

                    AdManager adManager = new AdManager(MainActivity.this);
                    adManager.loadAd(1);
                }
            }
        };

        // The manager's state is read under its b lock. If d is already set the callback is only
        // queued; else if e is set it runs at once with c(); otherwise this call sets d, queues
        // the callback and runs the start-up calls below, so only the first caller runs them.
        pn settingManager = pn.a();
        synchronized (settingManager.b) {
            if (settingManager.d) {
                settingManager.a.add(initializationCompleteCallback);
            } else if (settingManager.e) {
                initializationCompleteCallback.a(settingManager.c());
            } else {
                settingManager.d = true;
                settingManager.a.add(initializationCompleteCallback);
                try {
                    if (jd0.u == null) {
                        jd0.u = new jd0(6, null);
                    }
                    jd0.u.c0(this, null);
                    settingManager.d(this);
                    settingManager.c.j4(new on(settingManager));
                    settingManager.c.I3(new bx());
                    settingManager.c.b();
                    settingManager.c.V1(null, new b5.b_2<>(null));
                    vo.a(this);
                    // Only in this case does this branch hand the callback to a posted s_2;
                    // otherwise it stays in the queue a.
                    if (!cl.d.c.a(vo.j3).booleanValue() && !settingManager.b().endsWith("0")) {
                        d_2.m("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new wx0(settingManager);
                        n40.b.post(new s_2(settingManager, initializationCompleteCallback));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and onCreate carries on; d was already set to
                    // true, so later callers only queue their callbacks.
                    d_2.q("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        navigationView.setNavigationItemSelectedListener(new MainActivityListener(this, 0));
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The update manager and rate dialog are set up only when a connected, available network
        // exists. Otherwise a retry dialog is shown, and appUpdateManager stays null.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {

            s3.j_2 updateComponent;
            // The class lock makes sure d_2.a is built only once; the application context is
            // preferred, and this activity is used only when getApplicationContext() returns null.
            synchronized (d_2.class) {
                if (d_2.a == null) {
                    Context applicationContext = getApplicationContext();
                    i_2 updateModule = new i_2(applicationContext == null ? this : applicationContext);
                    d_2.a = new s3.j_2(updateModule);
                }
                updateComponent = d_2.a;
            }
            appUpdateManager = updateComponent.y.zza_2();
            // Listener mode 2 is attached here on the first connected start; onResume attaches a
            // mode 1 listener on each resume.
            appUpdateManager.b().a(d7.d_2.a, new MainActivityListener(this, 2));

            // configure the rate dialog: install days, launch times, remind interval
            if (j9.a_2.g == null) {
                // Checked again inside the class lock so two threads cannot both create g.
                synchronized (j9.a_2.class) {
                    if (j9.a_2.g == null) {
                        j9.a_2.g = new j9.a_2(this);
                    }
                }
            }
            j9.a_2 appRate = j9.a_2.g;
            appRate.c = 0;
            // With d = 2 the dialog cannot appear on the first connected launch: the counter below
            // goes from 0 to 1 then, and reaches 2 only on the second connected launch.
            appRate.d = 2;
            appRate.e = 2;
            j9.e_2 dialogOptions = appRate.b;
            dialogOptions.a = true;
            appRate.f = false;
            // The callback is held weakly, so the dialog code below reads it back through the
            // reference and may get null.
            dialogOptions.b = new WeakReference<>(IntLogCallback.INSTANCE);
            // A stored 0 means no install date yet, so the first connected launch records the
            // current time and later launches keep it.
            if (appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
                SharedPreferences.Editor installEditor = appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
                installEditor.putLong("android_rate_install_date", new Date().getTime());
                installEditor.apply();
            }
            Context rateContext = appRate.a;
            // Read, add one and write back with apply(); the condition below reads the incremented
            // value again from the same file.
            int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
            SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            launchEditor.putInt("android_rate_launch_times", launchTimes);
            launchEditor.apply();

            // show the rate dialog when debugging or when all conditions are met
            // The agree flag defaults to true, so a missing key does not block the dialog.
            if (appRate.f || (appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                    .getBoolean("android_rate_is_agree_show_dialog", true)
                    && appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= appRate.d
                    && j9.a_2.a(appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                    .getLong("android_rate_install_date", 0L), appRate.c)
                    && j9.a_2.a(appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                    .getLong("android_rate_remind_interval", 0L), appRate.e))) {
                // Skips the dialog when the activity is already finishing, so no dialog is
                // attached to an activity on its way out.
                if (!isFinishing()) {
                    j9.e_2 options = appRate.b;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 21 and 22 a custom style is passed; any other version passes 0, which
                    // makes the builder use the activity's default dialog theme.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this,
                            (sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1) ? R.style.CustomLollipopDialogStyle : 0);
                    builder.setMessage(getString(R.string.rate_dialog_message));
                    builder.setTitle(getString(R.string.rate_dialog_title));
                    // Not cancelable, so the dialog closes only through one of its buttons.
                    builder.setCancelable(false);
                    j9.f_2 rateListener = null;
                    Reference<j9.f_2> listenerRef = options.b;
                    if (listenerRef != null) {
                        rateListener = listenerRef.get();
                    }
                    builder.setPositiveButton(getString(R.string.rate_dialog_ok), new j9.b_2(options, this, rateListener));
                    // The neutral button appears only when option a is true, which this setup
                    // always sets earlier with dialogOptions.a = true.
                    if (options.a) {
                        builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new j9.c_2(this, rateListener));
                    }
                    builder.setNegativeButton(getString(R.string.rate_dialog_no), new j9.d_2(this, rateListener));
                    builder.create().show();
                }
            }
        } else {
            // Not cancelable, so back presses and outside touches leave it up; the retry button's
            // ActionClickListener is the only handler wired here.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.check_internet_layout);
            dialog.setCancelable(false);
            // Sized to its content and given the platform dialog animation.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
            final Button retryConn = dialog.findViewById(R.id.retry_connection);
            retryConn.setOnClickListener(new ActionClickListener(this));
            dialog.show();
        }
        bottomBar.setOnItemSelectedListener(new fa.c_2() {
            @Override
            public boolean a(int pos) {
                // 0 Home, 1 Photos, 2 Favorites, put into the content frame as onCreate puts home.
                androidx.fragment.app.Fragment selected = pos == 1 ? new PhotoCategoryFragment()
                        : pos == 2 ? new FavoriteFragment() : new HomeFragment();
                androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(t());
                transaction.e(R.id.contentView, selected);
                transaction.c();
                // Returning true reports the selection as handled.
                return true;
            }
        });

    }

    @Override
    public void onResume() {
        try {
            // appUpdateManager is assigned only in the online branch of onCreate, so it can be null
            // here. The catch keeps that from stopping the resume.
            appUpdateManager.b().a(d7.d_2.a, new MainActivityListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == 1) {
            // Make sure the request was successful
            if (resultCode != RESULT_OK) {
                // Any result other than RESULT_OK for request 1 is shown as its raw number, for
                // example 0 for RESULT_CANCELED.
                Toast.makeText(this, String.valueOf(resultCode), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        this.getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens the system app-details settings page for this package, built from a package: URI.
        if (id == R.id.action_settings) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            return true;
        }
        // Swaps the home layout for the policy layout and loads the bundled asset page; the title
        // set here is the one onBackPressed later matches to restore the app name.
        if (id == R.id.action_policy) {
            setTitle("Terms & Conditions");
            homeLayout.setVisibility(View.GONE);
            policyLayout.setVisibility(View.VISIBLE);
            policyWebView.setWebViewClient(new WebViewClient());
            policyWebView.loadUrl("file:///android_asset/PrivacyPolicy.html");
            policyWebView.getSettings().setJavaScriptEnabled(true);
            return true;
        }
        if (id == R.id.action_exit) {
            showExitDialog();
            return true;
        }

        // Every item, recognized or not, is reported as handled, so unmatched items never reach
        // super.
        return true;
    }

    @Override
    public void onBackPressed() {
        // c(false) is called on the drawer layout before every back action.
        drawerLayout.c(false);
        // Back never calls super, so it never finishes the activity by itself: on home it asks
        // through the exit dialog, and on the policy page it swaps back to home.
        if (homeLayout.getVisibility() == View.VISIBLE) {
            showExitDialog();
        } else if (policyLayout.getVisibility() == View.VISIBLE) {
            policyLayout.setVisibility(View.GONE);
            homeLayout.setVisibility(View.VISIBLE);
        }

        // "Terms & Conditions" is the title the policy menu item sets; either listed title is
        // replaced by the app name.
        if (super.getTitle().equals("PrivacyPolicy") || super.getTitle().equals("Terms & Conditions")) {
            setTitle(getResources().getString(R.string.app_name));
        }

    }

    /**
     * Shares the app's store link as plain text through a chooser.
     */
    public void AppShare() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, getString(R.string.app_name)));
    }

    /**
     * Builds a new exit dialog from the layout on every call.
     */
    public final void showExitDialog() {

        LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.exit_app_layout, null);

        Dialog exitDialog = new Dialog(MainActivity.this, R.style.CustomDialog);
        exitDialog.setContentView(dialogView);
        TextView no = exitDialog.findViewById(R.id.tv_no);
        TextView yes = exitDialog.findViewById(R.id.tv_yes);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming finishes the activity and shows a short toast; the no button only
                // dismisses the dialog.
                finish();
                Toast.makeText(MainActivity.this, "Exit", Toast.LENGTH_SHORT).show();
            }
        });
        exitDialog.show();

    }

}
