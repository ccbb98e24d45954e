/*
 * Creates or edits a product by pairing a model chosen in one spinner with a color chosen in
 * another. Both lists are fetched from RestApi when the screen opens; each spinner gets a
 * placeholder first item, and in edit mode the old product's model name and color code are
 * selected again once their list arrives. Spinner listeners keep modelName and colorCode in step
 * with the selection. The button handler looks these values up in the fetched lists, builds a
 * ProductModel and sends it as an insert, or as an update carrying the old id and count. A reply
 * of "ok" sets FragmentProduct.doUpdate and closes the screen.
 */
package com.example.solo;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.solo.adapter.CustomSpinnerAdapter;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ActivityAddProductBinding;
import com.example.solo.fragment.FragmentProduct;
import com.example.solo.model.ModelColor;
import com.example.solo.model.ModelModel;
import com.example.solo.model.ProductModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddProductActivity extends AppCompatActivity {

    ActivityAddProductBinding binding;

    /**
     * True only when a ProductModel arrives under the "model" extra.
     */
    boolean edit = false;
    /**
     * Current spinner choices as text, where "" means nothing is chosen; in edit mode they are
     * preset from the old product so the first fill of each spinner can select them again.
     */
    String modelName = "";
    String colorCode = "";
    String productCode = "";

    /**
     * Each flag is set to true once its list has arrived and been loaded into its spinner.
     */
    boolean modelData = false;
    boolean colorData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Spinner addModelModel = binding.addModelModel;
        Spinner spinnerColor = binding.addModelColor;
        EditText addProductCode = binding.addModelProductCode;
        Button addModelButton = binding.addModelButton;

        ProductModel oldModel = null;


        if (getIntent().getExtras() != null) {
            // The cast assumes the extra is a ProductModel; a missing key leaves oldModel null,
            // and the screen stays in create mode.
            oldModel = (ProductModel) Objects.requireNonNull(getIntent().getExtras()).getSerializable("model");
        }

        if (oldModel != null) {
            edit = true;
            modelName = oldModel.getModel_name();
            colorCode = String.valueOf(oldModel.getColor_code());
            productCode = String.valueOf(oldModel.getProduct_code());

            addProductCode.setText(Util.formattedNumber(oldModel.getProduct_code()));
        }

        RestApi restApi = new RestApi(this);

        // Filled by the fetch callbacks and searched by the click handler; they stay empty until
        // the replies arrive, so a tap before then finds no match.
        List<ModelModel> models = new ArrayList<>();
        List<ModelColor> colors = new ArrayList<>();

        // Both fetches start at once and may finish in either order; each callback touches only
        // its own list, spinner and flag.
        restApi.getAllModels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(modelModels -> {

            models.addAll(modelModels);

            ArrayList<String> items = new ArrayList<>();
            // The placeholder sits at position 0, so real items start at position 1.
            items.add(getString(R.string.select_model));
            for (ModelModel model : models) {
                items.add(model.getName());
            }
            addModelModel.setAdapter(new CustomSpinnerAdapter(this, items));

            modelData = true;

            // Runs right after the adapter is set, while modelName still holds the old product's
            // value.
            if (!modelName.isEmpty()) {
                selectItemByText(modelName, addModelModel);
            }

        }, throwable -> Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show());

        restApi.getAllColors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(colorModels -> {
            colors.addAll(colorModels);

            ArrayList<String> items = new ArrayList<>();
            items.add(getString(R.string.select_color));
            for (ModelColor color : colors) {
                // The color spinner shows codes, not names, and the click handler matches against
                // this same text.
                items.add(String.valueOf(color.getCode()));
            }
            spinnerColor.setAdapter(new CustomSpinnerAdapter(this, items));

            colorData = true;

            // For example, editing a product with color code 12 selects the item "12".
            if (!colorCode.isEmpty()) {
                selectItemByText(colorCode, spinnerColor);
            }

        }, throwable -> Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show());

        // An effectively final copy of oldModel so the click lambda can capture it.
        ProductModel finalOldModel = oldModel;
        addModelButton.setOnClickListener(v -> {
            // Empty means the placeholder is selected or the list has not loaded yet.
            if (modelName.isEmpty()) {
                Toast.makeText(getApplicationContext(), "select model name", Toast.LENGTH_LONG).show();
                return;
            }
            if (colorCode.isEmpty()) {
                Toast.makeText(getApplicationContext(), "select model name", Toast.LENGTH_LONG).show();
                return;
            }

            ModelModel mo = null;
            ModelColor col = null;

            // The first model with an equal name wins if names repeat.
            for (ModelModel model : models) {
                if (model.getName().equals(modelName)) {
                    mo = model;
                    break;
                }
            }

            // Compares the text form of each code, so colorCode "12" matches a color whose code is
            // 12.
            for (ModelColor color : colors) {
                if (String.valueOf(color.getCode()).equals(colorCode)) {
                    col = color;
                    break;
                }
            }

            // If either lookup fails, nothing is sent and no message is shown.
            if (mo != null && col != null) {
                ProductModel productModel = new ProductModel();
                productModel.setModel_name(mo.getName());
                productModel.setModel_code(mo.getCode());
                productModel.setColor_name(col.getName());
                productModel.setColor_code(col.getCode());

                if (edit) {
                    // Carries the id and count over from the old product so the update targets the
                    // same record and keeps its count.
                    productModel.setId(finalOldModel.getId());
                    productModel.setCount(finalOldModel.getCount());

                    // Reply handling matches insert: only an exact "ok" closes the screen. The
                    // button stays visible the whole time, so there is no busy state to undo.
                    restApi.updateProduct(productModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseModel -> {
                        if (responseModel.getMessage().equals("ok")) {
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                            FragmentProduct.doUpdate = true;
                            finish();
                        } else {
                            if (responseModel.getMessage().contains("Duplicate entry")) {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, throwable -> {
                        Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                    });

                } else {
                    restApi.insertProduct(productModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseModel -> {
                        if (responseModel.getMessage().equals("ok")) {
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                            FragmentProduct.doUpdate = true;
                            finish();
                        } else {
                            if (responseModel.getMessage().contains("Duplicate entry")) {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, throwable -> {
                        Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                    });
                }

            }


        });


        addModelModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the item's text; any item that contains "select", such as the
                // placeholder, counts as no choice.
                modelName = parent.getItemAtPosition(position).toString();
                if (modelName.contains("select"))
                    modelName = "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as the model spinner, applied to the color code text.
                colorCode = parent.getItemAtPosition(position).toString();
                if (colorCode.contains("select"))
                    colorCode = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    /**
     * Scans the spinner's adapter in order and selects the first item equal to text; if none
     * matches, the current selection is left unchanged.
     */
    private void selectItemByText(String text, Spinner spinner) {


        SpinnerAdapter adapter = spinner.getAdapter();

        for (int i = 0; i < adapter.getCount(); i++) {
            Object temp = adapter.getItem(i);
            if (temp.equals(text)) {
                spinner.setSelection(i);
                break;
            }
        }


    }

}
