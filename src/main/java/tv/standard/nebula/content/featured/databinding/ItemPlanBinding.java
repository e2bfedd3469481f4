/*
 * Maps the item_plan layout to typed fields: a LinearLayout root holding a button, five text views
 * and a ConstraintLayout. Either inflate overload builds the tree and hands it to bind. bind looks
 * up the seven children by id in a fixed order and builds the binding only when every one was
 * found. Callers then read the final fields instead of searching the tree each time.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final TextView currentTextView;

  /**
   * Bound from the id legacy_text; unlike most fields here, the id is written with underscores.
   */
  @NonNull
  public final TextView legacyText;

  /**
   * Bound from main_plan_layout; it is the only ConstraintLayout among the fields and sits inside
   * the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout mainPlanLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  private ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView captionTextView, @NonNull TextView currentTextView,
      @NonNull TextView legacyText, @NonNull ConstraintLayout mainPlanLayout,
      @NonNull TextView nameTextView, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.captionTextView = captionTextView;
    this.currentTextView = currentTextView;
    this.legacyText = legacyText;
    this.mainPlanLayout = mainPlanLayout;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout parameters from the layout file, and nothing
    // attaches it, so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false sizes the root for that parent without adding
    // it. The explicit addView below is therefore the only attachment, and a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null breaks out of the block. For example,
    // if actionButton is found but captionTextView is not, id ends as R.id.captionTextView and the
    // remaining five ids are never searched.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.currentTextView;
      TextView currentTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTextView == null) {
        break missingId;
      }

      id = R.id.legacy_text;
      TextView legacyText = ViewBindings.findChildViewById(rootView, id);
      if (legacyText == null) {
        break missingId;
      }

      id = R.id.main_plan_layout;
      ConstraintLayout mainPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPlanLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      return new ItemPlanBinding((LinearLayout) rootView, actionButton, captionTextView,
          currentTextView, legacyText, mainPlanLayout, nameTextView, priceTextView);
    }
    // The numeric id is turned into its full resource name, so the NullPointerException tells
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
