/*
 * Serves a fixed set of pre-built fragments to a ViewPager2, one per position, from a private copy
 * of the list given at construction. createFragment hands back those same instances. containsItem
 * treats an item id as a position and accepts ids 0 through size − 1, so with three fragments ids
 * 0, 1 and 2 are contained and 3 is not.
 */
package com.dravizo.magnifiert.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> list = new ArrayList<>();

    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> list) {
        super(fragmentActivity);
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public boolean containsItem(long itemId) {
        if (itemId >= 0 && itemId < getItemCount()) {
            return true;
        } else {
            return false;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
