/*
 * Gives typed access to the activity_state layout. bind finds an included filter layout, a shimmer
 * layout and a RecyclerView by id, wrapping the include in an ItemFilterIncludeBinding, and
 * inflate builds the tree before calling bind. A missing one of these views ends in a
 * NullPointerException naming its resource.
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

public final class ActivityStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFilterIncludeBinding filterInclude;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView stateRecyclerview;

  private ActivityStateBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFilterIncludeBinding filterInclude, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull RecyclerView stateRecyclerview) {
    this.rootView = rootView;
    this.filterInclude = filterInclude;
    this.shimmerLayout = shimmerLayout;
    this.stateRecyclerview = stateRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; addView attaches it
    // afterwards when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss, break leaves id at that view, so the message names the first one missing, in the
    // order filter, shimmer, list.
    missingId: {
      id = R.id.filter_include;
      View filterInclude = ViewBindings.findChildViewById(rootView, id);
      if (filterInclude == null) {
        break missingId;
      }
      // The include is bound through its own binding class before the remaining two lookups.
      ItemFilterIncludeBinding binding_filterInclude = ItemFilterIncludeBinding.bind(filterInclude);

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.state_recyclerview;
      RecyclerView stateRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (stateRecyclerview == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new ActivityStateBinding((LinearLayout) rootView, binding_filterInclude,
          shimmerLayout, stateRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
