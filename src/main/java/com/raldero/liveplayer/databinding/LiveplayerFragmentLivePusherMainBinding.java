/*
 * Wraps the liveplayer_fragment_live_pusher_main layout, whose root is itself the video view. bind
 * does no child lookup and exposes that one object both as the root and as livepusherTxCloudView.
 */
package com.raldero.liveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldero.liveplayer.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LiveplayerFragmentLivePusherMainBinding implements ViewBinding {
  @NonNull
  private final TXCloudVideoView rootView;

  @NonNull
  public final TXCloudVideoView livepusherTxCloudView;

  private LiveplayerFragmentLivePusherMainBinding(@NonNull TXCloudVideoView rootView,
      @NonNull TXCloudVideoView livepusherTxCloudView) {
    this.rootView = rootView;
    this.livepusherTxCloudView = livepusherTxCloudView;
  }

  @Override
  @NonNull
  public TXCloudVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveplayerFragmentLivePusherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveplayerFragmentLivePusherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent provides layout params. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.liveplayer_fragment_live_pusher_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveplayerFragmentLivePusherMainBinding bind(@NonNull View rootView) {
    // Explicit check, since the cast below would let a null root through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the root is the only view. A root of another class throws
    // ClassCastException.
    TXCloudVideoView livepusherTxCloudView = (TXCloudVideoView) rootView;

    // The same reference is passed twice, so getRoot() and livepusherTxCloudView are the same
    // object.
    return new LiveplayerFragmentLivePusherMainBinding((TXCloudVideoView) rootView,
        livepusherTxCloudView);
  }
}
