/*
 * Holds typed references to the views of the dialogue_filter layout: one button, two date-field
 * includes and six spinner includes, each include wrapped in its own binding. An instance comes
 * from inflate, which builds a new view tree, or from bind, which takes an existing one. Both
 * paths end in bind, which checks every required view and either returns a complete binding or
 * throws. All fields are final, so a binding stays tied to the one tree it was built from.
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

/**
 * The constructor is private, so bind is the only way to create an instance, and it does so only
 * after every lookup has succeeded.
 */
public final class DialogueFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The two date includes use different binding types, each checking its own set of children
   * inside its include.
   */
  @NonNull
  public final FilterDialogueEdittextBinding includeEdittextFirstDate;

  @NonNull
  public final FilterDialogueEdittext2Binding includeEdittextSecondDate;

  /**
   * These six fields share one binding type, but each one wraps a different include root. The
   * inner lookups of each include search only under its own root, so repeated inner ids do not
   * clash.
   */
  @NonNull
  public final FilterDialogueSpinnerBinding includeSpinnerColor;

  @NonNull
  public final FilterDialogueSpinnerBinding includeSpinnerCustomer;

  @NonNull
  public final FilterDialogueSpinnerBinding includeSpinnerGrade;

  @NonNull
  public final FilterDialogueSpinnerBinding includeSpinnerModel;

  @NonNull
  public final FilterDialogueSpinnerBinding includeSpinnerShine;

  @NonNull
  public final FilterDialogueSpinnerBinding includeSpinnerState;

  private DialogueFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull FilterDialogueEdittextBinding includeEdittextFirstDate,
      @NonNull FilterDialogueEdittext2Binding includeEdittextSecondDate,
      @NonNull FilterDialogueSpinnerBinding includeSpinnerColor,
      @NonNull FilterDialogueSpinnerBinding includeSpinnerCustomer,
      @NonNull FilterDialogueSpinnerBinding includeSpinnerGrade,
      @NonNull FilterDialogueSpinnerBinding includeSpinnerModel,
      @NonNull FilterDialogueSpinnerBinding includeSpinnerShine,
      @NonNull FilterDialogueSpinnerBinding includeSpinnerState) {
    this.rootView = rootView;
    this.button = button;
    this.includeEdittextFirstDate = includeEdittextFirstDate;
    this.includeEdittextSecondDate = includeEdittextSecondDate;
    this.includeSpinnerColor = includeSpinnerColor;
    this.includeSpinnerCustomer = includeSpinnerCustomer;
    this.includeSpinnerGrade = includeSpinnerGrade;
    this.includeSpinnerModel = includeSpinnerModel;
    this.includeSpinnerShine = includeSpinnerShine;
    this.includeSpinnerState = includeSpinnerState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters are not resolved against
    // any container, and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind needs the layout root. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialogue_filter, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueFilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order. Success returns from inside the labelled block. Any
    // failed lookup breaks out to the code below with id still holding the id that failed.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // An include is found as a plain View and then handed to the nested bind. That bind throws
      // its own NullPointerException if one of its children is missing.
      id = R.id.include_edittext_first_date;
      View includeEdittextFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (includeEdittextFirstDate == null) {
        break missingId;
      }
      FilterDialogueEdittextBinding binding_includeEdittextFirstDate = FilterDialogueEdittextBinding.bind(includeEdittextFirstDate);

      id = R.id.include_edittext_second_date;
      View includeEdittextSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (includeEdittextSecondDate == null) {
        break missingId;
      }
      FilterDialogueEdittext2Binding binding_includeEdittextSecondDate = FilterDialogueEdittext2Binding.bind(includeEdittextSecondDate);

      id = R.id.include_spinner_color;
      View includeSpinnerColor = ViewBindings.findChildViewById(rootView, id);
      if (includeSpinnerColor == null) {
        break missingId;
      }
      FilterDialogueSpinnerBinding binding_includeSpinnerColor = FilterDialogueSpinnerBinding.bind(includeSpinnerColor);

      id = R.id.include_spinner_customer;
      View includeSpinnerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (includeSpinnerCustomer == null) {
        break missingId;
      }
      FilterDialogueSpinnerBinding binding_includeSpinnerCustomer = FilterDialogueSpinnerBinding.bind(includeSpinnerCustomer);

      id = R.id.include_spinner_grade;
      View includeSpinnerGrade = ViewBindings.findChildViewById(rootView, id);
      if (includeSpinnerGrade == null) {
        break missingId;
      }
      FilterDialogueSpinnerBinding binding_includeSpinnerGrade = FilterDialogueSpinnerBinding.bind(includeSpinnerGrade);

      id = R.id.include_spinner_model;
      View includeSpinnerModel = ViewBindings.findChildViewById(rootView, id);
      if (includeSpinnerModel == null) {
        break missingId;
      }
      FilterDialogueSpinnerBinding binding_includeSpinnerModel = FilterDialogueSpinnerBinding.bind(includeSpinnerModel);

      id = R.id.include_spinner_shine;
      View includeSpinnerShine = ViewBindings.findChildViewById(rootView, id);
      if (includeSpinnerShine == null) {
        break missingId;
      }
      FilterDialogueSpinnerBinding binding_includeSpinnerShine = FilterDialogueSpinnerBinding.bind(includeSpinnerShine);

      id = R.id.include_spinner_state;
      View includeSpinnerState = ViewBindings.findChildViewById(rootView, id);
      if (includeSpinnerState == null) {
        break missingId;
      }
      FilterDialogueSpinnerBinding binding_includeSpinnerState = FilterDialogueSpinnerBinding.bind(includeSpinnerState);

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // ConstraintLayout.
      return new DialogueFilterBinding((ConstraintLayout) rootView, button,
          binding_includeEdittextFirstDate, binding_includeEdittextSecondDate,
          binding_includeSpinnerColor, binding_includeSpinnerCustomer, binding_includeSpinnerGrade,
          binding_includeSpinnerModel, binding_includeSpinnerShine, binding_includeSpinnerState);
    }
    // Example: if include_spinner_grade is absent, the four earlier lookups succeed and id is
    // R.id.include_spinner_grade. getResourceName then yields a name in
    // package:id/include_spinner_grade form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
