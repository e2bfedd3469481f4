/*
 * Inflates and binds the episode detail layout: a banner image, a background image, an exit
 * button, a title and a date text. The inflate overloads produce the root view and pass it to
 * bind. bind resolves five children by id and takes the details layout directly from the root,
 * then stores everything in one holder. Any missing child stops binding with a
 * NullPointerException that names it.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class EpisodeDetailViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView episodePlayerBannerImageView;

    @NonNull
    public final TextView episodePlayerDateTextView;

    @NonNull
    public final ConstraintLayout episodePlayerDetailsLayout;

    @NonNull
    public final ImageView episodePlayerExitButton;

    @NonNull
    public final TextView episodePlayerTitleTextView;

    @NonNull
    public final ImageView imageBackground;

    /**
     * episodePlayerDetailsLayout and rootView are separate parameters, but bind passes the same
     * ConstraintLayout for both.
     */
    private EpisodeDetailViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView episodePlayerBannerImageView,
            @NonNull TextView episodePlayerDateTextView,
            @NonNull ConstraintLayout episodePlayerDetailsLayout,
            @NonNull ImageView episodePlayerExitButton,
            @NonNull TextView episodePlayerTitleTextView, @NonNull ImageView imageBackground) {
        this.rootView = rootView;
        this.episodePlayerBannerImageView = episodePlayerBannerImageView;
        this.episodePlayerDateTextView = episodePlayerDateTextView;
        this.episodePlayerDetailsLayout = episodePlayerDetailsLayout;
        this.episodePlayerExitButton = episodePlayerExitButton;
        this.episodePlayerTitleTextView = episodePlayerTitleTextView;
        this.imageBackground = imageBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpisodeDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpisodeDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; it is attached manually below so that bind
        // always receives the inflated layout's own root.
        View root = inflater.inflate(R.layout.episode_detail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeDetailViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Each of the five lookups sets id before searching, so the label exit reports the first
        // child that is absent.
        missingId: {
            id = R.id.episodePlayerBannerImageView;
            ImageView episodePlayerBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (episodePlayerBannerImageView == null) {
                break missingId;
            }

            id = R.id.episodePlayerDateTextView;
            TextView episodePlayerDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (episodePlayerDateTextView == null) {
                break missingId;
            }

            // The details layout is the root view itself, so it is taken by cast rather than by an
            // id lookup. No id is assigned and no null check is needed here, and a root that is
            // not a ConstraintLayout throws ClassCastException.
            ConstraintLayout episodePlayerDetailsLayout = (ConstraintLayout) rootView;

            id = R.id.episodePlayerExitButton;
            ImageView episodePlayerExitButton = ViewBindings.findChildViewById(rootView, id);
            if (episodePlayerExitButton == null) {
                break missingId;
            }

            id = R.id.episodePlayerTitleTextView;
            TextView episodePlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (episodePlayerTitleTextView == null) {
                break missingId;
            }

            id = R.id.imageBackground;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            // The root object is passed twice, once as rootView and once as
            // episodePlayerDetailsLayout, so both fields refer to the same view.
            return new EpisodeDetailViewBinding((ConstraintLayout) rootView,
                    episodePlayerBannerImageView, episodePlayerDateTextView,
                    episodePlayerDetailsLayout, episodePlayerExitButton, episodePlayerTitleTextView,
                    imageBackground);
        }
        // Only reached through a break. Example: with the banner and date present but the exit
        // button absent, id is R.id.episodePlayerExitButton and the message ends in
        // id/episodePlayerExitButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
