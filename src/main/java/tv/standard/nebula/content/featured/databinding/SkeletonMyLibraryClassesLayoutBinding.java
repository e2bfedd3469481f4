/*
 * Binds skeleton_my_library_classes_layout: a ConstraintLayout root containing a LinearLayout rail
 * and a TextView title. The inflate overloads pass the inflated root to bind. bind finds rail and
 * then title, failing on the first absent one. The ids rail and title are searched only under the
 * given root, so other layouts reusing them do not interfere.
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

public final class SkeletonMyLibraryClassesLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout rail;

    @NonNull
    public final TextView title;

    private SkeletonMyLibraryClassesLayoutBinding(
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
    public static SkeletonMyLibraryClassesLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing a null parent gives an unattached view whose layout parameters come from no
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonMyLibraryClassesLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root, which is what bind must
        // search.
        View root = inflater.inflate(R.layout.skeleton_my_library_classes_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonMyLibraryClassesLayoutBinding bind(@NonNull final View rootView) {
        
        // rail
        int idRail = R.id.rail;
        // A null result means no view with id rail sits below rootView; the binding is not
        // created.
        LinearLayout rail = ViewBindings.findChildViewById(rootView, idRail);
        if (rail == null) {
            // If rail is missing, title is never checked, so the message names rail even when both
            // are absent.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idRail)));
        }
        
        // title
        int idTitle = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, idTitle);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTitle)));
        }
        
        // The root cast requires a ConstraintLayout; otherwise ClassCastException.
        return new SkeletonMyLibraryClassesLayoutBinding((ConstraintLayout) rootView, rail, title);
    }
}
