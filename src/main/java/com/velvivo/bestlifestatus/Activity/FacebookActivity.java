/*
 * Shows a vertical list of Status posts for the category named in the launching intent, reading
 * one randomly chosen page of a remote collection at a time. onCreate picks the first page number
 * from the "random" extra and an offset. It then checks connectivity and either loads a banner and
 * that page, or shows a retry dialog. Once the first page is shown, a scroll listener calls
 * loadRandomPage when a drag reaches the end of the list. loadRandomPage clears posts, picks
 * another page and hands the results to FacebookPostsListener. The fields posts, currentPage,
 * randomRange and pageOffset are shared by all three.
 */
package com.velvivo.bestlifestatus.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StatusAdapter;
import app.util.AdManager;
import app.handlers.ActionClickListener;
import app.handlers.FacebookPostsListener;
import model.Status;

import com.velvivo.bestlifestatus.R;

import g.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import s7.a_2;
import s7.b_2;
import s7.e_2;
import s7.h_2;
import s7.o_2;

public class FacebookActivity extends j_2 {
    /**
     * Used when the intent has no "random" extra; Random.nextInt needs a positive bound, so
     * callers must pass a "random" value above zero.
     */
    public static final int DEFAULT_VALUE = 0;
    public String category;
    public List<Status> posts;
    public StatusAdapter postAdapter;
    public RecyclerView recyclerView;
    public LinearLayout bannerAdsLayout;

    /**
     * Set when a drag starts and cleared when an end-of-list load fires, so a further page is only
     * requested after a fresh drag.
     */
    public boolean loadingMore;

    public LinearLayoutManager layoutManager;
    public ProgressBar loadingBar;

