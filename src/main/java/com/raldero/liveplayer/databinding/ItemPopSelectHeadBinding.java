/*
 * Binds item_pop_select_head, whose whole layout is a single AppCompatTextView, so bind has
 * nothing to look up: it casts the root and stores it in both fields.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.raldero.liveplayer.R;

public final class ItemPopSelectHeadBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView and getRoot().
   */
  @NonNull
  public final AppCompatTextView tvLetter;

  private ItemPopSelectHeadBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the text view itself, since attachToRoot is false.
    View root = inflater.inflate(R.layout.item_pop_select_head, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelectHeadBinding bind(@NonNull View rootView) {
    // Gives a null argument an exception named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tvLetter = (AppCompatTextView) rootView;

    return new ItemPopSelectHeadBinding((AppCompatTextView) rootView, tvLetter);
  }
}
