/*
 * Stores the app's login and profile data in SpBase's preferences file, one key constant per item,
 * behind a single lazily created instance. String getters default to an empty string, and setters
 * turn null into a key removal, so a cleared item and a never-set one both read back as "".
 * Boolean flags and a cookie string set go through the protected helpers of SpBase.
 */
package com.yc.yaocaicang.connom;

import android.content.Context;

import com.yc.yaocaicang.App;

import java.util.HashSet;

public class yycSp extends SpBase {


    private static final String IS_FIRST_USE = "isFirstUse";
    private static final String BDWX = "dbwx";

    private static final String TOKEN = "token";
    private static final String USERID = "userid";
    private static final String GSNAME = "gsname";
    private static final String LOGO = "logo";
    private static final String INFO = "info";
    private static final String QRCODE = "qrcode";
    private static final String ADDR = "addr";
    private static final String USERTYPE = "usertype";
    private static final String NAME = "name";
    private static final String PHONE = "phone";
    private static final String HEAD = "head";
    private static final String INVITEKEY = "INVITEKEY";
    private static final String COOKIES = "cookies";
    private static final String PERSONINFO = "personinfo";


    /**
     * Holds the one shared instance, created on the first getInstance call and reused after that.
     */
    private static yycSp setting;

    private yycSp(Context context) {
        super(context);
    }

    public static yycSp getInstance(Context context) {
        // Only the first caller's context is stored, and later contexts passed here are ignored
        // because the instance already exists.
        if (setting == null) {
            setting = new yycSp(context);
        }
        return setting;
    }

    public static yycSp getInstance() {
        if (setting == null) {
            // Falls back to App.getContext() when no instance exists yet, so this overload works
            // without a caller context.
            setting = new yycSp(App.getContext());
        }
        return setting;
    }


    //设置是否第一次进入
    public void setisFirstUse(boolean isfirst) {
        setBooleanKeyValue(IS_FIRST_USE, isfirst);
    }

    public void setisbdwx(boolean isfirst) {
        setBooleanKeyValue(BDWX, isfirst);
    }

    public boolean getisFirstUse() {
        // Defaults to true, so a fresh install reports first use until setisFirstUse(false) is
        // written.
        boolean booleanValue = getBooleanValue(IS_FIRST_USE, true);
        return booleanValue;
    }

    public boolean getbdwx() {
        // Defaults to false when the flag was never written.
        return getBooleanValue(BDWX, false);
    }

    public void setToken(String token) {
        // Passing null removes the token, after which getToken returns "".
        setKeyValue(TOKEN, token);
    }

    public void setuserid(String userid) {
        setKeyValue(USERID, userid);
    }

    public void setGsname(String gsname) {
        setKeyValue(GSNAME, gsname);
    }

    public void setLogo(String logo) {
        setKeyValue(LOGO, logo);
    }

    public void setinfo(String info) {
        setKeyValue(INFO, info);
    }

    public void setQrcode(String qrcode) {
        setKeyValue(QRCODE, qrcode);
    }

    public void setAddr(String addr) {
        setKeyValue(ADDR, addr);
    }

    public void setUsertype(String usertype) {
        setKeyValue(USERTYPE, usertype);
    }

    public void setname(String name) {
        setKeyValue(NAME, name);
    }

    public void setPhone(String phone) {
        setKeyValue(PHONE, phone);
    }

    public void setHead(String head) {
        setKeyValue(HEAD, head);
    }

    public void setInvitekey(String invitekey) {
        setKeyValue(INVITEKEY, invitekey);
    }


    public String getToken() {
        return getValue(TOKEN, "");
    }

    public String getUserid() {
        return getValue(USERID, "");
    }

    public String getGsname() {
        return getValue(GSNAME, "");
    }

    public String getLogo() {
        return getValue(LOGO, "");
    }

    public String getinfo() {
        return getValue(INFO, "");
    }

    public String getQrcode() {
        return getValue(QRCODE, "");
    }

    public String getAddr() {
        return getValue(ADDR, "");
    }

    public String getUsertype() {
        return getValue(USERTYPE, "");
    }

    public String getname() {
        return getValue(NAME, "");
    }

    public String getphone() {
        return getValue(PHONE, "");
    }


    public String gethead() {
        return getValue(HEAD, "");
    }

    public String getInvitekey() {
        return getValue(INVITEKEY, "");
    }

    public void setCookies(HashSet<String> cookies) {
        // Saves the set under one key, replacing any earlier cookie set.
        putStringSet(COOKIES, cookies);
    }

    public HashSet<String> getCookies() {
        // Returns an empty HashSet when no cookies were saved.
        return getStringSetValue(COOKIES);
    }

    public void setPersonInfo(String info){
        setKeyValue(PERSONINFO,info);
    }
    public String getPersonInfo(){
      return   getValue(PERSONINFO,"");
    }
}
