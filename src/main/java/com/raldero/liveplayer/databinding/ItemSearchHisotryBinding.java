/*
 * Binds item_search_hisotry, a LinearLayout root holding an image view and a text view; llHistory
 * is the root itself. The inflate overloads create the layout unattached, optionally add it to the
 * parent, and pass the root to bind. bind checks both children and constructs the binding.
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

public final class ItemSearchHisotryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelHistory;

  /**
   * Identical to getRoot(); bind takes it from rootView rather than looking it up.
   */
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final AppCompatTextView tvSearchHistory;

  private ItemSearchHisotryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDelHistory, @NonNull LinearLayout llHistory,
      @NonNull AppCompatTextView tvSearchHistory) {
    this.rootView = rootView;
    this.ivDelHistory = ivDelHistory;
    this.llHistory = llHistory;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHisotryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHisotryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the item root.
    View root = inflater.inflate(R.layout.item_search_hisotry, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHisotryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_del_history;
      AppCompatImageView ivDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHistory == null) {
        break missingId;
      }

      // Comes after the iv_del_history check, so that view's absence is reported first; a root of
      // another type throws ClassCastException here.
      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.tv_search_history;
      AppCompatTextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      return new ItemSearchHisotryBinding((LinearLayout) rootView, ivDelHistory, llHistory,
          tvSearchHistory);
    }
    // For example, if iv_del_history is present but tv_search_history is not, id holds
    // R.id.tv_search_history and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
