/*
 * Lists the products of one order as editable review rows. Each row shows the product's picture,
 * name, price, spec and quantity, plus a star bar and a text field. The row widgets write straight
 * back into the DetailsBean they show: star changes set its comment level and typed text sets its
 * content. The caller can therefore read the finished reviews from the same objects it passed to
 * setData. Because holders are recycled, initData removes the previous watcher before filling the
 * text field and then attaches a new one bound to the current item.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.OrderlistRsp;

import java.util.ArrayList;
import java.util.List;

public class CommentchidAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;


    private int poss = 0;
    private int type = 2;
    private int type_pos = 0;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    List<OrderlistRsp.DataBeanX.DataBean.DetailsBean> list = new ArrayList<>();


    public CommentchidAdpter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only the list holding the entries belongs to the adapter; the entry objects are the
     * caller's, so edits made in the rows show through the caller's references.
     */
    public void setData(List<OrderlistRsp.DataBeanX.DataBean.DetailsBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(int poss) {
        this.poss = poss;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_child, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        h.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sp_img)
        ImageView sp_img;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.tv_spgg)
        TextView tv_spgg;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.all)
        RelativeLayout all;
        @BindView(R.id.start1)
        XLHRatingBar start;
        @BindView(R.id.user_et)
        EditText etContent;

        // Watcher currently attached to etContent, detached when the holder is rebound
        private TextSwitcher textWatcher;

        ItemViewHolder(@NonNull View viewHolder) {
            super(viewHolder);

            ButterKnife.bind(this, itemView);
        }

        public void initData(OrderlistRsp.DataBeanX.DataBean.DetailsBean model, int position) {
            // Requires a product with at least one thumbnail path, since the first path is read
            // and appended to a fixed host prefix; an empty path list throws here.
            ImgUtil.imgWithrand10(mContext, sp_img, "http://www.herbstore.example" + model.getProduct().getThumbPic().get(0));
            tvname.setText(model.getProduct().getTyNames() + "");
            price.setText("￥" + model.getCur_price());
            tv_spgg.setText("规格：" + model.getProductStandard() + "");
            num.setText("X" + model.getGoodsNums() + "");
            // This has to happen before setText below. Otherwise the old watcher would fire on the
            // new text and write it into the item of the row shown before.
            if (textWatcher != null) {
                etContent.removeTextChangedListener(textWatcher);
            }
            // Without saved text, the stars show the stored level (5 if none) and the field is
            // cleared, so a recycled holder doesn't show another row's input.
            if (!TextUtils.isEmpty(model.getContent())) {
                start.setRating(model.getProductCommentLevel());
                etContent.setText(model.getContent());
            }else{
                // For example, a stored level of 0 shows 5 stars, but the item's level stays 0
                // until the user moves the bar.
                start.setRating(model.getProductCommentLevel() > 0 ? model.getProductCommentLevel() : 5);
                etContent.setText("");
            }
            // Registered on every bind with this row's model captured, so rating changes go to the
            // item currently shown.
            start.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
                @Override
                public void onChange(float rating, int starCount) {
                    // ratings below 3 stars are not allowed
                    if (rating < 3) {
                        // Resetting to 3 leaves the item's stored level unchanged. A rating of 3
                        // or more is cast to int before storing, so 4.5 stores 4.
                        start.setRating(3);
                    } else {
                        model.setProductCommentLevel((int) rating);
                    }


                }
            });
            // Attached only after the text was set above, so filling the field is not written back
            // as user input.
            textWatcher = new TextSwitcher(this, model);
            etContent.addTextChangedListener(textWatcher);
        }

        // Writes the typed review text back into the item.
        class TextSwitcher implements TextWatcher {

            private RecyclerView.ViewHolder mHolder;
            private OrderlistRsp.DataBeanX.DataBean.DetailsBean bean;

            public TextSwitcher(RecyclerView.ViewHolder holder, OrderlistRsp.DataBeanX.DataBean.DetailsBean bean) {
                this.mHolder = holder;
                this.bean = bean;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change replaces the whole content with the field's current text, so the
                // item always holds the full text, including an empty string after clearing.
                this.bean.setContent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }

    }

}
