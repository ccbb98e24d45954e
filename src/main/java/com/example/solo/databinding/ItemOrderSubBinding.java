/*
 * Binds the item_order_sub row layout to typed fields for order name, count, released and standby
 * texts and an edit icon. inflate builds the layout, optionally attaches it, and passes the root
 * to bind. bind uses the root itself as orderCard, then resolves five children in order and throws
 * on the first one that is absent. The fields are final, so a holder always points at the views it
 * was bound with.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ItemOrderSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout orderCard;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final ImageView orderEdit;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderReleased;

  @NonNull
  public final TextView orderStandby;

  private ItemOrderSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderCard, @NonNull TextView orderCount,
      @NonNull ImageView orderEdit, @NonNull TextView orderName, @NonNull TextView orderReleased,
      @NonNull TextView orderStandby) {
    this.rootView = rootView;
    this.orderCard = orderCard;
    this.orderCount = orderCount;
    this.orderEdit = orderEdit;
    this.orderName = orderName;
    this.orderReleased = orderReleased;
    this.orderStandby = orderStandby;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSubBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; addView does that step below, so a null
    // parent cannot be combined with attachToParent true.
    View root = inflater.inflate(R.layout.item_order_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSubBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout orderCard = (ConstraintLayout) rootView;

      // The ID is set before each lookup so that on a break it names the view that failed.
      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_edit;
      ImageView orderEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderEdit == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_released;
      TextView orderReleased = ViewBindings.findChildViewById(rootView, id);
      if (orderReleased == null) {
        break missingId;
      }

      id = R.id.order_standby;
      TextView orderStandby = ViewBindings.findChildViewById(rootView, id);
      if (orderStandby == null) {
        break missingId;
      }

      // orderEdit is the only ImageView passed here; the other children bound alongside it are
      // TextViews.
      return new ItemOrderSubBinding((ConstraintLayout) rootView, orderCard, orderCount, orderEdit,
          orderName, orderReleased, orderStandby);
    }
    // For example, if order_released is missing but the views before it exist, id holds
    // R.id.order_released and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
