/*
 * Wraps the item_history card layout, exposing as typed fields a date, an image, a user text,
 * order and product code texts with their title labels, several other text views and two linear
 * layouts. inflate builds the layout, optionally adds it to a parent, and passes the root to bind.
 * bind treats the root itself as historyCard and looks up twelve children in a fixed sequence. It
 * throws a NullPointerException naming the first one that is absent. All fields are final and set
 * once in the private constructor, so a holder keeps referring to the view tree it was bound to.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This refers to the same CardView as rootView, since bind stores the cast root in both.
   */
  @NonNull
  public final CardView historyCard;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView historyImageView;

  @NonNull
  public final TextView historyOrderCode;

  @NonNull
  public final TextView historyOrderCodeTitle;

  @NonNull
  public final TextView historyProductCode;

  @NonNull
  public final TextView historyProductCodeTitle;

  @NonNull
  public final TextView historyTv1;

  @NonNull
  public final TextView historyTv1Title;

  @NonNull
  public final TextView historyTv3;

  @NonNull
  public final TextView historyUser;

  /**
   * subLayout1 and subLayout2 are containers found by ID just like the text views. Both are
   * required, so a layout lacking either one makes bind throw.
   */
  @NonNull
  public final LinearLayout subLayout1;

  @NonNull
  public final LinearLayout subLayout2;

  private ItemHistoryBinding(@NonNull CardView rootView, @NonNull CardView historyCard,
      @NonNull TextView historyDate, @NonNull ImageView historyImageView,
      @NonNull TextView historyOrderCode, @NonNull TextView historyOrderCodeTitle,
      @NonNull TextView historyProductCode, @NonNull TextView historyProductCodeTitle,
      @NonNull TextView historyTv1, @NonNull TextView historyTv1Title, @NonNull TextView historyTv3,
      @NonNull TextView historyUser, @NonNull LinearLayout subLayout1,
      @NonNull LinearLayout subLayout2) {
    this.rootView = rootView;
    this.historyCard = historyCard;
    this.historyDate = historyDate;
    this.historyImageView = historyImageView;
    this.historyOrderCode = historyOrderCode;
    this.historyOrderCodeTitle = historyOrderCodeTitle;
    this.historyProductCode = historyProductCode;
    this.historyProductCodeTitle = historyProductCodeTitle;
    this.historyTv1 = historyTv1;
    this.historyTv1Title = historyTv1Title;
    this.historyTv3 = historyTv3;
    this.historyUser = historyUser;
    this.subLayout1 = subLayout1;
    this.subLayout2 = subLayout2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below attaches instead, so passing
    // attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException even if every child exists.
      CardView historyCard = (CardView) rootView;

      // Each ID is assigned before its lookup, so a break leaves id naming exactly the view that
      // failed. Reordering these pairs changes which ID is reported when several views are absent.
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

      id = R.id.history_order_code;
      TextView historyOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderCode == null) {
        break missingId;
      }

      // Title labels are looked up separately from their value texts, so both history_order_code
      // and history_order_code_title must be present in the layout.
      id = R.id.history_order_code_title;
      TextView historyOrderCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderCodeTitle == null) {
        break missingId;
      }

      id = R.id.history_product_code;
      TextView historyProductCode = ViewBindings.findChildViewById(rootView, id);
      if (historyProductCode == null) {
        break missingId;
      }

      id = R.id.history_product_code_title;
      TextView historyProductCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyProductCodeTitle == null) {
        break missingId;
      }

      id = R.id.history_tv1;
      TextView historyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (historyTv1 == null) {
        break missingId;
      }

      id = R.id.history_tv1_title;
      TextView historyTv1Title = ViewBindings.findChildViewById(rootView, id);
      if (historyTv1Title == null) {
        break missingId;
      }

      id = R.id.history_tv3;
      TextView historyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (historyTv3 == null) {
        break missingId;
      }

      id = R.id.history_user;
      TextView historyUser = ViewBindings.findChildViewById(rootView, id);
      if (historyUser == null) {
        break missingId;
      }

      id = R.id.sub_layout_1;
      LinearLayout subLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (subLayout1 == null) {
        break missingId;
      }

      id = R.id.sub_layout_2;
      LinearLayout subLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (subLayout2 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as historyCard.
      return new ItemHistoryBinding((CardView) rootView, historyCard, historyDate, historyImageView,
          historyOrderCode, historyOrderCodeTitle, historyProductCode, historyProductCodeTitle,
          historyTv1, historyTv1Title, historyTv3, historyUser, subLayout1, subLayout2);
    }
    // For example, if the first eleven lookups succeed but sub_layout_2 is absent, id equals
    // R.id.sub_layout_2 and getResourceName turns it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
