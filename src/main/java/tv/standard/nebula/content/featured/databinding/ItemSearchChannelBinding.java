/*
 * Holds typed references to the four required child views of the item_search_channel layout so
 * that callers do not repeat id lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind finds each child by id and throws a NullPointerException naming the first one
 * it cannot find. Callers may also call bind directly on a view that is already inflated. The
 * fields are final and point into the same view tree that getRoot returns.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemSearchChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to ConstraintLayout in bind, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSearchChannelBannerImageView;

  @NonNull
  public final TextView itemSearchChannelCategoryTextView;

  @NonNull
  public final Button itemSearchChannelFollowButton;

  @NonNull
  public final TextView itemSearchChannelTitleTextView;

  private ItemSearchChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSearchChannelBannerImageView,
      @NonNull TextView itemSearchChannelCategoryTextView,
      @NonNull Button itemSearchChannelFollowButton,
      @NonNull TextView itemSearchChannelTitleTextView) {
    this.rootView = rootView;
    this.itemSearchChannelBannerImageView = itemSearchChannelBannerImageView;
    this.itemSearchChannelCategoryTextView = itemSearchChannelCategoryTextView;
    this.itemSearchChannelFollowButton = itemSearchChannelFollowButton;
    this.itemSearchChannelTitleTextView = itemSearchChannelTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while attach
    // is forced off and done explicitly below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_search_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChannelBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried, so after any break it identifies the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.itemSearchChannelBannerImageView;
      // The lookups run in a fixed order, and the first absent view stops the search; for example,
      // if both the banner and the title are missing, only the banner is reported.
      ImageView itemSearchChannelBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchChannelBannerImageView == null) {
        break missingId;
      }

      id = R.id.itemSearchChannelCategoryTextView;
      TextView itemSearchChannelCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchChannelCategoryTextView == null) {
        break missingId;
      }

      id = R.id.itemSearchChannelFollowButton;
      Button itemSearchChannelFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchChannelFollowButton == null) {
        break missingId;
      }

      id = R.id.itemSearchChannelTitleTextView;
      TextView itemSearchChannelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchChannelTitleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ItemSearchChannelBinding((ConstraintLayout) rootView,
          itemSearchChannelBannerImageView, itemSearchChannelCategoryTextView,
          itemSearchChannelFollowButton, itemSearchChannelTitleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
