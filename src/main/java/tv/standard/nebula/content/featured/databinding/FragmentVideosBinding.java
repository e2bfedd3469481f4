/*
 * Gives typed access to the fragment_videos layout, whose root view is itself the RecyclerView.
 * inflate builds the tree and passes it to bind, which only casts the root and does no child
 * lookups.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.content.featured.R;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView videosRecyclerView;

  private FragmentVideosBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.videosRecyclerView = videosRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached. Attaching happens below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and videosRecyclerView end up as one object; a root that is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView videosRecyclerView = (RecyclerView) rootView;

    return new FragmentVideosBinding((RecyclerView) rootView, videosRecyclerView);
  }
}
