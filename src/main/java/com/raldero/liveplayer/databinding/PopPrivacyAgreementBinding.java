/*
 * Binds the pop_privacy_agreement layout: inflate creates the tree under a ConstraintLayout root
 * and passes it to bind, which looks up four AppCompatTextView views and one Guideline by id in a
 * fixed order and keeps them in public final fields. Callers reach the views through those fields
 * and the root through getRoot. A missing id stops binding with a NullPointerException, so no
 * field is ever left null.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.liveplayer.R;

public final class PopPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  /**
   * Held like the other views, so the layout must contain guideline7 even though a Guideline only
   * positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvText;

  private PopPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView14, @NonNull Guideline guideline7,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.appCompatTextView14 = appCompatTextView14;
    this.guideline7 = guideline7;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width and layout_height attributes have no parent to be
    // resolved against, so they are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_privacy_agreement, parent, false);
    // parent is touched only here, so a null parent works as long as attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyAgreementBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // When tv_agree and tv_text are both absent, tv_agree is reported, because it is checked first
    // and the break leaves id holding it.
    missingId: {
      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new PopPrivacyAgreementBinding((ConstraintLayout) rootView, appCompatTextView14,
          guideline7, tvAgree, tvCancel, tvText);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
