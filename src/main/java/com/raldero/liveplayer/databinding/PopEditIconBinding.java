/*
 * Gives typed access to the pop_edit_icon ConstraintLayout root, which holds a text view, two
 * ImageAndTextButton children, a cancel text view and a plain View. inflate delegates to bind,
 * which resolves the five ids one after another. It constructs the binding only if none is
 * missing, so every public field is non-null afterwards.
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

public final class PopEditIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ImageAndTextButton llCamera;

  @NonNull
  public final ImageAndTextButton llGallery;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final View view;

  private PopEditIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ImageAndTextButton llCamera,
      @NonNull ImageAndTextButton llGallery, @NonNull AppCompatTextView tvCancel,
      @NonNull View view) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.tvCancel = tvCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent still shapes its layout params.
    // It is added only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.pop_edit_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block ends early at the first null lookup. id keeps that lookup's value for the
    // error path below.
    missingId: {
      // These id constants match those the gender popup binding looks up, but here they are
      // searched only inside this layout's root.
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      ImageAndTextButton llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      ImageAndTextButton llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view class passes this lookup because the target type is View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PopEditIconBinding((ConstraintLayout) rootView, appCompatTextView2, llCamera,
          llGallery, tvCancel, view);
    }
    // Reports one id only: the first in lookup order that was absent, as its resource name such as
    // package:id/ll_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
