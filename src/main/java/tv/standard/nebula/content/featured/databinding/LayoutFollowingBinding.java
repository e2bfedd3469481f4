/*
 * Binds a follow control laid out in a LinearLayout root: a text button, an image button and a
 * FrameLayout, which bind looks up by id in that order. inflate builds the layout and passes it to
 * bind, so both routes give an instance only when all three views exist. Otherwise bind throws a
 * NullPointerException naming the first missing id. The instance holds just these views.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followingButton;

  @NonNull
  public final ImageButton followingImageButton;

  @NonNull
  public final FrameLayout followingLayout;

  private LayoutFollowingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followingButton, @NonNull ImageButton followingImageButton,
      @NonNull FrameLayout followingLayout) {
    this.rootView = rootView;
    this.followingButton = followingButton;
    this.followingImageButton = followingImageButton;
    this.followingLayout = followingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done below, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if followingButton is found and followingImageButton is absent, id holds
   * R.id.followingImageButton, followingLayout is never looked up, and the error names
   * followingImageButton.
   */
  @NonNull
  public static LayoutFollowingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.followingButton;
      TextView followingButton = ViewBindings.findChildViewById(rootView, id);
      if (followingButton == null) {
        break missingId;
      }

      id = R.id.followingImageButton;
      ImageButton followingImageButton = ViewBindings.findChildViewById(rootView, id);
      if (followingImageButton == null) {
        break missingId;
      }

      id = R.id.followingLayout;
      FrameLayout followingLayout = ViewBindings.findChildViewById(rootView, id);
      if (followingLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException; this cast runs only after
      // all three children are found.
      return new LayoutFollowingBinding((LinearLayout) rootView, followingButton,
          followingImageButton, followingLayout);
    }
    // getResourceName converts the id of the missing view into package:type/entry text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
