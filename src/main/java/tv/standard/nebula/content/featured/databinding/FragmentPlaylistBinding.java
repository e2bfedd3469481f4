/*
 * Inflates or wraps the fragment_playlist layout and exposes its LinearLayout root with a
 * TabLayout and a ViewPager2 inside it. Both inflate overloads hand the new root to bind. bind
 * looks up the tab strip and then the pager, and throws naming the first one it cannot find.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.standard.nebula.content.featured.R;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout playlistTabLayout;

  @NonNull
  public final ViewPager2 playlistViewPager;

  /**
   * The constructor only stores the references; nothing in this class links the tabs and the pages
   * to each other.
   */
  private FragmentPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout playlistTabLayout, @NonNull ViewPager2 playlistViewPager) {
    this.rootView = rootView;
    this.playlistTabLayout = playlistTabLayout;
    this.playlistViewPager = playlistViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the addView below, so parent here only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playlistTabLayout;
      TabLayout playlistTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistTabLayout == null) {
        break missingId;
      }

      id = R.id.playlistViewPager;
      ViewPager2 playlistViewPager = ViewBindings.findChildViewById(rootView, id);
      if (playlistViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root fails with
      // ClassCastException.
      return new FragmentPlaylistBinding((LinearLayout) rootView, playlistTabLayout,
          playlistViewPager);
    }
    // Reached only when a lookup broke out, with id holding that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
