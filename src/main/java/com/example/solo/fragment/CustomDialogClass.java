/*
 * Confirmation dialog built on the dialogue_delete layout, whose title and message are picked by a
 * Util.DialogueType given at construction. onCreate inflates the layout and wires both buttons,
 * and onStart resizes the window each time the dialog is shown. Both buttons report to the same
 * listener with the stored position and type, so the caller tells yes from no by the clicked view.
 */
package com.example.solo.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.solo.R;
import com.example.solo.Util;

public class CustomDialogClass extends Dialog {

    /**
     * Both click handlers call this unconditionally, so it must be non-null.
     */
    private final OnDialogButtonClickListener listener;
    /**
     * An opaque index handed back unchanged on every click, letting the caller know which row the
     * dialog was opened for.
     */
    private final int position;
    Context context;
    Util.DialogueType type;

    public interface OnDialogButtonClickListener {
        void onButtonClick(View view, int position, Util.DialogueType type);
    }

    public TextView yes, no, title, message;

    public CustomDialogClass(@NonNull Context context, int position, Util.DialogueType type, OnDialogButtonClickListener listener) {
        super(context);
        this.listener = listener;
        this.position = position;
        this.context = context;
        this.type = type;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogue_delete);
        title = findViewById(R.id.dialogue_title);
        message = findViewById(R.id.textView2);
        yes = findViewById(R.id.dialogue_ok);
        no = findViewById(R.id.dialogue_cancel);

        // type must be non-null, since equals is called on it. Types other than the four handled
        // leave the layout's own texts in place. The two COMPLETE cases share a title and differ
        // only in the message.
        if (type.equals(Util.DialogueType.LOGOUT)) {
            title.setText(context.getString(R.string.dialogue_logout_title));
            message.setText(context.getString(R.string.dialogue_logout_text));
        } else if (type.equals(Util.DialogueType.RELEASE)) {
            title.setText(context.getString(R.string.dialogue_release_title));
            message.setText(context.getString(R.string.dialogue_release_text));
        } else if (type.equals(Util.DialogueType.COMPLETE_WITH_NO_ORDER)) {
            Log.d("mhh", "COMPLETE_WITH_NO_ORDER");
            title.setText(context.getString(R.string.dialogue_complete_title));
            message.setText(context.getString(R.string.dialogue_complete_text));
        } else if (type.equals(Util.DialogueType.COMPLETE_WITH_ORDER)) {
            Log.d("mhh", "COMPLETE_WITH_ORDER");
            title.setText(context.getString(R.string.dialogue_complete_title));
            message.setText(context.getString(R.string.dialogue_complete_text_with_order));
        }

        yes.setOnClickListener(v -> listener.onButtonClick(v, position, type));
        no.setOnClickListener(v -> listener.onButtonClick(v, position, type));
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            // Width is 90% of the screen width: on a 1080-pixel display, 1080 * 0.9 = 972 pixels
            // after the int cast. This is set in onStart, so it is reapplied on every show.
            windowAttributes.width = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.9);
            windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowAttributes);
        }
    }
}
