package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class IncludeChecksProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBoxGrade;

    @NonNull
    public final CheckBox checkBoxGrade3;

    @NonNull
    public final ConstraintLayout layoutGlossyMatte;

    @NonNull
    public final SwitchCompat switchGlossyMatte;

    @NonNull
    public final TextView tvSwitchGlossy;

    @NonNull
    public final TextView tvSwitchMatte;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private IncludeChecksProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBoxGrade, @NonNull CheckBox checkBoxGrade3,
            @NonNull ConstraintLayout layoutGlossyMatte, @NonNull SwitchCompat switchGlossyMatte,
            @NonNull TextView tvSwitchGlossy, @NonNull TextView tvSwitchMatte) {
        this.rootView = rootView;
        this.checkBoxGrade = checkBoxGrade;
        this.checkBoxGrade3 = checkBoxGrade3;
        this.layoutGlossyMatte = layoutGlossyMatte;
        this.switchGlossyMatte = switchGlossyMatte;
        this.tvSwitchGlossy = tvSwitchGlossy;
        this.tvSwitchMatte = tvSwitchMatte;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeChecksProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, nothing added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeChecksProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes LayoutParams; attaching is done below and fails at
        // addView if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.include_checks_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeChecksProductBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run checkBoxGrade, checkBoxGrade3, layoutGlossyMatte, switchGlossyMatte,
        // tvSwitchGlossy, tvSwitchMatte. For example, if only tvSwitchMatte is absent, five
        // lookups succeed and the exception names tvSwitchMatte. If checkBoxGrade is absent,
        // nothing after it is searched.
        missingId: {
            id = R.id.checkBoxGrade;
            CheckBox checkBoxGrade = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxGrade == null) {
                break missingId;
            }

            id = R.id.checkBoxGrade3;
            CheckBox checkBoxGrade3 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxGrade3 == null) {
                break missingId;
            }

            // Typed as ConstraintLayout. If a view with this id exists but has another type,
            // assigning the looked-up view fails with ClassCastException rather than with the
            // missing-id message.
            id = R.id.layoutGlossyMatte;
            ConstraintLayout layoutGlossyMatte = ViewBindings.findChildViewById(rootView, id);
            if (layoutGlossyMatte == null) {
                break missingId;
            }

            id = R.id.switchGlossyMatte;
            SwitchCompat switchGlossyMatte = ViewBindings.findChildViewById(rootView, id);
            if (switchGlossyMatte == null) {
                break missingId;
            }

            id = R.id.tvSwitchGlossy;
            TextView tvSwitchGlossy = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchGlossy == null) {
                break missingId;
            }

            id = R.id.tvSwitchMatte;
            TextView tvSwitchMatte = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchMatte == null) {
                break missingId;
            }

            // This call receives the root after a cast, so a root of another type throws
            // ClassCastException here.
            return new IncludeChecksProductBinding((ConstraintLayout) rootView, checkBoxGrade,
                    checkBoxGrade3, layoutGlossyMatte, switchGlossyMatte, tvSwitchGlossy,
                    tvSwitchMatte);
        }
        // id still holds the value set just before the failing lookup, so the name matches the
        // view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
