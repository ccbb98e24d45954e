/*
 * Shows the in-progress orders in a list that the user can narrow with a filter sheet and reorder
 * with a sort sheet. onResume fetches the orders off the main thread only while the static
 * doUpdate flag is set, and stores them in list. The filter sheet loads products and customers
 * into spinners and records the chosen product code, customer name and two date bounds. On confirm
 * it builds filter_list from list and shows chip4, and closing chip4 returns to the full list. The
 * sort sheet sorts filter_list, or list itself when no filter is active. Every request goes into
 * one CompositeDisposable.
 */
package com.example.solo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.AddOrderActivity;
import com.example.solo.OrderListActivity;
import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.adapter.CustomSpinnerAdapter;
import com.example.solo.adapter.OrdersAdapter;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ActivityOrdersBinding;
import com.example.solo.databinding.DialogueFilterBinding;
import com.example.solo.databinding.DialogueSortBinding;
import com.example.solo.model.ModelCustomer;
import com.example.solo.model.ModelOrder;
import com.example.solo.model.ModelSubOrder;
import com.example.solo.model.ProductModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class FragmentInProgressOrders extends Fragment implements OrdersAdapter.OnOrderReleaseListener {

    ActivityOrdersBinding binding;
    /**
     * Static, so every instance shares it. onViewCreated sets it, and onResume fetches only while
     * it is true and then clears it.
     */
    public static boolean doUpdate;
    OrdersAdapter adapter;
    Context context;
    /**
     * Orders from the last successful fetch. The filter always reads from here, and closing chip4
     * shows this list again.
     */
    List<ModelOrder> list;
    /**
     * Result of the last applied filter, empty while none is applied. The sort handler checks it
     * together with chip4's visibility to decide which list to sort.
     */
    List<ModelOrder> filter_list;
    /**
     * Date bounds from Util.getTimeStamp, where 0 means no bound. An order passes when its
     * timestamp is at least before_timestamp and, if after_timestamp is set, below it.
     */
    long before_timestamp, after_timestamp;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both constructors end here, so list is never null, even before the first fetch returns.
     */
    public FragmentInProgressOrders(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    // the system re-creates the fragment with this constructor; the context is set on attach
    public FragmentInProgressOrders() {
        this(null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ActivityOrdersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Sets doUpdate so the onResume that follows fetches orders, then wires the add button, the
     * filter sheet, the sort sheet and chip4.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doUpdate = true;
        binding.filterInclude.totalBox.setVisibility(View.GONE);
        binding.shimmerLayout.startShimmer();
        filter_list = new ArrayList<>();
        // The add button is hidden when Util.isWorkerOrRoot returns false. INVISIBLE still keeps
        // its space in the layout.
        if (!Util.isWorkerOrRoot(context))
            binding.floatingActionButton.setVisibility(View.INVISIBLE);

        binding.floatingActionButton.setOnClickListener(view1 -> startActivity(new Intent(context, AddOrderActivity.class)));

        binding.filterInclude.imageView.setOnClickListener(view1 -> {
            BottomSheetDialog bottom_dialog = new BottomSheetDialog(context);
            // This local binding shadows the fragment's binding inside the lambda. The ok handler
            // reaches the fragment's own binding through this.binding.
            DialogueFilterBinding binding = DialogueFilterBinding.inflate(getLayoutInflater());
            bottom_dialog.setContentView(binding.getRoot());
            bottom_dialog.show();

            new Util().handleFilterWidgets(binding, new OrderListActivity());

            LottieAnimationView animation = binding.includeSpinnerModel.animationView;
            Spinner product_sp = binding.includeSpinnerModel.filterSpinner;
            product_sp.setVisibility(View.VISIBLE);
            LottieAnimationView animation_2 = binding.includeSpinnerCustomer.animationView;
            Spinner customer_sp = binding.includeSpinnerCustomer.filterSpinner;
            TextView date_1st = binding.includeEdittextFirstDate.filterDate;
            TextView date_2nd = binding.includeEdittextSecondDate.filterDate;
            Button ok = binding.button;
            // Both bounds reset each time the sheet opens, matching its newly inflated, empty date
            // fields.
            before_timestamp = after_timestamp = 0;

            RestApi api = new RestApi(context);

            // This local list shadows the orders field. Its products are in the same order as the
            // spinner entries after the prompt, so spinner position p maps to index p - 1.
            List<ProductModel> list = new ArrayList<>();
            List<ModelCustomer> customer_list = new ArrayList<>();
            disposables.add(api
                    .getAllProducts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lst -> {

                                animation.cancelAnimation();
                                animation.setVisibility(View.INVISIBLE);
                                list.addAll(lst);

                                ArrayList<String> lster = new ArrayList<>();
                                // Position 0 is a prompt entry, and both selection listeners treat
                                // it as no choice.
                                lster.add(getString(R.string.select_product));
                                for (ProductModel i : list)
                                    lster.add(Util.getProductName(i.getProduct_code(), i.getModel_name(), i.getColor_code(), context));
                                CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(context, lster);
                                product_sp.setAdapter(adapter);
                            }, er -> {
                                Toast.makeText(context, getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                                animation.cancelAnimation();
                                animation.setVisibility(View.INVISIBLE);
                            }
                    ));

            // Runs alongside the product request, and the two can finish in either order. Each one
            // fills only its own spinner and stops only its own animation.
            disposables.add(api
                    .getAllCustomers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lst -> {
                                animation_2.cancelAnimation();
                                animation_2.setVisibility(View.INVISIBLE);
                                customer_list.addAll(lst);

                                ArrayList<String> lster = new ArrayList<>();
                                lster.add(getString(R.string.select_customer));
                                for (ModelCustomer i : customer_list)
                                    lster.add(i.getCustomer_name());
                                CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(context, lster);
                                customer_sp.setAdapter(adapter);
                            }, er -> {
                                Toast.makeText(context, getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                                animation_2.cancelAnimation();
                                animation_2.setVisibility(View.INVISIBLE);
                            }
                    ));

            // Single-element arrays let the anonymous listeners change values that the ok lambda
            // reads later. An empty string means no constraint.
            final String[] selected_product_code = {""};
            final String[] selected_customer_name = {""};

            product_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    int position2 = product_sp.getSelectedItemPosition();
                    // -1 means nothing is selected and 0 is the prompt. For example, position 3
                    // stores the code from list.get(2).
                    if (position2 != -1 && position2 != 0) {
                        selected_product_code[0] = String.valueOf(list.get(position2 - 1).getProduct_code());
                    } else {
                        selected_product_code[0] = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            customer_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Stores the shown text, which is the customer's name, so orders are later
                    // matched by name equality.
                    if (i > 0)
                        selected_customer_name[0] = (String) adapterView.getItemAtPosition(i);
                    else
                        selected_customer_name[0] = "";
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            date_1st.setOnClickListener(view2 -> dateP(date_1st, context, true));

            date_2nd.setOnClickListener(view2 -> dateP(date_2nd, context, false));


            // Rebuilds filter_list from scratch on each confirm. An order is kept only when all
            // four checks pass.
            ok.setOnClickListener(view2 -> {
                filter_list = new ArrayList<>();
                for (ModelOrder item : this.list) {
                    boolean status1 = true, status2, status3, status4;
                    // With a product chosen, an order passes if any of its sub-orders has that
                    // code. The stored string is parsed again for each sub-order compared.
                    if (!(selected_product_code[0].isEmpty())) {
                        status1 = false;
                        for (ModelSubOrder item2 : item.getModelOrders())
                            if (item2.getProduct_code() == Integer.parseInt(selected_product_code[0])) {
                                status1 = true;
                                break;
                            }
                    }
                    status2 = selected_customer_name[0].isEmpty() || item.getCustomer_name().equals(selected_customer_name[0]);
                    // With no start date, before_timestamp is 0 and every order with a
                    // non-negative timestamp passes.
                    status3 = item.getTimestamp() >= before_timestamp;
                    // Example: with before_timestamp 1000 and after_timestamp 2000, a timestamp of
                    // 1000 passes and 2000 fails, because the end bound is exclusive.
                    status4 = after_timestamp == 0 || (after_timestamp > 0 && item.getTimestamp() < after_timestamp);
                    if (status1 && status2 && status3 && status4)
                        filter_list.add(item);
                }
                // chip4 is shown even when filter_list comes out empty. The sort handler relies on
                // this to tell "filtered to nothing" apart from "not filtered".
                this.binding.filterInclude.chip4.setVisibility(View.VISIBLE);
                adapter = new OrdersAdapter(filter_list, context, Util.FragmentOrders.IN_PROGRESS, this);
                this.binding.ordersRecycler.setAdapter(adapter);
                bottom_dialog.cancel();
            });


        });

        binding.filterInclude.imageViewSort.setOnClickListener(v -> {
            BottomSheetDialog bottom_dialog = new BottomSheetDialog(context);
            DialogueSortBinding binding = DialogueSortBinding.inflate(getLayoutInflater());
            bottom_dialog.setContentView(binding.getRoot());
            bottom_dialog.show();
            Spinner sp = binding.includeSpinnerSort.filterSpinner;
            Button ok = binding.button;

            // Entry 0 is the prompt, 1 is newest first and 2 is oldest first. selected_sort keeps
            // these indexes.
            ArrayList<String> list = new ArrayList<>();
            list.add(getString(R.string.sort));
            list.add(getString(R.string.sort_new_to_old));
            list.add(getString(R.string.sort_old_to_new));
            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(context, list);
            sp.setAdapter(adapter);

            final int[] selected_sort = {0};

            sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        selected_sort[0] = i;
                    } else {
                        selected_sort[0] = 0;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            ok.setOnClickListener(view2 -> {
                // a filter that matched nothing keeps its empty list
                if (filter_list.isEmpty() && this.binding.filterInclude.chip4.getVisibility() != View.VISIBLE)
                    filter_list = this.list;
                // Choice 0 leaves the order unchanged but still rebuilds the adapter.
                switch (selected_sort[0]) {
                    case 1:
                        filter_list.sort(Comparator.comparingLong(ModelOrder::getTimestamp).reversed());
                        break;
                    case 2:
                        filter_list.sort(Comparator.comparingLong(ModelOrder::getTimestamp));
                        break;
                }
                this.adapter = new OrdersAdapter(filter_list, context, Util.FragmentOrders.IN_PROGRESS, this);
                this.binding.ordersRecycler.setAdapter(this.adapter);
                bottom_dialog.cancel();
            });

        });

        // Shows the full fetched list and empties filter_list, so the next sort works on the full
        // list again.
        binding.filterInclude.chip4.setOnCloseIconClickListener(v -> {
            adapter = new OrdersAdapter(list, context, Util.FragmentOrders.IN_PROGRESS, this);
            binding.ordersRecycler.setAdapter(adapter);
            binding.filterInclude.chip4.setVisibility(View.GONE);
            filter_list = new ArrayList<>();
        });
    }

    /**
     * Runs the request on an io thread and handles the result on the main thread. On an error it
     * shows a toast and drops the shimmer, and the current list stays as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (doUpdate) {
            binding.shimmerLayout.startShimmer();
            disposables.add(new RestApi(context).getAllOrders(Util.STATE_ORDER_IN_PROGRESS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lst -> {
                                // The field now points at the fetched list. The full list is shown
                                // whatever filter was applied before.
                                list = lst;
                                adapter = new OrdersAdapter(list, context, Util.FragmentOrders.IN_PROGRESS, this);
                                binding.ordersRecycler.setAdapter(adapter);
                                binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(context));
                                binding.shimmerLayout.stopShimmer();
                                binding.shimmerLayout.setVisibility(View.GONE);
                            }, er -> {
                                Toast.makeText(context.getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                                binding.shimmerLayout.stopShimmer();
                                binding.shimmerLayout.setVisibility(View.GONE);
                            }
                    ));
            // Cleared as soon as the request is subscribed, not when it finishes. A second
            // onResume while the request runs therefore starts no duplicate.
            doUpdate = false;
        }
    }

    // answers that come after the view is gone are dropped
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onOrderReleased() {
        onResume();
    }

    /**
     * Opens a Persian-calendar picker in a bottom sheet. A chosen date is shown in tv and stored
     * as the start bound when isStartDay is true, otherwise as the end bound. isStartDay is also
     * passed on to Util.getTimeStamp.
     */
    private void dateP(TextView tv, Context context, boolean isStartDay) {
        new PersianDatePickerDialog(context)
                .setPositiveButtonString("تایید")
                .setNegativeButton("لغو")
                .setAllButtonsTextSize(18)
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setTitleColor(ContextCompat.getColor(context, R.color.color_main2))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_main3))
                .setPickerBackgroundColor(ContextCompat.getColor(context, R.color.color_main3))
                .setActionTextColor(ContextCompat.getColor(context, R.color.color_main2))
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new PersianPickerListener() {
                    @Override
                    public void onDateSelected(PersianPickerDate persianPickerDate) {
                        // The text view and the bound fields are updated on the main thread, which
                        // the ok handler also reads them from.
                        getActivity().runOnUiThread(() -> {
                            tv.setText(Util.getCurrentDate(persianPickerDate));
                            if (isStartDay)
                                before_timestamp = Util.getTimeStamp(persianPickerDate, true);
                            else
                                after_timestamp = Util.getTimeStamp(persianPickerDate, false);
                        });
                    }

                    @Override
                    public void onDismissed() {

                    }
                })
                .show();
    }

}
