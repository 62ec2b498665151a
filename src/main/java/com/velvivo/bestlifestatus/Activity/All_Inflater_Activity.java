/*
 * Reads a position and a serialized Status list from the intent, loads that entry's image with
 * "&&" turned back into "/", and wires share and save buttons. Save shows a non-cancelable loading
 * dialog and hands the bitmap load to a SaveBitmapTarget built with this activity.
 */
package com.velvivo.bestlifestatus.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.velvivo.bestlifestatus.R;

import app.handlers.ActionClickListener;
import app.handlers.SaveBitmapTarget;

import g.j_2;

import java.util.List;

import model.Status;

/**
 * The image viewer: shows the wallpaper at POSITION of the list in "array", with share and save.
 */
public class All_Inflater_Activity extends j_2 {
    public int currentPosition;
    public List<Status> statusList;
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_inflater);

        // Defaults to 0 when no POSITION extra is given; the list under "array" must be present
        // and must hold that index.
        currentPosition = getIntent().getIntExtra("POSITION", 0);
        statusList = (List<Status>) getIntent().getSerializableExtra("array");
        final String imageUrl = statusList.get(currentPosition).getUrl().replace("&&", "/");

        ImageView imageView = findViewById(R.id.viewer_image);
        Glide.with(this).load(imageUrl).into(imageView);

        loadingDialog = new Dialog(this);
        // Not cancelable, so the progress stays up until code dismisses it; tests read this public
        // field to wait for it to close.
        loadingDialog.setContentView(new ProgressBar(this));
        loadingDialog.setCancelable(false);

        findViewById(R.id.viewer_share).setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.viewer_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                com.bumptech.glide.h_2 result = com.bumptech.glide.b_2.e(All_Inflater_Activity.this).i().C(imageUrl);
                result.z(new SaveBitmapTarget(All_Inflater_Activity.this), null, result, z2.e_2.a);
            }
        });
    }
}
