/*
 * Holds the ConstraintLayout root of load_more and exposes no child views. Both inflate overloads
 * end in bind, which rejects null and casts the root.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.content.featured.R;

public final class LoadMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LoadMoreBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached; with attachToParent true the root is added to parent next, which
        // must then be non-null.
        View root = inflater.inflate(R.layout.load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadMoreBinding bind(@NonNull final View rootView) {
        // With no children to look up, this check is the only validation besides the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root of any type other than ConstraintLayout throws ClassCastException.
        return new LoadMoreBinding((ConstraintLayout) rootView);
    }
}
