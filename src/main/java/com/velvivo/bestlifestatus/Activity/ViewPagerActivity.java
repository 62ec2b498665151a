/*
 * Shows wallpapers in a two-column grid read from the database. onCreate picks a random page from
 * 1 to 20. loadPage then reads every entry under the ImageUrl node for the category and page,
 * appends each one as a Status and remembers the last key. loadWallpapers builds a query over the
 * same node, either from its start or from startKey, and passes the results to
 * ViewPagerPostsListener. When lastKey equals startKey it resets the keys and restarts loadPage on
 * a new random page.
 */
package com.velvivo.bestlifestatus.Activity;

import a8.k_2;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FeedAdapter;

import c8.i_2;

import com.velvivo.bestlifestatus.R;

import f8.g_2;
import f8.n_2;
import f8.r_2;

import g.j_2;
import model.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.handlers.ViewPagerPostsListener;
import app.util.AdManager;

import s7.h_2;
import s7.m_2;
import s7.o_2;

public class ViewPagerActivity extends j_2 {
    public FeedAdapter wallpaperAdapter;
    public int currentPage, previousPage;
    public List<Status> pendingWallpapers, loadedWallpapers;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public boolean isLoading;
    public ProgressBar progressBar;
    public LinearLayout bannerLayout;

    /**
     * For category "mix" and page 7 the node read is __collections__/Final Wallpaper
     * DP/mix7/__collections__/ImageUrl; loadPage and loadWallpapers both build this same path.
     */
    public String category = "mix", collectionPath = "/__collections__/";
    public String startKey = null;

    /**
     * Starts as the text "null" rather than null, so while startKey is still null the equality
     * test in loadWallpapers is false and the first query runs.
     */
    public String lastKey = "null";
    public int savedPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        setTitle("Download Wallpaper");
        Objects.requireNonNull(x()).o(true);
        Objects.requireNonNull(x()).n(true);

        getIntent().getStringExtra("category");
        bannerLayout = findViewById(R.id.banner_viewPager);

        progressBar = findViewById(R.id.progressbar);

        f3.e_2 progressDrawable = new f3.e_2();
        progressBar.setIndeterminateDrawable(progressDrawable);
        // nextInt(20) yields 0 to 19, so the page is 1 to 20; previousPage keeps it for the
        // restart in loadWallpapers.
        int page = new Random().nextInt(20) + 1;

        currentPage = page;
        previousPage = currentPage;
        loadPage(currentPage);

        AdManager adManager = new AdManager(this);
        adManager.loadBanner(bannerLayout);

        pendingWallpapers = new ArrayList<>();
        loadedWallpapers = new ArrayList<>();

        recyclerView = findViewById(R.id.recycleView_fbItem);
        recyclerView.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public final void loadPage(final int page) {
        progressBar.setVisibility(View.VISIBLE);
        final s7.e_2 imageRef = h_2.a().b("__collections__/Final Wallpaper DP/" + category + page + collectionPath + "ImageUrl");
        imageRef.a(new o_2() {

            @Override
            public void a(s7.a_2 snapshot) {
                // When a() is false, only the progress bar is hidden and no query follows.
                if (snapshot.a()) {
                    for (s7.a_2 imageSnapShot : snapshot.b()) {
                        Status image = b8.a_2.b(imageSnapShot.a.s.getValue(), Status.class);
                        loadedWallpapers.add(image);
                        // Overwritten for each child, so after the loop lastKey holds the key of
                        // the last child returned.
                        lastKey = imageSnapShot.c();
                    }
                    Log.d("TAG", "successfully " + lastKey);

                    Log.d("TAG", "List W-- " + loadedWallpapers.size());
                    Log.d("TAG", "LastKey" + category + page + collectionPath + "ImageUrl" + lastKey);

                    // loadWallpapers is reached only after a successful read, and it rebuilds the
                    // same path from the activity's fields.
                    loadWallpapers(ViewPagerActivity.this, page);

                } else {
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void b(s7.b_2 databaseError) {
                progressBar.setVisibility(View.GONE);
                Log.w("TAG", "loadPost:onCancelled", databaseError.b());
            }

        });
    }

    public static void loadWallpapers(final ViewPagerActivity activity, final int page) {

        final m_2 imageRef = h_2.a()
                .b("__collections__/Final Wallpaper DP/" + activity.category + page + activity.collectionPath + "ImageUrl");
        final m_2 orderedRef = imageRef.c();
        final m_2 query;

        // With no startKey the query is the ordered reference with b(8) applied; otherwise the
        // branch below checks and copies the query parameters.
        if (activity.startKey == null) {
            query = orderedRef.b(8);
        } else {
            // start at the last loaded key and take the first 8 entries
            String startkey = activity.startKey;
            n_2 startNode;
            if (startkey != null) {
                startNode = new r_2(startkey, g_2.w);
            } else {
                startNode = g_2.w;
            }
            // These checks reject a start value that is not simple, a start already set on the
            // ordered reference, and a start combined with other bounds and a limit.
            if (!startNode.w() && !startNode.isEmpty()) {
                throw new IllegalArgumentException("Can only use simple values for startAt() and startAfter()");
            }
            if (orderedRef.c.i()) {
                throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
            }
            i_2 params = orderedRef.c;
            k_2.b(startNode.w() || startNode.isEmpty(), "");
            k_2.b(!(startNode instanceof f8.l_2), "");
            // Parameters are copied with a() before they are changed, and the final query is a new
            // m_2 built from the ordered reference's a, b and d fields plus the limit copy.
            i_2 startParams = params.a();
            startParams.c = startNode;
            startParams.d = null;
            if (startParams.i() && startParams.g() && startParams.h() && !(startParams.h() && startParams.b != 0)) {
                throw new IllegalArgumentException("Can't combine startAt(), startAfter(), endAt(), endBefore(), and limit(). Use limitToFirst() or limitToLast() instead");
            }
            orderedRef.d(startParams);
            k_2.b(startParams.j(), "");
            x7.k_2 repo = orderedRef.a;
            x7.h_2 path = orderedRef.b;
            boolean orderByCalled = orderedRef.d;
            k_2.b(startParams.j(), "Validation of queries failed.");
            if (startParams.h()) {
                throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
            }
            i_2 limitParams = startParams.a();
            limitParams.a = 8;
            limitParams.b = 1;
            query = new m_2(repo, path, limitParams, orderByCalled);
        }
        // A lastKey equal to startKey is the restart signal; otherwise ViewPagerPostsListener
        // receives the query results for this page.
        if (!activity.lastKey.equals(activity.startKey)) {
            query.a(new ViewPagerPostsListener(activity, page));
        } else {
            // no new entries: restart from another random page
            Log.w("TAG", "Last Key.." + activity.lastKey + "===" + activity.startKey);
            int newPage = new Random().nextInt(20) + 1;
            // Only one redraw is made, so the new page can still equal previousPage, with a 1 in
            // 20 chance on that second draw.
            if (newPage == activity.previousPage) {
                newPage = new Random().nextInt(20) + 1;
            }
            activity.startKey = null;
            activity.lastKey = "null";
            activity.currentPage = newPage;
            activity.previousPage = newPage;
            // pendingWallpapers is emptied here, while loadedWallpapers keeps its entries and
            // loadPage appends to it.
            activity.pendingWallpapers.clear();
            activity.loadPage(activity.currentPage);
        }

    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly, without calling super.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar also finishes the activity; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
