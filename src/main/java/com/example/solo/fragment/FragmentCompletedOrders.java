/*
 * Shows the released orders fetched from the server in a recycler and lets the user narrow them by
 * customer and date range or reorder them by release time. onResume loads the full result into
 * list whenever the static doUpdate flag is set, and view creation sets that flag. The filter
 * sheet stores the chosen customer and date bounds in fields, and its button builds filter_list
 * from list and shows chip4. The sort sheet sorts filter_list, or list when no filter is active,
 * and closing chip4 goes back to list. Every request subscription is kept in one
 * CompositeDisposable.
 */
package com.example.solo.fragment;

import android.content.Context;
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
import com.example.solo.OrderListActivity;
import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.adapter.CompletedOrdersAdapter;
import com.example.solo.adapter.CustomSpinnerAdapter;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ActivityOrdersBinding;
import com.example.solo.databinding.DialogueFilterBinding;
import com.example.solo.databinding.DialogueSortBinding;
import com.example.solo.model.ModelCustomer;
import com.example.solo.model.ModelReleasedOrders;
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
import java.util.List;

public class FragmentCompletedOrders extends Fragment {

    ActivityOrdersBinding binding;
    Context context;
    /**
     * list holds the full fetched result and filter_list the filtered one; an empty filter_list
     * means no filter is applied unless chip4 is visible.
     */
    List<ModelReleasedOrders> list, filter_list;
    List<ProductModel> product_list;
    CompletedOrdersAdapter adapter;
    /**
     * Bounds in the units Util.getTimeStamp returns, with 0 meaning not chosen: before_timestamp
     * is set from the first date field and is the lower bound, after_timestamp from the second and
     * is the upper bound.
     */
    long before_timestamp, after_timestamp;
    /**
     * An empty string means any customer passes the filter.
     */
    String selected_customer_name;
    /**
     * 0 leaves the order as is, 1 sorts newest first and 2 oldest first, matching the sort spinner
     * positions.
     */
    int selected_sort;
    /**
     * Static, so it is shared by every instance of this fragment rather than held per instance.
     */
    public static boolean doUpdate;
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * context may be null here; onAttach replaces it before any view is built. list starts empty,
     * so a filter applied before the first load yields an empty result instead of failing on null.
     */
    public FragmentCompletedOrders(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    // the system re-creates the fragment with this constructor; the context is set on attach
    public FragmentCompletedOrders() {
        this(null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityOrdersBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onResume runs after view creation, so this makes it fetch the orders for the new view.
        doUpdate = true;

        binding.filterInclude.totalBox.setVisibility(View.GONE);

        binding.shimmerLayout.startShimmer();

        filter_list = new ArrayList<>();

        // INVISIBLE hides the button but keeps its layout space, unlike GONE.
        binding.floatingActionButton.setVisibility(View.INVISIBLE);

        // Each tap builds a new bottom sheet and resets the date bounds and customer choice, so a
        // filter never carries selections over from an earlier dialog.
        binding.filterInclude.imageView.setOnClickListener(v -> {

            BottomSheetDialog dialog = new BottomSheetDialog(context);
            DialogueFilterBinding dialogueBinding = DialogueFilterBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogueBinding.getRoot());
            dialog.show();

            product_list = new ArrayList<>();

            Util util = new Util();
            util.handleFilterWidgets(dialogueBinding, new OrderListActivity());

            LottieAnimationView animationView_model = dialogueBinding.includeSpinnerModel.animationView;
            LottieAnimationView animationView_customer = dialogueBinding.includeSpinnerCustomer.animationView;
            Spinner customerSpinner = dialogueBinding.includeSpinnerCustomer.filterSpinner;
            TextView firstDate = dialogueBinding.includeEdittextFirstDate.filterDate;
            TextView secondDate = dialogueBinding.includeEdittextSecondDate.filterDate;
            Button button = dialogueBinding.button;
            before_timestamp = 0;
            after_timestamp = 0;

            RestApi api = new RestApi(context);
            List<ModelCustomer> list1 = new ArrayList<>();
            // Customers arrive asynchronously; the spinner stays empty and the animation keeps
            // playing until then. Entry 0 is a prompt, so customer i of list1 sits at spinner
            // position i + 1.
            disposables.add(api.getAllCustomers().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model_list1 -> {
                        animationView_customer.cancelAnimation();
                        animationView_customer.setVisibility(View.INVISIBLE);
                        list1.addAll(model_list1);
                        List<String> customerNameList = new ArrayList<>();
                        customerNameList.add(getString(R.string.select_customer));
                        for (ModelCustomer customer : list1) {
                            customerNameList.add(customer.getCustomer_name());
                        }
                        customerSpinner.setAdapter(new CustomSpinnerAdapter(context, customerNameList));
                    }, error -> {
                        Toast.makeText(context, getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        animationView_customer.cancelAnimation();
                        animationView_customer.setVisibility(View.INVISIBLE);
                    }));

            selected_customer_name = "";
            customerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long idd) {
                    // Position 0 is the prompt entry, so choosing it removes the customer
                    // condition.
                    if (position > 0) {
                        selected_customer_name = (String) parent.getItemAtPosition(position);
                    } else {
                        selected_customer_name = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // The flag tells dateP which bound to set: true for the first field (lower bound),
            // false for the second (upper bound).
            firstDate.setOnClickListener(v1 -> dateP(firstDate, context,true));
            secondDate.setOnClickListener(v1 -> dateP(secondDate, context, false));

            // Keeps an order only if the customer matches or none is chosen, its release time is
            // strictly above before_timestamp, and, when after_timestamp is set, strictly below
            // it. With bounds 1000 and 2000, times 1001 to 1999 pass while 1000 and 2000 do not;
            // with no dates chosen, any time above 0 passes.
            button.setOnClickListener(v12 -> {
                filter_list = new ArrayList<>();

                for (ModelReleasedOrders d : list) {
                    boolean customer_okay = selected_customer_name.isEmpty() || d.getCustomer_name().equals(selected_customer_name);
                    boolean before_okay = d.getRelease_timestamp() > before_timestamp;
                    boolean after_okay = after_timestamp == 0 || (after_timestamp > 0 && d.getRelease_timestamp() < after_timestamp);
                    if (customer_okay && before_okay && after_okay) {
                        filter_list.add(d);
                    }
                }

                // A visible chip4 marks a filter as active even when it matched nothing; the sort
                // button and the chip's close icon depend on it.
                binding.filterInclude.chip4.setVisibility(View.VISIBLE);

                adapter = new CompletedOrdersAdapter(filter_list, context);

                binding.ordersRecycler.setAdapter(adapter);

                dialog.cancel();
            });
        });

        // selected_sort is reset to 0 each time, so confirming without a choice shows the list in
        // its current order.
        binding.filterInclude.imageViewSort.setOnClickListener(v -> {
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            DialogueSortBinding dialogueSortBinding = DialogueSortBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogueSortBinding.getRoot());
            dialog.show();

            Spinner sortSpinner = dialogueSortBinding.includeSpinnerSort.filterSpinner;
            Button button_filter = dialogueSortBinding.button;
            ArrayList<String> sort_list = new ArrayList<>();
            sort_list.add(getString(R.string.sort));
            sort_list.add(getString(R.string.sort_new_to_old));
            sort_list.add(getString(R.string.sort_old_to_new));

            sortSpinner.setAdapter(new CustomSpinnerAdapter(context, sort_list));
            selected_sort = 0;
            sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long idd) {
                    if (position > 0) {
                        selected_sort = position;
                    } else {
                        selected_sort = 0;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            button_filter.setOnClickListener(v1 -> {
                // a filter that matched nothing keeps its empty list
                if (filter_list.isEmpty() && binding.filterInclude.chip4.getVisibility() != View.VISIBLE) {
                    // This assigns the same list object, not a copy, so the sort below also
                    // reorders list itself.
                    filter_list = list;
                }

                // For release times 5, 9, 7, choice 1 gives 9, 7, 5 through the reversed
                // comparator and choice 2 gives 5, 7, 9.
                if (selected_sort == 1) {
                    filter_list.sort(Comparator.comparingLong(ModelReleasedOrders::getRelease_timestamp).reversed());
                } else if (selected_sort == 2) {
                    filter_list.sort(Comparator.comparingLong(ModelReleasedOrders::getRelease_timestamp));
                }

                // A new adapter is attached instead of notifying the old one, so the recycler
                // shows exactly the list just sorted.
                adapter = new CompletedOrdersAdapter(filter_list, context);

                binding.ordersRecycler.setAdapter(adapter);

                dialog.cancel();
            });
        });

        // Drops the active filter: the full list is shown again, and filter_list is emptied so the
        // next sort treats the view as unfiltered.
        binding.filterInclude.chip4.setOnCloseIconClickListener(v -> {
            adapter = new CompletedOrdersAdapter(list, context);
            binding.ordersRecycler.setAdapter(adapter);
            binding.filterInclude.chip4.setVisibility(View.GONE);
            filter_list = new ArrayList<>();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (doUpdate) {
            binding.shimmerLayout.startShimmer();
            RestApi api = new RestApi(context);

            // The request runs on the io scheduler and its result is delivered on the main thread,
            // where the recycler and shimmer may be touched.
            disposables.add(api.getReleasedOrders().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model_list -> {
                        list = model_list;

                        adapter = new CompletedOrdersAdapter(list, context);
                        binding.ordersRecycler.setAdapter(adapter);
                        // The layout manager is set again on each successful load together with
                        // the new adapter.
                        binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(context));

                        // Both the success and error paths stop and hide the shimmer, so the
                        // placeholder never stays after a request ends.
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                    }, error -> {
                        error.printStackTrace();
                        Toast.makeText(getContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                    }));
            // Cleared right after subscribing rather than on completion, so a resume while the
            // request is still running does not start a second one.
            doUpdate = false;
        }
    }

    // answers that come after the view is gone are dropped
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    /**
     * Shows a Persian calendar picker in a bottom sheet. On selection it writes the formatted date
     * into textView and stores the timestamp in before_timestamp when isStartDay is true or in
     * after_timestamp otherwise, passing isStartDay on to Util.getTimeStamp. The filter reads
     * those fields only when its button is pressed.
     */
    private void dateP(TextView textView, Context context, boolean isStartDay) {
        PersianDatePickerDialog picker = new PersianDatePickerDialog(context)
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
                        // The update is posted to the activity's UI thread because the TextView
                        // and the bound fields are changed together there.
                        getActivity().runOnUiThread(() -> {
                            textView.setText(Util.getCurrentDate(persianPickerDate));
                            if (isStartDay) {
                                before_timestamp = Util.getTimeStamp(persianPickerDate, true);
                            } else {
                                after_timestamp = Util.getTimeStamp(persianPickerDate, false);
                            }
                        });
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
        picker.show();
    }

}
