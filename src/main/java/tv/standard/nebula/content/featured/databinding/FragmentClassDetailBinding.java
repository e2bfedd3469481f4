/*
 * Binds the class detail screen, a ConstraintLayout root, to seventeen typed children. These cover
 * the app bar and banner, category, creator, name and completion texts, a close button, save and
 * subscription-banner custom views, a tab strip with its pager, and the watch-next lesson area.
 * inflate builds the tree from R.layout.fragment_class_detail and hands the root to bind. bind
 * resolves every child in declaration order and stops at the first missing one, throwing a
 * NullPointerException with that view's resource name. The result holds only final references and
 * carries no further state.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tv.standard.nebula.classes.classdetail.views.custom.LessonLayout;
import tv.standard.nebula.classes.classdetail.views.custom.SaveClassButton;
import tv.standard.nebula.classes.classdetail.views.custom.SubscriptionBannerLayout;
import tv.standard.nebula.content.featured.R;

public final class FragmentClassDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its own type; Java keeps type and variable names apart, so this
   * compiles, but inside this class the bare name in expression position means the field.
   */
  @NonNull
  public final AppBarLayout AppBarLayout;

  /**
   * Typed as a Guideline, so the layout must place a Guideline, or a subclass, at this ID
   * regardless of what the name suggests.
   */
  @NonNull
  public final Guideline BannerBarrier;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView bannerImageView;

  /**
   * Declared as plain View, so any view class at this ID satisfies the lookup; bind checks only
   * its presence.
   */
  @NonNull
  public final View bannerView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView classCompleted;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CoordinatorLayout contentLayoutClassDetails;

  @NonNull
  public final TextView creatorTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Custom classes from the class-detail views package; like every lookup here, a view of another
   * class at the same ID fails the generic cast in bind with a ClassCastException.
   */
  @NonNull
  public final SaveClassButton saveClass;

  @NonNull
  public final SubscriptionBannerLayout subscriptionBannerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LessonLayout watchNextLayout;

  @NonNull
  public final TextView watchNextTextView;

  /**
   * Arguments arrive in the same order as the lookups in bind, and the constructor is private so
   * instances come only from bind.
   */
  private FragmentClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout AppBarLayout, @NonNull Guideline BannerBarrier,
      @NonNull ConstraintLayout appBar, @NonNull ImageView bannerImageView,
      @NonNull View bannerView, @NonNull TextView categoryTextView,
      @NonNull TextView classCompleted, @NonNull ImageButton closeButton,
      @NonNull CoordinatorLayout contentLayoutClassDetails, @NonNull TextView creatorTextView,
      @NonNull TextView nameTextView, @NonNull SaveClassButton saveClass,
      @NonNull SubscriptionBannerLayout subscriptionBannerLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull LessonLayout watchNextLayout,
      @NonNull TextView watchNextTextView) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.BannerBarrier = BannerBarrier;
    this.appBar = appBar;
    this.bannerImageView = bannerImageView;
    this.bannerView = bannerView;
    this.categoryTextView = categoryTextView;
    this.classCompleted = classCompleted;
    this.closeButton = closeButton;
    this.contentLayoutClassDetails = contentLayoutClassDetails;
    this.creatorTextView = creatorTextView;
    this.nameTextView = nameTextView;
    this.saveClass = saveClass;
    this.subscriptionBannerLayout = subscriptionBannerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.watchNextLayout = watchNextLayout;
    this.watchNextTextView = watchNextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup inside this block sets id first, so a break leaves id naming the missing view
    // for the message after the block.
    missingId: {
      id = R.id.AppBarLayout;
      // Declaring a local named AppBarLayout of type AppBarLayout is legal; from here on in this
      // method the bare name refers to the variable.
      AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.BannerBarrier;
      // findChildViewById searches only descendants of rootView, so each of these IDs must sit
      // below the root element.
      Guideline BannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (BannerBarrier == null) {
        break missingId;
      }

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // No specific type is required here, so this check can fail only when the ID is absent.
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.classCompleted;
      TextView classCompleted = ViewBindings.findChildViewById(rootView, id);
      if (classCompleted == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentLayoutClassDetails;
      CoordinatorLayout contentLayoutClassDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutClassDetails == null) {
        break missingId;
      }

      id = R.id.creatorTextView;
      TextView creatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.saveClass;
      SaveClassButton saveClass = ViewBindings.findChildViewById(rootView, id);
      if (saveClass == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerLayout;
      // Checked after saveClass, so with both absent the error names saveClass.
      SubscriptionBannerLayout subscriptionBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watchNextLayout;
      LessonLayout watchNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchNextLayout == null) {
        break missingId;
      }

      id = R.id.watchNextTextView;
      TextView watchNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchNextTextView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentClassDetailBinding((ConstraintLayout) rootView, AppBarLayout,
          BannerBarrier, appBar, bannerImageView, bannerView, categoryTextView, classCompleted,
          closeButton, contentLayoutClassDetails, creatorTextView, nameTextView, saveClass,
          subscriptionBannerLayout, tabLayout, viewPager, watchNextLayout, watchNextTextView);
    }
    // Resolves the numeric ID to its package:type/entry resource name so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
