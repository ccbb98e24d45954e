/*
 * Gives typed access to the item_model_color_list card: three image views (delete, edit and option
 * icons) and code and name text views. inflate builds the layout and hands the root to bind. bind
 * looks up the five children in order and throws as soon as one is missing. The root is exposed
 * only through getRoot and must be a CardView.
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

public final class ItemModelColorListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * icDelete, icEdit and icOption are ImageViews found by ID, and bind throws if any of them is
   * absent.
   */
  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView icOption;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  private ItemModelColorListBinding(@NonNull CardView rootView, @NonNull ImageView icDelete,
      @NonNull ImageView icEdit, @NonNull ImageView icOption, @NonNull TextView itemCode,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.icEdit = icEdit;
    this.icOption = icOption;
    this.itemCode = itemCode;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout params; addView
    // below attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_model_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelColorListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first null, so a layout lacking both ic_delete
      // and item_name reports only ic_delete.
      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_option;
      ImageView icOption = ViewBindings.findChildViewById(rootView, id);
      if (icOption == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of the wrong type is only detected after all
      // children have been found.
      return new ItemModelColorListBinding((CardView) rootView, icDelete, icEdit, icOption,
          itemCode, itemName);
    }
    // For example, with every icon present but item_code absent, id holds R.id.item_code and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
