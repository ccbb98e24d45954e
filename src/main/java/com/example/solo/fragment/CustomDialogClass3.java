/*
 * Dialog for editing a sub-order's count and standby count. The constructor builds a display name
 * from the model's product code, model name and color code through Util.getProductName, and copies
 * the current count and standby values. onCreate shows that name and pre-fills both fields.
 * Confirming plays a Lottie animation and checks count, then standby. Only when both are non-empty
 * digit strings are they parsed and passed, with the position, to the listener. A failed check
 * stops the animation, restores the confirm label and puts an error on the first bad field.
 */
package com.example.solo.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.R;
import com.example.solo.Util;
import com.example.solo.model.ModelSubOrder;

public class CustomDialogClass3 extends Dialog {
    public interface OnDialogEditOrderButtonClickListener {
        void onEditOrderCountButtonClick(View view, int position, int count, int standby);
    }
    public ConstraintLayout yes_ly;
    public TextView yes, no, title, message;
    private final OnDialogEditOrderButtonClickListener listener;
    private final int position;
    Context context;
    String product_name;
    /**
     * These are snapshots taken at construction, so later changes to the model are not reflected
     * in the pre-filled fields.
     */
    int count, standby;

    public CustomDialogClass3(@NonNull Context context, int position, ModelSubOrder model, OnDialogEditOrderButtonClickListener listener) {
        super(context);
        this.listener = listener;
        this.position = position;
        // model must be non-null, since its getters are called directly. The context is used here,
        // before onCreate runs.
        this.product_name = Util.getProductName(model.getProduct_code(), model.getModel_name(), model.getColor_code(),context);
        this.count = model.getCount();
        this.standby = model.getStandby_count();
        this.context = context;
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogue_order_edit);

        yes = findViewById(R.id.dialogue_edit_order_ok);
        yes_ly = findViewById(R.id.dialogue_edit_order_ly_ok);

        message = findViewById(R.id.textView2);
        message.setText(product_name);

        EditText count_et = findViewById(R.id.dialogue_edit_order_count);
        count_et.setText(String.valueOf(count));

        EditText standby_et = findViewById(R.id.dialogue_edit_order_standby);
        standby_et.setText(String.valueOf(standby));

        LottieAnimationView lottieAnimationView = findViewById(R.id.dialogue_edit_order_animationView);

        yes_ly.setOnClickListener(v -> {
            yes.setVisibility(View.INVISIBLE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            String count_string = count_et.getText().toString();
            String standby_string = standby_et.getText().toString();
            // Count is validated first, and standby is only examined once count passes, so at most
            // one field is flagged per click.
            if (count_string.isEmpty() || !Util.isOnlyNumbers(count_string)){
                lottieAnimationView.setVisibility(View.INVISIBLE);
                lottieAnimationView.cancelAnimation();
                yes.setVisibility(View.VISIBLE);
                count_et.setError(context.getString(R.string.error_in_field));
            }else {
                // A digit string beyond int range, such as 3000000000, makes parseInt throw
                // NumberFormatException, which this handler does not catch.
                int sub_order_count = Integer.parseInt(count_string);
                if (standby_string.isEmpty() || !Util.isOnlyNumbers(standby_string)){
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                    lottieAnimationView.cancelAnimation();
                    yes.setVisibility(View.VISIBLE);
                    standby_et.setError(context.getString(R.string.error_in_field));

                }else {
                    int sub_order_standby = Integer.parseInt(standby_string);
                    // On this success path the animation keeps playing and the confirm label stays
                    // hidden.
                    listener.onEditOrderCountButtonClick(v, position, sub_order_count, sub_order_standby);

                }

            }

        });

    }

    /**
     * Only delegates to Dialog.
     */
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            // Width is 90% of the screen width, truncated to int, and the height wraps the
            // content, reapplied on every show.
            windowAttributes.width = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.9);
            windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowAttributes);
        }
    }
}
