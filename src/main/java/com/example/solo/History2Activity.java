/*
 * Loads the full history of orders, each holding a timestamp and a list of products, and shows it
 * in a RecyclerView with a total below the filter bar. A filter bottom sheet loads model and color
 * choices from RestApi and offers fixed grade and shine choices plus two Persian date pickers. Its
 * button builds filter_list from list by keeping only the matching products. A sort bottom sheet
 * orders filter_list by timestamp, and the close icon of chip4 drops the filter and shows list
 * again. The two sheets share state through the activity fields: the selected_* values, the two
 * timestamps, filter_list, and the visibility of chip4, which marks whether a filter is active.
 */
package com.example.solo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.adapter.CustomSpinnerAdapter;
import com.example.solo.adapter.History2Adapter;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ActivityHistory2Binding;
import com.example.solo.databinding.DialogueFilterBinding;
import com.example.solo.databinding.DialogueSortBinding;
import com.example.solo.model.History2Model;
import com.example.solo.model.ModelColor;
import com.example.solo.model.ModelCustomer;
import com.example.solo.model.ModelModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class History2Activity extends AppCompatActivity {

    ActivityHistory2Binding binding;
    /**
     * Filter selections, where -1 means no constraint; selected_sort is the sort spinner position,
     * with 0 meaning the order is left unchanged.
     */
    int selected_grade, selected_shine, selected_sort, selected_color_code;
    /**
     * Colors in the order they were added to the color spinner, so spinner position i maps to
     * colors.get(i - 1).
     */
    List<ModelColor> colors;
    String selected_model_name;
    List<ModelModel> models;
    History2Adapter adapter;
    List<ModelCustomer> customers;
    /**
     * Date bounds in the units returned by Util.getTimeStamp: before_timestamp is the inclusive
     * lower bound and after_timestamp the exclusive upper bound, with 0 meaning unset.
     */
    long before_timestamp, after_timestamp;
    /**
     * Full history as received; filtering builds new entries from it and never changes the entries
     * themselves.
     */
    List<History2Model> list = new ArrayList<>();
    /**
     * Result of the last filter, or the list being sorted; after sorting with no filter active it
     * points to the same object as list.
     */
    List<History2Model> filter_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistory2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shimmer placeholder runs until the history request either succeeds or fails.
        binding.shimmerLayout.startShimmer();
        filter_list = new ArrayList<>();

        TextView total = binding.filterInclude.total;
        new RestApi(this).getHistory2().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The lambda parameter shadows the field, so this.list is needed to reach the
                    // activity's list.
                    this.list.addAll(list);
                    adapter = new History2Adapter(this.list, this);
                    binding.historyRecycler.setAdapter(adapter);
                    binding.historyRecycler.setLayoutManager(new LinearLayoutManager(this));
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                    // The empty string and the -1 values are the same ones this activity uses for
                    // "no selection".
                    total.setText(Util.formattedNumber(adapter.getTotalCount("", -1, -1, -1)));

                }, error -> {
                    Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                });

        // Each opening of the filter sheet starts from a clean state: selections, dates and the
        // model and color lists are reset, and the lists are fetched again.
        binding.filterInclude.imageView.setOnClickListener(view -> {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            // This local binding shadows the activity's field, so the code below uses this.binding
            // to reach the activity's own views.
            DialogueFilterBinding binding = DialogueFilterBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            dialog.show();
            new Util().handleFilterWidgets(binding, this);

            LottieAnimationView animationView = binding.includeSpinnerModel.animationView;
            Spinner model_spinner = binding.includeSpinnerModel.filterSpinner;
            LottieAnimationView animationView2 = binding.includeSpinnerColor.animationView;
            Spinner color_spinner = binding.includeSpinnerColor.filterSpinner;
            Spinner grade_spinner = binding.includeSpinnerGrade.filterSpinner;
            Spinner shine_spinner = binding.includeSpinnerShine.filterSpinner;


            TextView startDate = binding.includeEdittextFirstDate.filterDate;
            TextView endDate = binding.includeEdittextSecondDate.filterDate;
            Button button = binding.button;

            // Both bounds go back to 0, so date picks from an earlier opening of the sheet do not
            // carry over.
            before_timestamp = 0;
            after_timestamp = 0;


            RestApi restApi = new RestApi(this);
            models = new ArrayList<>();
            colors = new ArrayList<>();
            customers = new ArrayList<>();
            // Models and colors load in parallel, and each request hides only its own loading
            // animation; until a request returns, its spinner has no adapter.
            restApi.getAllModels().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(models_list -> {
                        animationView.cancelAnimation();
                        animationView.setVisibility(View.INVISIBLE);
                        models.addAll(models_list);
                        ArrayList<String> model_names = new ArrayList<>();
                        // Position 0 is the prompt entry, which the listener below treats as no
                        // selection.
                        model_names.add(getString(R.string.select_model));
                        for (ModelModel model : models) {
                            model_names.add(model.getName());
                        }
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, model_names);
                        model_spinner.setAdapter(spinnerAdapter);

                    }, error -> {
                        Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        animationView.cancelAnimation();
                        animationView.setVisibility(View.INVISIBLE);
                    });

            restApi.getAllColors().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(colors_list -> {
                        animationView2.cancelAnimation();
                        animationView2.setVisibility(View.INVISIBLE);
                        colors.addAll(colors_list);
                        ArrayList<String> colors_codes = new ArrayList<>();
                        colors_codes.add(getString(R.string.select_color));
                        for (ModelColor color : colors) {
                            // Color entries show the formatted code, so the listener maps back by
                            // position into colors rather than by the displayed text.
                            colors_codes.add(Util.formattedNumber(color.getCode()));
                        }
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, colors_codes);
                        color_spinner.setAdapter(spinnerAdapter);

                    }, error -> {
                        Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        animationView2.cancelAnimation();
                        animationView2.setVisibility(View.INVISIBLE);
                    });

            ArrayList<String> grades = new ArrayList<>();
            grades.add(getString(R.string.select_grade));
            grades.add(getString(R.string.grade1));
            grades.add(getString(R.string.grade2));
            grades.add(getString(R.string.grade3));
            CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, grades);
            grade_spinner.setAdapter(spinnerAdapter);

            ArrayList<String> shines = new ArrayList<>();
            shines.add(getString(R.string.select_shine));
            shines.add(getString(R.string.shine));
            shines.add(getString(R.string.matte));
            CustomSpinnerAdapter spinnerShineAdapter = new CustomSpinnerAdapter(this, shines);
            shine_spinner.setAdapter(spinnerShineAdapter);

            // Defaults meaning no constraint; position 0 of each spinner maps back to these same
            // values.
            selected_model_name = "";
            selected_color_code = -1;
            selected_grade = -1;
            selected_shine = -1;


            model_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        // The model is matched by its displayed name, since the spinner lists the
                        // names directly.
                        selected_model_name = (String) adapterView.getItemAtPosition(i);
                    } else {
                        selected_model_name = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            color_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        // For example, position 3 reads colors.get(2), the third color after the
                        // prompt.
                        selected_color_code = colors.get(i - 1).getCode();
                    } else {
                        selected_color_code = -1;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            grade_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {

                        // The chosen label is compared with the grade resources to map it to a
                        // Util constant; a label matching none leaves selected_grade unchanged.
                        String s = (String) adapterView.getItemAtPosition(i);
                        if (s.equals(getString(R.string.grade1))) {
                            selected_grade = Util.GRADE_1;
                        } else if (s.equals(getString(R.string.grade2))) {
                            selected_grade = Util.GRADE_2;
                        } else if (s.equals(getString(R.string.grade3))) {
                            selected_grade = Util.GRADE_3;
                        }
                    } else {
                        selected_grade = -1;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            shine_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    if (i > 0) {
                        // Same mapping as for grades, compared against the shine and matte
                        // resources.
                        String s = (String) adapterView.getItemAtPosition(i);
                        if (s.equals(getString(R.string.shine))) {
                            selected_shine = Util.SHINE;
                        } else if (s.equals(getString(R.string.matte))) {
                            selected_shine = Util.MATTE;
                        }
                    } else {
                        selected_shine = -1;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            startDate.setOnClickListener(view1 -> {
                // true marks this picker as the start date, which sets before_timestamp.
                dateP(startDate, this, true);
            });

            endDate.setOnClickListener(view1 -> {
                dateP(endDate, this, false);
            });

            button.setOnClickListener(view1 -> {

                // A fresh list each time, so repeated filtering always starts from the full list
                // rather than from the previous result.
                filter_list = new ArrayList<>();
                //go on every list item
                for (History2Model model : list) {
                    List<History2Model.Product> products = new ArrayList<>();
                    //go on every product
                    for (History2Model.Product product : model.getProducts()) {
                        // Each check passes when its filter is unset or the product matches, and a
                        // product is kept only when all six pass.
                        boolean check1, check2, check3, check4, check5, check6;

                        if (!selected_model_name.isEmpty()) {
                            if (product.getModel_name().equals(selected_model_name)) {
                                check1 = true;
                            } else {
                                check1 = false;
                            }
                        } else {
                            check1 = true;
                        }
                        if (selected_color_code != -1) {
                            if (product.getColor_code() == selected_color_code) {
                                check2 = true;
                            } else {
                                check2 = false;
                            }
                        } else {
                            check2 = true;
                        }
                        if (selected_grade != -1) {
                            // Grade and shine are derived from the product code by Util rather
                            // than read from fields of the product.
                            if (Util.getGrade(product.getProduct_code()) == selected_grade) {
                                check3 = true;
                            } else {
                                check3 = false;
                            }
                        } else {
                            check3 = true;
                        }
                        if (selected_shine != -1) {
                            if (Util.getShine(product.getProduct_code()) == selected_shine) {
                                check4 = true;
                            } else {
                                check4 = false;
                            }
                        } else {
                            check4 = true;
                        }

                        // The date checks use the order's timestamp, so every product of one order
                        // passes or fails them together; with before_timestamp at 0, any
                        // non-negative timestamp passes.
                        if (model.getTimestamp() >= before_timestamp) {
                            check5 = true;
                        } else {
                            check5 = false;
                        }

                        // For example, with after_timestamp at 2000, an order at 1999 passes and
                        // one at 2000 fails; a value of 0 disables this bound.
                        if (after_timestamp == 0 || (after_timestamp > 0 && model.getTimestamp() < after_timestamp)) {
                            check6 = true;
                        } else {
                            check6 = false;
                        }

                        if (check1 && check2 && check3 && check4 && check5 && check6) {
                            products.add(product);
                        }
                    }
                    // Orders with no matching product are left out; each copy carries only the
                    // kept products and the timestamp, and no other field of the original order.
                    if (!products.isEmpty()) {
                        History2Model model_class = new History2Model();
                        model_class.setProducts(products);
                        model_class.setTimestamp(model.getTimestamp());
                        filter_list.add(model_class);

                    }
                }
                // chip4 becomes visible to mark an active filter even when the result is empty;
                // both the sort button and the chip's close icon depend on this.
                this.binding.filterInclude.chip4.setVisibility(View.VISIBLE);
                adapter = new History2Adapter(filter_list, this);
                this.binding.historyRecycler.setAdapter(adapter);
                dialog.cancel();
                total.setText(Util.formattedNumber(adapter.getTotalCount("", -1, -1, -1)));

            });


        });
        binding.filterInclude.imageViewSort.setOnClickListener(view -> {


            BottomSheetDialog dialog = new BottomSheetDialog(this);
            DialogueSortBinding binding = DialogueSortBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            dialog.show();

            Spinner sortSpinner = binding.includeSpinnerSort.filterSpinner;
            Button button = binding.button;
            ArrayList<String> sorts = new ArrayList<>();
            sorts.add(getString(R.string.sort));
            sorts.add(getString(R.string.sort_new_to_old));
            sorts.add(getString(R.string.sort_old_to_new));
            CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, sorts);
            sortSpinner.setAdapter(spinnerAdapter);
            // Each opening of the sort sheet starts with no sort chosen, so pressing the button
            // without a choice just shows the current list again.
            selected_sort = 0;
            sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        selected_sort = i;
                    } else {
                        selected_sort = 0;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            button.setOnClickListener(view1 -> {
                // a filter that matched nothing keeps its empty list
                if (filter_list.isEmpty() && this.binding.filterInclude.chip4.getVisibility() != View.VISIBLE) {
                    // With no filter active, filter_list becomes the same object as list, so
                    // sorting reorders the full history itself, and that order remains after the
                    // chip is closed.
                    filter_list = list;
                }
                // 1: newest first, 2: oldest first (spinner positions)
                if (selected_sort == 1) {

                    // reversed() puts the largest timestamp first.
                    filter_list.sort(Comparator.comparingLong(History2Model::getTimestamp).reversed());

                } else if (selected_sort == 2) {
                    filter_list.sort(Comparator.comparingLong(History2Model::getTimestamp));
                }
                adapter = new History2Adapter(filter_list, this);
                this.binding.historyRecycler.setAdapter(adapter);
                dialog.cancel();
                total.setText(Util.formattedNumber(adapter.getTotalCount("", -1, -1, -1)));


            });
        });

        // Closing the chip restores the full list and clears the filter result, so the next sort
        // works on list again.
        binding.filterInclude.chip4.setOnCloseIconClickListener(v -> {

            adapter = new History2Adapter(list, this);
            binding.historyRecycler.setAdapter(adapter);
            binding.filterInclude.chip4.setVisibility(View.GONE);
            filter_list = new ArrayList<>();
            total.setText(Util.formattedNumber(adapter.getTotalCount("", -1, -1, -1)));

        });

    }


    /**
     * Opens a Persian date picker in a bottom sheet; on selection it writes the date into view and
     * stores its timestamp in one of the two bounds, with isStartDay choosing the bound and also
     * passed on to Util.getTimeStamp.
     */
    private void dateP(TextView view, Context context, boolean isStartDay) {
        PersianDatePickerDialog picker = new PersianDatePickerDialog(this)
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
                        // Runs on the UI thread because it touches the TextView and the fields
                        // that the filter button reads.
                        History2Activity.this.runOnUiThread(() -> {
                            view.setText(Util.getCurrentDate(persianPickerDate));
                            if (isStartDay) {
                                before_timestamp = Util.getTimeStamp(persianPickerDate, true);
                            } else {
                                after_timestamp = Util.getTimeStamp(persianPickerDate, false);
                            }

                            Log.d("mhhj", "before_timestamp timestamp:" + before_timestamp);
                            Log.d("mhhj", "after_timestamp timestamp:" + after_timestamp);
                        });
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
        picker.show();
    }
}
