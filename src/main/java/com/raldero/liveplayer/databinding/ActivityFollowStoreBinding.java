/*
 * Binds the followed-store list layout, R.layout.activity_follow_store. It exposes a search field,
 * back and search icons, a cancel-search label, a title, a LinearLayout, a PageRefreshLayout and a
 * RecyclerView. Either inflate overload creates the tree and then calls bind. bind checks the
 * eight ids in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException whose message carries the resource name of the first id it could not
 * resolve. Callers must create the binding through these static methods, since the constructor is
 * private.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.liveplayer.R;
import com.drake.brv.PageRefreshLayout;

public final class ActivityFollowStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as the drake brv PageRefreshLayout, so the view with refresh_layout must be that class
   * or a subclass. Otherwise the assignment in bind fails at run time.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCancelSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityFollowStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout linearLayout2,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvCancelSearch, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.linearLayout2 = linearLayout2;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvCancelSearch = tvCancelSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which bind and
    // getRoot() rely on. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_follow_store, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowStoreBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched. When a lookup fails, the code after the labeled
    // block reads it to build the message.
    int id;
    // Every failed lookup leaves this block early. The only normal exit is the return of a fully
    // populated binding.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById infers its return type from the variable, so a view of a different class
      // under refresh_layout would throw ClassCastException instead of the missing-id error.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      AppCompatTextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. The root must also be a ConstraintLayout, or
      // this cast fails.
      return new ActivityFollowStoreBinding((ConstraintLayout) rootView, etSearch, ivBack, ivSearch,
          linearLayout2, refreshLayout, rvList, tvCancelSearch, tvTitle);
    }
    // Maps the int id back to its name. For example, if rv_list is absent, the break leaves id at
    // R.id.rv_list, and the exception reads "Missing required view with ID: <package>:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
