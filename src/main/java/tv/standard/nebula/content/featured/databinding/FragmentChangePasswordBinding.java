/*
 * Wraps the inflated change-password layout, a LinearLayout root holding one required Button, in a
 * typed holder. Both inflate overloads inflate the layout and pass its root to bind. bind can also
 * be called directly on a view inflated elsewhere. It looks the button up by ID and either builds
 * the holder or throws an exception naming the missing ID.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button signUpContinueButton;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button signUpContinueButton) {
    this.rootView = rootView;
    this.signUpContinueButton = signUpContinueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root itself rather than
    // the parent; attaching, when requested, happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.signUpContinueButton;
      Button signUpContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpContinueButton == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((LinearLayout) rootView, signUpContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
