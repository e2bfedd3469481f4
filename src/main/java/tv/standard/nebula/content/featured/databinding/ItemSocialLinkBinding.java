/*
 * Binds the item_social_link layout, whose root is itself the only view: an ImageView. bind
 * performs no id lookup; it casts the given view, so both fields end up pointing at the same
 * object.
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

public final class ItemSocialLinkBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView; it is kept as a named field so that callers use it like other
   * bindings' children.
   */
  @NonNull
  public final ImageView itemSocialLinkImageView;

  private ItemSocialLinkBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemSocialLinkImageView) {
    this.rootView = rootView;
    this.itemSocialLinkImageView = itemSocialLinkImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it receives addView below.
    View root = inflater.inflate(R.layout.item_social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLinkBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit check gives a clear
    // NullPointerException for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView itemSocialLinkImageView = (ImageView) rootView;

    return new ItemSocialLinkBinding((ImageView) rootView, itemSocialLinkImageView);
  }
}
