/*
 * Binds the item_class_hero layout, whose root is a single ImageView. inflate builds it and bind
 * casts the root into itemHeroImageView, so rootView and that field are the same object.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.content.featured.R;

public final class ItemClassHeroBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemHeroImageView;

  private ItemClassHeroBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemHeroImageView) {
    this.rootView = rootView;
    this.itemHeroImageView = itemHeroImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassHeroBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException carrying the message rootView;
    // a root that is not an ImageView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView itemHeroImageView = (ImageView) rootView;

    return new ItemClassHeroBinding((ImageView) rootView, itemHeroImageView);
  }
}
