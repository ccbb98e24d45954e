/*
 * Binds the each_item layout, whose root is a CardView, to typed fields: two ImageViews, a text
 * view, a nested RecyclerView, a RelativeLayout and a LinearLayout. inflate creates the tree and
 * passes it to bind. bind looks up the six ids in order and returns a binding only when all are
 * present. Otherwise it throws with the name of the first missing id.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

/**
 * Only bind constructs instances, through the private constructor, after every view has been
 * found.
 */
public final class EachItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arroImageview;

  /**
   * Typed as RecyclerView, so a view of another class under this id throws ClassCastException
   * during bind.
   */
  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView optionImageview;

  private EachItemBinding(@NonNull CardView rootView, @NonNull ImageView arroImageview,
      @NonNull RecyclerView childRv, @NonNull RelativeLayout expandableLayout,
      @NonNull TextView itemTv, @NonNull LinearLayout linearLayout,
      @NonNull ImageView optionImageview) {
    this.rootView = rootView;
    this.arroImageview = arroImageview;
    this.childRv = childRv;
    this.expandableLayout = expandableLayout;
    this.itemTv = itemTv;
    this.linearLayout = linearLayout;
    this.optionImageview = optionImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the CardView itself. The parent, if given, only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.each_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order. The first null result decides which id is reported.
      id = R.id.arro_imageview;
      ImageView arroImageview = ViewBindings.findChildViewById(rootView, id);
      if (arroImageview == null) {
        break missingId;
      }

      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.option_imageview;
      ImageView optionImageview = ViewBindings.findChildViewById(rootView, id);
      if (optionImageview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind receives a CardView.
      return new EachItemBinding((CardView) rootView, arroImageview, childRv, expandableLayout,
          itemTv, linearLayout, optionImageview);
    }
    // Example: if expandable_layout is missing but the first two views exist, id is
    // R.id.expandable_layout. The message then names id/expandable_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
