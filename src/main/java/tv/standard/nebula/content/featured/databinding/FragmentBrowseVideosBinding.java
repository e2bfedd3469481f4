/*
 * Inflates and binds the video browse layout: a relative layout button, a recycler view, a chevron
 * image and a text view, under a LinearLayout root. Either inflate overload loads the layout and
 * calls bind. bind looks up each child in turn and builds the holder only once all four are found,
 * otherwise it throws with the name of the first absent one.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentBrowseVideosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a RelativeLayout, so the layout must give this id to a view of that type for the
     * field to hold it.
     */
    @NonNull
    public final RelativeLayout browseEverythingButton;

    @NonNull
    public final RecyclerView browseRecyclerView;

    @NonNull
    public final ImageView itemPlaylistChevronImageView;

    @NonNull
    public final TextView itemPlaylistTextView;

    /**
     * The constructor is private, so all instances come through bind with each field non-null.
     */
    private FragmentBrowseVideosBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout browseEverythingButton,
            @NonNull RecyclerView browseRecyclerView,
            @NonNull ImageView itemPlaylistChevronImageView,
            @NonNull TextView itemPlaylistTextView) {
        this.rootView = rootView;
        this.browseEverythingButton = browseEverythingButton;
        this.browseRecyclerView = browseRecyclerView;
        this.itemPlaylistChevronImageView = itemPlaylistChevronImageView;
        this.itemPlaylistTextView = itemPlaylistTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrowseVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrowseVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout's own root; the optional addView
        // after it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_browse_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrowseVideosBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Each step sets id and then searches. The first null breaks out of this block, leaving id
        // on that view, and later lookups are skipped.
        missingId: {
            id = R.id.browseEverythingButton;
            RelativeLayout browseEverythingButton = ViewBindings.findChildViewById(rootView, id);
            if (browseEverythingButton == null) {
                break missingId;
            }

            id = R.id.browseRecyclerView;
            RecyclerView browseRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (browseRecyclerView == null) {
                break missingId;
            }

            id = R.id.itemPlaylistChevronImageView;
            ImageView itemPlaylistChevronImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemPlaylistChevronImageView == null) {
                break missingId;
            }

            // Example: if the button, list and chevron are found but this text view is absent, id
            // stays R.id.itemPlaylistTextView and the message ends in id/itemPlaylistTextView.
            id = R.id.itemPlaylistTextView;
            TextView itemPlaylistTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemPlaylistTextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast, independent of whether the four
            // children were found.
            return new FragmentBrowseVideosBinding((LinearLayout) rootView, browseEverythingButton,
                    browseRecyclerView, itemPlaylistChevronImageView, itemPlaylistTextView);
        }
        // Only reached through a break; with all four children present the return above is taken
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
