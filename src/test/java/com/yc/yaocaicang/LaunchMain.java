package com.yc.yaocaicang;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the stub server, then the launcher activity under Robolectric against it, and what its
 * first screen shows once the home tab's answers are in. Not part of the test suite (run with -Dtest=LaunchMain).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {

    @Test
    public void start() {
        System.out.println("stub server at " + Backend.fresh().baseUrl());
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        RecyclerView products = main.findViewById(R.id.rv_ypfl);
        Backend.await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        StringBuilder out = new StringBuilder("MainActivity shows:\n");
        dump(main.getWindow().getDecorView(), out, "");
        System.out.println(out);
    }

    private static void dump(View v, StringBuilder out, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(indent).append(((TextView) v).getText()).append('\n');
        } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            out.append(indent).append("[list of ").append(((RecyclerView) v).getAdapter().getItemCount()).append(" rows]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), out, indent + "  ");
        }
    }
}
