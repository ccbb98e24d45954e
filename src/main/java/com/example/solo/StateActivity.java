/*
 * Shows a product list loaded from RestApi and lets the user narrow it with a bottom-sheet filter.
 * A shimmer placeholder runs until the load succeeds or fails. The full result stays in list, and
 * the adapter shows either that list or a filtered copy. Each time the filter dialog opens, it
 * fetches models and colors again and fills grade and shine from fixed strings. Its spinner
 * listeners write the four selected_* fields, and its button keeps only the products that match
 * every set field. chip4 marks that a filter is applied, and its close icon puts the full list
 * back.
 */
package com.example.solo;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.adapter.CustomSpinnerAdapter;
import com.example.solo.adapter.StateAdapter;
import com.example.solo.api.RestApi;
import com.example.solo.databinding.ActivityStateBinding;
import com.example.solo.databinding.DialogueFilterBinding;
import com.example.solo.model.ModelColor;
import com.example.solo.model.ModelModel;
import com.example.solo.model.ProductModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StateActivity extends AppCompatActivity {

    ActivityStateBinding binding;

    /**
     * The unfiltered products, filled once on load. Filtering copies from it and never changes it,
     * so the close icon on chip4 can restore it.
     */
    List<ProductModel> list;
    /**
     * A value of -1 means that field is not filtered. Grade and shine hold the spinner position,
     * which matches the codes in Util (GRADE_1..GRADE_3 are 1..3, SHINE is 1, MATTE is 2).
     */
    int selected_grade, selected_shine, selected_color_code;
    /**
     * An empty string means no model filter; otherwise it holds the model name as shown in the
     * spinner.
     */
    String selected_model_name;
    /**
     * Stays null until the products arrive, and also after a failed load. The filter button checks
     * it before using it.
     */
    StateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityStateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.shimmerLayout.startShimmer();

        RestApi restApi = new RestApi(this);
        list = new ArrayList<>();

        // This screen has no sort, so the sort icon in the shared filter bar is hidden.
        binding.filterInclude.imageViewSort.setVisibility(View.GONE);

        TextView total = binding.filterInclude.total;


        // The request runs on the io scheduler and its result comes back on the main thread,
        // because both callbacks touch views.
        restApi.getAllProducts().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(modelList -> {

                    // The items are added to the existing list rather than replacing it, so the
                    // filter and chip handlers keep using the same object.
                    list.addAll(modelList);

                    adapter = new StateAdapter(list, this);

                    binding.stateRecyclerview.setAdapter(adapter);
                    binding.stateRecyclerview.setLayoutManager(new LinearLayoutManager(this));


                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);

                    // The count comes from the adapter and is shown in Persian digits.
                    total.setText(Util.formattedNumber(adapter.getTotalCount()));


                }, throwable -> {
                    // After a failure the adapter stays null, so the filter button only closes its
                    // dialog.
                    Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                    binding.shimmerLayout.stopShimmer();
                    binding.shimmerLayout.setVisibility(View.GONE);
                });


        // Each tap builds a new dialog, new local lists and new listeners, and fetches models and
        // colors again.
        binding.filterInclude.imageView.setOnClickListener(view -> {

            BottomSheetDialog dialog = new BottomSheetDialog(StateActivity.this);
            DialogueFilterBinding bindingDialogue = DialogueFilterBinding.inflate(getLayoutInflater());
            dialog.setContentView(bindingDialogue.getRoot());
            dialog.show();

            Util util = new Util();
            // For this activity, this starts the model and color loading animations and hides the
            // customer, state and date widgets.
            util.handleFilterWidgets(bindingDialogue, this);



            LottieAnimationView animationViewModel = bindingDialogue.includeSpinnerModel.animationView;
            Spinner spinnerModel = bindingDialogue.includeSpinnerModel.filterSpinner;
            LottieAnimationView animationViewColor = bindingDialogue.includeSpinnerColor.animationView;
            Spinner spinnerColor = bindingDialogue.includeSpinnerColor.filterSpinner;
            Spinner spinnerGrade = bindingDialogue.includeSpinnerGrade.filterSpinner;
            Spinner spinnerShine = bindingDialogue.includeSpinnerShine.filterSpinner;

            Button button = bindingDialogue.button;


            // The listeners below capture these lists. colorList must stay in the same order as
            // the color spinner entries.
            List<ModelModel> modelList = new ArrayList<>();
            List<ModelColor> colorList = new ArrayList<>();


            restApi.getAllModels().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(modelList1 -> {

                        animationViewModel.cancelAnimation();
                        animationViewModel.setVisibility(View.INVISIBLE);


                        modelList.addAll(modelList1);

                        List<String> modelNames = new ArrayList<>();
                        // Position 0 is a placeholder, so spinner position i is modelList entry
                        // i-1.
                        modelNames.add(getString(R.string.select_model));


                        for (ModelModel modelModel : modelList) {
                            modelNames.add(modelModel.getName());
                        }

                        CustomSpinnerAdapter modelAdapter = new CustomSpinnerAdapter(this, modelNames);
                        spinnerModel.setAdapter(modelAdapter);


                    }, throwable -> {
                        Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        animationViewModel.cancelAnimation();
                        animationViewModel.setVisibility(View.INVISIBLE);
                    });


            restApi.getAllColors().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(colors -> {

                        animationViewColor.cancelAnimation();
                        animationViewColor.setVisibility(View.INVISIBLE);


                        colorList.addAll(colors);

                        List<String> colorCodes = new ArrayList<>();
                        // The spinner shows codes in Persian digits. The color listener therefore
                        // reads the int code from colorList instead of parsing the label.
                        colorCodes.add(getString(R.string.select_color));


                        for (ModelColor modelColor : colorList) {
                            colorCodes.add(Util.formattedNumber(modelColor.getCode()));
                        }

                        CustomSpinnerAdapter colorAdapter = new CustomSpinnerAdapter(this, colorCodes);
                        spinnerColor.setAdapter(colorAdapter);


                    }, throwable -> {
                        Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                        animationViewColor.cancelAnimation();
                        animationViewColor.setVisibility(View.INVISIBLE);
                    });


            // Positions 1 to 3 are used directly as grade values.
            List<String> gradeNames = new ArrayList<>();
            gradeNames.add(getString(R.string.select_grade));
            gradeNames.add(getString(R.string.grade1));
            gradeNames.add(getString(R.string.grade2));
            gradeNames.add(getString(R.string.grade3));


            CustomSpinnerAdapter gradeAdapter = new CustomSpinnerAdapter(this, gradeNames);
            spinnerGrade.setAdapter(gradeAdapter);


            // Position 1 is the shine code and position 2 the matte code.
            List<String> shineNames = new ArrayList<>();
            shineNames.add(getString(R.string.select_shine));
            shineNames.add(getString(R.string.shine));
            shineNames.add(getString(R.string.matte));

            CustomSpinnerAdapter shineAdapter = new CustomSpinnerAdapter(this, shineNames);
            spinnerShine.setAdapter(shineAdapter);


            // The fields are reset each time the dialog opens, so an earlier filter is not carried
            // into a new dialog.
            selected_model_name = "";
            selected_color_code = -1;
            selected_grade = -1;
            selected_shine = -1;


            spinnerModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        // The filter later compares the label text itself with
                        // ProductModel.getModel_name.
                        selected_model_name = (String) adapterView.getItemAtPosition(i);
                    } else {
                        selected_model_name = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            spinnerColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        // Subtracting one skips the placeholder. For example, position 3 gives the
                        // code of colorList.get(2).
                        selected_color_code = colorList.get(i - 1).getCode();
                    } else {
                        selected_color_code = -1;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            spinnerGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        // The position is the grade. For example, picking position 2 keeps
                        // products whose getGrade() is 2.
                        selected_grade = i;
                    } else {
                        selected_grade = -1;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            spinnerShine.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        selected_shine = i;
                    } else {
                        selected_shine = -1;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            button.setOnClickListener(view1 -> {
                // nothing to filter until the products have loaded
                if (adapter == null) {
                    dialog.cancel();
                    return;
                }

                List<ProductModel> filteredList = new ArrayList<>();

                for (ProductModel model : list) {
                    // Each condition passes when its field is unset. A product is kept only when
                    // all four pass, so choosing grade 2 and shine 1 keeps the products that have
                    // both.
                    boolean cond1 = (selected_model_name.isEmpty() || model.getModel_name().equals(selected_model_name));
                    boolean cond2 = (selected_color_code == -1 || model.getColor_code() == selected_color_code);
                    boolean cond3 = (selected_grade == -1 || model.getGrade() == selected_grade);
                    boolean cond4 = (selected_shine == -1 || model.getShine() == selected_shine);

                    if (cond1 && cond2 && cond3 && cond4) {
                        filteredList.add(model);
                    }
                }


                // chip4 is shown only here, after the adapter null check, so its close handler
                // always finds an adapter.
                binding.filterInclude.chip4.setVisibility(View.VISIBLE);

                // Only the adapter gets the filtered copy; list stays whole so it can be restored.
                adapter.updateData(filteredList);

                total.setText(Util.formattedNumber(adapter.getTotalCount()));

                dialog.cancel();
            });

        });

        binding.filterInclude.chip4.setOnCloseIconClickListener(view -> {

            // Shows the full product list again and resets the total to match.
            adapter.updateData(list);

            total.setText(Util.formattedNumber(adapter.getTotalCount()));

            binding.filterInclude.chip4.setVisibility(View.GONE);
        });


    }
}
