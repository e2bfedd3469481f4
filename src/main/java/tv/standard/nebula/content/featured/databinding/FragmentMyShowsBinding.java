/*
 * Binds the fragment_my_shows layout, a LinearLayout root holding an empty-state FrameLayout, a
 * TabLayout and a ViewPager2, to typed fields. inflate builds the tree and calls bind. bind
 * resolves the three children in order and returns the binding, or throws NullPointerException
 * naming the first missing ID.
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

public final class FragmentMyShowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout myShowsEmptyLayout;

  @NonNull
  public final TabLayout myShowsTabLayout;

  @NonNull
  public final ViewPager2 myShowsViewPager;

  private FragmentMyShowsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout myShowsEmptyLayout, @NonNull TabLayout myShowsTabLayout,
      @NonNull ViewPager2 myShowsViewPager) {
    this.rootView = rootView;
    this.myShowsEmptyLayout = myShowsEmptyLayout;
    this.myShowsTabLayout = myShowsTabLayout;
    this.myShowsViewPager = myShowsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShowsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it at the failing lookup: with the tab
    // layout missing, the code skips the view pager check and reports myShowsTabLayout.
    missingId: {
      id = R.id.myShowsEmptyLayout;
      FrameLayout myShowsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (myShowsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.myShowsTabLayout;
      TabLayout myShowsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myShowsTabLayout == null) {
        break missingId;
      }

      id = R.id.myShowsViewPager;
      ViewPager2 myShowsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myShowsViewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout; otherwise this line throws
      // ClassCastException.
      return new FragmentMyShowsBinding((LinearLayout) rootView, myShowsEmptyLayout,
          myShowsTabLayout, myShowsViewPager);
    }
    // Converts the integer ID to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
