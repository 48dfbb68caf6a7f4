/*
 * Holds app-wide constants (server bases, storage keys, network timeouts and refresh-layout
 * settings) together with static helpers. goToMorePage turns a jump descriptor into either a tab
 * switch in MainActivity or the launch of a detail or login screen. The remaining helpers convert
 * status codes into display labels and return an empty string for any code they do not list.
 */
package com.yc.yaocaicang.connom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.home.GooddetActivity;
import com.yc.yaocaicang.home.StoredetailsActivity;
import com.yc.yaocaicang.login.LogintypeActivity;

import org.greenrobot.eventbus.EventBus;

public class  GlobalData {

    /**
     * 基本
     */
    public static final String base = "http://admin.backend.example/";
    public static final String rebaseUrl = "http://m.app.example/api/";//线上
    public static final String debugbaseUrl = "http://dev.app.example/api/";//开发
    public static final String imgHost = "https://images.app.example/";
    /**
     * Kept as a String rather than an int.
     */
    public static final String page_size = "8";

    public static final String spName = "cmr_rc";
    public static final String baseUser = "baseUser";
    public static final String personInfo = "personInfo";


    public static final String imgUrl = "http://www.app.example";

    public static final String URL_BASE = "URL_BASE";
    public static final String IMG_CODE_URL = "http://m.app.example/captcha";

    /**
     * 网络请求
     */
    public static final long writeTimeout = 30;
    public static final long readTimeout = 30;
    public static final long connectTimeout = 45;//超时


    /**
     * RefreshLayout
     */
    public static final float refreshLayout_headerHeight = 40;
    public static final float refreshLayout_footerHeight = 40;
    public static final int refreshLayout_autoRefresh = 0;//0 为关闭自动刷新
    public static final int refreshLayout_reboundDuration = 20;


