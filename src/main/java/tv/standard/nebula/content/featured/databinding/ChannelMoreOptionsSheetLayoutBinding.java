/*
 * Binds the channel_more_options_sheet_layout to typed references: a LinearLayout root with a
 * thumbnail, a set of option text views (follow and unfollow pairs, notification on and off, RSS
 * URL, share) and a divider view. The inflate overloads build the tree and hand it to bind. bind
 * checks each required child in turn and, once all are present, builds the binding with the root
 * passed twice, as the root and as rootLayout. The binding only holds references: it sets no
 * visibility or text, so choosing which paired option shows is left to whoever uses these fields.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.ClassThumbnailLayout;

public final class ChannelMoreOptionsSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as the id channelThumnailLayout; renaming the field means renaming the id.
   */
  @NonNull
  public final ClassThumbnailLayout channelThumnailLayout;

  /**
   * Not a separate child: bind fills this with the cast root, so rootLayout and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtFollowChannel;

  @NonNull
  public final AppCompatTextView txtFollowShow;

  @NonNull
  public final AppCompatTextView txtRssUrl;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtTurnOffNotifications;

  @NonNull
  public final AppCompatTextView txtTurnOnNotifications;

  @NonNull
  public final AppCompatTextView txtUnfollowChannel;

  @NonNull
  public final AppCompatTextView txtUnfollowShow;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout is accepted without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  private ChannelMoreOptionsSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClassThumbnailLayout channelThumnailLayout, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView txtFollowChannel, @NonNull AppCompatTextView txtFollowShow,
      @NonNull AppCompatTextView txtRssUrl, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtTurnOffNotifications,
      @NonNull AppCompatTextView txtTurnOnNotifications,
      @NonNull AppCompatTextView txtUnfollowChannel, @NonNull AppCompatTextView txtUnfollowShow,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.channelThumnailLayout = channelThumnailLayout;
    this.rootLayout = rootLayout;
    this.txtFollowChannel = txtFollowChannel;
    this.txtFollowShow = txtFollowShow;
    this.txtRssUrl = txtRssUrl;
    this.txtShare = txtShare;
    this.txtTurnOffNotifications = txtTurnOffNotifications;
    this.txtTurnOnNotifications = txtTurnOnNotifications;
    this.txtUnfollowChannel = txtUnfollowChannel;
    this.txtUnfollowShow = txtUnfollowShow;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelMoreOptionsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelMoreOptionsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root gets parent-based layout params while the add is
    // done explicitly; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.channel_more_options_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelMoreOptionsSheetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.channelThumnailLayout;
      ClassThumbnailLayout channelThumnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelThumnailLayout == null) {
        break missingId;
      }

      // The root is cast after the thumbnail check but before the text-view lookups. A root that
      // is not a LinearLayout therefore throws ClassCastException here, ahead of any missing-view
      // error for the later ids.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtFollowChannel;
      // Each option in the follow/unfollow and on/off pairs is required. A layout that drops
      // either half of a pair fails bind.
      AppCompatTextView txtFollowChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowChannel == null) {
        break missingId;
      }

      id = R.id.txtFollowShow;
      AppCompatTextView txtFollowShow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowShow == null) {
        break missingId;
      }

      id = R.id.txtRssUrl;
      AppCompatTextView txtRssUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtRssUrl == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtTurnOffNotifications;
      AppCompatTextView txtTurnOffNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOffNotifications == null) {
        break missingId;
      }

      id = R.id.txtTurnOnNotifications;
      AppCompatTextView txtTurnOnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOnNotifications == null) {
        break missingId;
      }

      id = R.id.txtUnfollowChannel;
      AppCompatTextView txtUnfollowChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtUnfollowChannel == null) {
        break missingId;
      }

      id = R.id.txtUnfollowShow;
      AppCompatTextView txtUnfollowShow = ViewBindings.findChildViewById(rootView, id);
      if (txtUnfollowShow == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No type check is applied, so any view with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This repeats the cast already done for rootLayout, so it cannot fail at this point.
      return new ChannelMoreOptionsSheetLayoutBinding((LinearLayout) rootView,
          channelThumnailLayout, rootLayout, txtFollowChannel, txtFollowShow, txtRssUrl, txtShare,
          txtTurnOffNotifications, txtTurnOnNotifications, txtUnfollowChannel, txtUnfollowShow,
          viewLine);
    }
    // If txtRssUrl is absent while the thumbnail, both follow views and the root cast succeed, id
    // holds R.id.txtRssUrl here, and its entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
