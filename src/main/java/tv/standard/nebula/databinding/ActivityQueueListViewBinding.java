/*
 * Binds the queue screen layout to typed fields. inflate builds the activity_queue_list_view tree
 * and hands its root to bind. bind finds three children by id and builds the binding around a
 * ConstraintLayout root. If any child is absent, bind throws a NullPointerException naming the
 * first id that failed, checking in the order container, empty text, toolbar.
 */
package tv.standard.nebula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.R;

public final class ActivityQueueListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout queueContainer;

  /**
   * Sits beside queueContainer as a separate view. Choosing which of the two to show is left to
   * the code holding the binding.
   */
  @NonNull
  public final TextView queueEmptyTextView;

  @NonNull
  public final Toolbar queueToolbar;

  private ActivityQueueListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout queueContainer, @NonNull TextView queueEmptyTextView,
      @NonNull Toolbar queueToolbar) {
    this.rootView = rootView;
    this.queueContainer = queueContainer;
    this.queueEmptyTextView = queueEmptyTextView;
    this.queueToolbar = queueToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes LayoutInflater return the inflated root, not the parent, while still using
    // parent for layout params. Attachment follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_queue_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks past the return to the throw with id naming that view. For example,
    // if only queueToolbar is missing, the first two lookups succeed and id ends at
    // R.id.queueToolbar.
    missingId: {
      id = R.id.queueContainer;
      FrameLayout queueContainer = ViewBindings.findChildViewById(rootView, id);
      if (queueContainer == null) {
        break missingId;
      }

      id = R.id.queueEmptyTextView;
      TextView queueEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (queueEmptyTextView == null) {
        break missingId;
      }

      id = R.id.queueToolbar;
      Toolbar queueToolbar = ViewBindings.findChildViewById(rootView, id);
      if (queueToolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException, not the missing-view message, if the layout's
      // top view is not a ConstraintLayout.
      return new ActivityQueueListViewBinding((ConstraintLayout) rootView, queueContainer,
          queueEmptyTextView, queueToolbar);
    }
    // The numeric id becomes its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
