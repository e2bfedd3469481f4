/*
 * Binds the custom_cast_tracks_chooser_dialog_layout: a CardView root holding a TabHost, its tab
 * strip and content frame, and two ListViews for audio and text tracks. inflate creates the tree
 * and bind confirms all five children in order, throwing with the first missing id. Two of the ids
 * come from the framework rather than the app, because TabHost looks its tab strip and content up
 * by those framework ids. Callers use the fields to fill the lists and drive the tabs, and getRoot
 * returns the card.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class CustomCastTracksChooserDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ListView audioListView;

  @NonNull
  public final TabHost tabHost;

  /**
   * Bound through android.R.id.tabcontent, the framework id TabHost uses to find its content
   * frame.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final ListView textListView;

  private CustomCastTracksChooserDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull ListView audioListView, @NonNull TabHost tabHost, @NonNull FrameLayout tabcontent,
      @NonNull TabWidget tabs, @NonNull ListView textListView) {
    this.rootView = rootView;
    this.audioListView = audioListView;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.textListView = textListView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCastTracksChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCastTracksChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false on purpose: the root takes layout params from parent, and the add
    // below attaches it. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.custom_cast_tracks_chooser_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCastTracksChooserDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // The audio list is checked first, so when it is absent the message names audio_list_view
      // even if other views are also missing.
      id = R.id.audio_list_view;
      ListView audioListView = ViewBindings.findChildViewById(rootView, id);
      if (audioListView == null) {
        break missingId;
      }

      id = R.id.tab_host;
      TabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      // Framework ids are required here, not app ids: TabHost finds its content frame and tab
      // strip only under these names.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_list_view;
      ListView textListView = ViewBindings.findChildViewById(rootView, id);
      if (textListView == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found; another root type throws
      // ClassCastException.
      return new CustomCastTracksChooserDialogLayoutBinding((CardView) rootView, audioListView,
          tabHost, tabcontent, tabs, textListView);
    }
    // For the framework ids the resolved name lies in the android package, so a missing tab strip
    // reads as android:id/tabs instead of an app id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
