/*
 * Binds item_pop_select_store: a LinearLayout root with an image view and a text view found by id,
 * and no alias for the root. inflate creates the layout unattached and, if asked, adds it to the
 * parent. bind then looks up both children in order and builds the binding.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.liveplayer.R;

public final class ItemPopSelectStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivSel and tvStoreName are both found by id beneath the root and are non-null once bind
   * returns.
   */
  @NonNull
  public final AppCompatImageView ivSel;

  @NonNull
  public final AppCompatTextView tvStoreName;

  private ItemPopSelectStoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSel, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the return value; a parent only lends layout params.
    View root = inflater.inflate(R.layout.item_pop_select_store, parent, false);
    // With attachToParent true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelectStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so a break can report it.
      id = R.id.iv_sel;
      AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new ItemPopSelectStoreBinding((LinearLayout) rootView, ivSel, tvStoreName);
    }
    // For example, when tv_store_name is missing, id equals R.id.tv_store_name and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
