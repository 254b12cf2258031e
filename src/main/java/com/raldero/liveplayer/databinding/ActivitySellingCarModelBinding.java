/*
 * Holds typed references to the four child views of the activity_selling_car_model layout and its
 * ConstraintLayout root. The inflate overloads build the tree from that layout and pass it to
 * bind. bind looks up refresh_layout, rv_list, search_page and search_title in that order, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.liveplayer.R;
import com.raldero.liveplayer.view.SearchPageView;
import com.raldero.liveplayer.view.SearchTitleView;
import com.drake.brv.PageRefreshLayout;

public final class ActivitySellingCarModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchPageView searchPage;

  @NonNull
  public final SearchTitleView searchTitle;

  private ActivitySellingCarModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull SearchPageView searchPage, @NonNull SearchTitleView searchTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchPage = searchPage;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellingCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellingCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout params. A true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_selling_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if search_page is missing, the first two lookups succeed and id holds
   * R.id.search_page at the break. The constructor never runs, and the exception reports that
   * name.
   */
  @NonNull
  public static ActivitySellingCarModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_page;
      SearchPageView searchPage = ViewBindings.findChildViewById(rootView, id);
      if (searchPage == null) {
        break missingId;
      }

      id = R.id.search_title;
      SearchTitleView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; any other class throws a
      // ClassCastException after all four lookups succeeded.
      return new ActivitySellingCarModelBinding((ConstraintLayout) rootView, refreshLayout, rvList,
          searchPage, searchTitle);
    }
    // Reached only through a break, with id still holding the failed lookup's id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
