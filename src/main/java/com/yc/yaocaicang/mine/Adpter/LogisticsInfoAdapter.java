/*
 * Draws a tracking timeline from a list of entries, showing each entry's text and time. The first
 * row is coloured color_60d and marked by iv_new, while later rows use color_868 and iv_old, and
 * the connecting lines are trimmed at both ends. The entry list is held both by the base adapter
 * and in data, and the size of data decides which row is last.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.mine.Rsp.expressRsp;

import java.util.List;

public class LogisticsInfoAdapter  extends BaseQuickAdapter<expressRsp.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;
    private List<expressRsp.DataBeanX.DataBean> data;

    public LogisticsInfoAdapter(Context context, int resLayoutId, List<expressRsp.DataBeanX.DataBean> data) {
        super(resLayoutId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final expressRsp.DataBeanX.DataBean item) {

        int infoColor = context.getResources().getColor(helper.getLayoutPosition() == 0 ? R.color.color_60d : R.color.color_868);
        // Example with three entries: row 0 shows iv_new, hides the short line and shows both
        // lower lines. Row 1 shows iv_old and all lines, and row 2 shows iv_old and only the short
        // line. A single entry shows neither icon nor any line. setVisible false hides a view but
        // keeps its space, whereas setGone false removes it from layout.
        helper.setGone(R.id.iv_new, helper.getLayoutPosition() == 0 && data.size() > 1)
                .setGone(R.id.iv_old, helper.getLayoutPosition() != 0 && data.size() > 1)
                .setVisible(R.id.v_short_line, helper.getLayoutPosition() != 0)
                .setGone(R.id.v_long_line, helper.getLayoutPosition() != data.size() - 1)
                .setGone(R.id.v_bottom_line, helper.getLayoutPosition() != data.size() - 1)
                .setTextColor(R.id.tv_info, infoColor)
                .setTextColor(R.id.tv_date, infoColor)
                .setText(R.id.tv_info, item.getContext())
                .setText(R.id.tv_date,item.getTime());
    }
}
