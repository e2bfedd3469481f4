/*
 * Wraps the views of the fragment_video_details layout in typed final fields, so callers reach
 * each one without their own lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, bind looks up twenty-four ids under the root in a
 * fixed order, and the constructor only stores what bind found. If an id is absent, bind stops at
 * the first one in that order and throws a NullPointerException naming it, so a half-filled
 * binding is never returned.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.nebula.videos.following.view.custom.FollowingLayoutView;
import tv.standard.ui.view.custom.NestedScrollViewWithRecyclerView;

/**
 * Implementing ViewBinding lets code that holds any binding reach the root through getRoot. Every
 * view field is final and set once in the constructor.
 */
public final class FragmentVideoDetailsBinding implements ViewBinding {
    /**
     * The top view of the inflated layout stays private, and getRoot is its only accessor. Its
     * type is fixed by the cast at the end of bind, so the layout's top element must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below holds the view that bind found under the id of the same name. None
     * can be null, because bind builds no binding unless every lookup succeeded.
     */
    @NonNull
    public final ConstraintLayout channelHeaderLayout;

    @NonNull
    public final Flow flowVideoMeta;

    @NonNull
    public final AppCompatImageView imgShare;

    @NonNull
    public final AppCompatImageView imgWatchLater;

    @NonNull
    public final ConstraintLayout layoutVideoMeta;

    /**
     * Declared with the custom scroll class, so the element under this id in the layout must be
     * that class or a subclass. Otherwise the implicit cast of the lookup result in bind throws
     * ClassCastException.
     */
    @NonNull
    public final NestedScrollViewWithRecyclerView nestedScrollView;

    @NonNull
    public final TextView txtMoreLess;

    @NonNull
    public final RelativeLayout videoActionsLayout;

    @NonNull
    public final AppCompatImageView videoBadge;

    @NonNull
    public final TextView videoChannelSubtitleTextView;

    @NonNull
    public final ConstraintLayout videoChannelTitleLayout;

    @NonNull
    public final TextView videoChannelTitleTextView;

    @NonNull
    public final TextView videoDateTextView;

    @NonNull
    public final TextView videoDescriptionTextView;

    @NonNull
    public final AppCompatImageView videoDownloadImageView;

    @NonNull
    public final ProgressBar videoDownloadProgressBar;

    @NonNull
    public final FollowingLayoutView videoFollowingView;

    @NonNull
    public final View videoHeaderSeparatorView;

    @NonNull
    public final ImageView videoProfileImageView;

    @NonNull
    public final View videoSubHeaderSeparatorView;

    @NonNull
    public final TextView videoTitleTextView;

    @NonNull
    public final View videoTopHeaderSeparatorView;

    /**
     * This class sets neither the adapter nor the layout manager of this list; only the view
     * itself is bound.
     */
    @NonNull
    public final RecyclerView videoUpNextRecyclerView;

    @NonNull
    public final TextView videoUpNextTextView;

