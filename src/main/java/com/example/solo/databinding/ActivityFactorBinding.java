/*
 * Gives typed access to the views of the activity_factor layout. The inflate overloads create the
 * view tree and pass its root to bind, which resolves twenty child views by id and only then calls
 * the private constructor. No state is kept beyond these final references, so an instance always
 * means every required view was present when it was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ActivityFactorBinding implements ViewBinding {
  /**
   * Private root reference, handed out by getRoot; it is the view given to bind, after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerCode;

  @NonNull
  public final TextView customerCodeTitle;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerNameTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final TextView factorCode;

  @NonNull
  public final TextView factorCodeTitle;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView factorRecycler;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final CardView orderCard;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderCodeTitle;

  @NonNull
  public final ConstraintLayout screenshotLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tooman;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTitle;

  private ActivityFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerCode, @NonNull TextView customerCodeTitle,
      @NonNull TextView customerName, @NonNull TextView customerNameTitle, @NonNull TextView date,
      @NonNull TextView dateTitle, @NonNull ImageView downloadImageView,
      @NonNull TextView factorCode, @NonNull TextView factorCodeTitle,
      @NonNull RecyclerView factorRecycler, @NonNull TextView info, @NonNull TextView infoTitle,
      @NonNull CardView orderCard, @NonNull TextView orderCode, @NonNull TextView orderCodeTitle,
      @NonNull ConstraintLayout screenshotLayout, @NonNull TextView title,
      @NonNull TextView tooman, @NonNull TextView totalPrice,
      @NonNull TextView totalPriceTitle) {
    this.rootView = rootView;
    this.customerCode = customerCode;
    this.customerCodeTitle = customerCodeTitle;
    this.customerName = customerName;
    this.customerNameTitle = customerNameTitle;
    this.date = date;
    this.dateTitle = dateTitle;
    this.downloadImageView = downloadImageView;
    this.factorCode = factorCode;
    this.factorCodeTitle = factorCodeTitle;
    this.factorRecycler = factorRecycler;
    this.info = info;
    this.infoTitle = infoTitle;
    this.orderCard = orderCard;
    this.orderCode = orderCode;
    this.orderCodeTitle = orderCodeTitle;
    this.screenshotLayout = screenshotLayout;
    this.title = title;
    this.tooman = tooman;
    this.totalPrice = totalPrice;
    this.totalPriceTitle = totalPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the returned root
    // goes, and the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root; parent, when given,
    // only supplies the type of layout parameters built for that root.
    View root = inflater.inflate(R.layout.activity_factor, parent, false);
    // Attaching by hand needs a non-null parent; calling with true and null makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported only after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFactorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its id before the search, so breaking out leaves id equal to the id that
    // was not found. Checks stop at the first absent view, and later ids are not examined.
    missingId: {
      id = R.id.customer_code;
      // findChildViewById looks below rootView and yields null when the id is absent; a match of
      // another type makes this assignment throw a ClassCastException.
      TextView customerCode = ViewBindings.findChildViewById(rootView, id);
      if (customerCode == null) {
        break missingId;
      }

      id = R.id.customer_code_title;
      TextView customerCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerCodeTitle == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_name_title;
      TextView customerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.download_imageView;
      ImageView downloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageView == null) {
        break missingId;
      }

      id = R.id.factor_code;
      TextView factorCode = ViewBindings.findChildViewById(rootView, id);
      if (factorCode == null) {
        break missingId;
      }

      id = R.id.factor_code_title;
      TextView factorCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (factorCodeTitle == null) {
        break missingId;
      }

      id = R.id.factor_recycler;
      RecyclerView factorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (factorRecycler == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.order_card;
      // CardView comes from the androidx cardview library, so the layout's view with this id must
      // be of that class for the assignment to succeed.
      CardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_code_title;
      TextView orderCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTitle == null) {
        break missingId;
      }

      id = R.id.screenshot_layout;
      ConstraintLayout screenshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenshotLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.total_price_title;
      TextView totalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      // Runs only if all lookups found their views; the cast throws a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityFactorBinding((ConstraintLayout) rootView, customerCode,
          customerCodeTitle, customerName, customerNameTitle, date, dateTitle, downloadImageView,
          factorCode, factorCodeTitle, factorRecycler, info, infoTitle, orderCard, orderCode,
          orderCodeTitle, screenshotLayout, title, tooman, totalPrice, totalPriceTitle);
    }
    // Converts the failing numeric id into its resource name. For example, a layout lacking
    // total_price leaves id at R.id.total_price, so the message ends in id/total_price rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
