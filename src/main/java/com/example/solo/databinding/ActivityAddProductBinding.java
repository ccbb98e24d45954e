/*
 * Holds typed references to the views of the activity_add_product layout: two spinners, two text
 * fields, a button, three spacers and an inner layout. inflate builds the layout and passes its
 * root to bind, and bind can also be called on a root that is already inflated. bind checks the
 * nine required children one by one and creates the object only when all are found. Otherwise it
 * throws a NullPointerException that names the first missing id. After construction every
 * reference is final, so the binding never points at views from another inflation.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ActivityAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addModelButton;

  @NonNull
  public final Spinner addModelColor;

  @NonNull
  public final Spinner addModelModel;

  @NonNull
  public final EditText addModelPrice;

  @NonNull
  public final EditText addModelProductCode;

  @NonNull
  public final Space addSpace;

  @NonNull
  public final Space addSpace2;

  @NonNull
  public final Space addSpace3;

  @NonNull
  public final ConstraintLayout clayout;

  /**
   * Arguments arrive in the order bind looks them up, and each is stored once in a final field.
   */
  private ActivityAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addModelButton, @NonNull Spinner addModelColor, @NonNull Spinner addModelModel,
      @NonNull EditText addModelPrice, @NonNull EditText addModelProductCode,
      @NonNull Space addSpace, @NonNull Space addSpace2, @NonNull Space addSpace3,
      @NonNull ConstraintLayout clayout) {
    this.rootView = rootView;
    this.addModelButton = addModelButton;
    this.addModelColor = addModelColor;
    this.addModelModel = addModelModel;
    this.addModelPrice = addModelPrice;
    this.addModelProductCode = addModelProductCode;
    this.addSpace = addSpace;
    this.addSpace2 = addSpace2;
    this.addSpace3 = addSpace3;
    this.clayout = clayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout parameters are derived from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, and the
    // parent still shapes its layout parameters; attaching is done below only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return, so the throw after the
    // block reports exactly that view.
    missingId: {
      id = R.id.add_model_button;
      Button addModelButton = ViewBindings.findChildViewById(rootView, id);
      if (addModelButton == null) {
        break missingId;
      }

      id = R.id.add_model_color;
      Spinner addModelColor = ViewBindings.findChildViewById(rootView, id);
      if (addModelColor == null) {
        break missingId;
      }

      id = R.id.add_model_model;
      Spinner addModelModel = ViewBindings.findChildViewById(rootView, id);
      if (addModelModel == null) {
        break missingId;
      }

      id = R.id.add_model_price;
      EditText addModelPrice = ViewBindings.findChildViewById(rootView, id);
      if (addModelPrice == null) {
        break missingId;
      }

      id = R.id.add_model_product_code;
      EditText addModelProductCode = ViewBindings.findChildViewById(rootView, id);
      if (addModelProductCode == null) {
        break missingId;
      }

      id = R.id.add_space;
      Space addSpace = ViewBindings.findChildViewById(rootView, id);
      if (addSpace == null) {
        break missingId;
      }

      id = R.id.add_space2;
      Space addSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (addSpace2 == null) {
        break missingId;
      }

      id = R.id.add_space3;
      Space addSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (addSpace3 == null) {
        break missingId;
      }

      id = R.id.clayout;
      ConstraintLayout clayout = ViewBindings.findChildViewById(rootView, id);
      if (clayout == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast requires the inflated root to be
      // a ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityAddProductBinding((ConstraintLayout) rootView, addModelButton,
          addModelColor, addModelModel, addModelPrice, addModelProductCode, addSpace, addSpace2,
          addSpace3, clayout);
    }
    // For example, if add_model_price is the first missing view, the message ends with
    // com.example.solo:id/add_model_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
