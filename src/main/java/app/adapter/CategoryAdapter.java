/*
 * Shows each category's name and thumbnail, and on a tap may show the shared interstitial before
 * opening FacebookActivity for that category. When AdManager.interstitialAd is null the category
 * opens at once; otherwise d is called on the ad and openCategory runs from the callback that logs
 * a failure or the one that logs dismissal. The opened activity gets the category name plus a
 * number: 6 for six listed quote names and 26 for every other name.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivo.bestlifestatus.Activity.FacebookActivity;
import com.velvivo.bestlifestatus.R;

import model.Category;
import app.util.AdManager;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public Context context;
    public List<Category> categories;

    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_item_layout, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.titleView.setText(category.name);

        try {
            // Each "&&" in the thumbnail URL becomes "/" before loading; any exception is only
            // logged, and the image view keeps whatever it showed.
            Glide.with(context).load(category.thumb.replace("&&", "/")).into(holder.imageView);
            Log.d("TAG","On glide---" + category.thumb.replace("&&", "/"));
        }catch (Exception e){
            Log.d("TAG","On glide Ex---" + e);
        }

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public ImageView imageView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.category_title_item);
            imageView = itemView.findViewById(R.id.category_image_item);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {


            // context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) context;
            // A new AdManager is made on each tap and is used only for loadAd(2) after dismissal.
            AdManager adManager = new AdManager(activity);

            f4.a_2 interstitialAd = AdManager.interstitialAd;

            if (interstitialAd != null) {

                interstitialAd.d(activity);
                interstitialAd.b(new x3.i_2() {
                    @Override
                    public void c() {

                        Log.d("Ads", "The ad was shown.");
                        // Clearing the shared static field makes later taps here, or in any
                        // adapter that reads it, open directly until something stores a new ad.
                        AdManager.interstitialAd = null;

                    }

                    @Override
                    public void b(x3.a_2 error) {

                        Log.d("Ads", "The ad failed to show.");
                        openCategory();

                    }

                    @Override
                    public void a() {

                        Log.d("Ads", "The ad was dismissed.");
                        openCategory();

                        // loadAd(2) runs only after openCategory has started the activity.
                        adManager.loadAd(2);

                    }
                });
            } else {
                openCategory();
            }


        }

        public final void openCategory() {
            // If the row is no longer bound, getAdapterPosition returns RecyclerView.NO_POSITION
            // (-1) and categories.get throws.
            int pos = getAdapterPosition();
            Category category = categories.get(pos);
            Intent intent;
            int random;
            // Names match exactly and case-sensitively: "Facebook Quote" gives 6, while "facebook
            // quote" gives 26. Both branches start FacebookActivity with the same category extra.
            if (category.name.equals("Whatsapp Quote") || category.name.equals("Royal Attitude Quote") || category.name.equals("Motivational Quotes") || category.name.equals("Good Night Quote") || category.name.equals("Good Morning Quote") || category.name.equals("Facebook Quote")) {
                intent = new Intent(context, FacebookActivity.class);
                intent.putExtra("category", category.name);
                random = 6;
            } else {
                intent = new Intent(context, FacebookActivity.class);
                intent.putExtra("category", category.name);
                random = 26;
            }
            intent.putExtra("random", random);
            context.startActivity(intent);
        }
    }
  }
