/*
 * Binds the internal tools screen layout to typed fields. inflate turns the
 * activity_internal_tools layout into views and passes the root to bind. bind finds each required
 * child by id and builds the binding, or throws naming the first id it could not find. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package tv.standard.nebula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.R;

public final class ActivityInternalToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public view fields, it is set once in bind and never reassigned.
   */
  @NonNull
  public final TextView mockTextView;

  @NonNull
  public final Button settingsFeatureFlagsView;

  @NonNull
  public final TextView settingsPushTokenTextView;

  private ActivityInternalToolsBinding(@NonNull LinearLayout rootView, @NonNull TextView mockTextView,
      @NonNull Button settingsFeatureFlagsView, @NonNull TextView settingsPushTokenTextView) {
    this.rootView = rootView;
    this.mockTextView = mockTextView;
    this.settingsFeatureFlagsView = settingsFeatureFlagsView;
    this.settingsPushTokenTextView = settingsPushTokenTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params, while LayoutInflater
    // returns the root itself rather than the parent. The addView below then attaches it only when
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_internal_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. For
    // example, a missing settingsFeatureFlagsView stops the search there, so
    // settingsPushTokenTextView is never checked.
    missingId: {
      id = R.id.mockTextView;
      TextView mockTextView = ViewBindings.findChildViewById(rootView, id);
      if (mockTextView == null) {
        break missingId;
      }

      id = R.id.settingsFeatureFlagsView;
      Button settingsFeatureFlagsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeatureFlagsView == null) {
        break missingId;
      }

      id = R.id.settingsPushTokenTextView;
      TextView settingsPushTokenTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushTokenTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups found views, so every @NonNull field is filled.
      return new ActivityInternalToolsBinding((LinearLayout) rootView, mockTextView,
          settingsFeatureFlagsView, settingsPushTokenTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
