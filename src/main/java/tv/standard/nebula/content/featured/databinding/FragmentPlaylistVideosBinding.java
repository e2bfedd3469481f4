/*
 * Inflates or wraps the fragment_playlist_videos layout, whose root is a RecyclerView. The binding
 * exposes that same view both through getRoot and as playlistVideosRecyclerView. Both inflate
 * overloads end in bind, which only checks for null and casts.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.content.featured.R;

public final class FragmentPlaylistVideosBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView playlistVideosRecyclerView;

  private FragmentPlaylistVideosBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView playlistVideosRecyclerView) {
    this.rootView = rootView;
    this.playlistVideosRecyclerView = playlistVideosRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so layout parameters come from parent when one is given.
    // Attaching happens below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_playlist_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistVideosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a lookup: the root view is the list, so no id is searched for and no
    // missing-view error can arise.
    RecyclerView playlistVideosRecyclerView = (RecyclerView) rootView;

    return new FragmentPlaylistVideosBinding((RecyclerView) rootView, playlistVideosRecyclerView);
  }
}
