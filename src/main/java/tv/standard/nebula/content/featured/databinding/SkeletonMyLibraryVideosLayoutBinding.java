/*
 * Binds skeleton_my_library_videos_layout: a ConstraintLayout root holding a LinearLayout rail and
 * a TextView title. Both inflate overloads lead to bind, which looks up rail before title and
 * throws if either is absent. The same two ids appear in the classes skeleton, but each bind
 * searches only its own root, so the bindings stay independent.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class SkeletonMyLibraryVideosLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout rail;

    @NonNull
    public final TextView title;

    private SkeletonMyLibraryVideosLayoutBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout rail,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.rail = rail;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonMyLibraryVideosLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, nothing supplies layout parameters and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonMyLibraryVideosLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root. Attaching happens next
        // and only works with a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_my_library_videos_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonMyLibraryVideosLayoutBinding bind(@NonNull final View rootView) {
        
        // rail
        int idRail = R.id.rail;
        // The declared LinearLayout type means a view with this id of another class fails on
        // assignment.
        LinearLayout rail = ViewBindings.findChildViewById(rootView, idRail);
        if (rail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idRail)));
        }
        
        // title
        int idTitle = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, idTitle);
        if (title == null) {
            // Reached only after rail was found, so this message is raised only when title alone
            // is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTitle)));
        }
        
        // Requires the root to be a ConstraintLayout; any other view type throws
        // ClassCastException.
        return new SkeletonMyLibraryVideosLayoutBinding((ConstraintLayout) rootView, rail, title);
    }
}