    /**
     * Private, so instances come only from bind, which passes each view only after checking that
     * it is not null.
     */
    private FragmentVideoDetailsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout channelHeaderLayout, @NonNull Flow flowVideoMeta,
                                        @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgWatchLater,
                                        @NonNull ConstraintLayout layoutVideoMeta,
                                        @NonNull NestedScrollViewWithRecyclerView nestedScrollView,
                                        @NonNull TextView txtMoreLess, @NonNull RelativeLayout videoActionsLayout,
                                        @NonNull AppCompatImageView videoBadge,
                                        @NonNull TextView videoChannelSubtitleTextView,
                                        @NonNull ConstraintLayout videoChannelTitleLayout,
                                        @NonNull TextView videoChannelTitleTextView,
                                        @NonNull TextView videoDateTextView,
                                        @NonNull TextView videoDescriptionTextView,
                                        @NonNull AppCompatImageView videoDownloadImageView,
                                        @NonNull ProgressBar videoDownloadProgressBar,
                                        @NonNull FollowingLayoutView videoFollowingView,
                                        @NonNull View videoHeaderSeparatorView,
                                        @NonNull ImageView videoProfileImageView,
                                        @NonNull View videoSubHeaderSeparatorView,
                                        @NonNull TextView videoTitleTextView,
                                        @NonNull View videoTopHeaderSeparatorView,
                                        @NonNull RecyclerView videoUpNextRecyclerView,
                                        @NonNull TextView videoUpNextTextView) {
        this.rootView = rootView;
        this.channelHeaderLayout = channelHeaderLayout;
        this.flowVideoMeta = flowVideoMeta;
        this.imgShare = imgShare;
        this.imgWatchLater = imgWatchLater;
        this.layoutVideoMeta = layoutVideoMeta;
        this.nestedScrollView = nestedScrollView;
        this.txtMoreLess = txtMoreLess;
        this.videoActionsLayout = videoActionsLayout;
        this.videoBadge = videoBadge;
        this.videoChannelSubtitleTextView = videoChannelSubtitleTextView;
        this.videoChannelTitleLayout = videoChannelTitleLayout;
        this.videoChannelTitleTextView = videoChannelTitleTextView;
        this.videoDateTextView = videoDateTextView;
        this.videoDescriptionTextView = videoDescriptionTextView;
        this.videoDownloadImageView = videoDownloadImageView;
        this.videoDownloadProgressBar = videoDownloadProgressBar;
        this.videoFollowingView = videoFollowingView;
        this.videoHeaderSeparatorView = videoHeaderSeparatorView;
        this.videoProfileImageView = videoProfileImageView;
        this.videoSubHeaderSeparatorView = videoSubHeaderSeparatorView;
        this.videoTitleTextView = videoTitleTextView;
        this.videoTopHeaderSeparatorView = videoTopHeaderSeparatorView;
        this.videoUpNextRecyclerView = videoUpNextRecyclerView;
        this.videoUpNextTextView = videoUpNextTextView;
    }

    /**
     * Returns the same root instance on every call, which is the top of the tree that bind
     * searched.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until something adds it to one.
     */
    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from parent without adding the root to it. The add is then done explicitly below,
        // and only when asked.
        View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose ids match this layout, not only one built by inflate.
     */
    @NonNull
    public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the exact id that was not found.
        int id;
        // In this labelled block, each failed lookup breaks out to the error code after it. Only a
        // complete set of lookups reaches the return inside it.
        missingId: {
        id = R.id.channelHeaderLayout;
        // findChildViewById searches beneath rootView. Its generic result is cast to the declared
        // local type, so a view of the wrong class fails here rather than later.
        ConstraintLayout channelHeaderLayout = ViewBindings.findChildViewById(rootView, id);
        // The lookups run top to bottom. If channelHeaderLayout and imgShare were both missing,
        // this first check breaks out and the message names only channelHeaderLayout.
        if (channelHeaderLayout == null) {
            break missingId;
        }

        id = R.id.flowVideoMeta;
        Flow flowVideoMeta = ViewBindings.findChildViewById(rootView, id);
        if (flowVideoMeta == null) {
            break missingId;
        }

        id = R.id.imgShare;
        AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
        if (imgShare == null) {
            break missingId;
        }

        id = R.id.imgWatchLater;
        AppCompatImageView imgWatchLater = ViewBindings.findChildViewById(rootView, id);
        if (imgWatchLater == null) {
            break missingId;
        }

        id = R.id.layoutVideoMeta;
        ConstraintLayout layoutVideoMeta = ViewBindings.findChildViewById(rootView, id);
        if (layoutVideoMeta == null) {
            break missingId;
        }

        id = R.id.nestedScrollView;
        NestedScrollViewWithRecyclerView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView == null) {
            break missingId;
        }

        id = R.id.txtMoreLess;
        TextView txtMoreLess = ViewBindings.findChildViewById(rootView, id);
        if (txtMoreLess == null) {
            break missingId;
        }

        id = R.id.videoActionsLayout;
        RelativeLayout videoActionsLayout = ViewBindings.findChildViewById(rootView, id);
        if (videoActionsLayout == null) {
            break missingId;
        }

        id = R.id.videoBadge;
        AppCompatImageView videoBadge = ViewBindings.findChildViewById(rootView, id);
        if (videoBadge == null) {
            break missingId;
        }

        id = R.id.videoChannelSubtitleTextView;
        TextView videoChannelSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (videoChannelSubtitleTextView == null) {
            break missingId;
        }

        id = R.id.videoChannelTitleLayout;
        ConstraintLayout videoChannelTitleLayout = ViewBindings.findChildViewById(rootView, id);
        if (videoChannelTitleLayout == null) {
            break missingId;
        }

        id = R.id.videoChannelTitleTextView;
        TextView videoChannelTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (videoChannelTitleTextView == null) {
            break missingId;
        }

        id = R.id.videoDateTextView;
        TextView videoDateTextView = ViewBindings.findChildViewById(rootView, id);
        if (videoDateTextView == null) {
            break missingId;
        }

        id = R.id.videoDescriptionTextView;
        TextView videoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (videoDescriptionTextView == null) {
            break missingId;
        }

        id = R.id.videoDownloadImageView;
        AppCompatImageView videoDownloadImageView = ViewBindings.findChildViewById(rootView, id);
        if (videoDownloadImageView == null) {
            break missingId;
        }

        id = R.id.videoDownloadProgressBar;
        ProgressBar videoDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (videoDownloadProgressBar == null) {
            break missingId;
        }

        id = R.id.videoFollowingView;
        FollowingLayoutView videoFollowingView = ViewBindings.findChildViewById(rootView, id);
        if (videoFollowingView == null) {
            break missingId;
        }

        id = R.id.videoHeaderSeparatorView;
        View videoHeaderSeparatorView = ViewBindings.findChildViewById(rootView, id);
        if (videoHeaderSeparatorView == null) {
            break missingId;
        }

        id = R.id.videoProfileImageView;
        ImageView videoProfileImageView = ViewBindings.findChildViewById(rootView, id);
        if (videoProfileImageView == null) {
            break missingId;
        }

        id = R.id.videoSubHeaderSeparatorView;
        View videoSubHeaderSeparatorView = ViewBindings.findChildViewById(rootView, id);
        if (videoSubHeaderSeparatorView == null) {
            break missingId;
        }

        id = R.id.videoTitleTextView;
        TextView videoTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (videoTitleTextView == null) {
            break missingId;
        }

        id = R.id.videoTopHeaderSeparatorView;
        View videoTopHeaderSeparatorView = ViewBindings.findChildViewById(rootView, id);
        if (videoTopHeaderSeparatorView == null) {
            break missingId;
        }

        id = R.id.videoUpNextRecyclerView;
        RecyclerView videoUpNextRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (videoUpNextRecyclerView == null) {
            break missingId;
        }

        id = R.id.videoUpNextTextView;
        TextView videoUpNextTextView = ViewBindings.findChildViewById(rootView, id);
        if (videoUpNextTextView == null) {
            break missingId;
        }

        // The root is cast only here, after all twenty-four lookups have succeeded. A top element
        // that is not a ConstraintLayout therefore throws ClassCastException at this point.
        return new FragmentVideoDetailsBinding((ConstraintLayout) rootView, channelHeaderLayout, flowVideoMeta,
                imgShare, imgWatchLater, layoutVideoMeta, nestedScrollView, txtMoreLess, videoActionsLayout,
                videoBadge, videoChannelSubtitleTextView, videoChannelTitleLayout, videoChannelTitleTextView,
                videoDateTextView, videoDescriptionTextView, videoDownloadImageView, videoDownloadProgressBar,
                videoFollowingView, videoHeaderSeparatorView, videoProfileImageView, videoSubHeaderSeparatorView,
                videoTitleTextView, videoTopHeaderSeparatorView, videoUpNextRecyclerView, videoUpNextTextView);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message shows
        // a readable name instead of a number. It throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull return true on every path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
