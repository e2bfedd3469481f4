/*
 * Binds the fragment_hero layout, a ConstraintLayout root holding a ViewPager2 found by ID.
 * inflate builds the tree and passes its root to bind. bind returns a holder only when the pager
 * exists; otherwise it throws a NullPointerException naming the missing resource.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tv.standard.nebula.content.featured.R;

public final class FragmentHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 featuredHeroViewPager;

  private FragmentHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 featuredHeroViewPager) {
    this.rootView = rootView;
    this.featuredHeroViewPager = featuredHeroViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout params here; the view joins parent once, through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeroBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches below the root, so the pager must be a descendant, not the root
      // itself.
      id = R.id.featuredHeroViewPager;
      ViewPager2 featuredHeroViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featuredHeroViewPager == null) {
        break missingId;
      }

      // Reached only after the pager lookup succeeds; the cast still requires the root to be a
      // ConstraintLayout.
      return new FragmentHeroBinding((ConstraintLayout) rootView, featuredHeroViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
