/*
 * Wraps the layout inflated from R.layout.fragment_merchandise, whose root is itself a
 * RecyclerView, so one view object is exposed both as getRoot() and as merchandiseRecyclerView.
 * Both inflate overloads lead to bind, which casts the root instead of looking up any child.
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

public final class FragmentMerchandiseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView merchandiseRecyclerView;

  private FragmentMerchandiseBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView merchandiseRecyclerView) {
    this.rootView = rootView;
    this.merchandiseRecyclerView = merchandiseRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root while attachment is left to the
    // flag below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_merchandise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchandiseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root of any other type fails here with ClassCastException.
    RecyclerView merchandiseRecyclerView = (RecyclerView) rootView;

    return new FragmentMerchandiseBinding((RecyclerView) rootView, merchandiseRecyclerView);
  }
}
