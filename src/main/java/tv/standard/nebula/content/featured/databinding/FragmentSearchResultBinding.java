/*
 * Binds the search result fragment layout, rooted at a FrameLayout, to a holder with seven typed
 * child views. These include an empty-state frame, a scrolling content area, and a label and a
 * list for both channel and content results. Either inflate method, or a direct call on an
 * existing view, reaches bind, which resolves each child by ID in a fixed order. Bind builds the
 * holder only when every view is found and otherwise throws, naming the first missing ID. The
 * references are final and set once in the private constructor.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentSearchResultBinding implements ViewBinding {
    /**
     * Root of the bound tree, private and exposed only by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutEmptyVideosView;

    @NonNull
    public final ConstraintLayout searchContentLayout;

    @NonNull
    public final NestedScrollView searchContentScrollView;

    @NonNull
    public final TextView searchResultChannelTextView;

    @NonNull
    public final RecyclerView searchResultChannelsRecyclerView;

    @NonNull
    public final RecyclerView searchResultContentRecyclerView;

    @NonNull
    public final TextView searchResultContentTextView;

    /**
     * Private, so instances come only from bind, after each argument has passed its null check.
     */
    private FragmentSearchResultBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutEmptyVideosView, @NonNull ConstraintLayout searchContentLayout,
            @NonNull NestedScrollView searchContentScrollView,
            @NonNull TextView searchResultChannelTextView,
            @NonNull RecyclerView searchResultChannelsRecyclerView,
            @NonNull RecyclerView searchResultContentRecyclerView,
            @NonNull TextView searchResultContentTextView) {
        this.rootView = rootView;
        this.layoutEmptyVideosView = layoutEmptyVideosView;
        this.searchContentLayout = searchContentLayout;
        this.searchContentScrollView = searchContentScrollView;
        this.searchResultChannelTextView = searchResultChannelTextView;
        this.searchResultChannelsRecyclerView = searchResultChannelsRecyclerView;
        this.searchResultContentRecyclerView = searchResultContentRecyclerView;
        this.searchResultContentTextView = searchResultContentTextView;
    }

    /**
     * Narrows the return type to FrameLayout, so callers can treat the root as a FrameLayout
     * without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root stays unattached and has no container to build its layout
     * params from.
     */
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if present, only shapes the root's layout params, because attachToRoot is
        // false; attaching happens in the branch below.
        View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
        // Setting attachToParent to true with a null parent fails on this call, so a parent is
        // required whenever the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a FrameLayout and contain all seven IDs. A wrong root type is caught
     * only by the cast in the return, after every lookup has succeeded.
     */
    @NonNull
    public static FragmentSearchResultBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the ID of the missing view.
        int id;
        // The lookups stop at the first miss. If both recycler views were absent, only
        // searchResultChannelsRecyclerView would be named, since it is checked first.
        missingId: {
            id = R.id.layoutEmptyVideosView;
            FrameLayout layoutEmptyVideosView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyVideosView == null) {
                break missingId;
            }

            id = R.id.searchContentLayout;
            ConstraintLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchContentLayout == null) {
                break missingId;
            }

            id = R.id.searchContentScrollView;
            NestedScrollView searchContentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (searchContentScrollView == null) {
                break missingId;
            }

            id = R.id.searchResultChannelTextView;
            TextView searchResultChannelTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchResultChannelTextView == null) {
                break missingId;
            }

            id = R.id.searchResultChannelsRecyclerView;
            RecyclerView searchResultChannelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchResultChannelsRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchResultContentRecyclerView;
            RecyclerView searchResultContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchResultContentRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchResultContentTextView;
            TextView searchResultContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchResultContentTextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new FragmentSearchResultBinding((FrameLayout) rootView, layoutEmptyVideosView,
                    searchContentLayout, searchContentScrollView, searchResultChannelTextView,
                    searchResultChannelsRecyclerView, searchResultContentRecyclerView,
                    searchResultContentTextView);
        }
        // Turns the numeric ID into its package:type/name form. The call throws
        // Resources.NotFoundException if no resource name exists for that ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing ensures no caller ever receives a holder with an unset view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
