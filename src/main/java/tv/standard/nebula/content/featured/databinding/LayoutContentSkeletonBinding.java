/*
 * Binds a placeholder screen made of seven LinearLayout sections inside a ConstraintLayout root.
 * inflate builds the layout and hands it to bind, which finds each section by id and returns an
 * instance only when all seven exist. The content field and the private root are one object, taken
 * from the root by cast rather than by lookup. A layout that lacks any section fails in bind with
 * a NullPointerException naming the first missing id.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutContentSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout contentSkeletonChannels1;

  @NonNull
  public final LinearLayout contentSkeletonChannels2;

  @NonNull
  public final LinearLayout contentSkeletonChannels3;

  @NonNull
  public final LinearLayout contentSkeletonFeatured;

  @NonNull
  public final LinearLayout contentSkeletonLatest;

  @NonNull
  public final LinearLayout contentSkeletonOriginals;

  @NonNull
  public final LinearLayout contentSkeletonPodcasts;

  /**
   * Private, so every instance comes from bind with all eight references already checked.
   */
  private LayoutContentSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout contentSkeletonChannels1,
      @NonNull LinearLayout contentSkeletonChannels2,
      @NonNull LinearLayout contentSkeletonChannels3,
      @NonNull LinearLayout contentSkeletonFeatured, @NonNull LinearLayout contentSkeletonLatest,
      @NonNull LinearLayout contentSkeletonOriginals,
      @NonNull LinearLayout contentSkeletonPodcasts) {
    this.rootView = rootView;
    this.content = content;
    this.contentSkeletonChannels1 = contentSkeletonChannels1;
    this.contentSkeletonChannels2 = contentSkeletonChannels2;
    this.contentSkeletonChannels3 = contentSkeletonChannels3;
    this.contentSkeletonFeatured = contentSkeletonFeatured;
    this.contentSkeletonLatest = contentSkeletonLatest;
    this.contentSkeletonOriginals = contentSkeletonOriginals;
    this.contentSkeletonPodcasts = contentSkeletonPodcasts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static LayoutContentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.layout_content_skeleton, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sections are checked as Channels1, Channels2, Channels3, Featured, Latest, Originals, then
   * Podcasts. If Latest is absent, the first four are found, id holds R.id.contentSkeletonLatest,
   * and Originals and Podcasts are never looked up.
   */
  @NonNull
  public static LayoutContentSkeletonBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all seven sections exist.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.contentSkeletonChannels1;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id.
      LinearLayout contentSkeletonChannels1 = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonChannels1 == null) {
        break missingId;
      }

      id = R.id.contentSkeletonChannels2;
      LinearLayout contentSkeletonChannels2 = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonChannels2 == null) {
        break missingId;
      }

      id = R.id.contentSkeletonChannels3;
      LinearLayout contentSkeletonChannels3 = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonChannels3 == null) {
        break missingId;
      }

      id = R.id.contentSkeletonFeatured;
      LinearLayout contentSkeletonFeatured = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonFeatured == null) {
        break missingId;
      }

      id = R.id.contentSkeletonLatest;
      LinearLayout contentSkeletonLatest = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonLatest == null) {
        break missingId;
      }

      id = R.id.contentSkeletonOriginals;
      LinearLayout contentSkeletonOriginals = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonOriginals == null) {
        break missingId;
      }

      id = R.id.contentSkeletonPodcasts;
      LinearLayout contentSkeletonPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonPodcasts == null) {
        break missingId;
      }

      return new LayoutContentSkeletonBinding((ConstraintLayout) rootView, content,
          contentSkeletonChannels1, contentSkeletonChannels2, contentSkeletonChannels3,
          contentSkeletonFeatured, contentSkeletonLatest, contentSkeletonOriginals,
          contentSkeletonPodcasts);
    }
    // Only reached through a break; the resource name makes the message readable instead of
    // showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
