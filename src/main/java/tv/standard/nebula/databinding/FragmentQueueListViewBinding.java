/*
 * Binds the queue list fragment layout, whose top view is itself the RecyclerView. inflate builds
 * fragment_queue_list_view and hands the root to bind. bind does no child lookups and simply casts
 * the root, so the binding's two fields refer to the same object.
 */
package tv.standard.nebula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.R;

public final class FragmentQueueListViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, exposed under its layout name.
   */
  @NonNull
  public final RecyclerView queueListViewRecyclerView;

  private FragmentQueueListViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView queueListViewRecyclerView) {
    this.rootView = rootView;
    this.queueListViewRecyclerView = queueListViewRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueueListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so the returned view is the RecyclerView
    // root; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_queue_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueListViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what turns a null root into a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView queueListViewRecyclerView = (RecyclerView) rootView;

    return new FragmentQueueListViewBinding((RecyclerView) rootView, queueListViewRecyclerView);
  }
}
