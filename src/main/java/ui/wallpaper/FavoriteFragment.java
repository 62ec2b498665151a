/*
 * Shows the favorites as a two-column grid. It inflates the layout, shows a spinner and gives an
 * empty list to a FavoriteAdapter. It then builds a path from basePath and StatusFlags.token,
 * passes it to h_2.a().b() and registers a FavoriteLoadListener on the result. The listener reads
 * and writes this fragment's public fields (items, adapter, loadingBar, favText, favBox), so all
 * of them are assigned in onViewCreated before the listener is registered.
 */
package ui.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FavoriteAdapter;

import com.velvivo.bestlifestatus.R;

import util.FavoriteItem;
import app.util.StatusFlags;

import java.util.ArrayList;
import java.util.List;

import s7.h_2;

public class FavoriteFragment extends Fragment {
    public List<FavoriteItem> items;
    public RecyclerView recyclerView;
    public FavoriteAdapter adapter;
    public s7.e_2 request;
    /**
     * Used only in the listener's log message; it plays no part in the path.
     */
    public String title = "Categories";
    public String basePath = "/__collections__/";
    public ProgressBar loadingBar;
    public TextView favText;
    public ImageView favBox;



    public FavoriteFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_favorite, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        favText = view.findViewById(R.id.fav_txt);
        favBox = view.findViewById(R.id.fav_box);
        loadingBar = view.findViewById(R.id.fav_loading);
        f3.e_2 loadingIcon = new f3.e_2();
        loadingBar.setIndeterminateDrawable(loadingIcon);
        loadingBar.setVisibility(View.VISIBLE);

        recyclerView = view.findViewById(R.id.fav_recycleView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(g(), 2));
        // The adapter gets this same list, and the listener clears and refills it in place, so it
        // must not be replaced by a new list.
        items = new ArrayList<>();

        adapter = new FavoriteAdapter(g(), items);
        recyclerView.setAdapter(adapter);

        h_2 firebaseDb =   h_2.a();
        // Path is basePath + "FavoriteList/" + StatusFlags.token, i.e.
        // "/__collections__/FavoriteList/" followed by that value.
        request = firebaseDb.b(basePath+"FavoriteList/"+ StatusFlags.token);

        request.a(new FavoriteLoadListener(this));
    }

}
