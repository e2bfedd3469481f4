/*
 * Holds typed references to a ConstraintLayout row containing a badge ImageView, a name TextView
 * and a selection ImageView. Both inflate overloads build the row and pass it to bind. bind
 * requires all three children and throws an exception naming the first missing id otherwise.
 * getRoot hands back the row's ConstraintLayout for adding to a container.
 */
package tv.nebula.player.databinding;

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

import tv.nebula.player.R;

public final class ItemSingleTrackSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemTrackBadgeImageView;

  @NonNull
  public final TextView itemTrackNameTextView;

  @NonNull
  public final ImageView itemTrackSelectionImageView;

  private ItemSingleTrackSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemTrackBadgeImageView, @NonNull TextView itemTrackNameTextView,
      @NonNull ImageView itemTrackSelectionImageView) {
    this.rootView = rootView;
    this.itemTrackBadgeImageView = itemTrackBadgeImageView;
    this.itemTrackNameTextView = itemTrackNameTextView;
    this.itemTrackSelectionImageView = itemTrackSelectionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params, while attachToRoot false keeps the
    // returned view as the row itself; attachToParent true adds it by hand and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_single_track_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTrackSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run badge, name, then selection icon, and a failed check exits with id set to that
    // check; with the badge missing, the error names the badge id even if the other two are
    // missing as well.
    missingId: {
      id = R.id.itemTrackBadgeImageView;
      ImageView itemTrackBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackBadgeImageView == null) {
        break missingId;
      }

      id = R.id.itemTrackNameTextView;
      TextView itemTrackNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackNameTextView == null) {
        break missingId;
      }

      id = R.id.itemTrackSelectionImageView;
      ImageView itemTrackSelectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackSelectionImageView == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSingleTrackSelectionBinding((ConstraintLayout) rootView,
          itemTrackBadgeImageView, itemTrackNameTextView, itemTrackSelectionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
