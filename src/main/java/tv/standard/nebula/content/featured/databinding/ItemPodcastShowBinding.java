/*
 * Gives typed access to the item_podcast_show layout's four child views: a creator text, an icon
 * image, a more button and a title text. The inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id, fails on the first absent one, and otherwise wraps them
 * together with the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemPodcastShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView showCreatorTextView;

  @NonNull
  public final ImageView showIconImageView;

  @NonNull
  public final ImageButton showMoreButton;

  @NonNull
  public final TextView showTitleTextView;

  /**
   * Private, so instances come from bind, which supplies only views it has found.
   */
  private ItemPodcastShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView showCreatorTextView, @NonNull ImageView showIconImageView,
      @NonNull ImageButton showMoreButton, @NonNull TextView showTitleTextView) {
    this.rootView = rootView;
    this.showCreatorTextView = showCreatorTextView;
    this.showIconImageView = showIconImageView;
    this.showMoreButton = showMoreButton;
    this.showTitleTextView = showTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static ItemPodcastShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters during inflation. It receives the root
   * through addView only if attachToParent is true, and it must then be non-null.
   */
  @NonNull
  public static ItemPodcastShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_podcast_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for the four ids in order, and the first null result
   * stops the search. rootView must itself be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemPodcastShowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.showCreatorTextView;
      TextView showCreatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (showCreatorTextView == null) {
        break missingId;
      }

      id = R.id.showIconImageView;
      ImageView showIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (showIconImageView == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      ImageButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.showTitleTextView;
      TextView showTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (showTitleTextView == null) {
        break missingId;
      }

      return new ItemPodcastShowBinding((ConstraintLayout) rootView, showCreatorTextView,
          showIconImageView, showMoreButton, showTitleTextView);
    }
    // Converts the id that broke out of the block into its resource name. For example, if the
    // first two lookups succeed and showMoreButton is missing, the message ends in
    // id/showMoreButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
