/*
 * Gives typed access to the twelve child views of the products fragment layout, whose root must be
 * a ConstraintLayout. Callers either inflate the layout with one of the inflate methods or hand an
 * already inflated view to bind. Both paths end in bind, which looks up each required child by ID
 * and builds the holder only when every lookup succeeds. All fields are final and set once in the
 * private constructor, so a binding keeps the same views for its whole life.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.nebula.iap.plans.view.custom.UnavailabilityView;

public final class FragmentProductsBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and reachable only through getRoot, unlike the child
     * fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView captionTextView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView legacyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView renewTextView;

    @NonNull
    public final Button restoreButton;

    @NonNull
    public final Button subscribeButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final UnavailabilityView unavailabilityView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentProductsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captionTextView,
            @NonNull Group contentGroup, @NonNull TextView descriptionTextView,
            @NonNull TextView legacyText, @NonNull RecyclerView recyclerView,
            @NonNull TextView renewTextView, @NonNull Button restoreButton,
            @NonNull Button subscribeButton, @NonNull TextView titleTextView, @NonNull Toolbar toolbar,
            @NonNull Barrier topBarrier, @NonNull UnavailabilityView unavailabilityView) {
        this.rootView = rootView;
        this.captionTextView = captionTextView;
        this.contentGroup = contentGroup;
        this.descriptionTextView = descriptionTextView;
        this.legacyText = legacyText;
        this.recyclerView = recyclerView;
        this.renewTextView = renewTextView;
        this.restoreButton = restoreButton;
        this.subscribeButton = subscribeButton;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.topBarrier = topBarrier;
        this.unavailabilityView = unavailabilityView;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use the root
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root has no container to build its layout params from and is not
     * attached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the inflater build layout params from the
        // parent, while the attach itself waits for the check below.
        View root = inflater.inflate(R.layout.fragment_products, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all twelve IDs, but the root itself must be a
     * ConstraintLayout for the cast in the return, or a ClassCastException follows after every
     * lookup has succeeded.
     */
    @NonNull
    public static FragmentProductsBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the ID of the missing view.
        int id;
        // Lookups run in a fixed order and stop at the first miss. If both toolbar and top_barrier
        // were absent, only the toolbar ID would reach the error below.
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

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.legacy_text;
            TextView legacyText = ViewBindings.findChildViewById(rootView, id);
            if (legacyText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.renewTextView;
            TextView renewTextView = ViewBindings.findChildViewById(rootView, id);
            if (renewTextView == null) {
                break missingId;
            }

            id = R.id.restoreButton;
            Button restoreButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreButton == null) {
                break missingId;
            }

            id = R.id.subscribeButton;
            Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_barrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.unavailabilityView;
            UnavailabilityView unavailabilityView = ViewBindings.findChildViewById(rootView, id);
            if (unavailabilityView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view.
            return new FragmentProductsBinding((ConstraintLayout) rootView, captionTextView,
                    contentGroup, descriptionTextView, legacyText, recyclerView, renewTextView,
                    restoreButton, subscribeButton, titleTextView, toolbar, topBarrier,
                    unavailabilityView);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a holder with some views unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