    /**
     * Routes on jumpType. Values 0 to 2 open the tab with the same index, 5 opens tab 3 and 7
     * opens tab 4. Value 3 opens store details and 4 opens goods details, each with jumpNo as the
     * "id" extra, and 6 opens the login-type screen. Any other value does nothing; for example,
     * jumpType 5 calls startMainFragment(context, 3).
     */
    public static void goToMorePage(Context mContext, JumpBean jumpBean) {

        switch (jumpBean.getJumpType()) {
            case 0:
                startMainFragment(mContext, 0);
                break;
            case 1:
                startMainFragment(mContext, 1);
                break;
            case 2:
                startMainFragment(mContext, 2);
                break;
            case 3:
                Intent stintent = new Intent();
                stintent.setClass(mContext, StoredetailsActivity.class);
                // Concatenating with "" passes the jump number to the detail screen as a string
                // extra.
                stintent.putExtra("id", "" + jumpBean.getJumpNo());
                mContext.startActivity(stintent);
                break;
            case 4:
                Intent intent = new Intent();
                intent.setClass(mContext, GooddetActivity.class);
                intent.putExtra("id", "" + jumpBean.getJumpNo());
                mContext.startActivity(intent);
                break;

            case 5:
                startMainFragment(mContext, 3);
                break;
            case 6:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, LogintypeActivity.class);
                mContext.startActivity(intent1);
                break;
            case 7:
                startMainFragment(mContext, 4);
                break;
        }
    }

    /**
     * 切换到主页中对应的页面
     *
     * @param type 页面序号
     */
    private static void startMainFragment(Context context, int type) {
        try {
            // The cast to Activity throws ClassCastException for a non-Activity context, such as
            // the application context. That exception is caught below and only logged, so nothing
            // is switched.
            if ((Activity) context instanceof MainActivity) {
                ((MainActivity) context).showHideFragment(type);
            } else {
                Intent intent = new Intent(context, MainActivity.class);
                //防止每次重复创建
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type", type);
                intent.putExtra("name", "Sssss");
                context.startActivity(intent);
                MsgEvent msgEvent = new MsgEvent()
                        .setMsg_id(MsgEvent.MsgId.MAINTYPE)
                        .setData(type);
                EventBus.getDefault().post(msgEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e("请使用Activity实例调用此方法");
        }
    }

    /**
     * Maps 0 to 3 to their labels. Any other value returns "".
     */
    public static String isstatus(int status) {
        String sbu = "";
        switch (status) {
            case 0:
                sbu = "待处理";
                break;
            case 1:
                sbu = "待确认";
                break;
            case 2:
                sbu = "处理成功";
                break;
            case 3:
                sbu = "仲裁中";
                break;
        }

        return sbu;
    }

    /**
     * Only 1 and 2 have labels. Any other value returns "".
     */
    public static String receipttype(int type) {
        String sb = "";
        switch (type) {
            case 1:
                sb = "普通发票";
                break;
            case 2:
                sb = "增值税发票";
                break;
        }

        return sb;
    }

    /**
     * 订单状态转换为显示文字
     */

    public static String orderstatus(String status) {

        String sb = "";
        switch (status) {
            case "WAIT_BUYER_PAY":
                sb = "待付款";
                break;
            case "WAIT_SELLER_SEND_GOODS":
                sb = "待发货";
                break;
            case "WAIT_RECHECK_NOPASS":
                sb = "订单已审核";
                break;
            case "WAIT_SELLER_BANK_TRANSFER":
                sb = "等待买家银行转账";
                break;
            case "WAIT_BUYER_CONFIRM_GOODS":
                sb = "待收货";
                break;
            case "SELLER_DELIVERY_GOODS":
                sb = "卖家已收货";
                break;
            case "TRADE_CLOSED":
                sb = "交易关闭";
                break;
            case "WAIT_SELLER_CONFIRM_GOODS":
                sb = "等待卖家收货";
                break;
            case "SELLER_CASH_ON_DELIVERY":
                sb = "货到付款，等待卖家发货";
                break;
            case "WARING_SENDGOODS":
                sb = "催发货警告";
                break;
            case "TRADE_FINISHED":
                sb = "交易成功";
                break;
            case "PAY_PRESCRIPTION_NOPASS":
                sb = "已付款处方药订单未审核";
                break;
            case "PAY_PRESCRIPTION_REFUSE":
                sb = "已付款处方药订单被拒绝";
                break;
            case "SELLER_BANK_TRANSFER":
                sb = "待发货";
                break;
            case "SELLER_REFUSE_BUYER":
                sb = "卖家拒绝退款";
                break;
            case "REFUND_ARBITRATION":
                sb = "退货仲裁中";
                break;
            case "WAIT_BUYER_SENDGOOS":
                sb = "等待买家退货";
                break;
            case "REFUND_SUCCESS":
                sb = "退款成功";
                break;
            case "REFUND_CLOSED":
                sb = "退货关闭";
                break;
            case "COMPULSORY_REFUND":
                sb = "强制退款";
                break;
            case "WAIT_REFUND":
                sb = "正在退款";
                break;
            case "TAKE_DELIVERY_ARBITRATION":
                sb = "收货仲裁中";
                break;
            case "WAIT_PAY_PRESCRIPTION_REFUSE":
                sb = "等待付款处方药订单被拒绝";
                break;
            case "WAIT_FIRSTTRIAL_NOPASS":
                sb = "订单提交成功，等待卖家审核";
                break;
            case "SELLER_AGREE_REFUND":
                sb = "卖家同意退款";
                break;
            case "WAIT_SELLER_AGREE":
                sb = "申请退款中，等待卖家确认";
                break;
            case "WAIT_PAY_PRESCRIPTION_PASSED":
                sb = "等待付款处方药订单已审核";
                break;
            case "WAIT_PAY_PRESCRIPTION_NOPASS":
                sb = "等待付款处方药订单未审核";
                break;
        }

        return sb;
    }

    /**
     * 物流信息
     */


    public static String getwl(String status) {

        String sb = "";
        switch (Integer.parseInt(status)) {
            case 0:
                sb = "运输中";
                break;
            case 1:
                sb = "已揽收";
                break;
            case 2:
                sb = "疑难";
                break;
            case 3:
                sb = "已签收";
                break;
            case 4:
                sb = "退签";
                break;
            case 5:
                sb = "正在派件";
                break;
            case 6:
                sb = "退回";
                break;
            case 7:
                sb = "转单";
                break;
            case 10:
                sb = "待清关";
                break;
            case 11:
                sb = "清关中";
                break;
            case 12:
                sb = "已清关";
                break;
            case 13:
                sb = "清关异常";
                break;
            case 14:
                sb = "收件人拒签";
                break;

        }

        return sb;
    }
}
