/*
 * Binds the pop_push_screen layout, whose ConstraintLayout root holds a CardView, four
 * AppCompatImageView views and two AppCompatTextView views that bind resolves by id. inflate
 * creates the tree from R.layout.pop_push_screen, may add it to a parent, and always finishes in
 * bind, so freshly inflated roots and roots built elsewhere go through the same checks. The
 * instance only holds references to views inside that tree.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.liveplayer.R;

public final class PopPushScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFirst1;

  @NonNull
  public final AppCompatImageView ivFirst2;

  @NonNull
  public final AppCompatImageView ivFirst3;

  @NonNull
  public final AppCompatTextView tvChooseStream;

  @NonNull
  public final AppCompatTextView tvStartPush;

  /**
   * Parameters come in the same order as the lookups in bind, and each of the seven views and the
   * root is assigned once into a final field.
   */
  private PopPushScreenBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFirst1,
      @NonNull AppCompatImageView ivFirst2, @NonNull AppCompatImageView ivFirst3,
      @NonNull AppCompatTextView tvChooseStream, @NonNull AppCompatTextView tvStartPush) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.ivFirst1 = ivFirst1;
    this.ivFirst2 = ivFirst2;
    this.ivFirst3 = ivFirst3;
    this.tvChooseStream = tvChooseStream;
    this.tvStartPush = tvStartPush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPushScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the returned root itself, for instance
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPushScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_push_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPushScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // The labeled block gives the seven checks a single exit: a break jumps to the throw below,
    // and the return inside is reached only when every lookup found its view.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the views below rootView, not rootView itself, so an id set on
      // the root would not be found; its generic result is cast to the local's type, so a view of
      // another class with this id throws ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The three ivFirst lookups are separate checks, so if only iv_first_2 is absent, cardView,
      // iv_close and iv_first_1 are found first and iv_first_2 is the id reported.
      id = R.id.iv_first_1;
      AppCompatImageView ivFirst1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst1 == null) {
        break missingId;
      }

      id = R.id.iv_first_2;
      AppCompatImageView ivFirst2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst2 == null) {
        break missingId;
      }

      id = R.id.iv_first_3;
      AppCompatImageView ivFirst3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst3 == null) {
        break missingId;
      }

      id = R.id.tv_choose_stream;
      AppCompatTextView tvChooseStream = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStream == null) {
        break missingId;
      }

      id = R.id.tv_start_push;
      AppCompatTextView tvStartPush = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPush == null) {
        break missingId;
      }

      // Reached only when all seven locals are non-null, and the cast expects the layout's root to
      // be a ConstraintLayout.
      return new PopPushScreenBinding((ConstraintLayout) rootView, cardView, ivClose, ivFirst1,
          ivFirst2, ivFirst3, tvChooseStream, tvStartPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
