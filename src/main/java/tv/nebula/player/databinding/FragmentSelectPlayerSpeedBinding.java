/*
 * Holds typed references to the speed picker layout's root LinearLayout, its RecyclerView and its
 * title TextView, so callers avoid repeated view lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id and builds the binding only
 * when every one is found; otherwise it throws an exception naming the first id it could not find.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.nebula.player.R;

public final class FragmentSelectPlayerSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectSpeedListRecyclerView;

  @NonNull
  public final TextView speedSelectTitleTextView;

  private FragmentSelectPlayerSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectSpeedListRecyclerView,
      @NonNull TextView speedSelectTitleTextView) {
    this.rootView = rootView;
    this.selectSpeedListRecyclerView = selectSpeedListRecyclerView;
    this.speedSelectTitleTextView = speedSelectTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attachToRoot false makes inflate return
    // the new root rather than parent, which is what bind needs; attaching then happens by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_player_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlayerSpeedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that lookup's id, so the error names the
    // first missing view: list found but title absent gives a message ending in
    // id/speedSelectTitleTextView.
    missingId: {
      id = R.id.selectSpeedListRecyclerView;
      RecyclerView selectSpeedListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectSpeedListRecyclerView == null) {
        break missingId;
      }

      id = R.id.speedSelectTitleTextView;
      TextView speedSelectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedSelectTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSelectPlayerSpeedBinding((LinearLayout) rootView,
          selectSpeedListRecyclerView, speedSelectTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
