/*
 * Gives typed access to the layout_search_page LinearLayout root, which holds two RecyclerViews, a
 * StateLayout and two text views. Both inflate overloads feed bind, which looks up the five
 * children in a fixed order and stops at the first one missing. A constructed binding therefore
 * holds every field non-null.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.liveplayer.R;
import com.drake.statelayout.StateLayout;

public final class LayoutSearchPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvHotSearchTag;

  @NonNull
  public final AppCompatTextView tvShowAll;

  private LayoutSearchPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHotSearch,
      @NonNull RecyclerView rvSearchHistory, @NonNull StateLayout stateLayout,
      @NonNull AppCompatTextView tvHotSearchTag, @NonNull AppCompatTextView tvShowAll) {
    this.rootView = rootView;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.stateLayout = stateLayout;
    this.tvHotSearchTag = tvHotSearchTag;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params still apply, and attached by hand only when
    // asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the constructor and jumps to the error path with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      // The lookup is generic over its return type, so a view of another class under state_layout
      // throws ClassCastException on this assignment, not a null.
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_tag;
      AppCompatTextView tvHotSearchTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearchTag == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      AppCompatTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast.
      return new LayoutSearchPageBinding((LinearLayout) rootView, rvHotSearch, rvSearchHistory,
          stateLayout, tvHotSearchTag, tvShowAll);
    }
    // Reports only the first absent view in lookup order. If rv_hot_search and tv_show_all are
    // both missing, the message names rv_hot_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
