/*
 * Requests one random page of photo statuses and shows them in a two-column grid. onViewCreated
 * sets up the spinner, the GridLayoutManager and an empty list, but no adapter.
 * PhotoCategoryLoadListener creates the PhotoAdapter when data arrives, and it also keeps
 * savedPosition and loadingMore up to date as the grid scrolls.
 */
package ui.wallpaper;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoAdapter;

import com.velvivo.bestlifestatus.R;

import s7.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import model.Status;

public class PhotoCategoryFragment extends  Fragment {
    public List<Status> items;
    public PhotoAdapter adapter;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public String category = "mix";
    public String basePath = "/__collections__/";
    public String imageUrl = null;
    /**
     * Position the listener scrolls back to after loading; it starts at the first item.
     */
    public int savedPosition = 0;
    public boolean loadingMore;
    public ProgressBar progressBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_photo_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.loading_photo);
        f3.e_2 loadingIcon = new f3.e_2();
        progressBar.setIndeterminateDrawable(loadingIcon);
        progressBar.setVisibility(View.VISIBLE);

        recyclerView = view.findViewById(R.id.recycleView_dpcategory);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(j(), 2);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        // nextInt(20) gives 0 to 19, so page runs from 1 to 20.
        int page = new Random().nextInt(20)+1;

        h_2 db = h_2.a();
        // With category "mix" and page 7 the path is "__collections__/Final Wallpaper
        // DP/mix7/__collections__/ImageUrl"; b(12) is applied before the listener is attached.
        s7.e_2 imagesRef = db.b("__collections__/Final Wallpaper DP/"+category+page +basePath+"ImageUrl");
        imagesRef.b(12).a(new PhotoCategoryLoadListener(this));

        Log.d("TAG","__collections__/Final Wallpaper DP/"+category+page +basePath+"ImageUrl"+imageUrl);

       }
}
