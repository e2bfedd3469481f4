/*
 * Holds direct references to ten TextView, Button and ImageView children of the
 * fragment_delete_account layout, along with its ConstraintLayout root. inflate builds the tree
 * from that layout and passes the root to bind. bind looks up every child by ID in a fixed order
 * and only then calls the private constructor, so a returned instance never holds a null view. The
 * first lookup that fails stops the search, and its ID is turned into a resource name for the
 * NullPointerException message.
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

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteAccountBullet1;

  @NonNull
  public final TextView deleteAccountBullet1Description;

  @NonNull
  public final TextView deleteAccountBullet2;

  @NonNull
  public final TextView deleteAccountBullet2Description;

  @NonNull
  public final TextView deleteAccountBullet3;

  @NonNull
  public final TextView deleteAccountBullet3Description;

  @NonNull
  public final Button deleteAccountDeleteButton;

  @NonNull
  public final ImageView deleteAccountImage;

  @NonNull
  public final Button deleteAccountKeepButton;

  @NonNull
  public final TextView deleteAccountTitle;

  /**
   * Private, so bind is the only way to get an instance; bind calls it only after every field's
   * lookup succeeded.
   */
  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteAccountBullet1, @NonNull TextView deleteAccountBullet1Description,
      @NonNull TextView deleteAccountBullet2, @NonNull TextView deleteAccountBullet2Description,
      @NonNull TextView deleteAccountBullet3, @NonNull TextView deleteAccountBullet3Description,
      @NonNull Button deleteAccountDeleteButton, @NonNull ImageView deleteAccountImage,
      @NonNull Button deleteAccountKeepButton, @NonNull TextView deleteAccountTitle) {
    this.rootView = rootView;
    this.deleteAccountBullet1 = deleteAccountBullet1;
    this.deleteAccountBullet1Description = deleteAccountBullet1Description;
    this.deleteAccountBullet2 = deleteAccountBullet2;
    this.deleteAccountBullet2Description = deleteAccountBullet2Description;
    this.deleteAccountBullet3 = deleteAccountBullet3;
    this.deleteAccountBullet3Description = deleteAccountBullet3Description;
    this.deleteAccountDeleteButton = deleteAccountDeleteButton;
    this.deleteAccountImage = deleteAccountImage;
    this.deleteAccountKeepButton = deleteAccountKeepButton;
    this.deleteAccountTitle = deleteAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the views will sit inside a known ViewGroup.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater uses parent only for layout params; the
    // manual addView below then attaches only when asked. A true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteAccountBullet1;
      TextView deleteAccountBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBullet1 == null) {
        break missingId;
      }

      // Example: if both bullet-1 views exist but this one is absent, the break leaves id equal to
      // R.id.deleteAccountBullet1Description, and the thrown message ends with that resource's
      // name rather than any later missing view's name.
      id = R.id.deleteAccountBullet1Description;
      TextView deleteAccountBullet1Description = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBullet1Description == null) {
        break missingId;
      }

      id = R.id.deleteAccountBullet2;
      TextView deleteAccountBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBullet2 == null) {
        break missingId;
      }

      id = R.id.deleteAccountBullet2Description;
      TextView deleteAccountBullet2Description = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBullet2Description == null) {
        break missingId;
      }

      id = R.id.deleteAccountBullet3;
      TextView deleteAccountBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBullet3 == null) {
        break missingId;
      }

      id = R.id.deleteAccountBullet3Description;
      TextView deleteAccountBullet3Description = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBullet3Description == null) {
        break missingId;
      }

      id = R.id.deleteAccountDeleteButton;
      Button deleteAccountDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDeleteButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountImage;
      ImageView deleteAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountImage == null) {
        break missingId;
      }

      id = R.id.deleteAccountKeepButton;
      Button deleteAccountKeepButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountKeepButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountTitle;
      TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      // The cast runs only after all ten children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, deleteAccountBullet1,
          deleteAccountBullet1Description, deleteAccountBullet2, deleteAccountBullet2Description,
          deleteAccountBullet3, deleteAccountBullet3Description, deleteAccountDeleteButton,
          deleteAccountImage, deleteAccountKeepButton, deleteAccountTitle);
    }
    // getResourceName returns the full name in package:id/entry form, so the message names the
    // exact missing view, for example ending in id/deleteAccountTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
