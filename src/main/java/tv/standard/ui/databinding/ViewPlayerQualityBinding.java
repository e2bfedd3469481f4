/*
 * Binds the player-quality layout: a LinearLayout root holding an HD badge image view and a label
 * text view. Inflation yields the root, and bind looks up the two children by ID before casting
 * the root, raising a NullPointerException that names the first missing ID.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

/**
 * A view binding class for the layout tv/standard/ui/R.layout.view_player_quality.
 * Provides direct access to all views of the layout file.
 */
public final class ViewPlayerQualityBinding implements ViewBinding {

    /**
     * The root view of the layout tv/standard/ui/R.layout.view_player_quality
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID qualityHDBadgeImageView
     */
    @NonNull
    public final ImageView qualityHDBadgeImageView;

    /**
     * The view with ID qualityLabelTextView
     */
    @NonNull
    public final TextView qualityLabelTextView;

    /**
     * Reached only from bind after both lookups succeed.
     */
    private ViewPlayerQualityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView qualityHDBadgeImageView, @NonNull TextView qualityLabelTextView) {
        this.rootView = rootView;
        this.qualityHDBadgeImageView = qualityHDBadgeImageView;
        this.qualityLabelTextView = qualityLabelTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlayerQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Unparented, so the root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlayerQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; a given parent only supplies layout params, and attachment
        // happens through addView below.
        View root = inflater.inflate(R.layout.view_player_quality, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlayerQualityBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so the error below can name the missing view.
        int id;
        missingId: {
            // The badge is looked up first, so if both children are absent the message names
            // qualityHDBadgeImageView.
            id = R.id.qualityHDBadgeImageView;
            ImageView qualityHDBadgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (qualityHDBadgeImageView == null) {
                break missingId;
            }

            id = R.id.qualityLabelTextView;
            TextView qualityLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (qualityLabelTextView == null) {
                break missingId;
            }

            // The root is cast only after both lookups, so a missing child is reported ahead of a
            // wrong root type.
            return new ViewPlayerQualityBinding((LinearLayout) rootView, qualityHDBadgeImageView,
                    qualityLabelTextView);
        }
        // Resolves the failed ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
