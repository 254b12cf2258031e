/*
 * Binds the item_look_history layout, whose root is a ConstraintLayout, to typed fields: an
 * RCImageView cover, three text views, and llHistory, which is the root itself. inflate creates
 * the layout and calls bind. bind checks each required child in order and fails with the name of
 * the first one that is absent.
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

import com.raldero.liveplayer.R;
import com.gcssloop.widget.RCImageView;

public final class ItemLookHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  /**
   * Same object as getRoot(): bind takes it from rootView rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout llHistory;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemLookHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivCover,
      @NonNull ConstraintLayout llHistory, @NonNull AppCompatTextView tvModelName,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llHistory = llHistory;
    this.tvModelName = tvModelName;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so only the layout's own attributes set the root's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root; attaching, when requested, happens
    // below.
    View root = inflater.inflate(R.layout.item_look_history, parent, false);
    // With attachToParent true, a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The cover is checked before the root cast, so a missing iv_cover is reported even when the
      // root has the wrong type.
      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Needs no lookup or null check; the cast throws ClassCastException if the root is some
      // other view type.
      ConstraintLayout llHistory = (ConstraintLayout) rootView;

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLookHistoryBinding((ConstraintLayout) rootView, ivCover, llHistory, tvModelName,
          tvStoreName, tvTime);
    }
    // For example, a layout lacking only tv_time passes three lookups, then id equals R.id.tv_time
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
