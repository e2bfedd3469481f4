/*
 * Inflates or wraps the fragment_plans layout and exposes its ConstraintLayout root. It also
 * exposes a caption, a name label, a constraint Group, the plans RecyclerView, a Toolbar and an
 * UnavailabilityView. bind resolves the children in declaration order and throws on the first
 * missing one. plansLayout is not looked up at all; it is the root itself.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.nebula.iap.plans.view.custom.UnavailabilityView;

public final class FragmentPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTextView;

  /**
   * Group is a ConstraintLayout helper: setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView nameTextView;

  /**
   * Same object that getRoot() returns, since bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout plansLayout;

  @NonNull
  public final RecyclerView plansRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UnavailabilityView unavailabilityView;

  private FragmentPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTextView, @NonNull Group contentGroup,
      @NonNull TextView nameTextView, @NonNull ConstraintLayout plansLayout,
      @NonNull RecyclerView plansRecyclerView, @NonNull Toolbar toolbar,
      @NonNull UnavailabilityView unavailabilityView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.contentGroup = contentGroup;
    this.nameTextView = nameTextView;
    this.plansLayout = plansLayout;
    this.plansRecyclerView = plansRecyclerView;
    this.toolbar = toolbar;
    this.unavailabilityView = unavailabilityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plans, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captionTextView;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // No lookup is made for the layout itself, so id still names nameTextView here. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout plansLayout = (ConstraintLayout) rootView;

      id = R.id.plansRecyclerView;
      RecyclerView plansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (plansRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unavailabilityView;
      UnavailabilityView unavailabilityView = ViewBindings.findChildViewById(rootView, id);
      if (unavailabilityView == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so rootView and plansLayout refer to
      // one view.
      return new FragmentPlansBinding((ConstraintLayout) rootView, captionTextView, contentGroup,
          nameTextView, plansLayout, plansRecyclerView, toolbar, unavailabilityView);
    }
    // For example, if unavailabilityView is absent, every earlier lookup succeeds, id equals
    // R.id.unavailabilityView, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
