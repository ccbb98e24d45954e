package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.R;

public final class IncludeSelectProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewModel;

    @NonNull
    public final IncludeChecksProductBinding checks;

    @NonNull
    public final Spinner filterSpinnerColor;

    @NonNull
    public final Spinner filterSpinnerModel;

    private IncludeSelectProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationViewModel,
            @NonNull IncludeChecksProductBinding checks,
            @NonNull Spinner filterSpinnerColor, @NonNull Spinner filterSpinnerModel) {
        this.rootView = rootView;
        this.animationViewModel = animationViewModel;
        this.checks = checks;
        this.filterSpinnerColor = filterSpinnerColor;
        this.filterSpinnerModel = filterSpinnerModel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so placing the root in a container is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSelectProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind; the optional attach through addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.include_select_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSelectProductBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup so that a break reports the exact view that was absent.
        // The order is animationView_model, checks, filter_spinner_color, filter_spinner_model.
        missingId: {
            id = R.id.animationView_model;
            LottieAnimationView animationViewModel = ViewBindings.findChildViewById(rootView, id);
            if (animationViewModel == null) {
                break missingId;
            }

            // The included root is looked up as a plain View, because only the nested binding
            // knows its inner structure.
            id = R.id.checks;
            View checks = ViewBindings.findChildViewById(rootView, id);
            if (checks == null) {
                break missingId;
            }
            // If a view inside the include is missing, this nested call throws its own
            // NullPointerException naming an inner id such as checkBoxGrade, and the two Spinner
            // lookups below never run.
            IncludeChecksProductBinding binding_checks = IncludeChecksProductBinding.bind(checks);

            id = R.id.filter_spinner_color;
            Spinner filterSpinnerColor = ViewBindings.findChildViewById(rootView, id);
            if (filterSpinnerColor == null) {
                break missingId;
            }

            id = R.id.filter_spinner_model;
            Spinner filterSpinnerModel = ViewBindings.findChildViewById(rootView, id);
            if (filterSpinnerModel == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout and otherwise throws ClassCastException.
            return new IncludeSelectProductBinding((ConstraintLayout) rootView,
                    animationViewModel, binding_checks, filterSpinnerColor, filterSpinnerModel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
