/*
 * Holds typed references to the views of the activity_add_model layout, so screen code can reach
 * them without its own lookups. The inflate methods build the layout and hand its root to bind.
 * bind finds each of the eight required children by id in a fixed order and creates the object
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id. Every field is final and set once in the private constructor, so a binding always refers to
 * the views of one inflated layout.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.R;

public final class ActivityAddModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addCode;

  @NonNull
  public final Button addModelButton;

  @NonNull
  public final EditText addName;

  @NonNull
  public final Space addSpace;

  @NonNull
  public final Space addSpace2;

  @NonNull
  public final Space addSpace3;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clayout;

  private ActivityAddModelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addCode,
      @NonNull Button addModelButton, @NonNull EditText addName, @NonNull Space addSpace,
      @NonNull Space addSpace2, @NonNull Space addSpace3,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clayout) {
    this.rootView = rootView;
    this.addCode = addCode;
    this.addModelButton = addModelButton;
    this.addName = addName;
    this.addSpace = addSpace;
    this.addSpace2 = addSpace2;
    this.addSpace3 = addSpace3;
    this.animationView = animationView;
    this.clayout = clayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root tag's
    // layout_width and layout_height are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters, and it makes inflate return the
    // new root rather than the parent, so bind receives the right view; attaching happens in the
    // step below.
    View root = inflater.inflate(R.layout.activity_add_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The label and the String missingId further down sit in separate Java namespaces, so sharing
    // the name causes no clash.
    missingId: {
      id = R.id.add_code;
      EditText addCode = ViewBindings.findChildViewById(rootView, id);
      if (addCode == null) {
        break missingId;
      }

      id = R.id.add_model_button;
      Button addModelButton = ViewBindings.findChildViewById(rootView, id);
      if (addModelButton == null) {
        break missingId;
      }

      id = R.id.add_name;
      EditText addName = ViewBindings.findChildViewById(rootView, id);
      if (addName == null) {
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

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.clayout;
      ConstraintLayout clayout = ViewBindings.findChildViewById(rootView, id);
      if (clayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the layout's root to
      // be a ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityAddModelBinding((ConstraintLayout) rootView, addCode, addModelButton,
          addName, addSpace, addSpace2, addSpace3, animationView, clayout);
    }
    // getResourceName gives the full name, e.g. com.example.solo:id/add_name when add_name was the
    // first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
