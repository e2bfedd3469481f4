/*
 * Holds typed references to the track selection sheet's root, its bitrate RecyclerView, a media3
 * TrackSelectionView and a title TextView. Both inflate overloads build the view tree and pass it
 * to bind, which checks the required children in a fixed order. bind returns the binding only when
 * all are found; otherwise it throws an exception naming the first missing id. trackSelectLayout
 * is not looked up by id: bind takes it from the root itself.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.TrackSelectionView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.nebula.player.R;

public final class FragmentTrackSelectBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bitratesRecyclerView;

  /**
   * Always the same object as rootView, because bind assigns both from the root passed in.
   */
  @NonNull
  public final LinearLayout trackSelectLayout;

  @NonNull
  public final TrackSelectionView trackSelectSelectionView;

  @NonNull
  public final TextView trackSelectTitleTextView;

  private FragmentTrackSelectBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bitratesRecyclerView, @NonNull LinearLayout trackSelectLayout,
      @NonNull TrackSelectionView trackSelectSelectionView,
      @NonNull TextView trackSelectTitleTextView) {
    this.rootView = rootView;
    this.bitratesRecyclerView = bitratesRecyclerView;
    this.trackSelectLayout = trackSelectLayout;
    this.trackSelectSelectionView = trackSelectSelectionView;
    this.trackSelectTitleTextView = trackSelectTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; parent still supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_track_select_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackSelectBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bitrates, selection view, then title, and a failure leaves id on the failed
    // lookup. If the bitrates list and the title are both absent, only the bitrates id is
    // reported.
    missingId: {
      id = R.id.bitratesRecyclerView;
      RecyclerView bitratesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bitratesRecyclerView == null) {
        break missingId;
      }

      // The root view itself is the track select layout
      LinearLayout trackSelectLayout = (LinearLayout) rootView;

      id = R.id.trackSelectSelectionView;
      TrackSelectionView trackSelectSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectSelectionView == null) {
        break missingId;
      }

      id = R.id.trackSelectTitleTextView;
      TextView trackSelectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectTitleTextView == null) {
        break missingId;
      }

      // Both the first and third arguments refer to the root, which must be a LinearLayout or the
      // casts throw ClassCastException.
      return new FragmentTrackSelectBottomSheetBinding((LinearLayout) rootView,
          bitratesRecyclerView, trackSelectLayout, trackSelectSelectionView,
          trackSelectTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
