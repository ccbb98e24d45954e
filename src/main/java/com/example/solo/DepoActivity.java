/*
 * Runs a product stock screen where the user picks a model, color, finish and grade, and the code
 * turns that choice into a product from a cached list. The screen then either records an import or
 * export with a date, or, in allocation mode, adds standby units to a sub-order of an in-progress
 * order. onCreate reads the launch extra to choose the mode and wires every listener. It also
 * starts RxJava loads of products, models, colors and, in allocation mode, orders; these fill
 * lists and spinners on the main thread. The selection fields feed getProductModel, and the submit
 * button checks them in a fixed order before calling the API. The chosen date is kept in a static
 * timestamp that is read from shared preferences on create and written back in onPause.
 */
package com.example.solo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.example.solo.adapter.CustomSpinnerAdapter;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ActivityDepoBinding;
import com.example.solo.model.Model;
import com.example.solo.model.ModelColor;
import com.example.solo.model.ModelModel;
import com.example.solo.model.ModelOrder;
import com.example.solo.model.ModelSubOrder;
import com.example.solo.model.ProductModel;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.util.ArrayList;
import java.util.List;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Every network result is handled on the main thread, so the fields below are only read and
 * written from that thread.
 */
public class DepoActivity extends AppCompatActivity {

    ActivityDepoBinding binding;
    int product_code;
    /**
     * isImport is true for imports and false for exports and for allocation. The other three
     * mirror the finish switch and the grade check boxes, and getProductModel reads them to build
     * a product code; neither grade flag set means grade 1.
     */
    boolean isImport, isMatte, grade2, grade3;
    /**
     * product_list holds every product from the server and is the only list getProductModel
     * searches.
     */
    List<ProductModel> product_list, product_list_spinner;
    List<Model> model_list, color_list;
    /**
     * Filled in the same order as the model spinner entries that follow its placeholder, so
     * spinner position p maps to index p - 1.
     */
    List<ModelModel> model_list_spinner;
    /**
     * Built like model_list_spinner, so color spinner position p maps to index p - 1.
     */
    List<ModelColor> color_list_spinner;
    /**
     * The current model and color selections; each is null while its spinner shows the
     * placeholder.
     */
    ModelModel modelModel;
    ModelColor colorModel;
    /**
     * Set by the last lookup and reset to null when a submit request finishes or fails.
     */
    ProductModel productModel;
    /**
     * True only when the activity was started with the extra "type" equal to "allocation".
     */
    boolean isAllocation;
    /**
     * Holds the in-progress orders; order spinner position minus one indexes this list.
     */
    List<ModelOrder> order_list;
    /**
     * Static, so one value is shared by every instance of this activity for the life of the
     * process. onPause persists it, and clearing the date sets it to TIMESTAMP_EMPTY.
     */
    private static long timestamp = 0;
    /**
     * The order chosen in the order spinner, or null while the placeholder is selected.
     */
    ModelOrder orderModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDepoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SwitchCompat switchImportExport = binding.switchImportExport, switchGlossyMatte = binding.checks.switchGlossyMatte;
        ImageView switchExport = binding.switchExport, switchImport = binding.switchImport;
        TextView tvSwitchMatte = binding.checks.tvSwitchMatte, tvSwitchGlossy = binding.checks.tvSwitchGlossy;
        CheckBox checkBoxGrade = binding.checks.checkBoxGrade, checkBoxGrade3 = binding.checks.checkBoxGrade3;

        //check allocation
        Bundle extras = getIntent().getExtras();
        // Starts empty so that a launch with no extras takes the non-allocation branch. getString
        // can still return null for a missing key, which the null check below covers.
        String type = "";
        if (extras != null)
            type = extras.getString("type");

        isAllocation = type != null && type.equals("allocation");

        // Allocation hides the import/export toggle and the date, because an allocation request
        // sends neither of them. The other mode hides the order spinner and starts as an import.
        if (isAllocation) {
            isImport = false;
            binding.portTitle.setText(R.string.alloc_product);
            binding.layoutImportExport.setVisibility(View.GONE);
            setQueryTv(isAllocation, true);
            binding.date.setVisibility(View.GONE);
        } else {
            isImport = true;
            binding.spinnerOrder.setVisibility(View.GONE);
        }

