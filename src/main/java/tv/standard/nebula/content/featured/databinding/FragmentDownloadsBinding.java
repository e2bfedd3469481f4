/*
 * Binds the fragment_downloads layout, whose root is a LinearLayout, to a FrameLayout child and a
 * RecyclerView child. inflate creates the tree and passes its root to bind. bind finds both
 * children by ID before the private constructor runs, so neither field is ever null. If either
 * child is missing, a NullPointerException reports the first absent ID by resource name.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout downloadsEmptyLayout;

  @NonNull
  public final RecyclerView downloadsRecyclerView;

  private FragmentDownloadsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout downloadsEmptyLayout, @NonNull RecyclerView downloadsRecyclerView) {
    this.rootView = rootView;
    this.downloadsEmptyLayout = downloadsEmptyLayout;
    this.downloadsRecyclerView = downloadsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment is done once below by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The FrameLayout is checked first: if both children are absent, the error names
      // downloadsEmptyLayout, and the RecyclerView is never searched.
      id = R.id.downloadsEmptyLayout;
      FrameLayout downloadsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.downloadsRecyclerView;
      RecyclerView downloadsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type, even though both children were found.
      return new FragmentDownloadsBinding((LinearLayout) rootView, downloadsEmptyLayout,
          downloadsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
