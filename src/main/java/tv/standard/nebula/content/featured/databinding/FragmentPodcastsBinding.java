/*
 * Binds the podcasts screen layout, whose LinearLayout root holds a FrameLayout, a TabLayout and a
 * ViewPager2. Inflation goes through bind, which finds the three children by id and builds the
 * binding only when all exist; otherwise it throws, naming the missing id.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.standard.nebula.content.featured.R;

public final class FragmentPodcastsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout podcastsEmptyLayout;

  @NonNull
  public final TabLayout podcastsTabLayout;

  @NonNull
  public final ViewPager2 podcastsViewPager;

  /**
   * Reached only from bind, which passes the root already cast to LinearLayout and three non-null
   * children.
   */
  private FragmentPodcastsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout podcastsEmptyLayout, @NonNull TabLayout podcastsTabLayout,
      @NonNull ViewPager2 podcastsViewPager) {
    this.rootView = rootView;
    this.podcastsEmptyLayout = podcastsEmptyLayout;
    this.podcastsTabLayout = podcastsTabLayout;
    this.podcastsViewPager = podcastsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the returned view is always the layout root;
    // attaching, when asked, is done by addView on parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_podcasts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Checks run in the order empty layout, tabs, pager; the first null ends the block and the
    // code below reports that id.
    missingId: {
      id = R.id.podcastsEmptyLayout;
      FrameLayout podcastsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.podcastsTabLayout;
      TabLayout podcastsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastsTabLayout == null) {
        break missingId;
      }

      id = R.id.podcastsViewPager;
      ViewPager2 podcastsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (podcastsViewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all three
      // lookups succeeded.
      return new FragmentPodcastsBinding((LinearLayout) rootView, podcastsEmptyLayout,
          podcastsTabLayout, podcastsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
