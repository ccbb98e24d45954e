/*
 * Shows a four-page tabbed screen backed by ViewPagerAdapterMenu, with tab titles chosen by the
 * position constants. A page-change callback stores the visible page in tab_position. The floating
 * button, shown only at root privilege, reads that value to decide which add screen to open and
 * which "type" extra to send.
 */
package com.example.solo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.solo.adapter.ViewPagerAdapterMenu;
import com.example.solo.databinding.ActivityModelListBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class MenuActivity extends AppCompatActivity {
    /**
     * The tab titles and the add button both assume pages 0 to 3 arrive in this order.
     */
    public static final int POSITION_PRODUCT = 0;
    public static final int POSITION_MODEL = 1;
    public static final int POSITION_COLOR = 2;
    public static final int POSITION_CUSTOMER = 3;
    ActivityModelListBinding binding;
    /**
     * Being static, the value is shared by every instance of this activity; its default 0 equals
     * POSITION_PRODUCT.
     */
    private static int tab_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModelListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager2 = binding.viewPager;
        ViewPagerAdapterMenu adapter = new ViewPagerAdapterMenu(this);
        viewPager2.setAdapter(adapter);

        // The mediator calls this lambda once per page, and any position beyond 3 is left without
        // a title.
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> {
                    switch (position) {
                        case POSITION_PRODUCT:
                            tab.setText(R.string.product_list);
                            break;
                        case POSITION_MODEL:
                            tab.setText(R.string.model_list);
                            break;
                        case POSITION_COLOR:
                            tab.setText(R.string.color_list);
                            break;
                        case POSITION_CUSTOMER:
                            tab.setText(R.string.customer_list);
                            break;
                    }
                }).attach();
        //listen page change
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // For example, swiping to the third page sets 2, and the button then opens
                // AddModelOrColorActivity with type "color".
                tab_position = position;
            }
        });

        //floating visibility
        if (Util.getPrivilege(this) != Util.PRIVILEGE_ROOT) {
            binding.floatingActionButton.setVisibility(View.INVISIBLE);
        }

        binding.floatingActionButton.setOnClickListener(view -> {
            // Starting from null means a tab_position outside 0 to 3 starts nothing, through the
            // null check below.
            Intent intent = null;
            switch (tab_position) {
                case POSITION_PRODUCT: {
                    intent = new Intent(this, AddProductActivity.class);
                    break;
                }
                case POSITION_MODEL: {
                    // Models, colors and customers share AddModelOrColorActivity and are told
                    // apart only by the "type" extra, while products get their own screen.
                    intent = new Intent(this, AddModelOrColorActivity.class);
                    intent.putExtra("type", "model");
                    break;
                }
                case POSITION_COLOR: {
                    intent = new Intent(this, AddModelOrColorActivity.class);
                    intent.putExtra("type", "color");
                    break;
                }
                case POSITION_CUSTOMER: {
                    intent = new Intent(this, AddModelOrColorActivity.class);
                    intent.putExtra("type", "customer");
                    break;
                }
            }

            if (intent != null)
                startActivity(intent);
        });

    }

}
