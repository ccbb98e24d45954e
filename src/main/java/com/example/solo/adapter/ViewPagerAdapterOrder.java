/*
 * Supplies the two pages of the order list pager, mapping OrderListActivity's position constants
 * to the in-progress and completed order fragments. Both fragments are built with the hosting
 * activity. Any other position falls back to a product fragment, though with a fixed count of 2
 * the pager only requests two positions.
 */
package com.example.solo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.solo.OrderListActivity;
import com.example.solo.fragment.FragmentCompletedOrders;
import com.example.solo.fragment.FragmentInProgressOrders;
import com.example.solo.fragment.FragmentProduct;

public class ViewPagerAdapterOrder extends FragmentStateAdapter {
    FragmentActivity fragmentActivity;

    public ViewPagerAdapterOrder(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case OrderListActivity.POSITION_IN_PROGRESS_ORDERS:
                return new FragmentInProgressOrders(fragmentActivity);
            case OrderListActivity.POSITION_COMPLETED_ORDERS:
                return new FragmentCompletedOrders(fragmentActivity);
        }
        return new FragmentProduct(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
