package com.rentelor.secretary.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab bar: one fragment per tab, in the order of the list. The pager shows the chosen
 * one as visible to the user, which starts a BaseFragment's lazy load.
 */
public class IndexTabAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public IndexTabAdapter(Context context, List<? extends Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
