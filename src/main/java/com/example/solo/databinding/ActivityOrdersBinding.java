/*
 * Gives typed access to the activity_orders layout. bind finds an included filter layout, a
 * floating action button, a RecyclerView and a shimmer layout by id, and wraps the include in its
 * own ItemFilterIncludeBinding. inflate builds the tree and calls bind; a missing one of these
 * four views ends in a NullPointerException naming its id.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included filter layout, made from the include's root view rather than from a
   * view type of its own.
   */
  @NonNull
  public final ItemFilterIncludeBinding filterInclude;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView ordersRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ActivityOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFilterIncludeBinding filterInclude,
      @NonNull FloatingActionButton floatingActionButton, @NonNull RecyclerView ordersRecycler,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.filterInclude = filterInclude;
    this.floatingActionButton = floatingActionButton;
    this.ordersRecycler = ordersRecycler;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout's root; the manual addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.filter_include;
      // Typed as a plain View because the include's id refers to the included layout's root, whose
      // contents ItemFilterIncludeBinding handles.
      View filterInclude = ViewBindings.findChildViewById(rootView, id);
      if (filterInclude == null) {
        break missingId;
      }
      // Bound before the later lookups, so any exception from ItemFilterIncludeBinding.bind
      // surfaces ahead of the checks on the button, list and shimmer.
      ItemFilterIncludeBinding binding_filterInclude = ItemFilterIncludeBinding.bind(filterInclude);

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.orders_recycler;
      RecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityOrdersBinding((LinearLayout) rootView, binding_filterInclude,
          floatingActionButton, ordersRecycler, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
