/*
 * Binds the dialogue_order_edit2 layout, whose root is a CardView, to typed fields. The fields
 * cover a Lottie animation, an OK row and its text, a title, a text row and a product-selection
 * include. inflate builds the tree and passes it to bind, and bind checks all nine views in a
 * fixed order. It returns a full binding, or it throws naming the first id that could not be
 * found.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.solo.R;

/**
 * Only bind can construct this class. A returned instance therefore always has every view present.
 */
public final class DialogueOrderEdit2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView dialogueEditOrderAnimationView;

  @NonNull
  public final ConstraintLayout dialogueEditOrderLyOk;

  @NonNull
  public final TextView dialogueEditOrderOk;

  @NonNull
  public final TextView dialogueTitle;

  @NonNull
  public final LinearLayout lyTextView2;

  /**
   * Wraps the included product-selection layout in its own binding, so callers reach its inner
   * views through this field.
   */
  @NonNull
  public final IncludeSelectProductBinding selectProductInclude;

  @NonNull
  public final Space spaceD;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTextView2;

  /**
   * Called only from bind, after all nine lookups have returned non-null views.
   */
  private DialogueOrderEdit2Binding(@NonNull CardView rootView,
      @NonNull LottieAnimationView dialogueEditOrderAnimationView,
      @NonNull ConstraintLayout dialogueEditOrderLyOk, @NonNull TextView dialogueEditOrderOk,
      @NonNull TextView dialogueTitle, @NonNull LinearLayout lyTextView2,
      @NonNull IncludeSelectProductBinding selectProductInclude, @NonNull Space spaceD,
      @NonNull TextView textView2, @NonNull TextView tvTextView2) {
    this.rootView = rootView;
    this.dialogueEditOrderAnimationView = dialogueEditOrderAnimationView;
    this.dialogueEditOrderLyOk = dialogueEditOrderLyOk;
    this.dialogueEditOrderOk = dialogueEditOrderOk;
    this.dialogueTitle = dialogueTitle;
    this.lyTextView2 = lyTextView2;
    this.selectProductInclude = selectProductInclude;
    this.spaceD = spaceD;
    this.textView2 = textView2;
    this.tvTextView2 = tvTextView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueOrderEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueOrderEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the CardView itself rather than the parent, which is
    // what bind expects. Attaching, when asked for, happens just below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialogue_order_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueOrderEdit2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById is generic. If the view under this id has another class, the assignment
      // throws ClassCastException instead of taking the missing-id path.
      id = R.id.dialogue_edit_order_animationView;
      LottieAnimationView dialogueEditOrderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (dialogueEditOrderAnimationView == null) {
        break missingId;
      }

      id = R.id.dialogue_edit_order_ly_ok;
      ConstraintLayout dialogueEditOrderLyOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogueEditOrderLyOk == null) {
        break missingId;
      }

      id = R.id.dialogue_edit_order_ok;
      TextView dialogueEditOrderOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogueEditOrderOk == null) {
        break missingId;
      }

      id = R.id.dialogue_title;
      TextView dialogueTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTitle == null) {
        break missingId;
      }

      id = R.id.ly_textView2;
      LinearLayout lyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (lyTextView2 == null) {
        break missingId;
      }

      // Found as a plain View, then bound separately. The nested bind can throw for a child
      // missing inside the include, even though the include itself was found here.
      id = R.id.select_product_include;
      View selectProductInclude = ViewBindings.findChildViewById(rootView, id);
      if (selectProductInclude == null) {
        break missingId;
      }
      IncludeSelectProductBinding binding_selectProductInclude = IncludeSelectProductBinding.bind(selectProductInclude);

      id = R.id.space_d;
      Space spaceD = ViewBindings.findChildViewById(rootView, id);
      if (spaceD == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_textView2;
      TextView tvTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView2 == null) {
        break missingId;
      }

      // The root cast requires bind to be given a CardView. A root of any other type throws
      // ClassCastException.
      return new DialogueOrderEdit2Binding((CardView) rootView, dialogueEditOrderAnimationView,
          dialogueEditOrderLyOk, dialogueEditOrderOk, dialogueTitle, lyTextView2,
          binding_selectProductInclude, spaceD, textView2, tvTextView2);
    }
    // Example: if ly_textView2 is missing, the four earlier lookups pass and id holds
    // R.id.ly_textView2. The exception message then ends in id/ly_textView2, as resolved by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
