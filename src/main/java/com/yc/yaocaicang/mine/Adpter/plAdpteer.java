/*
 * Lists the user's comments, one row each with the text, a reviewed or not-reviewed label, the
 * update time and an action view. setData(List) supplies the comments, and setData(int) stores
 * ordertype and redraws. Each row fills its views from the comment at its position, and a tap on
 * the action view reports R.id.cz and the row's index to the listener, if one is set.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.UsercommentListRsp;

import java.util.ArrayList;
import java.util.List;

public class plAdpteer extends RecyclerView.Adapter {
    private Context mContext;
    private int ordertype = 0;
    List<UsercommentListRsp.DataBeanX.DataBean> list = new ArrayList<>();
    private SellchildAdpter adpter;
    private SampleListViewClickListener listener;

    public plAdpteer(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener=listener;

    }

    /**
     * The list reference is kept and logged through L.i. A null list would make getItemCount throw
     * on size().
     */
    public void setData(List<UsercommentListRsp.DataBeanX.DataBean> list) {
        this.list = list;
        L.i(list);
        notifyDataSetChanged();
    }

    /**
     * Stores the value and redraws all rows. In the bind path shown, it is only logged.
     */
    public void setData(int ordertype) {
        this.ordertype=ordertype;
        L.i(ordertype);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so an empty list gives 0 rows.
        if (list.size()!=0){
            return list.size();
        }else{
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pl, parent, false);
        RecyclerView.ViewHolder holder = new plAdpteer.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       plAdpteer.ItemViewHolder myHolder = (plAdpteer.ItemViewHolder) holder;
        // The index comes from RecyclerView and stays below getItemCount(), so it always falls
        // inside the list.
        myHolder.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.cz)
        TextView cz;
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }



        public void initData(UsercommentListRsp.DataBeanX.DataBean bean, int position) {
            L.i(ordertype);
            content.setText(""+bean.getContent());
            // TextUtils.equals accepts null. Only the exact value "no" gives the not-reviewed
            // label; "yes", any other text or null all give the reviewed label.
            if (TextUtils.equals("no",bean.getPassed())){
                status.setText("未审核");
            }else{
                status.setText("已审核");
            }
            // The raw value is set as is, with no empty-string prefix as the content line above
            // uses.
            time.setText(bean.getUpdatetime());
            // Checking for null here means a tap does nothing when no listener was given. position
            // is the row index captured at this bind.
            cz.setOnClickListener(view -> {
                if (listener!=null){
                    listener.onItemIdClick(R.id.cz,position);
                }
            });
        }

    }


}
