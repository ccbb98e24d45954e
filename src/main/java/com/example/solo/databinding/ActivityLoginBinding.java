/*
 * Gives typed access to the activity_login layout's eight required child views. The inflate
 * overloads create the view tree, and bind resolves each child in a fixed order. Only when all are
 * found does bind call the private constructor, which just stores them. getRoot then returns the
 * root that bind received.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space addSpace3;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clayout;

  @NonNull
  public final Button loginButton;

  /**
   * Bound as a plain EditText; nothing in this class sets an input type on it.
   */
  @NonNull
  public final EditText loginPass;

  @NonNull
  public final EditText loginUsername;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Private and called only from bind once every view has been found, so no public field of an
   * instance is null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Space addSpace3,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clayout,
      @NonNull Button loginButton, @NonNull EditText loginPass, @NonNull EditText loginUsername,
      @NonNull Space space1, @NonNull Space space2) {
    this.rootView = rootView;
    this.addSpace3 = addSpace3;
    this.animationView = animationView;
    this.clayout = clayout;
    this.loginButton = loginButton;
    this.loginPass = loginPass;
    this.loginUsername = loginUsername;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout parameters are not resolved against
    // any container and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater hands back the layout's own root; parent only decides
    // which layout parameters the root gets.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching manually needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out keeps the id that failed for the message
    // below, and lookups after the first miss do not run.
    missingId: {
      id = R.id.add_space3;
      // findChildViewById searches beneath rootView and returns null for an absent id; a found
      // view of another type fails this assignment with a ClassCastException.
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

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_pass;
      EditText loginPass = ViewBindings.findChildViewById(rootView, id);
      if (loginPass == null) {
        break missingId;
      }

      id = R.id.login_username;
      EditText loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; it also throws a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, addSpace3, animationView,
          clayout, loginButton, loginPass, loginUsername, space1, space2);
    }
    // For example, without login_pass, id is still R.id.login_pass at this point and the message
    // ends in id/login_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
