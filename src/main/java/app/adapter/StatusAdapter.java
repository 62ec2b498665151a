/*
 * Binds status texts into cards, where a tap makes one row the selected row and only that row
 * shows its button bar. ItemClickListener stores the tapped position in selectedPosition and
 * rebinds all rows. onBindViewHolder then compares each position with it to show or hide the bar
 * and attach the button listeners. The download button hands the holder to ActionClickListener
 * kind 0, which draws the card with createBitmapFromView and then calls showInterstitialAd, whose
 * stored ad lives in the static AdManager.interstitialAd shared with the other adapters.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivo.bestlifestatus.R;

import model.Status;
import app.util.AdManager;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    public List<Status> statuses;
    public Context context;
    /**
     * -1 means no row is selected, so every row hides its buttons until the first tap.
     */
    public int selectedPosition = -1;

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_layout, parent, false);
        return new StatusViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Status status = statuses.get(position);
        // The fade animation is set on every bind, including the rebinds a selection change
        // causes.
        holder.cardView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_transition_animation));

        String text = status.getTitle();
        // The regex "\\\\n" matches a literal backslash followed by n, not a newline. These pairs
        // become line breaks before single backslashes are removed, so the n is not left behind:
        // "Hi\nyou" typed with a real backslash shows on two lines. After that, every "#" shows
        // as "@".
        text = text.replaceAll("\\\\n", "\n");
        text = text.replaceAll("\\\\", "");
        text = text.replaceAll("#", "@");

        holder.textView.setText(text);
        // The listener keeps the position passed to this bind, not a live adapter position.
        holder.mainLayout.setOnClickListener(new ItemClickListener(this, position));

        // Only the selected row gets button listeners; other rows keep any listeners an earlier
        // bind set, but their buttons are hidden.
        if (selectedPosition == position) {
            holder.buttonLayout.setVisibility(View.VISIBLE);
            // Fully qualified, so this is app.handlers.ActionClickListener, not the class of that
            // name in this package.
            holder.likeButton.setOnClickListener(new app.handlers.ActionClickListener(this));
            holder.copyButton.setOnClickListener(new CopyShareClickListener(this, status));
            // This package's ActionClickListener runs with kind 0 and saves this holder's card as
            // a JPEG.
            holder.downloadButton.setOnClickListener(new ActionClickListener(this, holder));
            holder.shareButton.setOnClickListener(new CopyShareClickListener(this, holder));
        } else {
            holder.buttonLayout.setVisibility(View.GONE);
        }


    }

    /**
     * This opens nothing itself. c and b clear the static ad, and a calls loadAd(2). context
     * must be an Activity.
     */
    public final void showInterstitialAd() {

        // A new AdManager is made per call and used only for loadAd(2) after dismissal.
        Activity activity = (Activity) context;
        AdManager adManager = new AdManager(activity);

        f4.a_2 interstitialAd = AdManager.interstitialAd;

        // With no stored ad, this method returns without doing anything.
        if (interstitialAd != null) {
            interstitialAd.d(activity);

            interstitialAd.b(new x3.i_2() {
                @Override
                public void c() {

                    Log.d("Ads", "The ad was shown.");
                    AdManager.interstitialAd = null;

                }

                @Override
                public void b(x3.a_2 error) {

                    Log.d("Ads", "The ad failed to show.");
                    AdManager.interstitialAd = null;

                }

                @Override
                public void a() {

                    Log.d("Ads", "The ad was dismissed.");
                    adManager.loadAd(2);

                }
            });
        }
    }


    public StatusAdapter(Context context, List<Status> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public final Bitmap createBitmapFromView(View view) {
        // The bitmap matches the view's current size: a 1080 by 600 card needs 1080 × 600 × 4 =
        // 2,592,000 bytes in ARGB_8888. A zero width or height makes createBitmap throw
        // IllegalArgumentException.
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // layout is called with the view's own current bounds before the view draws onto the
        // canvas.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView textView, likeButton, copyButton, shareButton, downloadButton;
        public ConstraintLayout buttonLayout;
        public RelativeLayout mainLayout;


        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.status_card_view);
            textView = itemView.findViewById(R.id.item_txt_view);
            likeButton = itemView.findViewById(R.id.likeBtn);
            copyButton = itemView.findViewById(R.id.copyTxt);
            shareButton = itemView.findViewById(R.id.share_msg);
            downloadButton = itemView.findViewById(R.id.download_image);
            buttonLayout = itemView.findViewById(R.id.btn_layout);
            mainLayout = itemView.findViewById(R.id.main_viewLayout);

        }
    }
}
