/*
 * Serves a fixed list of fragments and matching tab titles to a pager. A null or empty fragment
 * list gives a count of 0, and getItem then returns null.
 */
package com.yc.yaocaicang.mine.Adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewpageAdpter extends FragmentPagerAdapter {


    private List<Fragment> fragments;

    private String[] titles;

    public ViewpageAdpter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        if (fragments != null && fragments.size() > 0) {

            // The pager asks only for i below getCount(), so this index is in range whenever the
            // list is non-empty.
            return fragments.get(i);
        }

        return null;
    }

    @Override
    public int getCount() {

        if (fragments != null && fragments.size() > 0) {
            return fragments.size();

        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, so it must hold at least as many entries as fragments.
        return titles[position];
    }
}
