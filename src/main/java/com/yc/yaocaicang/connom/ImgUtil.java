/*
 * Static Glide helpers that each load a URI into an ImageView with a different shape and fallback
 * image. imgWithhead and imgWiths both crop to a circle and differ only in the placeholder and
 * error resource. imgWith center-crops without rounding, loadImgCode loads with no crop or
 * fallback, and imgWithitem and imgWithrand10 skip Glide entirely when the URI is empty.
 */
package com.yc.yaocaicang.connom;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.GlideApp;
import com.yc.yaocaicang.R;

public class ImgUtil {

    private static Context getGlobalContext() {
        return App.getApplication();
    }

    public static void imgWithhead(Context context, ImageView imageView, String uri) {
        // The circle crop is set as the default options of the request manager for this context.
        // centerCrop and the launcher-icon fallbacks are then added per request.
        GlideApp.with(context)
                .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                .load(uri)
                .centerCrop()
                .dontAnimate()
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round)
                .into(imageView);
    }

    public static void imgWiths(Context context, ImageView imageView, String uri) {
        GlideApp.with(context)
                .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                .load(uri)
                .centerCrop()
                .dontAnimate()
                .error(R.mipmap.poto)
                .placeholder(R.mipmap.poto)
                .into(imageView);
    }

    public static void imgWith(Context context, ImageView imageView, String uri) {
        GlideApp.with(context)
                .load(uri)
                .centerCrop()
                .dontAnimate()
                .error(R.mipmap.poto)
                .placeholder(R.mipmap.poto)
                .into(imageView);
    }

    /**
     * Has no placeholder, error image or crop. dontAnimate is kept so the loaded image appears
     * without a transition.
     */
    public static void loadImgCode(Context context, ImageView imageView, String url) {
        GlideApp.with(context)
                .load(url)
                .dontAnimate()
                .into(imageView);
    }

    public static void imgWithitem(Context context, ImageView imageView, String uri) {
        // A null or empty URI shows the placeholder resource immediately instead of starting a
        // request.
        if (TextUtils.isEmpty(uri)) {
            imageView.setImageResource(R.mipmap.poto);
        } else {
            GlideApp.with(context)
                    .load(uri)
                    .centerCrop()
                    .dontAnimate()
                    .error(R.mipmap.poto)
                    .placeholder(R.mipmap.poto)
                    .into(imageView);
        }
    }

    public static void imgWithrand10(Context mContext, ImageView imageView, String uri) {
        if (TextUtils.isEmpty(uri)) {
            imageView.setImageResource(R.mipmap.poto);
        } else {
            // The 10dp radius is converted to pixels. At density 3, for example, that is a 30px
            // corner radius.
            CornerTransform transformation = new CornerTransform(mContext, DensityUtil.dp2px(10));
            //四个角都绘制圆角
            transformation.setNeedCorner(true, true, true, true);
            // Here the placeholder is a color resource, and no error image is set, unlike the
            // other helpers.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.color.color_d)
                    .transform(transformation);
            Glide.with(mContext)
                    .asBitmap()
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
}
