/*
 * Binds layout_notification_player to a LinearLayout root and its two Button views. inflate
 * produces the tree, and bind resolves the buttons by id, returning a populated instance or
 * throwing on the first id not found.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutNotificationPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both button fields are assigned only from views that bind found, so callers can attach
   * listeners without null checks.
   */
  @NonNull
  public final Button notificationPlayerStop;

  @NonNull
  public final Button notificationPlayerToggle;

  private LayoutNotificationPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull Button notificationPlayerStop, @NonNull Button notificationPlayerToggle) {
    this.rootView = rootView;
    this.notificationPlayerStop = notificationPlayerStop;
    this.notificationPlayerToggle = notificationPlayerToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterward only on request. Calling with
    // attachToParent true and a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_notification_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationPlayerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Order matters for the message: a layout lacking notificationPlayerStop reports that id even
    // if notificationPlayerToggle is also absent.
    missingId: {
      id = R.id.notificationPlayerStop;
      Button notificationPlayerStop = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayerStop == null) {
        break missingId;
      }

      id = R.id.notificationPlayerToggle;
      Button notificationPlayerToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayerToggle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root class throws ClassCastException.
      return new LayoutNotificationPlayerBinding((LinearLayout) rootView, notificationPlayerStop,
          notificationPlayerToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
