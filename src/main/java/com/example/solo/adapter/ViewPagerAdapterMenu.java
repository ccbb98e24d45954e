/*
 * Supplies the pages of the menu pager, mapping MenuActivity's position constants to the product,
 * model, color and customer fragments. Each fragment receives the hosting activity. The page count
 * is 4 for worker or root users and 3 for everyone else, so the fourth page exists only for those
 * users.
 */
package com.example.solo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.solo.MenuActivity;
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
            case MenuActivity.POSITION_PRODUCT:
                return new FragmentProduct(fragmentActivity);
            case MenuActivity.POSITION_MODEL:
                return new FragmentModel(fragmentActivity);
            case MenuActivity.POSITION_COLOR:
                return new FragmentColor(fragmentActivity);
            case MenuActivity.POSITION_CUSTOMER:
                return new FragmentCustomer(fragmentActivity);
        }
        // Any position without a matching constant falls back to a product page rather than
        // failing.
        return new FragmentProduct(fragmentActivity);
    }

    @Override
    public int getItemCount() {

        // Re-evaluated on every call, so the page count follows the current privilege each time
        // the pager asks.
        return Util.isWorkerOrRoot(fragmentActivity.getBaseContext())?4:3;
    }
}
