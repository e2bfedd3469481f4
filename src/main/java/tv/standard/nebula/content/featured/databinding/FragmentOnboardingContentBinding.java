/*
 * Inflates or wraps the fragment_onboarding_content layout and hands out its LinearLayout root
 * with two text views and a LandingRailView found inside it. Every path goes through bind, which
 * checks the three children in the order caption, rail, title. It throws on the first child that
 * is absent, so callers can use all public fields without null checks.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.LandingRailView;

public final class FragmentOnboardingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final LandingRailView onboardingContentRailView;

  @NonNull
  public final TextView titleTextView;

  private FragmentOnboardingContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionTextView, @NonNull LandingRailView onboardingContentRailView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.onboardingContentRailView = onboardingContentRailView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to one shared error path. id is assigned
    // before each lookup, so it always names the view that was just looked for.
    missingId: {
      id = R.id.captionTextView;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.onboardingContentRailView;
      LandingRailView onboardingContentRailView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContentRailView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException, but only after all three lookups succeed.
      return new FragmentOnboardingContentBinding((LinearLayout) rootView, captionTextView,
          onboardingContentRailView, titleTextView);
    }
    // If titleTextView were missing, id would equal R.id.titleTextView and the message would end
    // with that id's full resource name instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
