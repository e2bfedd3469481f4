/*
 * Gives typed access to the eleven required children of the item_content_queue layout, whose root
 * must be a FrameLayout. The children are text views for channel, duration, subtitle and title; an
 * image view; four image buttons; and a ConstraintLayout and a LinearLayout that sit under the
 * root. Creation always goes through bind: the inflate overloads inflate the layout, optionally
 * add it to a parent, and delegate to bind. bind looks up each child by ID in a fixed order,
 * throws with the first missing ID's name, and otherwise passes all eleven views to the private
 * constructor. The class only holds view references; it sets no listeners or content, so any click
 * handling or text is applied by the caller.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

/**
 * A view binding class that enables interaction with views in item_content_queue.xml layout.
 */
public final class ItemContentQueueBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Unlike the item_content bindings, this class has no public
     * field that duplicates the root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView itemQueueChannelTextView;

    /**
     * A ConstraintLayout child found by ID under the FrameLayout root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout itemQueueContainer;

    @NonNull
    public final LinearLayout itemQueueControls;

    /**
     * The four ImageButton fields are plain references; no click or touch listener is attached
     * here.
     */
    @NonNull
    public final ImageButton itemQueueDragImageButton;

    @NonNull
    public final TextView itemQueueDurationTextView;

    @NonNull
    public final ImageView itemQueueImageView;

    @NonNull
    public final ImageButton itemQueuePlayImageButton;

    @NonNull
    public final ImageButton itemQueuePlayUpcomingButton;

    @NonNull
    public final ImageButton itemQueueStopUpcomingButton;

    @NonNull
    public final TextView itemQueueSubtitleTextView;

    @NonNull
    public final TextView itemQueueTitleTextView;

    /**
     * Private, so bind is the only path to an instance, and it calls this only after all eleven
     * lookups return non-null views.
     */
    private ItemContentQueueBinding(@NonNull FrameLayout rootView,
            @NonNull TextView itemQueueChannelTextView,
            @NonNull ConstraintLayout itemQueueContainer,
            @NonNull LinearLayout itemQueueControls,
            @NonNull ImageButton itemQueueDragImageButton,
            @NonNull TextView itemQueueDurationTextView, @NonNull ImageView itemQueueImageView,
            @NonNull ImageButton itemQueuePlayImageButton,
            @NonNull ImageButton itemQueuePlayUpcomingButton,
            @NonNull ImageButton itemQueueStopUpcomingButton,
            @NonNull TextView itemQueueSubtitleTextView,
            @NonNull TextView itemQueueTitleTextView) {
        this.rootView = rootView;
        this.itemQueueChannelTextView = itemQueueChannelTextView;
        this.itemQueueContainer = itemQueueContainer;
        this.itemQueueControls = itemQueueControls;
        this.itemQueueDragImageButton = itemQueueDragImageButton;
        this.itemQueueDurationTextView = itemQueueDurationTextView;
        this.itemQueueImageView = itemQueueImageView;
        this.itemQueuePlayImageButton = itemQueuePlayImageButton;
        this.itemQueuePlayUpcomingButton = itemQueuePlayUpcomingButton;
        this.itemQueueStopUpcomingButton = itemQueueStopUpcomingButton;
        this.itemQueueSubtitleTextView = itemQueueSubtitleTextView;
        this.itemQueueTitleTextView = itemQueueTitleTextView;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers get FrameLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container to derive layout parameters from, and
     * layout_ attributes on the root element are not applied.
     */
    @NonNull
    public static ItemContentQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters during inflation; the root is attached
     * afterwards by addView. For that reason, parent must be non-null whenever attachToParent is
     * true.
     */
    @NonNull
    public static ItemContentQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_queue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentQueueBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run in this order: channel, container, controls, drag button, duration,
            // image, play button, play-upcoming, stop-upcoming, subtitle, title. If both the
            // duration text and the title text are absent, only the duration ID is reported, since
            // the first null ends the block.
            id = R.id.itemQueueChannelTextView;
            TextView itemQueueChannelTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemQueueChannelTextView == null) {
                break missingId;
            }

            id = R.id.itemQueueContainer;
            // The lookup result is cast to the declared local type, so a view with this ID that is
            // not a ConstraintLayout throws ClassCastException here rather than being reported as
            // missing.
            ConstraintLayout itemQueueContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemQueueContainer == null) {
                break missingId;
            }

            id = R.id.itemQueueControls;
            LinearLayout itemQueueControls = ViewBindings.findChildViewById(rootView, id);
            if (itemQueueControls == null) {
                break missingId;
            }

            id = R.id.itemQueueDragImageButton;
            ImageButton itemQueueDragImageButton = ViewBindings.findChildViewById(rootView, id);
            if (itemQueueDragImageButton == null) {
                break missingId;
            }

            id = R.id.itemQueueDurationTextView;
            TextView itemQueueDurationTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemQueueDurationTextView == null) {
                break missingId;
            }

            id = R.id.itemQueueImageView;
            ImageView itemQueueImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemQueueImageView == null) {
                break missingId;
            }

            id = R.id.itemQueuePlayImageButton;
            ImageButton itemQueuePlayImageButton = ViewBindings.findChildViewById(rootView, id);
            if (itemQueuePlayImageButton == null) {
                break missingId;
            }

            id = R.id.itemQueuePlayUpcomingButton;
            ImageButton itemQueuePlayUpcomingButton = ViewBindings.findChildViewById(rootView, id);
            if (itemQueuePlayUpcomingButton == null) {
                break missingId;
            }

            id = R.id.itemQueueStopUpcomingButton;
            ImageButton itemQueueStopUpcomingButton = ViewBindings.findChildViewById(rootView, id);
            if (itemQueueStopUpcomingButton == null) {
                break missingId;
            }

            id = R.id.itemQueueSubtitleTextView;
            TextView itemQueueSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemQueueSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.itemQueueTitleTextView;
            TextView itemQueueTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemQueueTitleTextView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all eleven children have been found. A
            // root of another type therefore throws ClassCastException here, not the missing-view
            // exception.
            return new ItemContentQueueBinding((FrameLayout) rootView, itemQueueChannelTextView,
                    itemQueueContainer, itemQueueControls, itemQueueDragImageButton,
                    itemQueueDurationTextView, itemQueueImageView, itemQueuePlayImageButton,
                    itemQueuePlayUpcomingButton, itemQueueStopUpcomingButton,
                    itemQueueSubtitleTextView, itemQueueTitleTextView);
        }
        // Only a break reaches this line, so id still holds the ID whose lookup returned null. Its
        // resource name, in package:type/entry form, ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
