/*
 * Gives typed access to the views of the activity_main layout. Either inflate method builds the
 * tree and passes its root to bind, which finds seven buttons by id and builds the binding only
 * when all of them are present. Fields are final and are set once in the private constructor, so
 * bind and inflate are the only ways to get an instance.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acImport;

  @NonNull
  public final Button allocation;

  @NonNull
  public final Button history;

  @NonNull
  public final Button mainLogout;

  @NonNull
  public final Button menu;

  @NonNull
  public final Button orderBtn;

  @NonNull
  public final Button stateBtn;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button acImport,
      @NonNull Button allocation, @NonNull Button history, @NonNull Button mainLogout,
      @NonNull Button menu, @NonNull Button orderBtn, @NonNull Button stateBtn) {
    this.rootView = rootView;
    this.acImport = acImport;
    this.allocation = allocation;
    this.history = history;
    this.mainLogout = mainLogout;
    this.menu = menu;
    this.orderBtn = orderBtn;
    this.stateBtn = stateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes, because LayoutInflater needs a parent
    // to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root. With true,
    // LayoutInflater would return the parent, which bind could not use, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the view that was not found and jumps past the return,
    // so the exception names the first missing button in this order.
    missingId: {
      id = R.id.ac_import;
      Button acImport = ViewBindings.findChildViewById(rootView, id);
      if (acImport == null) {
        break missingId;
      }

      id = R.id.allocation;
      Button allocation = ViewBindings.findChildViewById(rootView, id);
      if (allocation == null) {
        break missingId;
      }

      id = R.id.history;
      Button history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.main_logout;
      Button mainLogout = ViewBindings.findChildViewById(rootView, id);
      if (mainLogout == null) {
        break missingId;
      }

      id = R.id.menu;
      Button menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.order_btn;
      Button orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.state_btn;
      Button stateBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, acImport, allocation, history,
          mainLogout, menu, orderBtn, stateBtn);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/ac_import.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
