/*
 * Inflates and binds the account screen layout: five text views and two recycler views under a
 * LinearLayout root. Each inflate overload loads the layout and passes its root to bind. bind
 * requires all seven children to be found in a set order before it builds the holder. Callers fill
 * the text views and attach adapters to the two lists through the public fields, and show the
 * screen via getRoot.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountAddClassesTextView;

    @NonNull
    public final TextView accountDeleteTextView;

    @NonNull
    public final TextView accountEmailTextView;

    @NonNull
    public final TextView accountInAppPurchasesTextView;

    @NonNull
    public final TextView accountPasswordTextView;

    /**
     * A second RecyclerView, separate from subscriptionsList; each list needs its own adapter set
     * through its own field.
     */
    @NonNull
    public final RecyclerView pendingSubscriptionsList;

    @NonNull
    public final RecyclerView subscriptionsList;

    /**
     * The constructor is private and only reached from bind once all seven views are non-null, so
     * no field of an instance is ever null.
     */
    private FragmentAccountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accountAddClassesTextView, @NonNull TextView accountDeleteTextView,
            @NonNull TextView accountEmailTextView,
            @NonNull TextView accountInAppPurchasesTextView,
            @NonNull TextView accountPasswordTextView,
            @NonNull RecyclerView pendingSubscriptionsList, @NonNull RecyclerView subscriptionsList) {
        this.rootView = rootView;
        this.accountAddClassesTextView = accountAddClassesTextView;
        this.accountDeleteTextView = accountDeleteTextView;
        this.accountEmailTextView = accountEmailTextView;
        this.accountInAppPurchasesTextView = accountInAppPurchasesTextView;
        this.accountPasswordTextView = accountPasswordTextView;
        this.pendingSubscriptionsList = pendingSubscriptionsList;
        this.subscriptionsList = subscriptionsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root has no
        // container and no inflated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the addView below does that only when asked, and it requires a
        // non-null parent in that case.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Seven lookups run in sequence and each one overwrites id before it searches. Whichever
        // lookup first returns null breaks out, and the views after it are not searched.
        missingId: {
            id = R.id.accountAddClassesTextView;
            TextView accountAddClassesTextView = ViewBindings.findChildViewById(rootView, id);
            if (accountAddClassesTextView == null) {
                break missingId;
            }

            id = R.id.accountDeleteTextView;
            TextView accountDeleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (accountDeleteTextView == null) {
                break missingId;
            }

            id = R.id.accountEmailTextView;
            TextView accountEmailTextView = ViewBindings.findChildViewById(rootView, id);
            if (accountEmailTextView == null) {
                break missingId;
            }

            id = R.id.accountInAppPurchasesTextView;
            TextView accountInAppPurchasesTextView = ViewBindings.findChildViewById(rootView, id);
            if (accountInAppPurchasesTextView == null) {
                break missingId;
            }

            id = R.id.accountPasswordTextView;
            TextView accountPasswordTextView = ViewBindings.findChildViewById(rootView, id);
            if (accountPasswordTextView == null) {
                break missingId;
            }

            // Example: if the five text views are all present but this list is absent, the break
            // leaves id as R.id.pendingSubscriptionsList, and subscriptionsList below is never
            // looked up.
            id = R.id.pendingSubscriptionsList;
            RecyclerView pendingSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
            if (pendingSubscriptionsList == null) {
                break missingId;
            }

            id = R.id.subscriptionsList;
            RecyclerView subscriptionsList = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionsList == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; a different root type throws
            // ClassCastException even when all seven children exist.
            return new FragmentAccountBinding((LinearLayout) rootView, accountAddClassesTextView,
                    accountDeleteTextView, accountEmailTextView, accountInAppPurchasesTextView,
                    accountPasswordTextView, pendingSubscriptionsList, subscriptionsList);
        }
        // The id is turned into its full resource name so the exception says which child was
        // absent rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
