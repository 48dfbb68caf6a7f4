/*
 * Shows a list of image paths as swipeable pages. addAction reads the paths and the start position
 * from the launching Intent. It then installs an anonymous PagerAdapter that builds one ImageView
 * per page, adding it on creation and removing it on destruction. Finally it jumps to the start
 * page. initData does nothing.
 */
package com.yc.yaocaicang.mine.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;

import java.util.List;

/**
 * 资质图片查看：左右滑动浏览 imageUrls，从第 index 张开始
 */
public class ImageShowActivity extends BaseActivity {

    /**
     * Filled by ButterKnife from R.id.vp; addAction uses it directly and needs it to be non-null.
     */
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_image_show);
    }

    @Override
    protected void addAction() {
        // The launching Intent must carry "imageUrls": getStringArrayListExtra returns null
        // without it, and getCount would then throw on size().
        List<String> imageUrls = getIntent().getStringArrayListExtra("imageUrls");
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so identity comparison is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(ImageShowActivity.this);
                // Each entry is appended to a fixed host prefix, so it must already hold the path
                // part that follows that prefix.
                ImgUtil.imgWith(ImageShowActivity.this, iv, "http://www.shop.example" + imageUrls.get(position));
                // ViewPager expects instantiateItem to attach the page itself; destroyItem removes
                // that same view.
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Called after setAdapter so the count is known. ViewPager clamps an index outside
        // 0..count-1, and a missing "index" extra starts at page 0.
        vp.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void initData() {

    }
}
