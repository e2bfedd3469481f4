/*
 * Binds item_podcast: a ConstraintLayout root with a description TextView, an ImageView and a
 * title TextView. Either inflate overload builds the tree and passes it to bind. bind resolves the
 * three children by id in order and stores the root a second time as rootItemLayout. Once built, a
 * binding's fields all refer to views that were found, since the private constructor is reached
 * only from bind.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPodcastDescriptionTextView;

  @NonNull
  public final ImageView itemPodcastImageView;

  @NonNull
  public final TextView itemPodcastTitleTextView;

  /**
   * Same object as rootView; no id is looked up for it, so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootItemLayout;

  private ItemPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPodcastDescriptionTextView, @NonNull ImageView itemPodcastImageView,
      @NonNull TextView itemPodcastTitleTextView, @NonNull ConstraintLayout rootItemLayout) {
    this.rootView = rootView;
    this.itemPodcastDescriptionTextView = itemPodcastDescriptionTextView;
    this.itemPodcastImageView = itemPodcastImageView;
    this.itemPodcastTitleTextView = itemPodcastTitleTextView;
    this.rootItemLayout = rootItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is built unattached and added
    // below only on request, so a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for error reporting: description, then image, then title. If the image is
    // absent, id ends as R.id.itemPodcastImageView and the title is never checked.
    missingId: {
      id = R.id.itemPodcastDescriptionTextView;
      TextView itemPodcastDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPodcastDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.itemPodcastImageView;
      ImageView itemPodcastImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemPodcastImageView == null) {
        break missingId;
      }

      id = R.id.itemPodcastTitleTextView;
      TextView itemPodcastTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPodcastTitleTextView == null) {
        break missingId;
      }

      // Reusing the root adds no lookup, but the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout rootItemLayout = (ConstraintLayout) rootView;

      return new ItemPodcastBinding((ConstraintLayout) rootView, itemPodcastDescriptionTextView,
          itemPodcastImageView, itemPodcastTitleTextView, rootItemLayout);
    }
    // Only the single failing id is available here, because the block stops at the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
