/*
 * Binds the main player screen, R.layout.activity_main. It exposes two live views, four
 * ImageAndTextButton controls, a lock icon, a Group and two plain marker views. inflate builds the
 * tree and passes its root to bind. bind resolves nine children by id, in order, and reuses the
 * root itself as clLayout. Any id that cannot be found aborts with a NullPointerException naming
 * it. A successful bind therefore fills all eleven child fields plus the root.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;
import com.raldero.liveplayer.view.live.LiveType1;
import com.raldero.liveplayer.view.live.LiveType2;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageAndTextButton changeStream;

  /**
   * Refers to the same ConstraintLayout object as the root that getRoot() returns, not to a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * A ConstraintLayout Group, a helper that is located by id like any other view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View headTag;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final LiveType1 liveType1;

  @NonNull
  public final LiveType2 liveType2;

  @NonNull
  public final ImageAndTextButton mine;

  @NonNull
  public final ImageAndTextButton pushScreen;

  @NonNull
  public final ImageAndTextButton set;

  /**
   * clLayout and rootView arrive as the same object, because bind passes the root for both.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBg,
      @NonNull ImageAndTextButton changeStream, @NonNull ConstraintLayout clLayout,
      @NonNull Group group, @NonNull View headTag, @NonNull AppCompatImageView ivLock,
      @NonNull LiveType1 liveType1, @NonNull LiveType2 liveType2, @NonNull ImageAndTextButton mine,
      @NonNull ImageAndTextButton pushScreen, @NonNull ImageAndTextButton set) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.changeStream = changeStream;
    this.clLayout = clLayout;
    this.group = group;
    this.headTag = headTag;
    this.ivLock = ivLock;
    this.liveType1 = liveType1;
    this.liveType2 = liveType2;
    this.mine = mine;
    this.pushScreen = pushScreen;
    this.set = set;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent, so bind receives the view that holds
    // the listed ids.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException; callers attaching must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each search, so on failure it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.change_stream;
      ImageAndTextButton changeStream = ViewBindings.findChildViewById(rootView, id);
      if (changeStream == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for it. This step has no null check and never
      // triggers the missing-id error, but a non-ConstraintLayout root fails the cast here.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // From here the checks resume in their fixed order. If both group and set were absent, group
      // would be the one reported.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.head_tag;
      View headTag = ViewBindings.findChildViewById(rootView, id);
      if (headTag == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.live_type_1;
      // The found view must be a LiveType1, or the typed lookup throws ClassCastException instead
      // of reaching the null check.
      LiveType1 liveType1 = ViewBindings.findChildViewById(rootView, id);
      if (liveType1 == null) {
        break missingId;
      }

      id = R.id.live_type_2;
      LiveType2 liveType2 = ViewBindings.findChildViewById(rootView, id);
      if (liveType2 == null) {
        break missingId;
      }

      id = R.id.mine;
      ImageAndTextButton mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.push_screen;
      ImageAndTextButton pushScreen = ViewBindings.findChildViewById(rootView, id);
      if (pushScreen == null) {
        break missingId;
      }

      id = R.id.set;
      ImageAndTextButton set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      // The root is cast a second time, so the rootView field and clLayout hold the same
      // reference.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBg, changeStream, clLayout,
          group, headTag, ivLock, liveType1, liveType2, mine, pushScreen, set);
    }
    // Converts the failing id into "package:type/entry" form. For example, a layout lacking
    // push_screen makes the message end in ":id/push_screen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
