/*
 * Binds a layout that is inflated straight into a caller-supplied parent and has no root of its
 * own, so the parent serves as the binding's root. inflate adds the layout's views to that parent
 * and then calls bind on the parent, which finds the image view and the two text views among its
 * descendants.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

/**
 * A view binding class for the layout tv/standard/ui/R.layout.layout_class_thumbnail.
 * Provides direct access to all views of the layout file.
 */
public final class LayoutClassThumbnailBinding implements ViewBinding {

    /**
     * The root view of the layout tv/standard/ui/R.layout.layout_class_thumbnail
     */
    @NonNull
    private final View rootView;

    /**
     * The view with ID classThumbnailImageView
     */
    @NonNull
    public final ImageView classThumbnailImageView;

    /**
     * The view with ID creatorTextView
     */
    @NonNull
    public final TextView creatorTextView;

    /**
     * The view with ID titleTextView
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * rootView is the parent the views were inflated into, or whatever view bind received, not a
     * view defined by the layout.
     */
    private LayoutClassThumbnailBinding(@NonNull View rootView,
            @NonNull ImageView classThumbnailImageView, @NonNull TextView creatorTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.classThumbnailImageView = classThumbnailImageView;
        this.creatorTextView = creatorTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload; it always needs a parent to receive the layout's views.
     */
    @NonNull
    public static LayoutClassThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly so a null parent fails with a NullPointerException naming parent
        // before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent at once; its return value is
        // not needed because bind searches parent.
        inflater.inflate(R.layout.layout_class_thumbnail, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutClassThumbnailBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.classThumbnailImageView;
            ImageView classThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
            if (classThumbnailImageView == null) {
                break missingId;
            }

            id = R.id.creatorTextView;
            TextView creatorTextView = ViewBindings.findChildViewById(rootView, id);
            if (creatorTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // No cast is applied to the root, so any View type is accepted as long as all three
            // children are found under it.
            return new LayoutClassThumbnailBinding(rootView, classThumbnailImageView,
                    creatorTextView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
