/*
 * Holds typed references to the cast button, close image and playing label of the
 * cast_player_control layout, whose root must be a RelativeLayout. inflate inflates the layout
 * detached, attaches it to the parent only on request, and then passes the root to bind. bind
 * looks up the three children in a fixed order and throws naming the first absent id, so a
 * returned instance never has a null field.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.nebula.player.R;

public final class CastPlayerControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediaRouteButton castPlayerControlCast;

  @NonNull
  public final ImageView castPlayerControlClose;

  @NonNull
  public final TextView castPlayerPlayingTextView;

  private CastPlayerControlBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaRouteButton castPlayerControlCast,
      @NonNull ImageView castPlayerControlClose, @NonNull TextView castPlayerPlayingTextView) {
    this.rootView = rootView;
    this.castPlayerControlCast = castPlayerControlCast;
    this.castPlayerControlClose = castPlayerControlClose;
    this.castPlayerPlayingTextView = castPlayerPlayingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.cast_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastPlayerControlBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.castPlayerControlCast;
      MediaRouteButton castPlayerControlCast = ViewBindings.findChildViewById(rootView, id);
      if (castPlayerControlCast == null) {
        break missingId;
      }

      id = R.id.castPlayerControlClose;
      ImageView castPlayerControlClose = ViewBindings.findChildViewById(rootView, id);
      if (castPlayerControlClose == null) {
        break missingId;
      }

      id = R.id.castPlayerPlayingTextView;
      TextView castPlayerPlayingTextView = ViewBindings.findChildViewById(rootView, id);
      if (castPlayerPlayingTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when all
      // three children were found.
      return new CastPlayerControlBinding((RelativeLayout) rootView, castPlayerControlCast,
          castPlayerControlClose, castPlayerPlayingTextView);
    }
    // Converts the id left by the last lookup into its resource name for the message; for example,
    // a layout without the close image reports castPlayerControlClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
