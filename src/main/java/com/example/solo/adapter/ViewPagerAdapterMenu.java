package com.example.solo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.solo.Util;
import com.example.solo.fragment.FragmentColor;
import com.example.solo.fragment.FragmentCustomer;
import com.example.solo.fragment.FragmentModel;
import com.example.solo.fragment.FragmentProduct;

public class ViewPagerAdapterMenu extends FragmentStateAdapter {
    FragmentActivity fragmentActivity;

    public ViewPagerAdapterMenu(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        switch (position) {
            case 0:
                return new FragmentProduct(fragmentActivity);
            case 1:
                return new FragmentModel(fragmentActivity);
            case 2:
                return new FragmentColor(fragmentActivity);
            case 3:
                return new FragmentCustomer(fragmentActivity);
        }
        return new FragmentProduct(fragmentActivity);
    }

    @Override
    public int getItemCount() {

        return Util.isWorkerOrRoot(fragmentActivity.getBaseContext())?4:3;
    }
}
