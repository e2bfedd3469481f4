/*
 * Gives typed, ready-made references to the views of the podcast detail layout so callers avoid
 * repeated id lookups. Both inflate methods build the tree from R.layout.fragment_podcast_detail
 * and hand its root to bind. bind looks up twenty child views by id in a fixed order and, only if
 * every one is found, passes them with the root to the private constructor. The root must be a
 * ConstraintLayout, and getRoot returns it for the caller to place on screen. The first absent id
 * stops bind and raises an exception naming that id.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.standard.nebula.content.featured.R;
import tv.standard.nebula.podcasts.content.view.views.FollowingPodcastLayoutView;

/**
 * Objects come only from bind, because the constructor is private; each field is final and
 * assigned once, so one binding stays tied to one inflated tree for its whole life.
 */
public final class FragmentPodcastDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailPodcastBannerImageView;

  @NonNull
  public final TextView detailPodcastCategoryTextView;

  @NonNull
  public final ImageButton detailPodcastCloseButton;

  @NonNull
  public final ViewPager2 detailPodcastContainerViewPager;

  @NonNull
  public final TextView detailPodcastCreatorTextView;

  @NonNull
  public final TextView detailPodcastDescriptionTextView;

  @NonNull
  public final ImageButton detailPodcastFacebookButton;

  /**
   * Typed as the custom FollowingPodcastLayoutView, so the layout must use that class under this
   * id or the typed local in bind fails its cast at bind time.
   */
  @NonNull
  public final FollowingPodcastLayoutView detailPodcastFollowButton;

  @NonNull
  public final ProgressBar detailPodcastFollowProgressBar;

  /**
   * A ConstraintLayout nested inside the root, which is also a ConstraintLayout; only the root is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout detailPodcastHeaderLayout;

  @NonNull
  public final ImageButton detailPodcastInstagramButton;

  @NonNull
  public final HorizontalScrollView detailPodcastNetworkScrollView;

  @NonNull
  public final ImageButton detailPodcastPatreonButton;

  @NonNull
  public final View detailPodcastShareBottomDividerView;

  @NonNull
  public final AppCompatImageView detailPodcastShareButton;

  @NonNull
  public final ImageButton detailPodcastSpotifyButton;

  @NonNull
  public final TabLayout detailPodcastTabsLayout;

  @NonNull
  public final TextView detailPodcastTitleTextView;

  @NonNull
  public final ImageButton detailPodcastTwitterButton;

  @NonNull
  public final ImageButton detailPodcastWebLinkButton;

  /**
   * Stores each argument as given, with no checks of its own; bind is the only caller and has
   * already rejected null for every child view.
   */
  private FragmentPodcastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailPodcastBannerImageView,
      @NonNull TextView detailPodcastCategoryTextView, @NonNull ImageButton detailPodcastCloseButton,
      @NonNull ViewPager2 detailPodcastContainerViewPager,
      @NonNull TextView detailPodcastCreatorTextView,
      @NonNull TextView detailPodcastDescriptionTextView,
      @NonNull ImageButton detailPodcastFacebookButton,
      @NonNull FollowingPodcastLayoutView detailPodcastFollowButton,
      @NonNull ProgressBar detailPodcastFollowProgressBar,
      @NonNull ConstraintLayout detailPodcastHeaderLayout,
      @NonNull ImageButton detailPodcastInstagramButton,
      @NonNull HorizontalScrollView detailPodcastNetworkScrollView,
      @NonNull ImageButton detailPodcastPatreonButton,
      @NonNull View detailPodcastShareBottomDividerView,
      @NonNull AppCompatImageView detailPodcastShareButton,
      @NonNull ImageButton detailPodcastSpotifyButton, @NonNull TabLayout detailPodcastTabsLayout,
      @NonNull TextView detailPodcastTitleTextView, @NonNull ImageButton detailPodcastTwitterButton,
      @NonNull ImageButton detailPodcastWebLinkButton) {
    // Arguments are matched by position, and many share a type, such as the four TextViews and
    // seven ImageButtons, so swapping two in the call from bind would still compile yet bind the
    // wrong views.
    this.rootView = rootView;
    this.detailPodcastBannerImageView = detailPodcastBannerImageView;
    this.detailPodcastCategoryTextView = detailPodcastCategoryTextView;
    this.detailPodcastCloseButton = detailPodcastCloseButton;
    this.detailPodcastContainerViewPager = detailPodcastContainerViewPager;
    this.detailPodcastCreatorTextView = detailPodcastCreatorTextView;
    this.detailPodcastDescriptionTextView = detailPodcastDescriptionTextView;
    this.detailPodcastFacebookButton = detailPodcastFacebookButton;
    this.detailPodcastFollowButton = detailPodcastFollowButton;
    this.detailPodcastFollowProgressBar = detailPodcastFollowProgressBar;
    this.detailPodcastHeaderLayout = detailPodcastHeaderLayout;
    this.detailPodcastInstagramButton = detailPodcastInstagramButton;
    this.detailPodcastNetworkScrollView = detailPodcastNetworkScrollView;
    this.detailPodcastPatreonButton = detailPodcastPatreonButton;
    this.detailPodcastShareBottomDividerView = detailPodcastShareBottomDividerView;
    this.detailPodcastShareButton = detailPodcastShareButton;
    this.detailPodcastSpotifyButton = detailPodcastSpotifyButton;
    this.detailPodcastTabsLayout = detailPodcastTabsLayout;
    this.detailPodcastTitleTextView = detailPodcastTitleTextView;
    this.detailPodcastTwitterButton = detailPodcastTwitterButton;
    this.detailPodcastWebLinkButton = detailPodcastWebLinkButton;
  }

  /**
   * Satisfies ViewBinding; returns the same root on every call, whether or not it has been
   * attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree stays detached and the inflater has no parent from
   * which to build layout params for the root.
   */
  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater resolve the root's layout attributes against it even when
   * attachToParent is false. If attachToParent is true, parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself; with true it would
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_podcast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one made by inflate. Lookups run
   * in field order, so when several views are absent the message names the first in that order.
   */
  @NonNull
  public static FragmentPodcastDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The block is left normally only through the return at its end; reaching the code after it
    // always means one lookup came back null.
    missingId: {
      id = R.id.detailPodcastBannerImageView;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no match exists; the result is cast to the declared local type.
      ImageView detailPodcastBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastBannerImageView == null) {
        break missingId;
      }

      id = R.id.detailPodcastCategoryTextView;
      TextView detailPodcastCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastCategoryTextView == null) {
        break missingId;
      }

      id = R.id.detailPodcastCloseButton;
      ImageButton detailPodcastCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastCloseButton == null) {
        break missingId;
      }

      id = R.id.detailPodcastContainerViewPager;
      ViewPager2 detailPodcastContainerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastContainerViewPager == null) {
        break missingId;
      }

      id = R.id.detailPodcastCreatorTextView;
      TextView detailPodcastCreatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastCreatorTextView == null) {
        break missingId;
      }

      id = R.id.detailPodcastDescriptionTextView;
      TextView detailPodcastDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.detailPodcastFacebookButton;
      ImageButton detailPodcastFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastFacebookButton == null) {
        break missingId;
      }

      id = R.id.detailPodcastFollowButton;
      FollowingPodcastLayoutView detailPodcastFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastFollowButton == null) {
        break missingId;
      }

      id = R.id.detailPodcastFollowProgressBar;
      ProgressBar detailPodcastFollowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastFollowProgressBar == null) {
        break missingId;
      }

      id = R.id.detailPodcastHeaderLayout;
      ConstraintLayout detailPodcastHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastHeaderLayout == null) {
        break missingId;
      }

      id = R.id.detailPodcastInstagramButton;
      ImageButton detailPodcastInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastInstagramButton == null) {
        break missingId;
      }

      id = R.id.detailPodcastNetworkScrollView;
      HorizontalScrollView detailPodcastNetworkScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastNetworkScrollView == null) {
        break missingId;
      }

      id = R.id.detailPodcastPatreonButton;
      ImageButton detailPodcastPatreonButton = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastPatreonButton == null) {
        break missingId;
      }

      id = R.id.detailPodcastShareBottomDividerView;
      View detailPodcastShareBottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastShareBottomDividerView == null) {
        break missingId;
      }

      id = R.id.detailPodcastShareButton;
      AppCompatImageView detailPodcastShareButton = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastShareButton == null) {
        break missingId;
      }

      id = R.id.detailPodcastSpotifyButton;
      ImageButton detailPodcastSpotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastSpotifyButton == null) {
        break missingId;
      }

      id = R.id.detailPodcastTabsLayout;
      TabLayout detailPodcastTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastTabsLayout == null) {
        break missingId;
      }

      id = R.id.detailPodcastTitleTextView;
      TextView detailPodcastTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastTitleTextView == null) {
        break missingId;
      }

      id = R.id.detailPodcastTwitterButton;
      ImageButton detailPodcastTwitterButton = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastTwitterButton == null) {
        break missingId;
      }

      id = R.id.detailPodcastWebLinkButton;
      ImageButton detailPodcastWebLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (detailPodcastWebLinkButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new FragmentPodcastDetailBinding((ConstraintLayout) rootView,
          detailPodcastBannerImageView, detailPodcastCategoryTextView, detailPodcastCloseButton,
          detailPodcastContainerViewPager, detailPodcastCreatorTextView,
          detailPodcastDescriptionTextView, detailPodcastFacebookButton,
          detailPodcastFollowButton, detailPodcastFollowProgressBar, detailPodcastHeaderLayout,
          detailPodcastInstagramButton, detailPodcastNetworkScrollView,
          detailPodcastPatreonButton, detailPodcastShareBottomDividerView,
          detailPodcastShareButton, detailPodcastSpotifyButton, detailPodcastTabsLayout,
          detailPodcastTitleTextView, detailPodcastTwitterButton, detailPodcastWebLinkButton);
    }
    // getResourceName turns the int id into its full name, so a missing title view gives a message
    // ending in id/detailPodcastTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
