/*
 * Lets the user create a new model, color or customer record, or edit an existing one, using one
 * name field and one numeric code field. onCreate reads the type extra and, when a record object
 * is also passed, prefills both fields and switches to edit mode, keeping the record's id. The
 * button handler validates the input, swaps the button for a loading animation through activeUi,
 * builds the record for the current type and sends it to RestApi as an insert or an update. A
 * reply of "ok" sets the doUpdate flag on the matching fragment and closes the screen; any other
 * reply or a failure shows a toast and brings the button back.
 */
package com.example.solo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.solo.api.RestApi;
import com.example.solo.databinding.ActivityAddModelBinding;
import com.example.solo.fragment.FragmentColor;
import com.example.solo.fragment.FragmentCustomer;
import com.example.solo.fragment.FragmentModel;
import com.example.solo.model.ModelColor;
import com.example.solo.model.ModelCustomer;
import com.example.solo.model.ModelModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;

public class AddModelOrColorActivity extends AppCompatActivity {

    /**
     * Holds the inflated views; activeUi reads it from the click callbacks, so it is assigned
     * first thing in onCreate.
     */
    ActivityAddModelBinding binding;

    /**
     * Becomes true only when onCreate receives both a type and a record object for one of the
     * three known types; the click handler uses it to choose update over insert.
     */
    boolean edit = false;
    /**
     * Starts as "" and keeps that value when no extras arrive, which matches none of the click
     * handler's cases.
     */
    String type;
    /**
     * Id of the record being edited; it stays -1 in create mode, where it is never sent.
     */
    int id = -1;
    /**
     * Prefill values for the two fields, copied from the record passed in edit mode.
     */
    String name = "";
    /**
     * Kept as text for the EditText, while the record holds the code as a number.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EditText addName = binding.addName;
        EditText addCode = binding.addCode;
        Button addModelButton = binding.addModelButton;

        // Default for a screen opened without any extras.
        type = "";

        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type");

            // The record arrives under the key "model" whatever its type is.
            Serializable serializable = getIntent().getExtras().getSerializable("model");

            // Edit mode needs both extras; with only a type, the screen stays in create mode for
            // that type.
            if (type != null && serializable != null) {

                // The extra's class must match type because each branch casts without checking;
                // for example, type "color" with a ModelModel extra throws ClassCastException.
                switch (type) {
                    case "model" -> {
                        ModelModel model = (ModelModel) serializable;

                        edit = true;
                        id = model.getId();
                        name = model.getName();
                        // Converts the numeric code to text for the field, so code 12 becomes
                        // "12".
                        code = String.valueOf(model.getCode());
                    }
                    case "color" -> {
                        ModelColor color = (ModelColor) serializable;

                        edit = true;
                        id = color.getId();
                        name = color.getName();
                        code = String.valueOf(color.getCode());
                    }
                    case "customer" -> {
                        ModelCustomer customer = (ModelCustomer) serializable;

                        edit = true;
                        id = customer.getId();
                        name = customer.getCustomer_name();
                        code = String.valueOf(customer.getCustomer_code());
                    }
                }

                // Also runs when type matched no case, and then both fields are filled with the
                // empty defaults.
                addName.setText(name);
                addCode.setText(code);
            }
        }

        // One client serves the whole screen and is reused on every tap.
        RestApi restApi = new RestApi(this);

        addModelButton.setOnClickListener(v -> {
            String nameText = addName.getText().toString();
            String codeText = addCode.getText().toString();

            // The checks run in order and stop at the first failure, so each tap shows an error on
            // at most one field.
            if (nameText.isEmpty()) {
                addName.setError(getString(R.string.error_in_field));
                return;
            }
            if (codeText.isEmpty()) {
                addCode.setError(getString(R.string.error_in_field));
                return;
            } else {
                // Parsing here only validates the text; it is parsed again when the record is
                // built. Text with non-digits or outside the int range fails, for example "12a" or
                // "3000000000", while "007" passes and is sent as 7.
                try {
                    Integer.parseInt(codeText);
                } catch (Exception e) {
                    addCode.setError(getString(R.string.error_in_field));
                    return;
                }
            }


            // Hides the button while the request is pending, so it cannot be tapped again until a
            // reply calls activeUi(true).
            activeUi(false);


            // Each branch follows the same steps: build the record, set the id only when editing,
            // then call update or insert.
            switch (type){
                case "customer" -> {
                    ModelCustomer customer = new ModelCustomer();
                    customer.setCustomer_name(nameText);
                    customer.setCustomer_code(Integer.parseInt(codeText));

                    if (edit) {
                        // The id tells the update which existing record to change; inserts leave
                        // it unset.
                        customer.setId(id);

                        // The request runs on the IO scheduler and its result comes back on the
                        // main thread, where toasts and view changes are allowed.
                        restApi.updateCustomer(customer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseModel -> {
                            // Only the exact message "ok" counts as success; any other message is
                            // an error reply, even though the request itself completed.
                            if (responseModel.getMessage().equals("ok")) {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                                // Raises the static flag on the customer list fragment before this
                                // screen closes.
                                FragmentCustomer.doUpdate = true;
                                finish();
                            } else {
                                // A message that contains "Duplicate entry" gets the
                                // duplicate-specific text; every other failure message gets a
                                // generic toast.
                                if (responseModel.getMessage().contains("Duplicate entry")) {
                                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();

                                } else {
                                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                                }
                            }
                            // Restores the button after an error reply so the user can correct the
                            // input and try again.
                            activeUi(true);
                        }, throwable -> {
                            // Covers failures where no reply object exists, such as network or
                            // parsing errors.
                            Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            activeUi(true);
                        });

                    } else {
                        restApi.insertCustomer(customer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseModel -> {
                            if (responseModel.getMessage().equals("ok")) {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                                FragmentCustomer.doUpdate = true;
                                finish();
                            } else {
                                if (responseModel.getMessage().contains("Duplicate entry")) {
                                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();

                                } else {
                                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                                }
                            }
                            activeUi(true);
                        }, throwable -> {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            activeUi(true);
                        });
                    }

                }
                // Same flow as the customer branch, but it builds a ModelModel and flags
                // FragmentModel on success.
                case "model" -> {
                    ModelModel model = new ModelModel();
                    model.setName(nameText);
                    model.setCode(Integer.parseInt(codeText));

                    if (edit) {
                        model.setId(id);

                        restApi.updateModel(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseModel -> {
                            if (responseModel.getMessage().equals("ok")) {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                                FragmentModel.doUpdate = true;
                                finish();
                            } else {
                                if (responseModel.getMessage().contains("Duplicate entry")) {
                                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();

                                } else {
                                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                                }
                            }
                            activeUi(true);
                        }, throwable -> {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            activeUi(true);
                        });

                    } else {
                        restApi.insertModel(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseModel -> {
                            if (responseModel.getMessage().equals("ok")) {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                                FragmentModel.doUpdate = true;
                                finish();
                            } else {
                                if (responseModel.getMessage().contains("Duplicate entry")) {
                                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();

                                } else {
                                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                                }
                            }
                            activeUi(true);
                        }, throwable -> {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            activeUi(true);
                        });
                    }

                }
                // Same flow again for ModelColor, flagging FragmentColor on success.
                case "color" -> {
                    ModelColor color = new ModelColor();
                    color.setName(nameText);
                    color.setCode(Integer.parseInt(codeText));

                    if (edit) {
                        color.setId(id);

                        restApi.updateColor(color).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseModel -> {
                            if (responseModel.getMessage().equals("ok")) {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                                FragmentColor.doUpdate = true;
                                finish();
                            } else {
                                if (responseModel.getMessage().contains("Duplicate entry")) {
                                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();

                                } else {
                                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                                }
                            }
                            activeUi(true);
                        }, throwable -> {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            activeUi(true);
                        });

                    } else {
                        restApi.insertColor(color).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseModel -> {
                            if (responseModel.getMessage().equals("ok")) {
                                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.successful), Toast.LENGTH_LONG).show();
                                FragmentColor.doUpdate = true;
                                finish();
                            } else {
                                if (responseModel.getMessage().contains("Duplicate entry")) {
                                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_in_duplicate), Toast.LENGTH_LONG).show();

                                } else {
                                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                                }
                            }
                            activeUi(true);
                        }, throwable -> {
                            Toast.makeText(getApplicationContext(), getString(R.string.error_in_receive), Toast.LENGTH_LONG).show();
                            activeUi(true);
                        });
                    }

                }

            }


        });



    }


    /**
     * Switches between the idle state (animation stopped and hidden, button visible) and the busy
     * state (animation playing, button invisible); true means idle.
     */
    private void activeUi(boolean active){
        if (active){
            binding.animationView.cancelAnimation();
            binding.animationView.setVisibility(View.INVISIBLE);
            binding.addModelButton.setVisibility(View.VISIBLE);

        }else {
            binding.animationView.playAnimation();
            binding.animationView.setVisibility(View.VISIBLE);
            binding.addModelButton.setVisibility(View.INVISIBLE);
        }
    }

}
