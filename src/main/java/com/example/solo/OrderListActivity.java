/*
 * Shows orders on two tabs, in progress and completed, with pages supplied by
 * ViewPagerAdapterOrder. It reuses the layout of the menu screen, and the mediator titles each tab
 * by the position constants.
 */
package com.example.solo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.solo.adapter.ViewPagerAdapterOrder;
import com.example.solo.databinding.ActivityModelListBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class OrderListActivity extends AppCompatActivity {
    public static final int POSITION_IN_PROGRESS_ORDERS = 0;
    public static final int POSITION_COMPLETED_ORDERS = 1;
    ActivityModelListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModelListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shared layout includes a floating button; GONE removes both the button and its
        // space, since this screen has no add action.
        binding.floatingActionButton.setVisibility(View.GONE);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager2 = binding.viewPager;
        ViewPagerAdapterOrder adapter = new ViewPagerAdapterOrder(this);
        viewPager2.setAdapter(adapter);

        // Only positions 0 and 1 receive a title; any further page from the adapter would show an
        // empty tab.
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> {
                    switch (position) {
                        case POSITION_IN_PROGRESS_ORDERS:
                            tab.setText(R.string.in_progress_order_list);
                            break;
                        case POSITION_COMPLETED_ORDERS:
                            tab.setText(R.string.completed_order_list);
                            break;
                    }
                }).attach();

    }
}
