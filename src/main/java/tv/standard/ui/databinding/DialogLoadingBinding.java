/*
 * Gives typed access to the dialog_loading layout: a FrameLayout root holding a ProgressBar and a
 * TextView. Callers either inflate the layout or pass an existing root to bind. bind resolves both
 * children and throws, naming the missing id, if either is absent.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar dialogLoadingProgressBar;

  @NonNull
  public final TextView dialogLoadingTextView;

  private DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar dialogLoadingProgressBar, @NonNull TextView dialogLoadingTextView) {
    this.rootView = rootView;
    this.dialogLoadingProgressBar = dialogLoadingProgressBar;
    this.dialogLoadingTextView = dialogLoadingTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps root pointing at the inflated FrameLayout, not
    // at parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress bar first, then text view. If both are missing, the error names
    // dialogLoadingProgressBar because the block exits on the first miss.
    missingId: {
      id = R.id.dialogLoadingProgressBar;
      ProgressBar dialogLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.dialogLoadingTextView;
      TextView dialogLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, but only after both lookups have succeeded.
      return new DialogLoadingBinding((FrameLayout) rootView, dialogLoadingProgressBar,
          dialogLoadingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
