/*
 * Holds the two views of the fragment_video_playback_controls layout, a RecyclerView and a
 * TextView, under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind
 * looks up options and then title, and throws a NullPointerException naming the first one missing.
 * The private constructor only stores the results.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentVideoPlaybackControlsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This class sets neither the adapter nor the layout manager of this list.
     */
    @NonNull
    public final RecyclerView options;

    @NonNull
    public final TextView title;

    private FragmentVideoPlaybackControlsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView options,
                                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.options = options;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentVideoPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_playback_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPlaybackControlsBinding bind(@NonNull View rootView) {
        // Reassigned before each of the two lookups, so the error path can report which id was
        // absent. With both missing, it names options.
        int id;
        missingId: {
        id = R.id.options;
        RecyclerView options = ViewBindings.findChildViewById(rootView, id);
        if (options == null) {
            break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        return new FragmentVideoPlaybackControlsBinding((ConstraintLayout) rootView, options, title);
        }
        // The id is turned into its package:type/entry name, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
