/*
 * Gives typed access to the pop_edit_gender ConstraintLayout root: a text view, two
 * ImageAndTextButton children, a cancel text view and a plain View. Both inflate overloads end in
 * bind, which resolves the five ids in declaration order. It returns a binding only when all
 * resolve and otherwise throws naming the first id it could not find.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;

public final class PopEditGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ImageAndTextButton llMan;

  @NonNull
  public final ImageAndTextButton llWoman;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Typed as plain View, so any view class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private PopEditGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ImageAndTextButton llMan,
      @NonNull ImageAndTextButton llWoman, @NonNull AppCompatTextView tvCancel,
      @NonNull View view) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.tvCancel = tvCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params come from parent while the view is added
    // separately. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first null. With ll_man and tv_cancel both absent, only ll_man is
    // reported.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.ll_man;
      // The generic lookup casts to ImageAndTextButton on assignment, so a view of another class
      // under ll_man throws ClassCastException rather than counting as missing.
      ImageAndTextButton llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      ImageAndTextButton llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new PopEditGenderBinding((ConstraintLayout) rootView, appCompatTextView2, llMan,
          llWoman, tvCancel, view);
    }
    // Converts the failing id to its resource name, for example package:id/ll_woman, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
