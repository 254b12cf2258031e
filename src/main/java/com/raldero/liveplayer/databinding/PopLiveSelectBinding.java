/*
 * Gives typed access to the pop_live_select LinearLayout root: an IndexBar, an image view, a
 * nested LinearLayout, an ImageAndTextButton, a RecyclerView and a text view. Both inflate
 * overloads lead to bind, which looks up these six children in declaration order. The constructor
 * is reached only when all six exist, so a returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public final class PopLiveSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final AppCompatImageView ivSel;

  /**
   * A LinearLayout child distinct from the root. The lookup requires this id to name a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRestChose;

  @NonNull
  public final ImageAndTextButton llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvType;

  private PopLiveSelectBinding(@NonNull LinearLayout rootView, @NonNull IndexBar indexBar,
      @NonNull AppCompatImageView ivSel, @NonNull LinearLayout llRestChose,
      @NonNull ImageAndTextButton llTitle, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.ivSel = ivSel;
    this.llRestChose = llRestChose;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params are used, then added manually on request. A
    // true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_live_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out here. Later lookups do not run, so only the first absent id is
    // known.
    missingId: {
      id = R.id.index_bar;
      // The assignment casts the found view to IndexBar. A view of another class under index_bar
      // throws ClassCastException instead of taking the missing-view path.
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_rest_chose;
      LinearLayout llRestChose = ViewBindings.findChildViewById(rootView, id);
      if (llRestChose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // ll_title must resolve to an ImageAndTextButton, not a plain layout, or the assignment
      // fails with a cast error.
      ImageAndTextButton llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws after all six lookups
      // have passed.
      return new PopLiveSelectBinding((LinearLayout) rootView, indexBar, ivSel, llRestChose,
          llTitle, rvList, tvType);
    }
    // Resolves the failing id to a resource name, for example package:id/rv_list, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
