/*
 * Dialog that collects a factor number and a date from two text fields and passes them, with the
 * caller's position, to a listener. Pressing the confirm area hides the confirm label and plays a
 * Lottie loading animation, then validates the input. An empty number, or a date that fails
 * parsing or lies in the future, restores the label, stops the animation and marks the field with
 * an error. Only valid input reaches the listener, and on that path nothing here stops the
 * animation.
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

public class CustomDialogClass2 extends Dialog {


    ConstraintLayout yes_ly;
    public TextView yes, no, title, message;
    private final OnDialogFactorButtonClickListener listener;
    private final int position;
    Context context;

    public interface OnDialogFactorButtonClickListener {
        void onFactorButtonClick(View view, int position, String num, long date);
    }

    public CustomDialogClass2(@NonNull Context context, int position, OnDialogFactorButtonClickListener listener) {
        super(context);
        this.listener = listener;
        this.position = position;
        this.context = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogue_factor);

        yes = findViewById(R.id.dialogue_factor_ok);

        yes_ly = findViewById(R.id.dialogue_factor_ly_ok);

        LottieAnimationView lottieAnimationView = findViewById(R.id.dialogue_factor_animationView);

        EditText num_factor = findViewById(R.id.dialogue_factor_number);
        EditText date_factor = findViewById(R.id.dialogue_factor_date);

        // The click is handled on the surrounding layout, not on the yes TextView itself.
        yes_ly.setOnClickListener(v -> {
            yes.setVisibility(View.INVISIBLE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            String factor_num = num_factor.getText().toString();
            // The result is compared below with Util.TIMESTAMP_ERROR, which serves as the failure
            // marker.
            long factor_date = Util.getTimeStamp(date_factor.getText().toString());
            // The number is checked first, so when both fields are wrong only the number field
            // gets an error on this click.
            if (factor_num.isEmpty()){
                lottieAnimationView.setVisibility(View.INVISIBLE);
                lottieAnimationView.cancelAnimation();
                yes.setVisibility(View.VISIBLE);
                num_factor.setError(context.getString(R.string.error_in_field));
            }else if (factor_date == Util.TIMESTAMP_ERROR || System.currentTimeMillis() < factor_date) {
                date_factor.setError(context.getString(R.string.error_in_date));
                lottieAnimationView.setVisibility(View.INVISIBLE);
                lottieAnimationView.cancelAnimation();
                yes.setVisibility(View.VISIBLE);
            }else {
                listener.onFactorButtonClick(v, position, factor_num, factor_date);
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
            // Same sizing as the other dialogs: 90% of the screen width, truncated to int, with
            // the height wrapping the content.
            windowAttributes.width = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.9);
            windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowAttributes);
        }
    }
}
