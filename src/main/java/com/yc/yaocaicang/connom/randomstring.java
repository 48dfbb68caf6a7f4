/*
 * Builds a string of the requested length from 62 letters and digits, each picked by nextInt(62),
 * and a length of zero or below yields an empty string.
 */
package com.yc.yaocaicang.connom;

import java.util.Random;

public class randomstring {
    public static String getRandomString(int length){
        String str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random=new Random();
        StringBuffer buf=new StringBuffer();
        for(int i=0;i<length;i++){
            int num=random.nextInt(62);
            buf.append(str.charAt(num));
        }
        return buf.toString();
    }
}
