/*
 * Wraps the layout_net_error layout and exposes only its LinearLayout root. bind looks up no
 * children, so any non-null LinearLayout can be bound.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldero.liveplayer.R;

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNetErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params still apply. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    // There are no child lookups, so without this check a null root would pass the cast and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNetErrorBinding((LinearLayout) rootView);
  }
}
