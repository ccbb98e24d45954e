/*
 * Holds typed references to the views of the activity_add_order layout: buttons, text fields,
 * labels, a customer spinner, a detail list and an animation view. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or by calling bind directly on a
 * root they already have. bind looks up the fifteen required children in a fixed order and builds
 * the object only if every one exists. If one is absent it throws a NullPointerException naming
 * that id. The spinner and list come back as plain views, with no adapter attached by this class.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.R;

public final class ActivityAddOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final EditText code;

  @NonNull
  public final ConstraintLayout cslayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final RecyclerView recyclerOrderDetail;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Spinner spinnerCustomer;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tooman;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters follow the same order as the lookups in bind; adding a view means adding a field, a
   * parameter, an assignment and a lookup in matching places.
   */
  private ActivityAddOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button addBtn,
      @NonNull LottieAnimationView animationView, @NonNull EditText code,
      @NonNull ConstraintLayout cslayout, @NonNull TextView date, @NonNull EditText description,
      @NonNull TextView orderTitle, @NonNull RecyclerView recyclerOrderDetail,
      @NonNull Space space1, @NonNull Space space2, @NonNull Spinner spinnerCustomer,
      @NonNull Button submitBtn, @NonNull TextView tooman, @NonNull TextView totalPrice,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.animationView = animationView;
    this.code = code;
    this.cslayout = cslayout;
    this.date = date;
    this.description = description;
    this.orderTitle = orderTitle;
    this.recyclerOrderDetail = recyclerOrderDetail;
    this.space1 = space1;
    this.space2 = space2;
    this.spinnerCustomer = spinnerCustomer;
    this.submitBtn = submitBtn;
    this.tooman = tooman;
    this.totalPrice = totalPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout parameters are derived, so the root tag's layout_ sizes wait
    // until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, not the parent, which is
    // what bind needs; parent is still used to create fitting layout parameters.
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    // A true attachToParent needs a non-null parent, since the root is then added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookup order decides which id the error reports: if both date and tooman are missing,
    // date is named because it is checked first.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.cslayout;
      ConstraintLayout cslayout = ViewBindings.findChildViewById(rootView, id);
      if (cslayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.recycler_order_detail;
      RecyclerView recyclerOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderDetail == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.spinner_customer;
      Spinner spinnerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustomer == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tooman;
      TextView tooman = ViewBindings.findChildViewById(rootView, id);
      if (tooman == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast requires the layout's root tag
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown instead of a
      // NullPointerException.
      return new ActivityAddOrderBinding((ConstraintLayout) rootView, addBtn, animationView, code,
          cslayout, date, description, orderTitle, recyclerOrderDetail, space1, space2,
          spinnerCustomer, submitBtn, tooman, totalPrice, tvTotalPrice);
    }
    // The message carries the full resource name, e.g. com.example.solo:id/spinner_customer when
    // that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
