/*
 * Binds the pop_live_set layout to typed fields: inflate builds the view tree from that layout and
 * hands its root to bind, which finds the two ImageAndTextButton views by id and stores them with
 * the LinearLayoutCompat root in a new instance. bind can also be called on a root inflated
 * elsewhere, and it fails with an exception naming the first id it cannot find.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldero.common.view.ImageAndTextButton;
import com.raldero.liveplayer.R;

public final class PopLiveSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageAndTextButton llRotate;

  @NonNull
  public final ImageAndTextButton llSound;

  private PopLiveSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageAndTextButton llRotate, @NonNull ImageAndTextButton llSound) {
    this.rootView = rootView;
    this.llRotate = llRotate;
    this.llSound = llSound;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, because with true it would return the parent
    // instead of the new root, and bind would then search the wrong tree; passing parent still
    // lets the root's layout_ attributes be resolved against it.
    View root = inflater.inflate(R.layout.pop_live_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveSetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ll_rotate;
      ImageAndTextButton llRotate = ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.ll_sound;
      ImageAndTextButton llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new PopLiveSetBinding((LinearLayoutCompat) rootView, llRotate, llSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
