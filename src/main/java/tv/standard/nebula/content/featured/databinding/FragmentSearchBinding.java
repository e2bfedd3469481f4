/*
 * Binds the search fragment layout, whose root is a LinearLayout, to a holder with typed
 * references to its tab strip, pager and empty-state container. Both inflate methods funnel into
 * bind, which resolves the children by ID and builds the holder only when all are present. The
 * container field is the root view itself, so it needs no lookup and can never be the missing
 * view.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.standard.nebula.content.featured.R;

public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Root of the tree, private and reached through getRoot. It is the same object as
     * searchContainerLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout searchContainerLayout;

    @NonNull
    public final FrameLayout searchEmptyLayout;

    @NonNull
    public final TabLayout searchTabLayout;

    @NonNull
    public final ViewPager2 searchViewPager;

    private FragmentSearchBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout searchContainerLayout, @NonNull FrameLayout searchEmptyLayout,
            @NonNull TabLayout searchTabLayout, @NonNull ViewPager2 searchViewPager) {
        this.rootView = rootView;
        this.searchContainerLayout = searchContainerLayout;
        this.searchEmptyLayout = searchEmptyLayout;
        this.searchTabLayout = searchTabLayout;
        this.searchViewPager = searchViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is left unattached and gets no layout params from a container.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the attach is decided by the
        // flag below.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the ID of the missing view.
        int id;
        missingId: {
            // The container is the root itself, so this cast needs no lookup. A root that is not a
            // LinearLayout throws a ClassCastException here, before any lookup runs.
            LinearLayout searchContainerLayout = (LinearLayout) rootView;

            // Only three children are looked up, in this order, and the first missing one ends the
            // block.
            id = R.id.searchEmptyLayout;
            FrameLayout searchEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchEmptyLayout == null) {
                break missingId;
            }

            id = R.id.searchTabLayout;
            TabLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchTabLayout == null) {
                break missingId;
            }

            id = R.id.searchViewPager;
            ViewPager2 searchViewPager = ViewBindings.findChildViewById(rootView, id);
            if (searchViewPager == null) {
                break missingId;
            }

            return new FragmentSearchBinding((LinearLayout) rootView, searchContainerLayout,
                    searchEmptyLayout, searchTabLayout, searchViewPager);
        }
        // Gives the error message the resource name of the missing ID instead of its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
