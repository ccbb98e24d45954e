/*
 * Binds the dialogue_sort layout to a button and one spinner include, whose own views are reached
 * through the nested binding. inflate builds the tree and calls bind. bind checks the button and
 * then the include, and it throws naming the first id it cannot find.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class DialogueSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Uses the same binding type as the spinners in the filter dialogue, bound to this layout's
   * single include.
   */
  @NonNull
  public final FilterDialogueSpinnerBinding includeSpinnerSort;

  private DialogueSortBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull FilterDialogueSpinnerBinding includeSpinnerSort) {
    this.rootView = rootView;
    this.button = button;
    this.includeSpinnerSort = includeSpinnerSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the ConstraintLayout that bind casts. When attachToParent
    // is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.dialogue_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueSortBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The include is checked here. Its inner views are then checked by the nested bind, which
      // can throw with an inner id instead.
      id = R.id.include_spinner_sort;
      View includeSpinnerSort = ViewBindings.findChildViewById(rootView, id);
      if (includeSpinnerSort == null) {
        break missingId;
      }
      FilterDialogueSpinnerBinding binding_includeSpinnerSort = FilterDialogueSpinnerBinding.bind(includeSpinnerSort);

      return new DialogueSortBinding((ConstraintLayout) rootView, button,
          binding_includeSpinnerSort);
    }
    // Example: if the button is missing, the include is never looked up. id is still R.id.button
    // and the message names id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
