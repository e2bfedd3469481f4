/*
 * Binds lesson_subscription_view, a FrameLayout root holding a required TextView and a required
 * nested FrameLayout. Both inflate overloads pass the inflated root to bind. bind finds each child
 * by id and fails on the first missing one, so every field of a returned binding is non-null.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LessonSubscriptionViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView bannerTextView;

    /**
     * Typed as FrameLayout, so whatever view carries this id must be a FrameLayout for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final FrameLayout lockImageView;

    private LessonSubscriptionViewBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final TextView bannerTextView,
            @NonNull final FrameLayout lockImageView) {
        this.rootView = rootView;
        this.bannerTextView = bannerTextView;
        this.lockImageView = lockImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LessonSubscriptionViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LessonSubscriptionViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root. Attaching is done
        // separately, and only with a non-null parent.
        View root = inflater.inflate(R.layout.lesson_subscription_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonSubscriptionViewBinding bind(@NonNull final View rootView) {
        
        // bannerTextView
        int idBannerTextView = R.id.bannerTextView;
        TextView bannerTextView = ViewBindings.findChildViewById(rootView, idBannerTextView);
        if (bannerTextView == null) {
            // For example, a layout lacking bannerTextView throws here with that id's resource
            // name, and lockImageView is never looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idBannerTextView)));
        }
        
        // lockImageView
        int idLockImageView = R.id.lockImageView;
        FrameLayout lockImageView = ViewBindings.findChildViewById(rootView, idLockImageView);
        if (lockImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idLockImageView)));
        }
        
        // The root must be a FrameLayout; other types throw ClassCastException.
        return new LessonSubscriptionViewBinding((FrameLayout) rootView, bannerTextView, lockImageView);
    }
}
