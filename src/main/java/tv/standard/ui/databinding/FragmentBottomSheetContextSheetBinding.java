/*
 * Binds the fragment_bottom_sheet_context_sheet layout: a ConstraintLayout root, a FrameLayout
 * container and a ContextSheetFrameLayout, which bind finds by id. The root is exposed twice,
 * through getRoot and through the constraintLayout field. bind throws a NullPointerException
 * naming the first child it cannot find.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;
import tv.standard.ui.view.fragments.ContextSheetFrameLayout;

public final class FragmentBottomSheetContextSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is taken from the root, not found as a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ContextSheetFrameLayout contextSheet;

  private FragmentBottomSheetContextSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout container,
      @NonNull ContextSheetFrameLayout contextSheet) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.contextSheet = contextSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetContextSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the inflated root to parent afterwards, so parent must not be null
   * in that case.
   */
  @NonNull
  public static FragmentBottomSheetContextSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_context_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetContextSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException at once. This field needs no id check because the root always exists.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The id resource is context_sheet while the field is contextSheet. The found view is cast
      // to ContextSheetFrameLayout on assignment, so a view of another class under that id throws
      // ClassCastException rather than being reported as missing.
      id = R.id.context_sheet;
      ContextSheetFrameLayout contextSheet = ViewBindings.findChildViewById(rootView, id);
      if (contextSheet == null) {
        break missingId;
      }

      // rootView and constraintLayout are passed as the same object, so getRoot() and
      // constraintLayout are interchangeable.
      return new FragmentBottomSheetContextSheetBinding((ConstraintLayout) rootView,
          constraintLayout, container, contextSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
