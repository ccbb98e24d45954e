/*
 * Gives typed access to the views of the item_history2 card: a date text, two count texts and a
 * nested RecyclerView. inflate builds the layout under an optional parent and passes the root to
 * bind. bind resolves the four children in order and throws on the first one it cannot find. The
 * root must be a CardView, because bind casts it when building the holder.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ItemHistory2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemStateDate;

  @NonNull
  public final TextView itemStateTotalCount;

  @NonNull
  public final TextView itemStateTotalCountTv;

  /**
   * This is the nested list inside the card; bind only locates it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  private ItemHistory2Binding(@NonNull CardView rootView, @NonNull TextView itemStateDate,
      @NonNull TextView itemStateTotalCount, @NonNull TextView itemStateTotalCountTv,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.itemStateDate = itemStateDate;
    this.itemStateTotalCount = itemStateTotalCount;
    this.itemStateTotalCountTv = itemStateTotalCountTv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistory2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_state_date;
      TextView itemStateDate = ViewBindings.findChildViewById(rootView, id);
      if (itemStateDate == null) {
        break missingId;
      }

      // item_state_total_count and item_state_total_count_tv are separate IDs, and bind throws if
      // either one is missing.
      id = R.id.item_state_total_count;
      TextView itemStateTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (itemStateTotalCount == null) {
        break missingId;
      }

      id = R.id.item_state_total_count_tv;
      TextView itemStateTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStateTotalCountTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The CardView cast happens only after every lookup has succeeded, so a wrong root type
      // fails with ClassCastException instead of the missing-view message.
      return new ItemHistory2Binding((CardView) rootView, itemStateDate, itemStateTotalCount,
          itemStateTotalCountTv, recycler);
    }
    // For example, with all views present except recycler, id holds R.id.recycler and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
