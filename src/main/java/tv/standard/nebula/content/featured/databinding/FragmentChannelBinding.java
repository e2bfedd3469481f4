/*
 * Binds the channel screen layout, whose root is a CoordinatorLayout, to twelve typed child-view
 * fields. These are the app bar, the banner and profile images, the title, subtitle and bio text,
 * the links list, the following view, the tab strip and the pager. inflate builds the view tree
 * from R.layout.fragment_channel and passes its root to bind, which can also be used on a view
 * inflated elsewhere. bind resolves each child in a fixed order and stops at the first absent one,
 * throwing a NullPointerException whose message carries that view's resource name. Once built, the
 * binding holds only final references and no other state.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tv.standard.nebula.content.featured.R;
import tv.standard.nebula.videos.following.view.custom.FollowingLayoutView;

public final class FragmentChannelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which returns it typed
   * as CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout channelAppBar;

  @NonNull
  public final AppBarLayout channelAppBarLayout;

  @NonNull
  public final ImageView channelBannerImageView;

  @NonNull
  public final TextView channelBioTextView;

  @NonNull
  public final RelativeLayout channelContentLayout;

  /**
   * findChildViewById returns this custom type through a generic cast, so the layout must declare
   * this class or a subclass at channelFollowingView, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FollowingLayoutView channelFollowingView;

  @NonNull
  public final RecyclerView channelLinksRecyclerView;

  @NonNull
  public final ImageView channelProfileImageView;

  @NonNull
  public final TextView channelSubtitleTextView;

  @NonNull
  public final TabLayout channelTabLayout;

  @NonNull
  public final TextView channelTitleTextView;

  @NonNull
  public final ViewPager2 channelViewPager;

  private FragmentChannelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout channelAppBar, @NonNull AppBarLayout channelAppBarLayout,
      @NonNull ImageView channelBannerImageView, @NonNull TextView channelBioTextView,
      @NonNull RelativeLayout channelContentLayout,
      @NonNull FollowingLayoutView channelFollowingView,
      @NonNull RecyclerView channelLinksRecyclerView, @NonNull ImageView channelProfileImageView,
      @NonNull TextView channelSubtitleTextView, @NonNull TabLayout channelTabLayout,
      @NonNull TextView channelTitleTextView, @NonNull ViewPager2 channelViewPager) {
    this.rootView = rootView;
    this.channelAppBar = channelAppBar;
    this.channelAppBarLayout = channelAppBarLayout;
    this.channelBannerImageView = channelBannerImageView;
    this.channelBioTextView = channelBioTextView;
    this.channelContentLayout = channelContentLayout;
    this.channelFollowingView = channelFollowingView;
    this.channelLinksRecyclerView = channelLinksRecyclerView;
    this.channelProfileImageView = channelProfileImageView;
    this.channelSubtitleTextView = channelSubtitleTextView;
    this.channelTabLayout = channelTabLayout;
    this.channelTitleTextView = channelTitleTextView;
    this.channelViewPager = channelViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout params are not generated from any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using attachToRoot false lets the inflater build the root's layout
    // params from the parent yet leaves the root unattached, so this method alone decides whether
    // to attach.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    // When attachToParent is true, the root is added as the last child of parent, so callers
    // asking to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on any break the error path after the block
    // reports the exact view that was missing; with two IDs absent, only the first in this order
    // is reported.
    missingId: {
      id = R.id.channelAppBar;
      // findChildViewById searches the descendants of rootView, so an ID placed on the root
      // element itself would not be found here.
      ConstraintLayout channelAppBar = ViewBindings.findChildViewById(rootView, id);
      if (channelAppBar == null) {
        break missingId;
      }

      id = R.id.channelAppBarLayout;
      AppBarLayout channelAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelAppBarLayout == null) {
        break missingId;
      }

      id = R.id.channelBannerImageView;
      ImageView channelBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelBannerImageView == null) {
        break missingId;
      }

      id = R.id.channelBioTextView;
      TextView channelBioTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelBioTextView == null) {
        break missingId;
      }

      id = R.id.channelContentLayout;
      RelativeLayout channelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelContentLayout == null) {
        break missingId;
      }

      id = R.id.channelFollowingView;
      FollowingLayoutView channelFollowingView = ViewBindings.findChildViewById(rootView, id);
      if (channelFollowingView == null) {
        break missingId;
      }

      id = R.id.channelLinksRecyclerView;
      RecyclerView channelLinksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelLinksRecyclerView == null) {
        break missingId;
      }

      id = R.id.channelProfileImageView;
      ImageView channelProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelProfileImageView == null) {
        break missingId;
      }

      id = R.id.channelSubtitleTextView;
      TextView channelSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.channelTabLayout;
      TabLayout channelTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelTabLayout == null) {
        break missingId;
      }

      id = R.id.channelTitleTextView;
      TextView channelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelTitleTextView == null) {
        break missingId;
      }

      id = R.id.channelViewPager;
      ViewPager2 channelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (channelViewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is cast to
      // CoordinatorLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new FragmentChannelBinding((CoordinatorLayout) rootView, channelAppBar,
          channelAppBarLayout, channelBannerImageView, channelBioTextView, channelContentLayout,
          channelFollowingView, channelLinksRecyclerView, channelProfileImageView,
          channelSubtitleTextView, channelTabLayout, channelTitleTextView, channelViewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
