/*
 * Binds the fragment_video_settings_bottom_sheet layout, a CoordinatorLayout root holding a
 * ConstraintLayout, a Material TabLayout and a ViewPager2. The path is the same as in the other
 * bindings: inflate builds the tree, bind finds the three ids in order, and the private
 * constructor stores them. A missing id stops bind at the first one absent, with a
 * NullPointerException naming that id. The root is cast to CoordinatorLayout only after all three
 * lookups succeed.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.standard.nebula.content.featured.R;

public final class FragmentVideoSettingsBottomSheetBinding implements ViewBinding {
    /**
     * The top view is a CoordinatorLayout, so getRoot returns that type, and a layout with any
     * other top element fails the cast in bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout videoSettingsBottomSheetLayout;

    /**
     * The tab strip and the pager are bound as independent fields. Nothing here links tabs to
     * pages, so any connection between them is made outside this class.
     */
    @NonNull
    public final TabLayout videoSettingsTabLayout;

    @NonNull
    public final ViewPager2 videoSettingsViewPager;

    private FragmentVideoSettingsBottomSheetBinding(@NonNull CoordinatorLayout rootView,
                                                    @NonNull ConstraintLayout videoSettingsBottomSheetLayout,
                                                    @NonNull TabLayout videoSettingsTabLayout,
                                                    @NonNull ViewPager2 videoSettingsViewPager) {
        this.rootView = rootView;
        this.videoSettingsBottomSheetLayout = videoSettingsBottomSheetLayout;
        this.videoSettingsTabLayout = videoSettingsTabLayout;
        this.videoSettingsViewPager = videoSettingsViewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. The root is attached below, and only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_video_settings_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoSettingsBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the message names the missing view. If
        // all three are absent, it names videoSettingsBottomSheetLayout.
        int id;
        missingId: {
        id = R.id.videoSettingsBottomSheetLayout;
        ConstraintLayout videoSettingsBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
        if (videoSettingsBottomSheetLayout == null) {
            break missingId;
        }

        id = R.id.videoSettingsTabLayout;
        TabLayout videoSettingsTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (videoSettingsTabLayout == null) {
            break missingId;
        }

        id = R.id.videoSettingsViewPager;
        ViewPager2 videoSettingsViewPager = ViewBindings.findChildViewById(rootView, id);
        if (videoSettingsViewPager == null) {
            break missingId;
        }

        // The cast happens only here, after the three lookups, so a top element of the wrong type
        // throws ClassCastException rather than producing a binding.
        return new FragmentVideoSettingsBottomSheetBinding((CoordinatorLayout) rootView,
                videoSettingsBottomSheetLayout, videoSettingsTabLayout, videoSettingsViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
