/*
 * Inflates and binds the downloads browse layout: a tab bar, a view pager and an empty-state frame
 * inside a LinearLayout root that also serves as the container layout. Either inflate overload
 * loads the resource and calls bind. bind takes the container from the root by cast and looks up
 * the other three children in order. If any of them is absent, it throws an exception naming that
 * child instead of returning a partial holder.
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

public final class FragmentBrowseDownloadsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView; bind fills both from the one root object.
     */
    @NonNull
    public final LinearLayout browseDownloadsContainerLayout;

    @NonNull
    public final FrameLayout browseDownloadsEmptyLayout;

    @NonNull
    public final TabLayout browseDownloadsTabLayout;

    @NonNull
    public final ViewPager2 browseDownloadsViewPager;

    /**
     * Private, so an instance comes only from bind, with every field already checked non-null.
     */
    private FragmentBrowseDownloadsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout browseDownloadsContainerLayout,
            @NonNull FrameLayout browseDownloadsEmptyLayout,
            @NonNull TabLayout browseDownloadsTabLayout,
            @NonNull ViewPager2 browseDownloadsViewPager) {
        this.rootView = rootView;
        this.browseDownloadsContainerLayout = browseDownloadsContainerLayout;
        this.browseDownloadsEmptyLayout = browseDownloadsEmptyLayout;
        this.browseDownloadsTabLayout = browseDownloadsTabLayout;
        this.browseDownloadsViewPager = browseDownloadsViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrowseDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller is responsible for placing getRoot in the
        // view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrowseDownloadsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is what bind expects; attaching, when requested, is done afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_browse_downloads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrowseDownloadsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The container is the root view itself, taken by cast, so id is unassigned until the
            // first lookup below.
            LinearLayout browseDownloadsContainerLayout = (LinearLayout) rootView;

            // Example: if the empty frame is found but the tab bar is absent, the break leaves id
            // as R.id.browseDownloadsTabLayout and the pager is never searched.
            id = R.id.browseDownloadsEmptyLayout;
            FrameLayout browseDownloadsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (browseDownloadsEmptyLayout == null) {
                break missingId;
            }

            id = R.id.browseDownloadsTabLayout;
            TabLayout browseDownloadsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (browseDownloadsTabLayout == null) {
                break missingId;
            }

            id = R.id.browseDownloadsViewPager;
            ViewPager2 browseDownloadsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (browseDownloadsViewPager == null) {
                break missingId;
            }

            // The root is passed both as rootView and as the container, so both fields hold one
            // object.
            return new FragmentBrowseDownloadsBinding((LinearLayout) rootView,
                    browseDownloadsContainerLayout, browseDownloadsEmptyLayout,
                    browseDownloadsTabLayout, browseDownloadsViewPager);
        }
        // Reached only through a break, when id always holds one of the three looked-up children.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
