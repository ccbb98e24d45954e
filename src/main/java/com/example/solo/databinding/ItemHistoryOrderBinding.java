/*
 * Binds the item_history_order card layout to typed fields for an order number, a customer, order
 * and completion dates, and a total price text. inflate builds the layout and delegates to bind.
 * bind reuses the root as orderCard, then resolves the five text views in order and throws on the
 * first one that is absent. The constructor is private, so holders exist only through inflate or
 * bind.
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

public final class ItemHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final CardView orderCard;

  @NonNull
  public final TextView orderCompleteDate;

  @NonNull
  public final TextView orderCustomer;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  /**
   * Bound from R.id.order_totral_price; code that uses this field has to use that exact spelling.
   */
  @NonNull
  public final TextView orderTotralPrice;

  private ItemHistoryOrderBinding(@NonNull CardView rootView, @NonNull CardView orderCard,
      @NonNull TextView orderCompleteDate, @NonNull TextView orderCustomer,
      @NonNull TextView orderDate, @NonNull TextView orderNumber,
      @NonNull TextView orderTotralPrice) {
    this.rootView = rootView;
    this.orderCard = orderCard;
    this.orderCompleteDate = orderCompleteDate;
    this.orderCustomer = orderCustomer;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderTotralPrice = orderTotralPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does that step below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a layout whose root is not a CardView fails with
      // ClassCastException before any child is checked.
      CardView orderCard = (CardView) rootView;

      // The ID is set before each lookup, so that after a break id names the view that was not
      // found.
      id = R.id.order_complete_date;
      TextView orderCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteDate == null) {
        break missingId;
      }

      id = R.id.order_customer;
      TextView orderCustomer = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomer == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_totral_price;
      TextView orderTotralPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotralPrice == null) {
        break missingId;
      }

      return new ItemHistoryOrderBinding((CardView) rootView, orderCard, orderCompleteDate,
          orderCustomer, orderDate, orderNumber, orderTotralPrice);
    }
    // For example, if order_customer is absent, the lookups stop there, id holds
    // R.id.order_customer, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
