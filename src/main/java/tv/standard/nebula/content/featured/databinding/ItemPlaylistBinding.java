/*
 * Binds item_playlist: a RelativeLayout root with a chevron ImageView and a TextView. bind looks
 * up those two children by id and then reuses the root itself as rootItemLayout. The root is thus
 * reachable both through getRoot and through that field. The inflate overloads only produce the
 * tree that bind reads.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPlaylistChevronImageView;

  @NonNull
  public final TextView itemPlaylistTextView;

  /**
   * Always the same object as rootView; bind sets it from the root without an id lookup.
   */
  @NonNull
  public final RelativeLayout rootItemLayout;

  private ItemPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPlaylistChevronImageView, @NonNull TextView itemPlaylistTextView,
      @NonNull RelativeLayout rootItemLayout) {
    this.rootView = rootView;
    this.itemPlaylistChevronImageView = itemPlaylistChevronImageView;
    this.itemPlaylistTextView = itemPlaylistTextView;
    this.rootItemLayout = rootItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attachment, if requested, is the
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The chevron is searched first. If it is missing, the text view is never looked up and the
      // message names the chevron's id.
      id = R.id.itemPlaylistChevronImageView;
      ImageView itemPlaylistChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistChevronImageView == null) {
        break missingId;
      }

      id = R.id.itemPlaylistTextView;
      TextView itemPlaylistTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistTextView == null) {
        break missingId;
      }

      // The root doubles as rootItemLayout, so this step cannot trigger the missing-view
      // exception. Only the cast can fail, when the root is not a RelativeLayout.
      RelativeLayout rootItemLayout = (RelativeLayout) rootView;

      return new ItemPlaylistBinding((RelativeLayout) rootView, itemPlaylistChevronImageView,
          itemPlaylistTextView, rootItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
