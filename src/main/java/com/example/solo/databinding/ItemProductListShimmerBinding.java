/*
 * Binds item_product_list_shimmer, a CardView with two image views and the same four text view ids
 * that item_product_list uses. inflate builds the tree and calls bind. bind resolves the six
 * children in field order and either returns an instance with all of them set or throws, naming
 * the first id it could not find. The four text fields have the same names as those in
 * ItemProductListBinding, and icDelete and icEdit exist only here.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ItemProductListShimmerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icDelete;

    @NonNull
    public final ImageView icEdit;

    @NonNull
    public final TextView itemModelListTvColor;

    @NonNull
    public final TextView itemModelListTvName;

    @NonNull
    public final TextView itemModelListTvPrice;

    @NonNull
    public final TextView listModelListTvCode;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field can end up null.
     */
    private ItemProductListShimmerBinding(@NonNull CardView rootView, @NonNull ImageView icDelete,
            @NonNull ImageView icEdit, @NonNull TextView itemModelListTvColor,
            @NonNull TextView itemModelListTvName, @NonNull TextView itemModelListTvPrice,
            @NonNull TextView listModelListTvCode) {
        this.rootView = rootView;
        this.icDelete = icDelete;
        this.icEdit = icEdit;
        this.itemModelListTvColor = itemModelListTvColor;
        this.itemModelListTvName = itemModelListTvName;
        this.itemModelListTvPrice = itemModelListTvPrice;
        this.listModelListTvCode = listModelListTvCode;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. Nothing is attached, and the root
        // gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductListShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View as the card root whatever
        // parent is, and bind needs that root to find the children.
        View root = inflater.inflate(R.layout.item_product_list_shimmer, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductListShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Each of the six checks assigns id before it looks up the view. If, say, ic_edit and
        // item_model_list_tv_price were both absent, ic_edit would be reported, since it is
        // checked second and the block is left at once.
        missingId: {
            id = R.id.ic_delete;
            ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
            if (icDelete == null) {
                break missingId;
            }

            id = R.id.ic_edit;
            ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
            if (icEdit == null) {
                break missingId;
            }

            id = R.id.item_model_list_tv_color;
            TextView itemModelListTvColor = ViewBindings.findChildViewById(rootView, id);
            if (itemModelListTvColor == null) {
                break missingId;
            }

            id = R.id.item_model_list_tv_name;
            TextView itemModelListTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemModelListTvName == null) {
                break missingId;
            }

            id = R.id.item_model_list_tv_price;
            TextView itemModelListTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemModelListTvPrice == null) {
                break missingId;
            }

            id = R.id.list_model_list_tv_code;
            TextView listModelListTvCode = ViewBindings.findChildViewById(rootView, id);
            if (listModelListTvCode == null) {
                break missingId;
            }

            // The root is cast to CardView here. Any other root type throws ClassCastException,
            // not the missing-view error below.
            return new ItemProductListShimmerBinding((CardView) rootView, icDelete, icEdit,
                    itemModelListTvColor, itemModelListTvName, itemModelListTvPrice,
                    listModelListTvCode);
        }
        // Converts the numeric id to a resource name such as com.example.solo:id/ic_edit for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
