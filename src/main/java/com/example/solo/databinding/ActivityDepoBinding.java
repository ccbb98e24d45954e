/*
 * Gives typed access to the views of the activity_depo layout, so callers do not look each one up
 * by id themselves. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id, binds the nested checks include through that include's own
 * binding class, and only then calls the private constructor. An instance holds nothing but these
 * view references, and one exists only if every listed view was found.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.R;

public final class ActivityDepoBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the exact view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds a binding object for the layout included under R.id.checks, not a View; the views inside
   * the include are reached through that object's own fields.
   */
  @NonNull
  public final IncludeChecksProductBinding checks;

  @NonNull
  public final EditText count;

  @NonNull
  public final ConstraintLayout cslayout;

  @NonNull
  public final TextView currentCount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deleteDate;

  @NonNull
  public final ConstraintLayout layoutImportExport;

  @NonNull
  public final LinearLayout lyDate;

  @NonNull
  public final TextView portTitle;

  @NonNull
  public final TextView query;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Spinner spinnerColor;

  @NonNull
  public final Spinner spinnerModel;

  @NonNull
  public final Spinner spinnerOrder;

  @NonNull
  public final Button stateBtn;

  @NonNull
  public final ImageView switchExport;

  @NonNull
  public final ImageView switchImport;

  @NonNull
  public final SwitchCompat switchImportExport;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked there; the constructor only stores the references.
   */
  private ActivityDepoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull IncludeChecksProductBinding checks,
      @NonNull EditText count, @NonNull ConstraintLayout cslayout,
      @NonNull TextView currentCount, @NonNull TextView date, @NonNull TextView deleteDate,
      @NonNull ConstraintLayout layoutImportExport, @NonNull LinearLayout lyDate,
      @NonNull TextView portTitle, @NonNull TextView query, @NonNull Space space1,
      @NonNull Space space2, @NonNull Spinner spinnerColor, @NonNull Spinner spinnerModel,
      @NonNull Spinner spinnerOrder, @NonNull Button stateBtn, @NonNull ImageView switchExport,
      @NonNull ImageView switchImport, @NonNull SwitchCompat switchImportExport) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.checks = checks;
    this.count = count;
    this.cslayout = cslayout;
    this.currentCount = currentCount;
    this.date = date;
    this.deleteDate = deleteDate;
    this.layoutImportExport = layoutImportExport;
    this.lyDate = lyDate;
    this.portTitle = portTitle;
    this.query = query;
    this.space1 = space1;
    this.space2 = space2;
    this.spinnerColor = spinnerColor;
    this.spinnerModel = spinnerModel;
    this.spinnerOrder = spinnerOrder;
    this.stateBtn = stateBtn;
    this.switchExport = switchExport;
    this.switchImport = switchImport;
    this.switchImportExport = switchImportExport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference itself, so the caller gets the same root that was inflated or
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDepoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container and
    // nothing is attached; the caller must place getRoot() on screen itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_depo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; a null parent is only valid with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDepoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id holding exactly the id that
    // failed. Lookups run in a fixed order and stop at the first missing view, so the views after
    // it are never checked.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // a view that has the id but another type fails this assignment with a ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.checks;
      View checks = ViewBindings.findChildViewById(rootView, id);
      if (checks == null) {
        break missingId;
      }
      // The include's binding is created as soon as its root view is found, before any of this
      // layout's remaining ids are checked.
      IncludeChecksProductBinding binding_checks = IncludeChecksProductBinding.bind(checks);

      id = R.id.count;
      EditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cslayout;
      ConstraintLayout cslayout = ViewBindings.findChildViewById(rootView, id);
      if (cslayout == null) {
        break missingId;
      }

      id = R.id.current_count;
      TextView currentCount = ViewBindings.findChildViewById(rootView, id);
      if (currentCount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_date;
      TextView deleteDate = ViewBindings.findChildViewById(rootView, id);
      if (deleteDate == null) {
        break missingId;
      }

      id = R.id.layoutImportExport;
      ConstraintLayout layoutImportExport = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportExport == null) {
        break missingId;
      }

      id = R.id.ly_date;
      LinearLayout lyDate = ViewBindings.findChildViewById(rootView, id);
      if (lyDate == null) {
        break missingId;
      }

      id = R.id.port_title;
      TextView portTitle = ViewBindings.findChildViewById(rootView, id);
      if (portTitle == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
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

      id = R.id.spinner_color;
      Spinner spinnerColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColor == null) {
        break missingId;
      }

      id = R.id.spinner_model;
      Spinner spinnerModel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.spinner_order;
      Spinner spinnerOrder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrder == null) {
        break missingId;
      }

      id = R.id.state_btn;
      Button stateBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateBtn == null) {
        break missingId;
      }

      id = R.id.switchExport;
      ImageView switchExport = ViewBindings.findChildViewById(rootView, id);
      if (switchExport == null) {
        break missingId;
      }

      id = R.id.switchImport;
      ImageView switchImport = ViewBindings.findChildViewById(rootView, id);
      if (switchImport == null) {
        break missingId;
      }

      id = R.id.switchImportExport;
      SwitchCompat switchImportExport = ViewBindings.findChildViewById(rootView, id);
      if (switchImportExport == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout, otherwise it throws a ClassCastException.
      return new ActivityDepoBinding((ConstraintLayout) rootView, animationView, binding_checks,
          count, cslayout, currentCount, date, deleteDate, layoutImportExport, lyDate, portTitle,
          query, space1, space2, spinnerColor, spinnerModel, spinnerOrder, stateBtn, switchExport,
          switchImport, switchImportExport);
    }
    // Turns the numeric id left by the failing lookup into its full resource name. For example, if
    // the date view is absent, id still equals R.id.date and the message ends in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
