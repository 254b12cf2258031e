/*
 * Binds the nickname-editing layout, R.layout.activity_edit_nick_name, to five typed fields.
 * inflate creates the tree and defers to bind, which checks that every listed child exists before
 * it builds the object. The first child it cannot find stops construction with a
 * NullPointerException carrying that child's resource name. A binding that is returned therefore
 * holds non-null references to the edit field, delete icon, title view, label and divider-like
 * view10.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.title.CommonTitleView;
import com.raldero.liveplayer.R;

public final class ActivityEditNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatEditText etNewNickName;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Typed only as View, so any widget carrying the view10 id satisfies the lookup.
   */
  @NonNull
  public final View view10;

  private ActivityEditNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatEditText etNewNickName,
      @NonNull AppCompatImageView ivDelete, @NonNull CommonTitleView titleView,
      @NonNull View view10) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.etNewNickName = etNewNickName;
    this.ivDelete = ivDelete;
    this.titleView = titleView;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not the parent. Any attach happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_edit_nick_name, parent, false);
    if (attachToParent) {
      // This is only reached with attachToParent true, and that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickNameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name exactly the view that failed.
    int id;
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.et_new_nick_name;
      AppCompatEditText etNewNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNewNickName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view10;
      // The View type is the widest possible here, so this check only tests that the id exists
      // under rootView.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root throws
      // ClassCastException instead of the missing-id error.
      return new ActivityEditNickNameBinding((ConstraintLayout) rootView, appCompatTextView3,
          etNewNickName, ivDelete, titleView, view10);
    }
    // Resolves the failing id to its resource name. For example, a layout without iv_delete stops
    // at that check, and the message reads "Missing required view with ID:
    // <package>:id/iv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
