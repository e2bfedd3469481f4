/*
 * Inflates or wraps the fragment_onboarding_creators layout and exposes its LinearLayout root plus
 * the LandingImagesGridView it contains. The two inflate overloads both end in bind, and bind
 * builds a binding only if the grid is found under the root.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.LandingImagesGridView;

public final class FragmentOnboardingCreatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandingImagesGridView onboardingCreatorsGrid;

  private FragmentOnboardingCreatorsBinding(@NonNull LinearLayout rootView,
      @NonNull LandingImagesGridView onboardingCreatorsGrid) {
    this.rootView = rootView;
    this.onboardingCreatorsGrid = onboardingCreatorsGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCreatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCreatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes resolve. The
    // explicit addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_creators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCreatorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboardingCreatorsGrid;
      LandingImagesGridView onboardingCreatorsGrid = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child carries this id, so control jumps past the return to the
      // exception below.
      if (onboardingCreatorsGrid == null) {
        break missingId;
      }

      return new FragmentOnboardingCreatorsBinding((LinearLayout) rootView, onboardingCreatorsGrid);
    }
    // The message carries the resource name of the missing id, which reads more clearly than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
