/*
 * An EventBus message made of an id from MsgId and an optional payload of type T. Both setters
 * return the same object, so an event can be built in one chained expression such as new
 * MsgEvent<>().setMsg_id(...).
 */
package com.yc.yaocaicang;

public class MsgEvent<T>{
    public enum MsgId{
        REFS,//刷新token
        CODE,//拿验证码
        SHOCAR,
        ZHSZ,
        TSCLICK,
        THCLICK,
        XSCLICK,
        CGCLICK,
        HHR,
        REFSHHEAD,//刷新头像
        REFRSHSHOPCAR,//刷新购物车
        CHANGESHOPCAR,//修改调整购物车数量
        COUNTPRICE,//计算总价
        FREIGHTCHECK,//运费点选
        SHOCARGOODCLICK,//购物车点击
        USER_DOW,
        UNLOGIN,//未登录
        WXBD,//wx绑定
        WXLOGIN,//wx登录
        ADDR,//地址
        ADDRRE,//地址返回
        /**
         * MainActivity casts this event's data to int and uses it as the tab index to show.
         */
        MAINTYPE,
        FPRE,//返回
        FPEDIT,//发票编辑
        GETCOUPON,//领取优惠券
    }

    private MsgId msg_id;//事件的标识符
    private T data;

    public MsgEvent() {
    }

    public MsgId getMsg_id() {
        return msg_id;
    }

    /**
     * Returns the raw MsgEvent type, so after chaining, getData on the result gives Object rather
     * than T.
     */
    public MsgEvent setMsg_id(MsgId msg_id) {
        this.msg_id = msg_id;
        return this;
    }



    public T getData() {
        return data;
    }

    public MsgEvent setData(T data) {
        this.data = data;
        return this;
    }
}
