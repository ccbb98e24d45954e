/*
 * Binds the dialogue_order_edit layout, whose root is a CardView, to typed fields. The fields
 * cover two editable number rows, count and standby, each with an EditText, a label TextView and a
 * LinearLayout container, plus the animation, OK row, title and text row. inflate creates the tree
 * and always finishes in bind. bind checks the fourteen child ids in declaration order and returns
 * only a fully populated binding. Otherwise it throws with the name of the first missing id.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Only bind constructs instances, through the private constructor, after every view has been
 * found.
 */
public final class DialogueOrderEditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView dialogueEditOrderAnimationView;

  /**
   * Editable field for the count row. Its label and row container are the next fields with the
   * same prefix.
   */
  @NonNull
  public final EditText dialogueEditOrderCount;

  @NonNull
  public final TextView dialogueEditOrderCountTv;

  @NonNull
  public final ConstraintLayout dialogueEditOrderLyOk;

  @NonNull
  public final TextView dialogueEditOrderOk;

  /**
   * Editable field for the standby row, paired with dialogueEditOrderStandbyTv and lyStandby.
   */
  @NonNull
  public final EditText dialogueEditOrderStandby;

  @NonNull
  public final TextView dialogueEditOrderStandbyTv;

  @NonNull
  public final TextView dialogueTitle;

  @NonNull
  public final LinearLayout lyCount;

  @NonNull
  public final LinearLayout lyStandby;

  @NonNull
  public final LinearLayout lyTextView2;

  @NonNull
  public final Space spaceD;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTextView2;

  /**
   * Only bind calls this, so each argument has already been null-checked there.
   */
  private DialogueOrderEditBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView dialogueEditOrderAnimationView,
      @NonNull EditText dialogueEditOrderCount, @NonNull TextView dialogueEditOrderCountTv,
      @NonNull ConstraintLayout dialogueEditOrderLyOk, @NonNull TextView dialogueEditOrderOk,
      @NonNull EditText dialogueEditOrderStandby, @NonNull TextView dialogueEditOrderStandbyTv,
      @NonNull TextView dialogueTitle, @NonNull LinearLayout lyCount,
      @NonNull LinearLayout lyStandby, @NonNull LinearLayout lyTextView2, @NonNull Space spaceD,
      @NonNull TextView textView2, @NonNull TextView tvTextView2) {
    this.rootView = rootView;
    this.dialogueEditOrderAnimationView = dialogueEditOrderAnimationView;
    this.dialogueEditOrderCount = dialogueEditOrderCount;
    this.dialogueEditOrderCountTv = dialogueEditOrderCountTv;
    this.dialogueEditOrderLyOk = dialogueEditOrderLyOk;
    this.dialogueEditOrderOk = dialogueEditOrderOk;
    this.dialogueEditOrderStandby = dialogueEditOrderStandby;
    this.dialogueEditOrderStandbyTv = dialogueEditOrderStandbyTv;
    this.dialogueTitle = dialogueTitle;
    this.lyCount = lyCount;
    this.lyStandby = lyStandby;
    this.lyTextView2 = lyTextView2;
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
  public static DialogueOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The tree comes back unattached, with no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root CardView. The parent, if given,
    // only provides layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.dialogue_order_edit, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueOrderEditBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Every lookup below follows the same pattern. A null result breaks out with id naming that
      // view, and a view of the wrong class throws ClassCastException at the assignment.
      id = R.id.dialogue_edit_order_animationView;
      LottieAnimationView dialogueEditOrderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (dialogueEditOrderAnimationView == null) {
        break missingId;
      }

      // The two EditText lookups fail the same way as the others. Nothing here checks or reads
      // their text.
      id = R.id.dialogue_edit_order_count;
      EditText dialogueEditOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogueEditOrderCount == null) {
        break missingId;
      }

      id = R.id.dialogue_edit_order_count_tv;
      TextView dialogueEditOrderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogueEditOrderCountTv == null) {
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

      id = R.id.dialogue_edit_order_standby;
      EditText dialogueEditOrderStandby = ViewBindings.findChildViewById(rootView, id);
      if (dialogueEditOrderStandby == null) {
        break missingId;
      }

      id = R.id.dialogue_edit_order_standby_tv;
      TextView dialogueEditOrderStandbyTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogueEditOrderStandbyTv == null) {
        break missingId;
      }

      id = R.id.dialogue_title;
      TextView dialogueTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTitle == null) {
        break missingId;
      }

      id = R.id.ly_count;
      LinearLayout lyCount = ViewBindings.findChildViewById(rootView, id);
      if (lyCount == null) {
        break missingId;
      }

      id = R.id.ly_standby;
      LinearLayout lyStandby = ViewBindings.findChildViewById(rootView, id);
      if (lyStandby == null) {
        break missingId;
      }

      id = R.id.ly_textView2;
      LinearLayout lyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (lyTextView2 == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException unless bind receives a CardView.
      return new DialogueOrderEditBinding((CardView) rootView, dialogueEditOrderAnimationView,
          dialogueEditOrderCount, dialogueEditOrderCountTv, dialogueEditOrderLyOk,
          dialogueEditOrderOk, dialogueEditOrderStandby, dialogueEditOrderStandbyTv, dialogueTitle,
          lyCount, lyStandby, lyTextView2, spaceD, textView2, tvTextView2);
    }
    // Example: if only dialogue_edit_order_standby is missing, the first five lookups pass and id
    // is R.id.dialogue_edit_order_standby. The thrown message then carries a name ending in
    // id/dialogue_edit_order_standby.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
