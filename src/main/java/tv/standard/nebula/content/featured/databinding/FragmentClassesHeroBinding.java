/*
 * Gives typed access to the fragment_classes_hero layout, whose only required child is a
 * ViewPager2 under a ConstraintLayout root. Each inflate overload builds the tree and passes it to
 * bind, which checks that one id. bind wraps both views in a new binding or throws a
 * NullPointerException naming the id.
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

public final class FragmentClassesHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 classesHeroViewPager;

  private FragmentClassesHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 classesHeroViewPager) {
    this.rootView = rootView;
    this.classesHeroViewPager = classesHeroViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassesHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassesHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the returned view is always the layout root; attaching happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_classes_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassesHeroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup, so any failure in bind reports this id.
      id = R.id.classesHeroViewPager;
      ViewPager2 classesHeroViewPager = ViewBindings.findChildViewById(rootView, id);
      if (classesHeroViewPager == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top element is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentClassesHeroBinding((ConstraintLayout) rootView, classesHeroViewPager);
    }
    // Converts the missing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
