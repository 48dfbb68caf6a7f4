/*
 * Shows a list of image paths as a grid or strip of pictures, one image view per path. setData
 * supplies the paths. Each bound row hands its path, prefixed with a fixed server address, to
 * ImgUtil, which loads it into the row's image view. Rows have no click handling.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class cpimgadpter extends RecyclerView.Adapter {
    private Context mContext;
    private int typeneme = 1;
    List<String> list = new ArrayList<>();
    private TuihuochildAdpter adpter;
    private SampleListViewClickListener listener;

    public cpimgadpter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show after the next
     * refresh. It must not be null, because getItemCount calls size() on it.
     */
    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.imgitem, parent, false);
        RecyclerView.ViewHolder holder = new cpimgadpter.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        cpimgadpter.ItemViewHolder myHolder = (cpimgadpter.ItemViewHolder) holder;
        // The holder gets the path at this index; position stays below list.size() as reported by
        // getItemCount.
        myHolder.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;

        ItemViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView field from itemView here, so img is ready before any
            // initData call.
            ButterKnife.bind(this, itemView);
        }

        public void initData(String imgPath, int position) {

            // The path is appended as it stands, with no separator added, so a path such as
            // "/a.jpg" must start with a slash to form a valid address.
            ImgUtil.imgWith(mContext, img, "http://www.drugstore.example"+imgPath);

        }

    }
}
