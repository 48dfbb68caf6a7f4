/*
 * Wraps one SharedPreferences file, named by SP_NAME, with typed getters and setters that
 * subclasses build on. Each call fetches the file again from the stored context. Each write opens
 * its own editor and ends with apply, which updates memory at once and writes to disk in the
 * background.
 */
package com.yc.yaocaicang.connom;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public class SpBase {
    private static final String SP_NAME = "yyc";

    protected Context mContext;

    public SpBase(Context context) {
        mContext = context;
    }

    private SharedPreferences getSharedPreferences(){
        // MODE_PRIVATE keeps the file readable only by this app.
        return mContext.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
    }

    public void clear(){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();
        editor.apply();
    }

    public String getValue(String key){
        return getSharedPreferences().getString(key,null);
    }

    public String getValue(String key, String defaultValue){
        return getSharedPreferences().getString(key, defaultValue);
    }
    public int getIntValue(String key, int dfv){
        return getSharedPreferences().getInt(key,dfv);
    }
    protected int getIntValue(String key){
        // Absent keys read as 1 here, not 0.
        return getSharedPreferences().getInt(key,1);
    }
    protected boolean getBooleanValue(String key, boolean defaultValue){
        return getSharedPreferences().getBoolean(key,defaultValue);
    }
    protected boolean getBooleanValue(String key){
        // Absent keys read as false.
        return getSharedPreferences().getBoolean(key,false);
    }
    protected long getLongValue(String key){
        return getSharedPreferences().getLong(key,0);
    }
    public void setKeyValue(String key,String value){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // A null value removes the key, so a later read returns the caller's default.
        if(value == null){
            editor.remove(key);
        }else{
            editor.putString(key,value);
        }
        editor.apply();
    }
    protected void setLongKeyValue(String key, long value){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key,value);
        editor.apply();
    }
    protected void setBooleanKeyValue(String key, boolean value){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // A null key skips the write, and the editor opened above is dropped without changes.
        if(key == null){
            return;
        }
        editor.putBoolean(key,value);
        editor.apply();
    }
    public void setIntKeyValue( String key, int value){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if(key == null){
            return;
        }
        editor.putInt(key,value);
        editor.apply();
    }
    protected void putStringSet(String key, HashSet<String> stringSet){
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if(key == null){
            return;
        }
        editor.putStringSet(key,stringSet);
        editor.apply();
    }
    protected HashSet<String> getStringSetValue(String key){
        // Casts the returned set to HashSet, and an absent key yields the new empty HashSet passed
        // as default.
        return (HashSet<String>) getSharedPreferences().getStringSet(key,new HashSet<>());
    }
}