        //privilege check
        if (!Util.getPrivilegeAccess(this).equals(Util.Privilege.ROOT))
            binding.layoutImportExport.setVisibility(View.INVISIBLE);

        // Restores the date that onPause saved last; the stored text has to parse as a long.
        timestamp = Long.parseLong(Util.getShp(this, Util.KEY_DATE_IN_DEPO));
        binding.date.setText(Util.formattedTimeStamp(timestamp));
        binding.date.setOnClickListener(view -> dateP(this));

        // TIMESTAMP_EMPTY tells dateP to open the picker without an initial date.
        binding.deleteDate.setOnClickListener(view -> {
            binding.date.setText("");
            timestamp = Util.TIMESTAMP_EMPTY;
        });

        RestApi api = new RestApi(this);
        product_list = new ArrayList<>();
        model_list = new ArrayList<>();
        color_list = new ArrayList<>();
        order_list = new ArrayList<>();

        // One listener serves both grade boxes and keeps them mutually exclusive. Checking one
        // unchecks the other, which calls this listener again with isChecked false and clears that
        // flag as well. The count on screen is cleared because it belonged to the previous
        // product.
        CompoundButton.OnCheckedChangeListener checkBoxListener = (buttonView, isChecked) -> {
            binding.currentCount.setText("");
            if (buttonView == checkBoxGrade) {
                grade2 = isChecked;
                if (isChecked)
                    checkBoxGrade3.setChecked(false);
            } else if (buttonView == checkBoxGrade3) {
                grade3 = isChecked;
                if (isChecked)
                    checkBoxGrade.setChecked(false);
            }
        };
        checkBoxGrade.setOnCheckedChangeListener(checkBoxListener);
        checkBoxGrade3.setOnCheckedChangeListener(checkBoxListener);