    public e_2 pageQuery;
    /**
     * Inserted between the category and "Page<n>" when the collection path is built.
     */
    public String collectionSuffix = "/__collections__/";
    /**
     * Always lies in pageOffset to pageOffset + randomRange - 1.
     */
    public int currentPage;
    public int randomRange;
    public int pageOffset;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_facebook);

        Objects.requireNonNull(x()).o(true);
        Objects.requireNonNull(x()).n(true);


        loadingBar = findViewById(R.id.loading_fb);
        f3.e_2 progressDrawable = new f3.e_2();
        loadingBar.setIndeterminateDrawable(progressDrawable);
        loadingBar.setVisibility(View.VISIBLE);

        bannerAdsLayout = findViewById(R.id.banner_ads_fb);
        recyclerView = findViewById(R.id.recycleView_fbItem);
        Intent intent = this.getIntent();

        category = intent.getStringExtra("category");
        randomRange = intent.getIntExtra("random", DEFAULT_VALUE);

        setTitle(category);

        // For example, random 10 gives offset 1 and pages 1 to 10, while random 5 gives offset 21
        // and pages 21 to 25.
        if (randomRange > 6) {
            pageOffset = 1;
        } else {
            pageOffset = 21;
        }
        currentPage = new Random().nextInt(randomRange) + pageOffset;

        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        posts = new ArrayList<>();


        // The network must be present, connected and available; otherwise nothing is queried and
        // the retry dialog is shown instead.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {

            AdManager adManager = new AdManager(FacebookActivity.this);
            adManager.loadBanner(bannerAdsLayout);
            // With category "Love" and page 3, the path is
            // "__collections__/Final-Quote-Status/Love/__collections__/Page3".
            pageQuery = h_2.a().b("__collections__/Final-Quote-Status/" + category + collectionSuffix + "Page"+ currentPage);
            Log.d("TAG", "__collections__/Final-Quote-Status/" + category + collectionSuffix + "Page"+ currentPage);
            pageQuery.a(new o_2() {

                @Override
                public void a(a_2 resultSnapshot) {
                    // When a() is false, no posts are added and no adapter is set; the loading bar
                    // is hidden.
                    if (resultSnapshot.a()) {
                        for (a_2 childSnapshot : resultSnapshot.b()) {
                            // Each element iterated from the result is converted into a Status and
                            // appended to the shared posts list.
                            Status status = b8.a_2.b(childSnapshot.a.s.getValue(), Status.class);
                            posts.add(status);
                        }
                        Log.d("Load", "Load successfully " + null);
                        // The adapter is built once here around the same posts list that
                        // loadRandomPage later clears and refills.
                        postAdapter = new StatusAdapter(FacebookActivity.this, posts);
                        recyclerView.setAdapter(postAdapter);

                        loadingBar.setVisibility(View.GONE);
                        postAdapter.a.b();

                        // Listen for scroll actions
                        RecyclerView.p_2 scrollListener = new RecyclerView.p_2() {
                            @Override
                            public void a(RecyclerView recyclerView, int newState) {
                                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    loadingMore = true;
                                }
                            }

                            @Override
                            public void b(RecyclerView recyclerView, int dx, int dy) {
                                // The end is reached when firstVisibleItemPosition plus
                                // visibleItemCount equals totalItemCount, for example 15 + 5 ==
                                // 20.
                                int firstVisibleItemPosition = layoutManager.U0();
                                int visibleItemCount = layoutManager.x();
                                int totalItemCount = layoutManager.I();

                                // Check if you've reached the end of the list
                                if (loadingMore && (firstVisibleItemPosition + visibleItemCount == totalItemCount)) {
                                    // Cleared before loading, so later scroll callbacks from the
                                    // same gesture do not start a second load.
                                    loadingMore = false;
                                    loadRandomPage(FacebookActivity.this);
                                }
                            }
                        };
                        // The listener is registered only after the first page loads successfully.
                        recyclerView.h(scrollListener);
                    } else {
                        // The list stays empty and no scroll listener is added, so no further
                        // pages are ever requested.
                        loadingBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void b(b_2 databaseError) {
                    loadingBar.setVisibility(View.GONE);
                    Log.w("TAG", "loadPost:onCancelled", databaseError.b());
                }
            });

        } else {
            // setCancelable(false) keeps back presses and outside touches from closing the dialog,
            // leaving the retry button as the way forward.
            Dialog dialog = new Dialog(FacebookActivity.this);
            dialog.setContentView(R.layout.check_internet_layout);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;

            Button retryButton = dialog.findViewById(R.id.retry_connection);

            retryButton.setOnClickListener(new ActionClickListener(FacebookActivity.this));

            dialog.show();
        }
    }

    /**
     * Clears posts before querying, so the list is empty until FacebookPostsListener receives the
     * new page. A page equal to currentPage is drawn again only once, and that second draw is used
     * even if it repeats.
     */
    public static void loadRandomPage(FacebookActivity activity) {
        activity.loadingBar.setVisibility(View.VISIBLE);

        activity.posts.clear();
        // Uses the same range as onCreate, pageOffset to pageOffset + randomRange - 1.
        int newRandomPage = new Random().nextInt(activity.randomRange) + activity.pageOffset;

        // Nếu trùng với currentPage thì lấy số ngẫu nhiên thêm một lần
        if (activity.currentPage == newRandomPage) {
            newRandomPage = new Random().nextInt(activity.randomRange) + activity.pageOffset;
        }

        // Gán giá trị mới cho currentPage
        activity.currentPage = newRandomPage;

        // Khởi tạo pageQuery trỏ tới trang con mới
        activity.pageQuery = h_2.a().b("__collections__/Final-Quote-Status/" + activity.category + activity.collectionSuffix + "Page" + activity.currentPage);
        Log.d("TAG", "__collections__/Final-Quote-Status/" + activity.category + activity.collectionSuffix + "Page" + activity.currentPage);
        // Results go to FacebookPostsListener rather than to an inline callback like the one in
        // onCreate.
        activity.pageQuery.a(new FacebookPostsListener(activity));
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly instead of running the default back handling.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home/up button closes the activity; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
