/*
 * Builds the screen for creating a new order or editing an existing one, and sends the result to
 * the server through RestApi. onCreate starts four background requests: customers fill the
 * customer spinner, while products, models and colors are stored for later lookups. Each product
 * added through the bottom-sheet dialog becomes a ModelSubOrder in order_list, which OrderAdapter
 * shows directly. Row 0 of that list is a header. The submit button checks the form, copies the
 * rows without the header into a ModelOrder, and calls insertOrder or updateOrder. The picked date
 * is kept in a static field and saved to preferences in onPause.
 */
package com.example.solo;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.adapter.CustomSpinnerAdapter;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ActivityAddOrderBinding;
import com.example.solo.databinding.ItemAddOrderBinding;
import com.example.solo.databinding.ItemAddProductToOrderBinding;
import com.example.solo.fragment.FragmentInProgressOrders;
import com.example.solo.interfaces.OnItemRemovedListener;
import com.example.solo.model.ModelColor;
import com.example.solo.model.ModelCustomer;
import com.example.solo.model.ModelModel;
import com.example.solo.model.ModelOrder;
import com.example.solo.model.ModelSubOrder;
import com.example.solo.model.ProductModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the OnItemRemovedListener for its own OrderAdapter, so a tap on a row's delete icon
 * comes back here and is removed from order_list.
 */
public class AddOrderActivity extends AppCompatActivity implements OnItemRemovedListener {
    /**
     * The grade and finish flags are set by the dialog's checkboxes and switch, and read by
     * getProductModel to build the product code. grade2 and grade3 are kept mutually exclusive.
     */
    boolean grade2;
    boolean grade3;
    boolean isMatte;
    ActivityAddOrderBinding binding;
    /**
     * Stays empty until the customer spinner has a real entry selected. Submit does nothing while
     * it is empty.
     */
    String customer_name = "";
    /**
     * Static, so the picked date is shared by every instance of this screen. It is loaded from
     * preferences in onCreate and written back in onPause.
     */
    private static long timestamp;
    /**
     * Static so the static OrderAdapter can read it. It holds the number of sub-orders the edited
     * order already had, and rows 1 to this value are drawn as existing rows.
     */
    private static int subOrdersSize;
    /**
     * Filled in the same order as name_colors and name_models, but without the placeholder entry.
     * Spinner position i therefore maps to index i-1 here.
     */
    List<ModelColor> color_list_spinner;
    List<ModelModel> model_list_spinner;
    ModelModel modelModel;
    ModelColor colorModel;
    ProductModel productModel;
    /**
     * Shared by reference with OrderAdapter, so adding to or removing from this list changes what
     * the RecyclerView shows. Index 0 always holds the header row.
     */
    ArrayList<ModelSubOrder> order_list ;  //for create order
    ArrayList<String> name_models;
    ArrayList<String> name_colors;
    OrderAdapter adapter;
    ModelOrder oldOrder;
    ArrayList<ModelCustomer> customers_list;
    List<ProductModel> product_list;
    /**
     * True only when an order arrived in the "model" extra. It switches submit to updateOrder and
     * makes existing rows read-only in the adapter.
     */
    boolean edit=false;


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityAddOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When the "model" extra holds a serialized order, the screen edits it. Otherwise oldOrder
        // stays null and a new order is created.
        Bundle b = getIntent().getExtras();
        oldOrder = null;
        if(b != null){
            Serializable serializable = b.getSerializable("model");
            if (serializable != null){
               oldOrder = (ModelOrder) serializable;
                edit=true;
            }
        }


        RestApi restClient = new RestApi(this);
        customers_list = new ArrayList<>();
        order_list=new ArrayList<>();
        // Placeholder sub-order for the header row the adapter draws at position 0. It is removed
        // again before the order is sent.
        order_list.add(new ModelSubOrder());

