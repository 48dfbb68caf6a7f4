// Stand-in for the ImageZoom library (com.liji.imagezoom), not the real one: a full-screen dialog showing
// the picture at the given position; a tap closes it.
package com.liji.imagezoom.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public final class ImageZoom {

    private ImageZoom() {
    }

    public static void show(Context context, int position, List<String> urls) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        Glide.with(context).load(urls.get(position)).into(image);
        dialog.setContentView(image);
        dialog.show();
    }
}
