/*
 * Binds the pop_select_stream layout to ten typed views under a ConstraintLayout root: an edit
 * text, an image, a LinearLayout, three ImageAndTextButton views, a RecyclerView, a
 * SearchPageView, a StateLayout and a text view. inflate turns the layout resource into a view
 * tree and delegates to bind, which checks every id in field order and builds the instance only
 * when all ten are present. The fields are final references into that tree, so reading them does
 * not search again.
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

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;
import com.raldero.liveplayer.view.SearchPageView;
import com.drake.statelayout.StateLayout;

public final class PopSelectStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageAndTextButton llCity;

  @NonNull
  public final ImageAndTextButton llModel;

  @NonNull
  public final ImageAndTextButton llStore;

  /**
   * Only the RecyclerView widget itself is held; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvLiveList;

  /**
   * bind requires only that the view with id search_page is an instance of SearchPageView.
   */
  @NonNull
  public final SearchPageView searchPage;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvCancelSearch;

  private PopSelectStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull ImageAndTextButton llCity,
      @NonNull ImageAndTextButton llModel, @NonNull ImageAndTextButton llStore,
      @NonNull RecyclerView rvLiveList, @NonNull SearchPageView searchPage,
      @NonNull StateLayout stateLayout, @NonNull AppCompatTextView tvCancelSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.llCity = llCity;
    this.llModel = llModel;
    this.llStore = llStore;
    this.rvLiveList = rvLiveList;
    this.searchPage = searchPage;
    this.stateLayout = stateLayout;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the value handed to bind is the new
    // root, not the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.pop_select_stream, parent, false);
    // addView puts the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectStreamBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // Ten lookups run in sequence, so a failure at the last one, tv_cancel_search, comes only
    // after nine successful searches; this order decides which id the exception names.
    missingId: {
      id = R.id.et_search;
      // A view with id et_search that is not an AppCompatEditText fails the cast here with
      // ClassCastException instead of being reported as missing.
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_city;
      ImageAndTextButton llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_model;
      ImageAndTextButton llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_store;
      ImageAndTextButton llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.rv_live_list;
      RecyclerView rvLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.search_page;
      SearchPageView searchPage = ViewBindings.findChildViewById(rootView, id);
      if (searchPage == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // The search reaches every level below the root, so views nested inside other containers,
      // such as inside the LinearLayout, are found as well.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      AppCompatTextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; llCity, llModel and llStore share
      // a type, so swapping two of them would still compile but bind the wrong views.
      return new PopSelectStreamBinding((ConstraintLayout) rootView, etSearch, ivClose, linearLayout,
          llCity, llModel, llStore, rvLiveList, searchPage, stateLayout, tvCancelSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
