/*
 * Binds the item_filter_include layout to typed fields for a chip, two image views, two text views
 * and a linear layout, so callers reach them without repeated ID lookups. inflate builds the view
 * tree and hands the root to bind. bind looks up every child in a fixed order and either returns a
 * holder whose fields never change or throws an error naming the first absent ID. Here the root is
 * reached only through getRoot, not through a separate field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;
import com.google.android.material.chip.Chip;

public final class ItemFilterIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSort;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalBox;

  @NonNull
  public final TextView totalTv;

  private ItemFilterIncludeBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chip4,
      @NonNull ImageView imageView, @NonNull ImageView imageViewSort, @NonNull TextView total,
      @NonNull LinearLayout totalBox, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.chip4 = chip4;
    this.imageView = imageView;
    this.imageViewSort = imageViewSort;
    this.total = total;
    this.totalBox = totalBox;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; every bound child sits somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ItemFilterIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done explicitly with addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterIncludeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If several children are
      // absent, only the earliest one checked is reported, and chip4 is checked first.
      id = R.id.chip4;
      Chip chip4 = ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSort;
      ImageView imageViewSort = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSort == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_box;
      LinearLayout totalBox = ViewBindings.findChildViewById(rootView, id);
      if (totalBox == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type shows up
      // as ClassCastException rather than as the missing-view error.
      return new ItemFilterIncludeBinding((ConstraintLayout) rootView, chip4, imageView,
          imageViewSort, total, totalBox, totalTv);
    }
    // If chip4 and imageView exist but imageViewSort does not, id equals R.id.imageViewSort at
    // this point and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
