/*
 * Binds library_empty_view, which has a ConstraintLayout root with three TextViews and a
 * LinearLayout, all required. Either inflate overload passes the inflated root to bind. bind
 * resolves the four ids in the order cta, description, empty, title and throws on the first
 * missing one, so a returned binding never exposes a null view.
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

public final class LibraryEmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cta;

    @NonNull
    public final TextView description;

    /**
     * A LinearLayout found by R.id.empty, bound from inside the root rather than being the root.
     */
    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final TextView title;

    private LibraryEmptyViewBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView cta,
            @NonNull final TextView description,
            @NonNull final LinearLayout empty,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.cta = cta;
        this.description = description;
        this.empty = empty;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryEmptyViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent: no layout parameters come from a container and the root stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryEmptyViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so bind receives this layout's root and not the parent. The
        // optional attach below needs a non-null parent.
        View root = inflater.inflate(R.layout.library_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibraryEmptyViewBinding bind(@NonNull final View rootView) {
        
        // cta
        int idCta = R.id.cta;
        // Each lookup is independent and reads only rootView. Reordering the checks only changes
        // which missing id is reported first.
        TextView cta = ViewBindings.findChildViewById(rootView, idCta);
        if (cta == null) {
            // If cta and title are both missing, only cta is named, because the method stops at
            // the first failure.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idCta)));
        }
        
        // description
        int idDescription = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, idDescription);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idDescription)));
        }
        
        // empty
        int idEmpty = R.id.empty;
        LinearLayout empty = ViewBindings.findChildViewById(rootView, idEmpty);
        if (empty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idEmpty)));
        }
        
        // title
        int idTitle = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, idTitle);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTitle)));
        }
        
        // Throws ClassCastException unless the root is a ConstraintLayout.
        return new LibraryEmptyViewBinding((ConstraintLayout) rootView, cta, description, empty, title);
    }
}
