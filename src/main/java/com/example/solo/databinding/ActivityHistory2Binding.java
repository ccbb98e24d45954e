/*
 * Gives typed access to the activity_history2 layout, which has three required children. One of
 * them is an include whose contents come through ItemFilterIncludeBinding. The inflate overloads
 * build the view tree and call bind. bind finds the include, the list and the shimmer container in
 * that order and throws naming the first missing id.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityHistory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemFilterIncludeBinding filterInclude;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ActivityHistory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFilterIncludeBinding filterInclude, @NonNull RecyclerView historyRecycler,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.filterInclude = filterInclude;
    this.historyRecycler = historyRecycler;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's root is returned; a non-null parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.activity_history2, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistory2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the missing id in it, and later lookups are
    // skipped.
    missingId: {
      id = R.id.filter_include;
      View filterInclude = ViewBindings.findChildViewById(rootView, id);
      if (filterInclude == null) {
        break missingId;
      }
      // The include's binding is created right after its root is found, before history_recycler is
      // checked.
      ItemFilterIncludeBinding binding_filterInclude = ItemFilterIncludeBinding.bind(filterInclude);

      id = R.id.history_recycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Cast requires the layout's root to be a ConstraintLayout.
      return new ActivityHistory2Binding((ConstraintLayout) rootView, binding_filterInclude,
          historyRecycler, shimmerLayout);
    }
    // For example, a missing shimmer_layout leaves id at R.id.shimmer_layout, and the message ends
    // in id/shimmer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
