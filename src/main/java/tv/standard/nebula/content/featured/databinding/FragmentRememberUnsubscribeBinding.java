/*
 * Binds the remember-unsubscribe fragment layout to a holder with nine typed child views beneath a
 * ConstraintLayout root. Inflating through either inflate method and passing an existing view to
 * bind both finish in bind. Bind resolves every child by ID in turn and builds the holder only
 * after all nine are found. Each reference is final and assigned once in the private constructor,
 * so the holder never switches views after creation.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentRememberUnsubscribeBinding implements ViewBinding {
    /**
     * Root of the tree, private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout inside the root, found by ID like the other children rather than
     * being the root itself.
     */
    @NonNull
    public final ConstraintLayout unsubscribeAccountCancelLayout;

    @NonNull
    public final CheckBox unsubscribeAccountConfirmCheckBox;

    @NonNull
    public final Button unsubscribeAccountContinueButton;

    @NonNull
    public final ImageView unsubscribeAccountDeleteIcon;

    @NonNull
    public final TextView unsubscribeAccountDeleteMessage;

    @NonNull
    public final TextView unsubscribeAccountDeleteTitle;

    @NonNull
    public final ImageView unsubscribeAccountImage;

    @NonNull
    public final ImageView unsubscribeAccountNextIcon;

    @NonNull
    public final TextView unsubscribeAccountTitleTextView;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private FragmentRememberUnsubscribeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout unsubscribeAccountCancelLayout, @NonNull CheckBox unsubscribeAccountConfirmCheckBox,
            @NonNull Button unsubscribeAccountContinueButton, @NonNull ImageView unsubscribeAccountDeleteIcon,
            @NonNull TextView unsubscribeAccountDeleteMessage, @NonNull TextView unsubscribeAccountDeleteTitle,
            @NonNull ImageView unsubscribeAccountImage, @NonNull ImageView unsubscribeAccountNextIcon,
            @NonNull TextView unsubscribeAccountTitleTextView) {
        this.rootView = rootView;
        this.unsubscribeAccountCancelLayout = unsubscribeAccountCancelLayout;
        this.unsubscribeAccountConfirmCheckBox = unsubscribeAccountConfirmCheckBox;
        this.unsubscribeAccountContinueButton = unsubscribeAccountContinueButton;
        this.unsubscribeAccountDeleteIcon = unsubscribeAccountDeleteIcon;
        this.unsubscribeAccountDeleteMessage = unsubscribeAccountDeleteMessage;
        this.unsubscribeAccountDeleteTitle = unsubscribeAccountDeleteTitle;
        this.unsubscribeAccountImage = unsubscribeAccountImage;
        this.unsubscribeAccountNextIcon = unsubscribeAccountNextIcon;
        this.unsubscribeAccountTitleTextView = unsubscribeAccountTitleTextView;
    }

    /**
     * Returns the root as a ConstraintLayout instead of the plain View that ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached and without container-derived layout
     * params.
     */
    @NonNull
    public static FragmentRememberUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRememberUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the parent only supplies layout
        // params and attaching is decided below.
        View root = inflater.inflate(R.layout.fragment_remember_unsubscribe, parent, false);
        // When this is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be a ConstraintLayout and must contain all nine IDs. A wrong root
     * type fails at the cast in the return, only after the lookups have passed.
     */
    @NonNull
    public static FragmentRememberUnsubscribeBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the ID of the missing view.
        int id;
        // The first missing view ends the search. If the checkbox and the continue button were
        // both absent, only the checkbox ID would be reported.
        missingId: {
            id = R.id.unsubscribeAccountCancelLayout;
            ConstraintLayout unsubscribeAccountCancelLayout = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeAccountCancelLayout == null) {
                break missingId;
            }

            id = R.id.unsubscribeAccountConfirmCheckBox;
            CheckBox unsubscribeAccountConfirmCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeAccountConfirmCheckBox == null) {
                break missingId;
            }

            id = R.id.unsubscribeAccountContinueButton;
            Button unsubscribeAccountContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeAccountContinueButton == null) {
                break missingId;
            }

            id = R.id.unsubscribeAccountDeleteIcon;
            ImageView unsubscribeAccountDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeAccountDeleteIcon == null) {
                break missingId;
            }

            id = R.id.unsubscribeAccountDeleteMessage;
            TextView unsubscribeAccountDeleteMessage = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeAccountDeleteMessage == null) {
                break missingId;
            }

            id = R.id.unsubscribeAccountDeleteTitle;
            TextView unsubscribeAccountDeleteTitle = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeAccountDeleteTitle == null) {
                break missingId;
            }

            id = R.id.unsubscribeAccountImage;
            ImageView unsubscribeAccountImage = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeAccountImage == null) {
                break missingId;
            }

            id = R.id.unsubscribeAccountNextIcon;
            ImageView unsubscribeAccountNextIcon = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeAccountNextIcon == null) {
                break missingId;
            }

            id = R.id.unsubscribeAccountTitleTextView;
            TextView unsubscribeAccountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeAccountTitleTextView == null) {
                break missingId;
            }

            // Runs only after every lookup above found its view.
            return new FragmentRememberUnsubscribeBinding((ConstraintLayout) rootView,
                    unsubscribeAccountCancelLayout, unsubscribeAccountConfirmCheckBox,
                    unsubscribeAccountContinueButton, unsubscribeAccountDeleteIcon,
                    unsubscribeAccountDeleteMessage, unsubscribeAccountDeleteTitle,
                    unsubscribeAccountImage, unsubscribeAccountNextIcon, unsubscribeAccountTitleTextView);
        }
        // Converts the numeric ID into its package:type/name string for the message. An ID without
        // a resource name makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly rather than returning a holder with some views missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
