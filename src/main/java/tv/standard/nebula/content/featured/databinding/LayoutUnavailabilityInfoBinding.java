/*
 * Binds the views of layout_unavailability_info inside an existing container rather than creating
 * a new root. inflate adds the layout's contents to the given parent, then bind searches that
 * parent for four required ids. As a result, getRoot returns the parent passed in, while the
 * public rootView field is a ConstraintLayout found by id. bind can also be called alone on any
 * container that already holds these four views.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutUnavailabilityInfoBinding implements ViewBinding {
    /**
     * The container the views were bound from; after inflate this is the parent argument, not a
     * view created from the layout.
     */
    @NonNull
    private final View root;

    @NonNull
    public final TextView captionTextView;

    @NonNull
    public final Button manageButton;

    /**
     * A child found under root by R.id.rootView, separate from the root field that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTextView;

    private LayoutUnavailabilityInfoBinding(
            @NonNull final View root,
            @NonNull final TextView captionTextView,
            @NonNull final Button manageButton,
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView titleTextView) {
        this.root = root;
        this.captionTextView = captionTextView;
        this.manageButton = manageButton;
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutUnavailabilityInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        // This is the only inflate overload and it requires a parent, because the layout's views
        // are added straight into it. A null parent is rejected before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        
        // The two-argument inflate attaches the content to the non-null parent. The return value
        // is ignored because bind then searches parent itself.
        inflater.inflate(R.layout.layout_unavailability_info, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutUnavailabilityInfoBinding bind(@NonNull final View rootView) {
        
        // captionTextView
        int idCaptionTextView = R.id.captionTextView;
        TextView captionTextView = ViewBindings.findChildViewById(rootView, idCaptionTextView);
        if (captionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idCaptionTextView)));
        }
        
        // manageButton
        int idManageButton = R.id.manageButton;
        Button manageButton = ViewBindings.findChildViewById(rootView, idManageButton);
        if (manageButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idManageButton)));
        }
        
        // rootView
        int idRootView = R.id.rootView;
        // Stored as rootViewTR because rootView already names the method parameter. The search
        // covers the views below rootView, so the container itself does not satisfy this id.
        ConstraintLayout rootViewTR = ViewBindings.findChildViewById(rootView, idRootView);
        if (rootViewTR == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idRootView)));
        }
        
        // titleTextView
        int idTitleTextView = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, idTitleTextView);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTitleTextView)));
        }
        
        // The unchecked rootView becomes the root, so no cast is made and any View type is
        // accepted as the container.
        return new LayoutUnavailabilityInfoBinding(rootView, captionTextView, manageButton, rootViewTR, titleTextView);
    }
}
