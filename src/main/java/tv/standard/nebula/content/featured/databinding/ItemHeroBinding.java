/*
 * Wraps the item_hero layout, whose root is itself the ImageView, so bind does no child lookup and
 * both fields refer to one view.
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

public final class ItemHeroBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Not a separate child: bind stores the root here, so it is the same object as getRoot.
   */
  @NonNull
  public final ImageView itemHeroImageView;

  private ItemHeroBinding(@NonNull ImageView rootView, @NonNull ImageView itemHeroImageView) {
    this.rootView = rootView;
    this.itemHeroImageView = itemHeroImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroBinding bind(@NonNull View rootView) {
    // Explicit guard, since no child lookup here would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageView.
    ImageView itemHeroImageView = (ImageView) rootView;

    return new ItemHeroBinding((ImageView) rootView, itemHeroImageView);
  }
}
