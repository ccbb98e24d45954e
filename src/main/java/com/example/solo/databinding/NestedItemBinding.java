/*
 * Holds the nested_item layout's ConstraintLayout root together with its TextView and ImageView,
 * using the same inflate-then-bind path. Views are looked up in declaration order, and the first
 * missing one aborts with a NullPointerException naming its id.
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

public final class NestedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nestedItemTv;

  @NonNull
  public final ImageView optionImageview;

  private NestedItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nestedItemTv,
      @NonNull ImageView optionImageview) {
    this.rootView = rootView;
    this.nestedItemTv = nestedItemTv;
    this.optionImageview = optionImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and a true attachToParent adds it afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.nested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id holds the last id tried, so a break reports exactly that view. The text view is checked
    // before the image view.
    missingId: {
      id = R.id.nestedItemTv;
      TextView nestedItemTv = ViewBindings.findChildViewById(rootView, id);
      if (nestedItemTv == null) {
        break missingId;
      }

      id = R.id.option_imageview;
      ImageView optionImageview = ViewBindings.findChildViewById(rootView, id);
      if (optionImageview == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new NestedItemBinding((ConstraintLayout) rootView, nestedItemTv, optionImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