        // The request runs on the IO scheduler, and results are handled on the main thread because
        // the callback touches views.
        restClient.getAllCustomers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list->{
                    customers_list.addAll(list);
                    List<String> name_customers=new ArrayList<>();
                    name_customers.add(getString(R.string.select_customer));
                    for (ModelCustomer modelCustomer:customers_list){
                        // Position 0 is the "select customer" prompt, so real names start at index
                        // 1. The onItemSelected handler relies on this.
                        Util.addIfNotDuplicate(name_customers, modelCustomer.getCustomer_name());
                    }
                    CustomSpinnerAdapter adapterSpinner =   new CustomSpinnerAdapter(AddOrderActivity.this , name_customers);
                    binding.spinnerCustomer.setAdapter(adapterSpinner);

                    // In edit mode this selects the entry whose text equals the old order's
                    // customer name. If several entries match, the last one stays selected.
                    if (edit){
                        for (int i=0 ; i<name_customers.size() ; i++){
                            if (oldOrder.getCustomer_name().equals(name_customers.get(i))){
                                binding.spinnerCustomer.setSelection(i);
                            }
                        }
                    }
                }, throwable -> {

                    Toast.makeText(getApplicationContext() ,getString(R.string.error_in_receive) , Toast.LENGTH_LONG).show();
                });





        // Products are only stored here. getProductModel later searches them by the code it
        // builds.
        product_list = new ArrayList<>();
        restClient.getAllProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list->{
                    product_list.addAll(list);
                },throwable -> {
                    Toast.makeText(getApplicationContext() ,getString(R.string.error_in_receive) , Toast.LENGTH_LONG).show();
                });


        // The name list is created empty now and filled when the response arrives. The dialog's
        // spinner adapter is built over this same list object.
        name_models=new ArrayList<>();
        restClient.getAllModels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list->{
                    // model_list_spinner gets the same models as name_models minus the
                    // placeholder, so both lists stay index-aligned with an offset of one.
                    model_list_spinner = new ArrayList<>();
                    name_models.add(getString(R.string.select_model));
                    for (ModelModel modelModel:list){
                        name_models.add(modelModel.getName());
                        model_list_spinner.add(modelModel);
                    }
                },throwable -> {

                    throwable.printStackTrace();
                    Toast.makeText(getApplicationContext() , getString(R.string.error_in_receive) , Toast.LENGTH_LONG).show();
                });



        name_colors=new ArrayList<>();
        restClient.getAllColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list->{
                    color_list_spinner = new ArrayList<>();
                    name_colors.add(getString(R.string.select_color));
                    for (ModelColor modelColor:list){
                        // Colors are listed in the spinner by their numeric code, not by a name.
                        name_colors.add(String.valueOf(modelColor.getCode()));
                        color_list_spinner.add(modelColor);
                    }
                },throwable -> {
                    Toast.makeText(getApplicationContext() , getString(R.string.error_in_receive) , Toast.LENGTH_LONG).show();

                });







        // Keeps customer_name in step with the spinner so submit can look up the customer by name.
        binding.spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int i = binding.spinnerCustomer.getSelectedItemPosition();
                // Position 0 is the prompt and -1 means no selection, so both clear the name.
                if (i != -1 && i != 0 ){
                    customer_name=binding.spinnerCustomer.getSelectedItem().toString();
                }
                else {
                    customer_name="";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each tap builds a new bottom sheet. The checkbox, spinner and field listeners below
        // belong to that dialog instance, while the selections they make are written to activity
        // fields.
        binding.addBtn.setOnClickListener(view -> {


            BottomSheetDialog dialog = new BottomSheetDialog(this);
            ItemAddProductToOrderBinding dialogBinding = ItemAddProductToOrderBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogBinding.getRoot());
            dialog.show();

            LottieAnimationView animationViewModel = dialogBinding.selectProductInclude.animationViewModel;
            Button add_to_order_btn = dialogBinding.button;

            //get from shp
            dialogBinding.count.setText(Util.getShp(AddOrderActivity.this , Util.KEY_COUNT_IN_ORDER));
            dialogBinding.price.setText(Util.getShp(AddOrderActivity.this , Util.KEY_PRICE_IN_ORDER));

            // Fills the total from the count and price saved last time. The saved count must parse
            // as an int, because calcTotalPrice calls Integer.parseInt on it.
            long total_price_long=calcTotalPrice(dialogBinding.count.getText().toString(),dialogBinding.price.getText().toString());
            String total_price_string=NumberFormat.getInstance(Locale.US).format(total_price_long);
            dialogBinding.totalPrice.setText(total_price_string);






            animationViewModel.playAnimation();
            animationViewModel.setVisibility(View.VISIBLE);
            SwitchCompat switchGlossyMatte = dialogBinding.selectProductInclude.checks.switchGlossyMatte;
            TextView tv_switch_matte = dialogBinding.selectProductInclude.checks.tvSwitchMatte;
            TextView tv_switch_glossy = dialogBinding.selectProductInclude.checks.tvSwitchGlossy;

            CheckBox checkBoxGrade = dialogBinding.selectProductInclude.checks.checkBoxGrade;
            CheckBox checkBoxGrade3 = dialogBinding.selectProductInclude.checks.checkBoxGrade3;




            // Reset on every open so the flags from a previous dialog don't carry over to the new
            // controls.
            grade2=false;
            grade3=false;
            isMatte=false;
            // One listener serves both grade checkboxes. Checking one unchecks the other, and that
            // other box's own callback then sets its flag to false. Leaving both unchecked means
            // grade 1 in getProductModel.
            final CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
                if (buttonView == checkBoxGrade) {
                    this.grade2 = isChecked;
                    if (isChecked) {
                        checkBoxGrade3.setChecked(false);
                    }
                } else if (buttonView == checkBoxGrade3) {
                    this.grade3 = isChecked;
                    if (isChecked) {
                        checkBoxGrade.setChecked(false);
                    }
                }
            };

            checkBoxGrade.setOnCheckedChangeListener(listener);
            checkBoxGrade3.setOnCheckedChangeListener(listener);
            // Checked means matte. The label of the active side gets the main color and the other
            // label is grayed out.
            switchGlossyMatte.setOnCheckedChangeListener((buttonView, isChecked) -> {
                this.isMatte = isChecked;
                if (isChecked) {
                    tv_switch_matte.setTextColor(getColor(R.color.color_main1));
                    tv_switch_glossy.setTextColor(getColor(R.color.color_gray));
                } else {
                    tv_switch_matte.setTextColor(getColor(R.color.color_gray)); // Use a color that signifies inactivity
                    tv_switch_glossy.setTextColor(getColor(R.color.color_main1));
                }
            });


            animationViewModel.cancelAnimation();
            animationViewModel.setVisibility(View.INVISIBLE);


            // Model and color spinners use the lists filled by the background requests, each led
            // by a "select" placeholder.
            CustomSpinnerAdapter adapterSpinner =   new CustomSpinnerAdapter(AddOrderActivity.this , name_models);
            dialogBinding.selectProductInclude.filterSpinnerModel.setAdapter(adapterSpinner);

            adapterSpinner =   new CustomSpinnerAdapter(AddOrderActivity.this , name_colors);
            dialogBinding.selectProductInclude.filterSpinnerColor.setAdapter(adapterSpinner);


            dialogBinding.selectProductInclude.filterSpinnerModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    int i = dialogBinding.selectProductInclude.filterSpinnerModel.getSelectedItemPosition();
                    if (i != -1 && i != 0 ){
                        // The offset of one skips the placeholder. For example, spinner position 3
                        // maps to model_list_spinner index 2.
                        modelModel = model_list_spinner.get(i-1);

                    }
                    else {
                        modelModel = null;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });



            dialogBinding.selectProductInclude.filterSpinnerColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    int i= dialogBinding.selectProductInclude.filterSpinnerColor.getSelectedItemPosition();
                    if (i != -1 && i != 0 ){
                        // Same offset as the model spinner. Position 0 or none clears colorModel,
                        // and getProductModel then returns null.
                        colorModel = color_list_spinner.get(i-1);

                    }
                    else {
                        colorModel = null;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            dialogBinding.count.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Recomputes the total whenever the count changes. The raw number written here
                    // is then regrouped with commas by the totalPrice watcher below.
                    if (!editable.toString().isEmpty()){
                        String priceString = dialogBinding.price.getText().toString();
                        long newPrice = calcTotalPrice(editable.toString() , priceString);
                        dialogBinding.totalPrice.setText(String.valueOf(newPrice));
                    }
                    else {
                        dialogBinding.totalPrice.setText("");
                    }
                }
            });



            dialogBinding.price.addTextChangedListener(new TextWatcher() {
                // Holds the last text this watcher wrote itself. Setting the text fires
                // afterTextChanged again, and the equality check makes that second pass do
                // nothing.
                private String current = "";
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Strips every non-digit and rewrites the price in US grouping, e.g. typing
                    // "12500" becomes "12,500" with the cursor moved to the end.
                    if (!editable.toString().equals(current)) {
                        String cleanString = editable.toString().replaceAll("[^\\d]", "");
                        if (!cleanString.isEmpty()) {
                            try {
                                long parsed = Long.parseLong(cleanString);
                                String formatted = NumberFormat.getInstance(Locale.US).format(parsed);
                                current = formatted;

                                dialogBinding.price.setText(formatted);
                                dialogBinding.price.setSelection(formatted.length());


                                // The total is price times count. With an empty or non-numeric
                                // count, parseInt throws and the catch below skips the total, but
                                // the price has already been reformatted.
                                int count = Integer.parseInt(dialogBinding.count.getText().toString());
                                long totalPrice = parsed * count;
                                String formattedTotalPrice = NumberFormat.getInstance(Locale.US).format(totalPrice);
                                dialogBinding.totalPrice.setText(formattedTotalPrice);
                                dialogBinding.totalPrice.setSelection(formattedTotalPrice.length());


                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            current = "";
                            dialogBinding.price.setText("");
                            dialogBinding.totalPrice.setText("");
                        }
                    }
                }
            });





            dialogBinding.totalPrice.addTextChangedListener(new TextWatcher() {
                private String current = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Uses the same guard and regrouping as the price watcher, so any number
                    // written into the total, e.g. 37500, shows as "37,500".
                    if (!s.toString().equals(current)) {
                        String cleanString = s.toString().replaceAll("[^\\d]", "");

                        if (!cleanString.isEmpty()) {
                            try {
                                long parsed = Long.parseLong(cleanString);
                                String formatted = NumberFormat.getInstance(Locale.US).format(parsed);
                                current = formatted;

                                dialogBinding.totalPrice.setText(formatted);
                                dialogBinding.totalPrice.setSelection(formatted.length());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            current = "";
                            dialogBinding.totalPrice.setText("");
                        }
                    }
                }
            });








            // Validates the dialog in order: product, count, price, total. The first failure stops
            // with a toast or a field error, and the dialog stays open.
            add_to_order_btn.setOnClickListener(view1 -> {



                // Null when model or color is unselected, or when no loaded product has the built
                // code.
                productModel=getProductModel(modelModel , colorModel);
                if (productModel==null){
                    Toast.makeText(this , getString(R.string.error_in_select) , Toast.LENGTH_SHORT).show();
                    return;
                }




                String count=dialogBinding.count.getText().toString();
                if (count.isEmpty()){
                    dialogBinding.count.setError(getString(R.string.error_in_field));
                    return;
                }
                // Count and price are saved to preferences only after they pass their empty
                // checks, so the next dialog opens with them filled in.
                Util.shp(this , Util.KEY_COUNT_IN_ORDER , dialogBinding.count.getText().toString() );
                int countI=Integer.parseInt(count);


                String price=dialogBinding.price.getText().toString();
                if (price.isEmpty()){
                    dialogBinding.price.setError(getString(R.string.error_in_field));
                    return;
                }
                Util.shp(this , Util.KEY_PRICE_IN_ORDER , dialogBinding.price.getText().toString() );



                String total_price=dialogBinding.totalPrice.getText().toString();
                if (total_price.isEmpty()){
                    dialogBinding.totalPrice.setError(getString(R.string.error_in_field));
                    return;
                }


                // Both strings go through Util.convertPersianToEnglish before being parsed as int.
                price=Util.convertPersianToEnglish(price);
                total_price=Util.convertPersianToEnglish(total_price);

                int priceI=Integer.parseInt(price);
                int totalI=Integer.parseInt(total_price);
                ModelSubOrder model = new ModelSubOrder(productModel , countI , 0 , priceI , totalI );


                // Compares product codes with every row, header included. A product already in the
                // order is rejected with a toast.
                for (ModelSubOrder m:order_list){
                    if (model.getProduct_code()==m.getProduct_code()){
                        Toast.makeText(this, "این محصول پیش از این ثبت شده است", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // order_list is the adapter's list, so addItem only has to announce the new last
                // position.
                order_list.add(model);
                adapter.addItem();

                // The field shows the sum of getCount over all rows, passed through
                // Util.formattedPrice.
                binding.totalPrice.setText(Util.formattedPrice(getTotalCount(order_list)));
                dialog.cancel();
            });
        });
      // Runs before the adapter is created at the end of onCreate. The old sub-orders follow the
      // header, so they occupy positions 1 to subOrdersSize.
      if (edit){
          order_list.addAll(oldOrder.getModelOrders());
          binding.code.setText(String.valueOf(oldOrder.getOrder_code()));
          subOrdersSize=oldOrder.getModelOrders().size();
      }


      // The stored value must be a numeric string, because Long.parseLong throws on anything else.
      timestamp= Long.parseLong(Util.getShp(this , Util.KEY_DATE_IN_ADD_ORDER));
      binding.date.setText(Util.formattedTimeStamp(timestamp));
        binding.date.setOnClickListener(view -> {

            dateP(this);
        });

        // The activity is passed both as the removal listener and as the Context for resources.
        adapter=new OrderAdapter(order_list,this , edit , this);
        binding.recyclerOrderDetail.setAdapter(adapter);
        binding.recyclerOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.totalPrice.setText(Util.formattedPrice(getTotalCount(order_list)));




        // Checks customer, code, rows and date in that order, then builds the order and sends it.
        // A missing customer returns without any message.
        binding.submitBtn.setOnClickListener(view -> {
            ModelOrder orderModel=new ModelOrder();
            if (customer_name.isEmpty()){
                return;
            }

            if (binding.code.getText().toString().isEmpty()){
                binding.code.setError(getString(R.string.error_in_field));
                return;
            }
            orderModel.setOrder_code(Integer.parseInt(binding.code.getText().toString()));




            // Finds the first loaded customer with the selected name. It is null only if the list
            // holds no such name.
            ModelCustomer c=getCustomerModel(customer_name , customers_list);
            if (c == null){
                Toast.makeText(getApplicationContext(), getString(R.string.error_in_customer), Toast.LENGTH_SHORT).show();
                return;
            }

            if (order_list.size() <= 1){  // the first entry is the header row
                Toast.makeText(getApplicationContext(), getString(R.string.error_in_order_count), Toast.LENGTH_SHORT).show();
                return;
            }
            // Rejects the error sentinel and any date later than now. For example, a date picked
            // for tomorrow is refused with a field error.
            if (timestamp==Util.TIMESTAMP_ERROR || System.currentTimeMillis()<timestamp){
                binding.date.setError(getString(R.string.error_in_date));
                return;
            }
            String description=binding.description.getText().toString();

            // Reusing the old id is what makes updateOrder change the existing order instead of
            // creating a new one.
            if (edit){
                orderModel.setId(oldOrder.getId());
            }
            orderModel.setCustomer_code(c.getCustomer_code());
            orderModel.setCustomer_name(c.getCustomer_name());
            orderModel.setTimestamp(System.currentTimeMillis());
            orderModel.setState(Util.STATE_ORDER_IN_PROGRESS);
            orderModel.setDescription(description);
            // This second call replaces the current time set above, so the order carries the
            // picked date.
            orderModel.setTimestamp(timestamp);
            // the header row stays in the list that the screen shows
            ArrayList<ModelSubOrder> sub_orders = new ArrayList<>(order_list);
            // The header row has product code 0 and is dropped only from this copy, so the rows on
            // screen are left as they are.
            if (sub_orders.get(0).getProduct_code() == 0){
                sub_orders.remove(0);
            }
            orderModel.setModelOrders(sub_orders);


            // Hides the submit button while the request runs, so it can't be pressed twice. Every
            // callback shows it again.
            activeUi(false);
            if (edit){
                restClient.updateOrder(orderModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model->{
                            // Only the exact message "ok" counts as success. The in-progress
                            // orders fragment is then told to reload through its static flag, and
                            // the screen closes.
                            if (model.getMessage().equals("ok")){
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                                FragmentInProgressOrders.doUpdate=true;
                                finish();

                            }
                            else if (model.getMessage().contains("Duplicate entry")) {
                                // A server message containing "Duplicate entry" gets its own
                                // toast. Any other message shows a generic "error".
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                            }
                            activeUi(true);
                        }, throwable -> {
                            Log.d("mhhj" , String.valueOf(throwable.getMessage()));

                            Toast.makeText(getApplicationContext() ,getString(R.string.error_in_receive) , Toast.LENGTH_LONG).show();
                            activeUi(true);
                        });
            }
            else {
                restClient.insertOrder(orderModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model->{
                            if (model.getMessage().equals("ok")){
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                                FragmentInProgressOrders.doUpdate=true;
                                finish();

                            }
                            else if (model.getMessage().contains("Duplicate entry")) {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                            }
                            activeUi(true);
                        }, throwable -> {

                            Toast.makeText(getApplicationContext() ,getString(R.string.error_in_receive) , Toast.LENGTH_LONG).show();
                            activeUi(true);
                        });
            }
        });


    }


    /**
     * Returns count times price after dropping non-digits from the price, e.g. count "3" and price
     * "12,500" give 37500. An empty cleaned price gives 0, while a count that doesn't parse as an
     * int throws NumberFormatException.
     */
    private long calcTotalPrice(String count , String price){
        long result=0;
        int countI= Integer.parseInt(count);




        String cleanString = price.replaceAll("[^\\d]", "");


        if (!cleanString.isEmpty()) {
            long price_long = Long.parseLong(cleanString);
            result=price_long*countI;
        }

        return result;
    }


    private  int getTotalPrice(List<ModelSubOrder> list){
        int total=0;
        for (ModelSubOrder modelSubOrder:list){
           total+=modelSubOrder.getTotal_price();
        }

        return total;


    }

    /**
     * Adds getCount of every row in the given list, the header row included. The result feeds the
     * screen's total field.
     */
    private  int getTotalCount(List<ModelSubOrder> list){
        int total=0;
        for (ModelSubOrder modelSubOrder:list){
            total+=modelSubOrder.getCount();
        }
        return total;
    }

    /**
     * Matches names exactly with equals and returns the first hit, or null when none match.
     */
    ModelCustomer getCustomerModel(String customer_name , List<ModelCustomer> list){
        for (ModelCustomer model:list){
            if (model.getCustomer_name().equals(customer_name)){
                return model;
            }
        }
        return null;
    }



    /**
     * Displays order_list by reference. Position 0 is always drawn as the column header, and the
     * delete icon reports a removal to the listener, which changes the list.
     */
    public static class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.modelViewHolder> {
        List<ModelSubOrder> list_sub;
        Context context;
        OnItemRemovedListener listener;
        /**
         * When true, rows up to subOrdersSize are drawn gray without a delete icon, so the old
         * order's lines can't be removed here.
         */
        boolean edit;

        public OrderAdapter(List<ModelSubOrder> list_sub, OnItemRemovedListener listener , boolean edit , Context context) {
            this.list_sub = list_sub;
            this.context = context;
            this.listener = listener;
            this.edit = edit;
        }

        @NonNull
        @Override
        public modelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemAddOrderBinding binding = ItemAddOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new modelViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull modelViewHolder holder, int position) {
            // The header row gets larger text, bottom padding and column titles from resources. It
            // is not bound to any ModelSubOrder.
            if (position == 0) {
                // Apply properties for the first item
                holder.name.setTextSize(14);
                holder.count.setTextSize(14);
                holder.price.setTextSize(14);
                holder.total_price.setTextSize(14);
                holder.name.setPadding(0, 0, 0, 24);
                holder.count.setPadding(0, 0, 0, 24);
                holder.price.setPadding(0, 0, 0, 24);
                holder.total_price.setPadding(0, 0, 0, 24);
                holder.name.setText(context.getString(R.string.name));
                holder.count.setText(context.getString(R.string.count));
                holder.price.setText(context.getString(R.string.phi_price));
                holder.total_price.setText(context.getString(R.string.total_price));
                holder.imageView.setVisibility(View.INVISIBLE);
            }
            else {

                // Because of the header, old rows sit at positions 1 to subOrdersSize. With 3 old
                // sub-orders, positions 1 to 3 are grayed and position 4 onward can be deleted.
                if (edit && position< subOrdersSize+1){
                    holder.name.setTextColor(context.getColor(R.color.color_gray));
                    holder.count.setTextColor(context.getColor(R.color.color_gray));
                    holder.price.setTextColor(context.getColor(R.color.color_gray));
                    holder.total_price.setTextColor(context.getColor(R.color.color_gray));
                    holder.imageView.setVisibility(View.INVISIBLE);
                }

            // The display name comes from Util.getProductName, built from the product code, model
            // name and color code.
            ModelSubOrder model = list_sub.get(position);
            String product_name=Util.getProductName(model.getProduct_code()
                    , model.getModel_name() , model.getColor_code() , context);
            holder.name.setText(product_name);


            holder.count.setText(Util.formattedNumber(model.getCount()));
            holder.price.setText(Util.formattedPrice(model.getPrice()));
            holder.total_price.setText(Util.formattedPrice(model.getTotal_price()));

            // The position is read when the tap happens, not when the row is bound, so it matches
            // rows that have since moved. The removal is announced before the listener removes the
            // entry from the list.
            holder.imageView.setOnClickListener(view -> {
                int adapterPosition = holder.getAdapterPosition();
                notifyItemRemoved(adapterPosition);

                if (listener != null) {
                    listener.onItemRemoved(adapterPosition);
                }
            });
        }}

        /**
         * Must be called after the item is appended to the shared list, since it announces the
         * last index.
         */
        public void addItem() {
            int newPosition = list_sub.size() - 1;
            notifyItemInserted(newPosition);
        }

        @Override
        public int getItemCount() {
            return list_sub.size();
        }

        public static class modelViewHolder extends RecyclerView.ViewHolder {
            TextView name, count, price, total_price;
            ImageView imageView;

            modelViewHolder(ItemAddOrderBinding itemView) {
                super(itemView.getRoot());
                name = itemView.productName;
                count = itemView.productCount;
                price = itemView.productPrice;
                // Price and total columns are hidden, so each row shows only the name, the count
                // and the delete icon.
                price.setVisibility(View.GONE);
                total_price = itemView.totalPrice;
                total_price.setVisibility(View.GONE);
                imageView = itemView.orderDelete;
            }
        }
    }



    /**
     * Switches between the loading animation and the submit button. false shows the animation and
     * hides the button, and true does the reverse.
     */
    private void activeUi(boolean active){
        if (active){
            binding.animationView.cancelAnimation();
            binding.animationView.setVisibility(View.INVISIBLE);
            binding.submitBtn.setVisibility(View.VISIBLE);

        }
        else {
            binding.animationView.playAnimation();
            binding.animationView.setVisibility(View.VISIBLE);
            binding.submitBtn.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * Builds the product code by joining model code, color code, finish type and grade as decimal
     * text, then parses it as int. For example, codes 12 and 5 with a type of 1 and a grade of 2
     * give "12512", which becomes 12512.
     */
    private ProductModel getProductModel(ModelModel modelModel, ModelColor colorModel) {
        if (modelModel == null || colorModel == null) {
            return null;
        }

        // grade2 wins if both flags are set. With neither set, the grade is GRADE_1.
        int grade = grade2 ? Util.GRADE_2 :(grade3? Util.GRADE_3 :Util.GRADE_1);
        int type = isMatte ? Util.MATTE : Util.SHINE;
        String code = "" + modelModel.getCode() + colorModel.getCode() + type +grade ;
        int product_code = Integer.parseInt(code);

        // A linear search over the loaded products. It returns null if products haven't arrived
        // yet or nothing matches.
        for (ProductModel product : product_list) {
            if (product.getProduct_code() == product_code) {
                return product;
            }
        }
        return null;
    }

    /**
     * Opens a Persian-calendar date picker in a bottom sheet, starting on the current timestamp
     * when there is one.
     */
    private void dateP(Context context) {

        PersianDatePickerDialog picker =  new PersianDatePickerDialog(AddOrderActivity.this )
                .setPositiveButtonString("تایید")
                .setNegativeButton("لغو")
                .setAllButtonsTextSize(18)
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setTitleColor(ContextCompat.getColor(context,R.color.color_main2))
                .setBackgroundColor(ContextCompat.getColor(context,R.color.color_main3))
                .setPickerBackgroundColor(ContextCompat.getColor(context,R.color.color_main3))
                .setActionTextColor(ContextCompat.getColor(context,R.color.color_main2))
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new PersianPickerListener() {
                    @Override
                    public void onDateSelected(@NonNull PersianPickerDate persianPickerDate) {
                        // Shows the chosen date and stores its timestamp from Util.getTimeStamp
                        // with true. submit validates this timestamp and onPause saves it.
                        AddOrderActivity.this.runOnUiThread(() -> {
                            binding.date.setText(Util.getCurrentDate(persianPickerDate));
                            timestamp = Util.getTimeStamp(persianPickerDate,true);
                        });
                    }

                    @Override
                    public void onDismissed() {
                    }
                });

        // The error and empty sentinels are not real dates, so the picker opens on its own default
        // in those cases.
        if (timestamp != Util.TIMESTAMP_ERROR && timestamp != Util.TIMESTAMP_EMPTY) {
            picker.setInitDate(timestamp);
        }
        picker.show();
    }


    /**
     * Called by the adapter's delete icon. The position is the adapter position, which equals the
     * list index because the adapter shows order_list directly.
     */
    @Override
    public void onItemRemoved(int position) {
        order_list.remove(position);
        int totalPrice = getTotalCount(order_list);
        binding.totalPrice.setText(Util.formattedPrice(totalPrice));
    }

    /**
     * Saves the picked timestamp, so onCreate restores it the next time the screen opens.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Util.shp(this,Util.KEY_DATE_IN_ADD_ORDER,String.valueOf(timestamp));

    }

}
