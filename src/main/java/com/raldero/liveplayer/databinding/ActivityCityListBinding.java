/*
 * Wraps the city-list screen's layout. inflate builds the view tree from
 * R.layout.activity_city_list and passes its root to bind. bind finds five required child views by
 * id and stores them, with the root, in final fields. If any lookup fails, bind throws a
 * NullPointerException that names the missing id, so every field of a returned binding is
 * non-null. Callers read views from the public fields and hand getRoot() to whatever displays the
 * screen.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.title.CommonTitleView;
import com.raldero.liveplayer.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final AppCompatTextView tvLocalCityName;

  private ActivityCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull IndexBar indexBar,
      @NonNull RecyclerView rvCityList, @NonNull CommonTitleView titleView,
      @NonNull AppCompatTextView tvLocalCityName) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.indexBar = indexBar;
    this.rvCityList = rvCityList;
    this.titleView = titleView;
    this.tvLocalCityName = tvLocalCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs. The parent still supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each null result jumps past the return to the error code below. Lookups run in a fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.index_bar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_local_city_name;
      AppCompatTextView tvLocalCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCityName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityCityListBinding((ConstraintLayout) rootView, appCompatTextView5, indexBar,
          rvCityList, titleView, tvLocalCityName);
    }
    // Turns the numeric id into its "package:type/entry" name. For example, if index_bar is
    // absent, id stays R.id.index_bar and the message ends with "<package>:id/index_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
