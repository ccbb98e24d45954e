/*
 * Binds item_state_new, a CardView holding twelve text views, to typed fields. The views come in
 * pairs: each value view such as itemStateCount has a matching view with the Title suffix. Both
 * inflate methods create the tree and hand its root to bind. bind looks up all twelve children in
 * field order and either returns an instance with every field set or throws on the first absent
 * id. The root is cast rather than looked up, so it must be a CardView.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ItemStateNewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView itemStateColor;

    @NonNull
    public final TextView itemStateColorTitle;

    @NonNull
    public final TextView itemStateCount;

    @NonNull
    public final TextView itemStateCountTitle;

    @NonNull
    public final TextView itemStateFree;

    @NonNull
    public final TextView itemStateFreeTitle;

    @NonNull
    public final TextView itemStateModel;

    @NonNull
    public final TextView itemStateModelTitle;

    @NonNull
    public final TextView itemStatePrice;

    @NonNull
    public final TextView itemStatePriceTitle;

    @NonNull
    public final TextView itemStateTotalPrice;

    @NonNull
    public final TextView itemStateTotalPriceTitle;

    /**
     * Private and reached only from bind, after all twelve lookups have returned non-null views.
     */
    private ItemStateNewBinding(@NonNull CardView rootView, @NonNull TextView itemStateColor,
            @NonNull TextView itemStateColorTitle, @NonNull TextView itemStateCount,
            @NonNull TextView itemStateCountTitle, @NonNull TextView itemStateFree,
            @NonNull TextView itemStateFreeTitle, @NonNull TextView itemStateModel,
            @NonNull TextView itemStateModelTitle, @NonNull TextView itemStatePrice,
            @NonNull TextView itemStatePriceTitle, @NonNull TextView itemStateTotalPrice,
            @NonNull TextView itemStateTotalPriceTitle) {
        this.rootView = rootView;
        this.itemStateColor = itemStateColor;
        this.itemStateColorTitle = itemStateColorTitle;
        this.itemStateCount = itemStateCount;
        this.itemStateCountTitle = itemStateCountTitle;
        this.itemStateFree = itemStateFree;
        this.itemStateFreeTitle = itemStateFreeTitle;
        this.itemStateModel = itemStateModel;
        this.itemStateModelTitle = itemStateModelTitle;
        this.itemStatePrice = itemStatePrice;
        this.itemStatePriceTitle = itemStatePriceTitle;
        this.itemStateTotalPrice = itemStateTotalPrice;
        this.itemStateTotalPriceTitle = itemStateTotalPriceTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStateNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and false. The root is
        // left detached, and its layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStateNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the card itself, which bind needs; with
        // true it would return parent instead.
        View root = inflater.inflate(R.layout.item_state_new, parent, false);
        // attachToParent true requires a non-null parent, since addView on null throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStateNewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the throw after the block reads it to name the
        // missing child.
        int id;
        // Every check breaks straight out of this labelled block, so at most one missing id is
        // ever reported. Because the order is fixed, if item_state_free_title and
        // item_state_total_price were both absent, item_state_free_title would be named, since it
        // is the sixth check and the other is the eleventh.
        missingId: {
            id = R.id.item_state_color;
            TextView itemStateColor = ViewBindings.findChildViewById(rootView, id);
            if (itemStateColor == null) {
                break missingId;
            }

            id = R.id.item_state_color_title;
            TextView itemStateColorTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStateColorTitle == null) {
                break missingId;
            }

            id = R.id.item_state_count;
            TextView itemStateCount = ViewBindings.findChildViewById(rootView, id);
            if (itemStateCount == null) {
                break missingId;
            }

            id = R.id.item_state_count_title;
            TextView itemStateCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStateCountTitle == null) {
                break missingId;
            }

            id = R.id.item_state_free;
            TextView itemStateFree = ViewBindings.findChildViewById(rootView, id);
            if (itemStateFree == null) {
                break missingId;
            }

            id = R.id.item_state_free_title;
            TextView itemStateFreeTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStateFreeTitle == null) {
                break missingId;
            }

            id = R.id.item_state_model;
            TextView itemStateModel = ViewBindings.findChildViewById(rootView, id);
            if (itemStateModel == null) {
                break missingId;
            }

            id = R.id.item_state_model_title;
            TextView itemStateModelTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStateModelTitle == null) {
                break missingId;
            }

            id = R.id.item_state_price;
            TextView itemStatePrice = ViewBindings.findChildViewById(rootView, id);
            if (itemStatePrice == null) {
                break missingId;
            }

            id = R.id.item_state_price_title;
            TextView itemStatePriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStatePriceTitle == null) {
                break missingId;
            }

            id = R.id.item_state_total_price;
            TextView itemStateTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemStateTotalPrice == null) {
                break missingId;
            }

            id = R.id.item_state_total_price_title;
            TextView itemStateTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStateTotalPriceTitle == null) {
                break missingId;
            }

            // The cast to CardView happens only after all lookups pass. A root of another type
            // then throws ClassCastException, not the missing-view error.
            return new ItemStateNewBinding((CardView) rootView, itemStateColor, itemStateColorTitle,
                    itemStateCount, itemStateCountTitle, itemStateFree, itemStateFreeTitle,
                    itemStateModel, itemStateModelTitle, itemStatePrice, itemStatePriceTitle,
                    itemStateTotalPrice, itemStateTotalPriceTitle);
        }
        // getResourceName returns the package:type/entry form, for example
        // com.example.solo:id/item_state_price, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used so that callers see the same exception type as other null
        // failures; the message carries the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
