/*
 * Binds the item_product_list_expandable layout, a CardView root holding one image view and two
 * text views. inflate creates the tree and defers to bind, which looks up the image first and then
 * the two texts, throwing on the first one it cannot find. The text views use the same ids as in
 * item_product_list. This does not clash, because each lookup searches only below the root given
 * to bind.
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

public final class ItemProductListExpandableBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgExpand;

    @NonNull
    public final TextView itemModelListTvColor;

    @NonNull
    public final TextView itemModelListTvName;

    private ItemProductListExpandableBinding(@NonNull CardView rootView,
            @NonNull ImageView imgExpand, @NonNull TextView itemModelListTvColor,
            @NonNull TextView itemModelListTvName) {
        this.rootView = rootView;
        this.imgExpand = imgExpand;
        this.itemModelListTvColor = itemModelListTvColor;
        this.itemModelListTvName = itemModelListTvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductListExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attaching, and the root's layout_* attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductListExpandableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the result is the card itself; adding it to parent
        // happens in the next step, and only when asked.
        View root = inflater.inflate(R.layout.item_product_list_expandable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductListExpandableBinding bind(@NonNull View rootView) {
        int id;
        // The id is assigned before each lookup, so the throw after this block names whichever of
        // the three children was missing first.
        missingId: {
            id = R.id.img_expand;
            ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgExpand == null) {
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

            // The root is cast, not looked up, so a root that is not a CardView raises
            // ClassCastException instead of the missing-view message.
            return new ItemProductListExpandableBinding((CardView) rootView, imgExpand,
                    itemModelListTvColor, itemModelListTvName);
        }
        // getResourceName gives the readable package:type/entry name for the message rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
