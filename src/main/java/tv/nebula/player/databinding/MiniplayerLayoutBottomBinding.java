/*
 * Binds the bottom mini player layout: a RelativeLayout root, a FrameLayout content container and
 * a shadow view. The inflate overloads create the tree and pass it to bind, which requires both
 * children and otherwise throws an exception naming the first missing id.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.nebula.player.R;

public final class MiniplayerLayoutBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final View shadow;

  private MiniplayerLayoutBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFragment, @NonNull View shadow) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniplayerLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniplayerLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent; attachToParent true adds it
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.miniplayer_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniplayerLayoutBottomBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits with id on that lookup, so a missing contentFragment is reported even
    // if shadow is missing too.
    missingId: {
      id = R.id.contentFragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Typed as plain View, so a view of any class carrying this id is accepted.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MiniplayerLayoutBottomBinding((RelativeLayout) rootView, contentFragment, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
