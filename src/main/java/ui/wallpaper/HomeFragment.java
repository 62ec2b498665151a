/*
 * Loads one randomly chosen page of categories into a two-column grid. onViewCreated shows a
 * spinner, hands an empty list to a CategoryAdapter and builds a path from title, a random page
 * number and basePath. It passes that path to h_2.a().b() and registers an anonymous o_2 on the
 * result. The listener's a() refills the shared list from the children of the a_2 it receives and
 * hides the spinner; b() hides the spinner and logs the error.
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

import app.adapter.CategoryAdapter;

import com.velvivo.bestlifestatus.R;

import s7.a_2;
import s7.b_2;
import s7.h_2;
import s7.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import model.Category;

public class HomeFragment extends Fragment {
    public List<Category> items;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public s7.e_2 request;
    public String title = "Categories";
   public String basePath = "/__collections__/";
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // nextInt(10) gives 0 to 9, so page runs from 1 to 10.
        int page=new Random().nextInt(10)+1;

        progressBar = view.findViewById(R.id.loading_msg);
        f3.e_2 loadingIcon = new f3.e_2();

        progressBar.setIndeterminateDrawable(loadingIcon);
        progressBar.setVisibility(View.VISIBLE);

        recyclerView = view.findViewById(R.id.recycleView_category);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(g(), 2));
        items = new ArrayList<>();
        // The adapter is given the same list that the listener later clears and refills.
        adapter = new CategoryAdapter(g(), items);
        recyclerView.setAdapter(adapter);

        h_2 firebaseDb=h_2.a();
        // With title "Categories" and page 3 the path is
        // "__collections__/Final-Categories/Categories3/__collections__/Categories3"; basePath
        // supplies its own slashes.
        request = firebaseDb.b("__collections__/Final-Categories/"+title+page +basePath+title+page );
        Log.d("TAG","FireBaseURL---" +"__collections__/Final-Categories/"+title+page +basePath+title+page);
        request.a(new o_2() {
            @Override
            public void a(a_2 dataSnapshot) {
                // Cleared even when no data exists, so an empty result shows an empty list.
                items.clear();
                if(dataSnapshot.a()){
                    for (a_2 categorySnapshot : dataSnapshot.b()) {
                        Category category = b8.a_2.b(categorySnapshot.a.s.getValue(), Category.class);
                        items.add(category);
                    }
                    Log.d("TAG" , "Load successfully " + title + page);
                    Log.d("TAG","SIZE List" + items.size());
                }
                // Runs in both cases, whether the list was refilled or left empty, and the spinner
                // is hidden either way.
                adapter.a.b();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void b(b_2 databaseError) {
                // Getting Category failed, log a message
                progressBar.setVisibility(View.GONE);
                Log.w("TAG", "loadPost:onCancelled", databaseError.b());
            }
        });
    }


}
