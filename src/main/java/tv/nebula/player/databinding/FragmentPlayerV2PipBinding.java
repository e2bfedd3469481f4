/*
 * Binds the fragment_player_v2_pip layout, whose only bound view is its root PlayerView. bind
 * performs no child lookups: it casts the root and stores that same object as both rootView and
 * playerView, so getRoot and playerView always refer to one view.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import tv.nebula.player.R;

public final class FragmentPlayerV2PipBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  private FragmentPlayerV2PipBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerV2PipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerV2PipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_v2_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerV2PipBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null below would not throw and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than PlayerView.
    PlayerView playerView = (PlayerView) rootView;

    return new FragmentPlayerV2PipBinding((PlayerView) rootView, playerView);
  }
}
