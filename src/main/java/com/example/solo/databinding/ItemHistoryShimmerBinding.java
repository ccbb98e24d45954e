/*
 * Exposes typed fields for the item_history_shimmer card: an image, date and user texts, and order
 * name, count and standby texts. It uses the same ID names as the item_history and item_order_sub
 * layouts for those views. inflate builds the layout and passes its root to bind. bind takes the
 * root as historyCard and resolves six children in a fixed order. A missing child ends binding
 * with a NullPointerException that names it.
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

public final class ItemHistoryShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * historyCard and rootView hold the same object, because bind casts the root once and stores it
   * in both.
   */
  @NonNull
  public final CardView historyCard;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView historyImageView;

  @NonNull
  public final TextView historyUser;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderStandby;

  private ItemHistoryShimmerBinding(@NonNull CardView rootView, @NonNull CardView historyCard,
      @NonNull TextView historyDate, @NonNull ImageView historyImageView,
      @NonNull TextView historyUser, @NonNull TextView orderCount, @NonNull TextView orderName,
      @NonNull TextView orderStandby) {
    this.rootView = rootView;
    this.historyCard = historyCard;
    this.historyDate = historyDate;
    this.historyImageView = historyImageView;
    this.historyUser = historyUser;
    this.orderCount = orderCount;
    this.orderName = orderName;
    this.orderStandby = orderStandby;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root up front means a non-CardView root throws ClassCastException before any
      // lookup.
      CardView historyCard = (CardView) rootView;

      // The ID is written before each lookup so that the break path knows which view failed; with
      // several absent, only the first in this order is reported.
      id = R.id.history_date;
      TextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.history_imageView;
      ImageView historyImageView = ViewBindings.findChildViewById(rootView, id);
      if (historyImageView == null) {
        break missingId;
      }

      id = R.id.history_user;
      TextView historyUser = ViewBindings.findChildViewById(rootView, id);
      if (historyUser == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_standby;
      TextView orderStandby = ViewBindings.findChildViewById(rootView, id);
      if (orderStandby == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, which is why the @NonNull fields can be
      // assigned without further checks.
      return new ItemHistoryShimmerBinding((CardView) rootView, historyCard, historyDate,
          historyImageView, historyUser, orderCount, orderName, orderStandby);
    }
    // For example, if history_user is missing, the earlier lookups succeed, id stays
    // R.id.history_user, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
