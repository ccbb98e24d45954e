/*
 * Binds the item_state_shimmer layout. inflate builds the view tree without attaching it, adds it
 * to the parent only on request, then hands the root to bind. bind looks up five required
 * TextViews under the root and stores them with the CardView root in one immutable holder. Any
 * missing id aborts binding with a NullPointerException naming that id, so no field is ever null
 * once an instance exists.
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

public final class ItemStateShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemStateColor;

  @NonNull
  public final TextView itemStateCount;

  @NonNull
  public final TextView itemStateModel;

  @NonNull
  public final TextView itemStatePrice;

  @NonNull
  public final TextView itemStateTotalPrice;

  private ItemStateShimmerBinding(@NonNull CardView rootView, @NonNull TextView itemStateColor,
      @NonNull TextView itemStateCount, @NonNull TextView itemStateModel,
      @NonNull TextView itemStatePrice, @NonNull TextView itemStateTotalPrice) {
    this.rootView = rootView;
    this.itemStateColor = itemStateColor;
    this.itemStateCount = itemStateCount;
    this.itemStateModel = itemStateModel;
    this.itemStatePrice = itemStatePrice;
    this.itemStateTotalPrice = itemStateTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_state_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateShimmerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching, so a break leaves id set to the first view that
    // was not found. Reaching the return skips the error path entirely.
    missingId: {
      id = R.id.item_state_color;
      TextView itemStateColor = ViewBindings.findChildViewById(rootView, id);
      if (itemStateColor == null) {
        break missingId;
      }

      id = R.id.item_state_count;
      TextView itemStateCount = ViewBindings.findChildViewById(rootView, id);
      if (itemStateCount == null) {
        break missingId;
      }

      id = R.id.item_state_model;
      TextView itemStateModel = ViewBindings.findChildViewById(rootView, id);
      if (itemStateModel == null) {
        break missingId;
      }

      id = R.id.item_state_price;
      TextView itemStatePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemStatePrice == null) {
        break missingId;
      }

      id = R.id.item_state_total_price;
      TextView itemStateTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemStateTotalPrice == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemStateShimmerBinding((CardView) rootView, itemStateColor, itemStateCount,
          itemStateModel, itemStatePrice, itemStateTotalPrice);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // item_state_price is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
