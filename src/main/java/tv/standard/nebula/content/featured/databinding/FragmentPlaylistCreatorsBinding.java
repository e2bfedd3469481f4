/*
 * Inflates or wraps the fragment_playlist_creators layout, whose root is itself a RecyclerView.
 * The binding's single public list field and its root are one view, so bind needs no child lookup.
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

public final class FragmentPlaylistCreatorsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPlaylistCreatorsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistCreatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistCreatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playlist_creators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistCreatorsBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException naming rootView. Without it, a null root would pass
    // through both casts unnoticed, because casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rather than searching means any root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentPlaylistCreatorsBinding((RecyclerView) rootView, recyclerView);
  }
}