        // Checked means matte. The active label is shown in the main color and the other one in
        // gray.
        switchGlossyMatte.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.currentCount.setText("");
            isMatte = isChecked;
            if (isChecked) {
                tvSwitchMatte.setTextColor(getColor(R.color.color_main1));
                tvSwitchGlossy.setTextColor(getColor(R.color.color_gray));
            } else {
                tvSwitchMatte.setTextColor(getColor(R.color.color_gray));
                tvSwitchGlossy.setTextColor(getColor(R.color.color_main1));
            }
        });

        // Checked means export, so isImport is the negation. Only the icons change here.
        switchImportExport.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isImport = !isChecked;
            if (isChecked) {
                switchExport.setImageResource(R.drawable.export2_icon);
                switchImport.setImageResource(R.drawable.import3_icon);
            } else {
                switchExport.setImageResource(R.drawable.export3_icon);
                switchImport.setImageResource(R.drawable.import2_icon);
            }
        });

        //get current counts
        binding.query.setOnClickListener(view -> getCurrentCount(api));

        // Only allocation mode needs orders. Their codes go into the spinner after a placeholder,
        // and repeated codes are skipped by Util.addIfNotDuplicate.
        if (isAllocation) {
            api.getAllOrders(Util.STATE_ORDER_IN_PROGRESS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(response -> {
                        order_list.addAll(response);
                        List<String> codes = new ArrayList<>();
                        codes.add(getString(R.string.select_order));

                        for (ModelOrder model : order_list)
                            Util.addIfNotDuplicate(codes, String.valueOf(model.getOrder_code()));

                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, codes);
                        binding.spinnerOrder.setAdapter(spinnerAdapter);
                    }, error -> Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show());

            binding.spinnerOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    int selectedItemPosition = binding.spinnerOrder.getSelectedItemPosition();
                    // Position 0 is the placeholder and -1 means nothing is selected; both leave
                    // no order chosen.
                    if (selectedItemPosition == -1 || selectedItemPosition == 0)
                        orderModel = null;
                    else
                        orderModel = order_list.get(selectedItemPosition - 1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

        // Products are only cached here, never shown. Until this call completes, every lookup
        // returns null, so submit and the count query show error_in_select.
        api.getAllProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> product_list.addAll(response),
                        error -> Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show());

        // The spinner shows model names, and each model is cast to ModelModel and stored in the
        // same order for position lookups.
        api.getAllModels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> {
                    model_list.addAll(response);
                    List<String> codes = new ArrayList<>();
                    model_list_spinner = new ArrayList<>();
                    codes.add(getString(R.string.select_model));

                    for (Model model : model_list) {
                        codes.add(model.getName());
                        model_list_spinner.add((ModelModel) model);
                    }

                    CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, codes);
                    binding.spinnerModel.setAdapter(spinnerAdapter);
                }, error -> Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show());

        // The color spinner shows color codes as text, stored in the same order as
        // color_list_spinner.
        api.getAllColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> {
                    color_list.addAll(response);
                    List<String> codes = new ArrayList<>();
                    color_list_spinner = new ArrayList<>();
                    codes.add(getString(R.string.select_color));

                    for (Model model : color_list) {
                        codes.add(String.valueOf(model.getCode()));
                        color_list_spinner.add((ModelColor) model);
                    }

                    CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, codes);
                    binding.spinnerColor.setAdapter(spinnerAdapter);
                }, error -> Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show());

        // A new model makes the entered count, the shown count and the grade choice stale, so they
        // are reset before the new selection is stored.
        binding.spinnerModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                binding.count.setText("");
                setQueryTv(isAllocation, true);
                checkBoxGrade.setChecked(false);
                checkBoxGrade3.setChecked(false);
                int selectedItemPosition = binding.spinnerModel.getSelectedItemPosition();
                if (selectedItemPosition == -1 || selectedItemPosition == 0) {
                    modelModel = null;
                    return;
                }
                // Subtracting one skips the placeholder at position 0.
                modelModel = model_list_spinner.get(selectedItemPosition - 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Resets the form like the model listener, then stores the chosen color.
        binding.spinnerColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                binding.count.setText("");
                setQueryTv(isAllocation, true);
                checkBoxGrade.setChecked(false);
                checkBoxGrade3.setChecked(false);
                int selectedItemPosition = binding.spinnerColor.getSelectedItemPosition();
                if (selectedItemPosition == -1 || selectedItemPosition == 0) {
                    colorModel = null;
                    return;
                }
                colorModel = color_list_spinner.get(selectedItemPosition - 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Checks run in this order: a non-empty count, a matching product, an order when in
        // allocation mode, a date that is neither an error nor in the future, and a known user.
        // Any failure returns before the UI is locked and before any request is sent.
        binding.stateBtn.setOnClickListener(view -> {
            if (binding.count.getText().toString().isEmpty()) {
                binding.count.setError(getString(R.string.error_in_field));
                return;
            }

            // The text is parsed as a decimal int; an empty field was already rejected above.
            int finalCount = Integer.parseInt(binding.count.getText().toString());

            productModel = getProductModel(modelModel, colorModel);
            if (productModel == null) {
                checkBoxGrade.setChecked(false);
                checkBoxGrade3.setChecked(false);
                Toast.makeText(this, getString(R.string.error_in_select), Toast.LENGTH_SHORT).show();
                return;
            }

            if (orderModel == null && isAllocation) {
                Toast.makeText(getApplicationContext(), getString(R.string.error_in_field), Toast.LENGTH_SHORT).show();
                return;
            }

            // A date later than the device clock is refused.
            if (timestamp == Util.TIMESTAMP_ERROR || System.currentTimeMillis() < timestamp) {
                binding.date.setError(getString(R.string.error_in_date));
                return;
            }

            // A user code of -1 stops the submit without any message.
            if (Util.getUserCode(DepoActivity.this) == -1)
                return;

            if (isAllocation) {
                List<ModelSubOrder> modelOrders = orderModel.getModelOrders();

                // Linear search for the sub-order whose product code matches; index counts the
                // entries skipped so the match can be written back in place.
                int index = 0;
                ModelSubOrder modelOrder = null;
                for (ModelSubOrder tmpModelOrder : modelOrders) {
                    if (tmpModelOrder.getProduct_code() == productModel.getProduct_code()) {
                        modelOrder = tmpModelOrder;
                        break;
                    }
                    index++;
                }

                if (modelOrder != null) {
                    // Standby may not exceed the ordered count. With a count of 10 and a standby
                    // of 7, adding 4 gives 11 and is refused, while adding 3 gives 10 and is
                    // allowed.
                    int newCountStandby = modelOrder.getStandby_count() + finalCount;

                    if (modelOrder.getCount() < newCountStandby) {
                        Toast.makeText(getApplicationContext(), getString(R.string.error_in_add_standby_to_order), Toast.LENGTH_LONG).show();
                        return;
                    }

                    modelOrder.setStandby_count(newCountStandby);
                    // The matched sub-order object was already changed by the previous line; set
                    // stores that same object back at its position in the list.
                    modelOrders.set(index, modelOrder);
                    // Keeps the order that was submitted, so the response updates that order even
                    // if the spinner changes while the request runs.
                    ModelOrder allocatedOrder = orderModel;

                    Gson gson = new Gson();
                    // The whole sub-order list, with the new standby, is serialized and sent
                    // together with the order code, the product code and the added count.
                    String json = gson.toJson(modelOrders);

                    // Hides the submit button and plays the animation while the request runs, so
                    // it cannot be pressed again. Both the success and the error callbacks restore
                    // it.
                    activeUi(false);
                    api.updateOrder(orderModel.getOrder_code(), json, productModel.getProduct_code(), finalCount, true)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                        setQueryTv(isAllocation, true);
                                        checkBoxGrade.setChecked(false);
                                        checkBoxGrade3.setChecked(false);
                                        activeUi(true);
                                        // Only "ok" clears the selections and the count.
                                        // "invalid_count" shows a toast, and any other message
                                        // leaves the form as it is.
                                        if (response.getMessage().equals("ok")) {
                                            Toast.makeText(getApplicationContext(), getString(R.string.successful), Toast.LENGTH_LONG).show();
                                            // the next allocation on this order starts from the new standby
                                            allocatedOrder.setModelOrders(modelOrders);
                                            binding.spinnerModel.setSelection(0);
                                            binding.spinnerColor.setSelection(0);
                                            binding.count.setText("");
                                        } else if (response.getMessage().equals("invalid_count"))
                                            Toast.makeText(getApplicationContext(), getString(R.string.error_in_count), Toast.LENGTH_LONG).show();

                                        productModel = null;
                                    },
                                    error -> {
                                        activeUi(true);
                                        Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                                        productModel = null;
                                    });
                } else
                    Toast.makeText(getApplicationContext(), getString(R.string.error_in_add_product_to_order), Toast.LENGTH_LONG).show();
            } else {
                // Locks the UI the same way as in the allocation branch.
                activeUi(false);
                // Sends the product id, not the product code, along with the count, the date
                // timestamp and the direction taken from the switch.
                api.updateProductImport(productModel.getId(), finalCount, timestamp, isImport)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    binding.count.setText("");
                                    setQueryTv(isAllocation, true);
                                    checkBoxGrade.setChecked(false);
                                    checkBoxGrade3.setChecked(false);
                                    activeUi(true);
                                    // On "ok" the spinners go back to their placeholders.
                                    // "invalid_count" marks the count field with an error instead
                                    // of showing a toast.
                                    if (response.getMessage().equals("ok")) {
                                        Toast.makeText(getApplicationContext(), getString(R.string.successful), Toast.LENGTH_LONG).show();
                                        binding.spinnerModel.setSelection(0);
                                        binding.spinnerColor.setSelection(0);
                                        binding.count.setText("");
                                    } else if (response.getMessage().equals("invalid_count"))
                                        binding.count.setError(getString(R.string.error_in_count));

                                    productModel = null;
                                },
                                error -> {
                                    activeUi(true);
                                    Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                                    productModel = null;
                                });
            }
        });
    }

    /**
     * Chooses the free-count label in allocation mode and the total-count label otherwise.
     * start=false appends a colon before a count is shown, and the count text is always cleared.
     */
    private void setQueryTv(boolean isAllocation, boolean start) {
        String query;
        if (isAllocation)
            query = getString(R.string.tv_query_frees);
        else
            query = getString(R.string.tv_query);
        if (!start)
            query += ":";
        binding.currentCount.setText("");
        binding.query.setText(query);
    }

    /**
     * Does nothing until both a model and a color are chosen.
     */
    private void getCurrentCount(RestApi api) {
        if (modelModel != null && colorModel != null) {
            setQueryTv(isAllocation, false);
            // This text stays on screen if the server returns an empty list.
            binding.currentCount.setText("در حال بررسی");

            productModel = getProductModel(modelModel, colorModel);
            if (productModel == null) {
                Toast.makeText(this, getString(R.string.error_in_select), Toast.LENGTH_SHORT).show();
                binding.currentCount.setText("");
                return;
            }

            // Fetches the product again by code so the count shown is current, not the one cached
            // at startup.
            api.getProduct(productModel.getProduct_code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                if (!response.isEmpty()) {
                                    // Shows the free count in allocation mode and the total count
                                    // otherwise.
                                    String count = currentCount(response.get(0), isAllocation);
                                    binding.currentCount.setText(count);
                                }
                            },
                            error -> {
                                binding.currentCount.setText("");
                                Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            });
        }
    }

    /**
     * Formats today's date in the Persian calendar as year/month/day.
     */
    String getCurrentDate() {
        PersianDate pdate = new PersianDate();
        PersianDateFormat pdformater1 = new PersianDateFormat("Y/m/d");
        return pdformater1.format(pdate);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Saves the date as text so the next onCreate can parse it back into a long.
        Util.shp(this, Util.KEY_DATE_IN_DEPO, String.valueOf(timestamp));
    }

    /**
     * Builds the product code by joining the model code, the color code, the finish constant and
     * the grade constant as decimal text, then searches the cached products for it. For example,
     * model 12, color 5, a finish value of 1 and a grade value of 2 would give "12512", which is
     * 12512. It returns null if a selection is missing or nothing matches.
     */
    private ProductModel getProductModel(ModelModel modelModel, ModelColor colorModel) {
        if (modelModel == null || colorModel == null)
            return null;

        // grade2 is checked first, so it would win if both flags were set; neither set means grade
        // 1.
        int tmpGrade = grade2 ? Util.GRADE_2 : grade3 ? Util.GRADE_3 : Util.GRADE_1;
        int matte = isMatte ? Util.MATTE : Util.SHINE;
        // parseInt throws NumberFormatException if the joined digits go past the int range.
        int code = Integer.parseInt("" + modelModel.getCode() + colorModel.getCode() + matte + tmpGrade);
        ProductModel productModel = null;
        for (ProductModel tmpProduct : product_list) {
            if (tmpProduct.getProduct_code() == code) {
                productModel = tmpProduct;
                break;
            }
        }

        return productModel;
    }

    /**
     * Returns "-" for a null product. Otherwise it formats the free count in allocation mode or
     * the total count.
     */
    private String currentCount(ProductModel productModel, boolean isAllocation) {
        int finalCount = -1;
        String currentCount = "-";
        if (productModel != null) {
            if (isAllocation)
                finalCount = productModel.getFreeCount();
            else
                finalCount = productModel.getCount();

            currentCount = Util.formattedNumber(finalCount);
        }
        return currentCount;
    }

    /**
     * Toggles between the loading animation and the submit button; the button is hidden, not
     * disabled.
     */
    private void activeUi(boolean enable) {
        if (enable) {
            binding.animationView.cancelAnimation();
            binding.animationView.setVisibility(View.INVISIBLE);
            binding.stateBtn.setVisibility(View.VISIBLE);
        } else {
            binding.animationView.playAnimation();
            binding.animationView.setVisibility(View.VISIBLE);
            binding.stateBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens a Persian date picker in a bottom sheet, using the app's colors and literal button
     * labels.
     */
    private void dateP(Context context) {
        PersianDatePickerDialog picker = new PersianDatePickerDialog(DepoActivity.this)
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
                        // Applies the date on the UI thread, updating both the shown text and the
                        // timestamp that submit and onPause use.
                        runOnUiThread(() -> {
                            binding.date.setText(Util.getCurrentDate(persianPickerDate));
                            timestamp = Util.getTimeStamp(persianPickerDate, true);
                        });
                    }

                    @Override
                    public void onDismissed() {
                    }
                });

        // Starts the picker at the saved date only when one is set. After an error or after
        // clearing, the picker opens at its own default date.
        if (timestamp != Util.TIMESTAMP_ERROR && timestamp != Util.TIMESTAMP_EMPTY)
            picker.setInitDate(timestamp);

        picker.show();
    }
}
