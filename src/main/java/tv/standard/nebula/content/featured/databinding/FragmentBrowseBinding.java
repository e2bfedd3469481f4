/*
 * Inflates and binds the browse screen layout: a tab bar, a view pager and an empty-state frame
 * under a LinearLayout root. The inflate overloads load the layout and call bind. bind uses the
 * root itself as the container layout and looks up the other three children by id, in order,
 * before building the holder.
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

public final class FragmentBrowseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind assigns the root to it.
     */
    @NonNull
    public final LinearLayout browseContainerLayout;

    @NonNull
    public final FrameLayout browseEmptyLayout;

    @NonNull
    public final TabLayout browseTabLayout;

    @NonNull
    public final ViewPager2 browseViewPager;

    private FragmentBrowseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout browseContainerLayout,
            @NonNull FrameLayout browseEmptyLayout,
            @NonNull TabLayout browseTabLayout,
            @NonNull ViewPager2 browseViewPager) {
        this.rootView = rootView;
        this.browseContainerLayout = browseContainerLayout;
        this.browseEmptyLayout = browseEmptyLayout;
        this.browseTabLayout = browseTabLayout;
        this.browseViewPager = browseViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrowseBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The container is the root itself, so it needs no lookup and no null check; only the
            // cast can fail, when the root is not a LinearLayout.
            LinearLayout browseContainerLayout = (LinearLayout) rootView;

            // From here, each lookup records its id before searching; the first child not found
            // ends the block, and the ones after it are skipped.
            id = R.id.browseEmptyLayout;
            FrameLayout browseEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (browseEmptyLayout == null) {
                break missingId;
            }

            id = R.id.browseTabLayout;
            TabLayout browseTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (browseTabLayout == null) {
                break missingId;
            }

            id = R.id.browseViewPager;
            ViewPager2 browseViewPager = ViewBindings.findChildViewById(rootView, id);
            if (browseViewPager == null) {
                break missingId;
            }

            // rootView and browseContainerLayout are passed the same view, so the holder exposes
            // the root under two names.
            return new FragmentBrowseBinding((LinearLayout) rootView, browseContainerLayout,
                    browseEmptyLayout, browseTabLayout, browseViewPager);
        }
        // id names the first missing child among the empty frame, the tab bar and the pager, since
        // the container step never assigns it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
