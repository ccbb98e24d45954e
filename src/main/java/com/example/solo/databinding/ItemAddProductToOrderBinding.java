package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.R;

public final class ItemAddProductToOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewColor;

    @NonNull
    public final LottieAnimationView animationViewPrice;

    @NonNull
    public final LottieAnimationView animationViewTotalPrice;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText count;

    @NonNull
    public final ConstraintLayout layoutPrice;

    @NonNull
    public final ConstraintLayout layoutSpinnerColor;

    @NonNull
    public final ConstraintLayout layoutTotalPrice;

    @NonNull
    public final EditText price;

    /**
     * A nested binding, not a View; its own root and children are reached through this object,
     * including its checks binding one level further down.
     */
    @NonNull
    public final IncludeSelectProductBinding selectProductInclude;

    @NonNull
    public final Space space;

    /**
     * An EditText here, looked up by the id total_price; each layout resolves its ids against its
     * own tree.
     */
    @NonNull
    public final EditText totalPrice;

    /**
     * Private and reached only from bind, so every field is non-null once an instance exists.
     */
    private ItemAddProductToOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationViewColor,
            @NonNull LottieAnimationView animationViewPrice,
            @NonNull LottieAnimationView animationViewTotalPrice, @NonNull Button button,
            @NonNull EditText count, @NonNull ConstraintLayout layoutPrice,
            @NonNull ConstraintLayout layoutSpinnerColor,
            @NonNull ConstraintLayout layoutTotalPrice, @NonNull EditText price,
            @NonNull IncludeSelectProductBinding selectProductInclude, @NonNull Space space,
            @NonNull EditText totalPrice) {
        this.rootView = rootView;
        this.animationViewColor = animationViewColor;
        this.animationViewPrice = animationViewPrice;
        this.animationViewTotalPrice = animationViewTotalPrice;
        this.button = button;
        this.count = count;
        this.layoutPrice = layoutPrice;
        this.layoutSpinnerColor = layoutSpinnerColor;
        this.layoutTotalPrice = layoutTotalPrice;
        this.price = price;
        this.selectProductInclude = selectProductInclude;
        this.space = space;
        this.totalPrice = totalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddProductToOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a parent-less, unattached inflation; the caller places getRoot later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddProductToOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams because attachToRoot is false; addView then
        // attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add_product_to_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddProductToOrderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: animationView_color, animationView_price,
        // animationView_total_price, button, count, layout_price, layout_spinner_color,
        // layout_total_price, price, select_product_include, space, total_price. For example, if
        // count is missing, the three animation views and button are found first, then the
        // exception names count and the other seven are never searched.
        missingId: {
            id = R.id.animationView_color;
            LottieAnimationView animationViewColor = ViewBindings.findChildViewById(rootView, id);
            if (animationViewColor == null) {
                break missingId;
            }

            id = R.id.animationView_price;
            LottieAnimationView animationViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (animationViewPrice == null) {
                break missingId;
            }

            id = R.id.animationView_total_price;
            LottieAnimationView animationViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (animationViewTotalPrice == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.count;
            EditText count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            // Typed as ConstraintLayout; a view with this id of another type fails on assignment
            // with ClassCastException, not with the missing-id message.
            id = R.id.layout_price;
            ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.layout_spinner_color;
            ConstraintLayout layoutSpinnerColor = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpinnerColor == null) {
                break missingId;
            }

            id = R.id.layout_total_price;
            ConstraintLayout layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotalPrice == null) {
                break missingId;
            }

            id = R.id.price;
            EditText price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.select_product_include;
            // The include's root is fetched as a plain View and handed on, because its inner
            // layout is resolved by the nested binding.
            View selectProductInclude = ViewBindings.findChildViewById(rootView, id);
            if (selectProductInclude == null) {
                break missingId;
            }
            // This nested bind runs its own lookups, and through them the checks block. Any inner
            // failure throws from inside that call, naming an inner id, so space and total_price
            // are not looked up.
            IncludeSelectProductBinding binding_selectProductInclude = IncludeSelectProductBinding.bind(selectProductInclude);

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.total_price;
            EditText totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the root is a ConstraintLayout;
            // otherwise all twelve resolved children go into the holder.
            return new ItemAddProductToOrderBinding((ConstraintLayout) rootView, animationViewColor,
                    animationViewPrice, animationViewTotalPrice, button, count, layoutPrice,
                    layoutSpinnerColor, layoutTotalPrice, price, binding_selectProductInclude,
                    space, totalPrice);
        }
        // id still holds the value set before the failing lookup in this method. Failures inside
        // the nested binding have already thrown with their own message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
