/*
 * Wraps the sixteen views of the fragment_video_playback layout in typed final fields, under a
 * ScrollView root. inflate builds the tree and passes it to bind. bind looks the ids up in field
 * order, leaves through a labelled block at the first missing one, and throws a
 * NullPointerException carrying that id's resource name. A binding exists only when every lookup
 * succeeded, and the private constructor just stores the results.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentVideoPlaybackBinding implements ViewBinding {
    /**
     * Here the top view is a ScrollView, so getRoot returns that type and bind requires the
     * layout's top element to be one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView autoplayLabel;

    /**
     * The four switches are bound as SwitchCompat. This class neither reads nor writes their
     * checked state and registers no listeners on them, so callers set both.
     */
    @NonNull
    public final SwitchCompat autoplaySwitch;

    @NonNull
    public final TextView avcOnlyLabel;

    @NonNull
    public final SwitchCompat avcOnlySwitch;

    @NonNull
    public final TextView backgroundAudioLabel;

    @NonNull
    public final SwitchCompat backgroundAudioSwitch;

    @NonNull
    public final TextView controls;

    @NonNull
    public final TextView playerLabel;

    @NonNull
    public final TextView preferences;

    @NonNull
    public final TextView skipBack;

    @NonNull
    public final ConstraintLayout skipBackLayout;

    @NonNull
    public final TextView skipBackValue;

    @NonNull
    public final TextView skipForward;

    @NonNull
    public final ConstraintLayout skipForwardLayout;

    @NonNull
    public final TextView skipForwardValue;

    @NonNull
    public final SwitchCompat telemetrySwitch;

    /**
     * Private, so only bind creates instances, after confirming that every argument is non-null.
     */
    private FragmentVideoPlaybackBinding(@NonNull ScrollView rootView, @NonNull TextView autoplayLabel,
                                         @NonNull SwitchCompat autoplaySwitch, @NonNull TextView avcOnlyLabel,
                                         @NonNull SwitchCompat avcOnlySwitch, @NonNull TextView backgroundAudioLabel,
                                         @NonNull SwitchCompat backgroundAudioSwitch, @NonNull TextView controls,
                                         @NonNull TextView playerLabel, @NonNull TextView preferences,
                                         @NonNull TextView skipBack,
                                         @NonNull ConstraintLayout skipBackLayout,
                                         @NonNull TextView skipBackValue, @NonNull TextView skipForward,
                                         @NonNull ConstraintLayout skipForwardLayout,
                                         @NonNull TextView skipForwardValue,
                                         @NonNull SwitchCompat telemetrySwitch) {
        this.rootView = rootView;
        this.autoplayLabel = autoplayLabel;
        this.autoplaySwitch = autoplaySwitch;
        this.avcOnlyLabel = avcOnlyLabel;
        this.avcOnlySwitch = avcOnlySwitch;
        this.backgroundAudioLabel = backgroundAudioLabel;
        this.backgroundAudioSwitch = backgroundAudioSwitch;
        this.controls = controls;
        this.playerLabel = playerLabel;
        this.preferences = preferences;
        this.skipBack = skipBack;
        this.skipBackLayout = skipBackLayout;
        this.skipBackValue = skipBackValue;
        this.skipForward = skipForward;
        this.skipForwardLayout = skipForwardLayout;
        this.skipForwardValue = skipForwardValue;
        this.telemetrySwitch = telemetrySwitch;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root receives no parent layout params until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // parent supplies layout params while attachToRoot stays false. The explicit addView below
        // then attaches the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video_playback, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-built tree carrying these ids, not only one produced by inflate.
     */
    @NonNull
    public static FragmentVideoPlaybackBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so the error path after the block can
        // name the view that was absent.
        int id;
        missingId: {
        id = R.id.autoplayLabel;
        // Lookups run in field order starting here. If both autoplayLabel and telemetrySwitch were
        // absent, the first null breaks out and the error names autoplayLabel.
        TextView autoplayLabel = ViewBindings.findChildViewById(rootView, id);
        if (autoplayLabel == null) {
            break missingId;
        }

        id = R.id.autoplaySwitch;
        SwitchCompat autoplaySwitch = ViewBindings.findChildViewById(rootView, id);
        if (autoplaySwitch == null) {
            break missingId;
        }

        id = R.id.avcOnlyLabel;
        TextView avcOnlyLabel = ViewBindings.findChildViewById(rootView, id);
        if (avcOnlyLabel == null) {
            break missingId;
        }

        id = R.id.avcOnlySwitch;
        SwitchCompat avcOnlySwitch = ViewBindings.findChildViewById(rootView, id);
        if (avcOnlySwitch == null) {
            break missingId;
        }

        id = R.id.backgroundAudioLabel;
        TextView backgroundAudioLabel = ViewBindings.findChildViewById(rootView, id);
        if (backgroundAudioLabel == null) {
            break missingId;
        }

        id = R.id.backgroundAudioSwitch;
        SwitchCompat backgroundAudioSwitch = ViewBindings.findChildViewById(rootView, id);
        if (backgroundAudioSwitch == null) {
            break missingId;
        }

        id = R.id.controls;
        TextView controls = ViewBindings.findChildViewById(rootView, id);
        if (controls == null) {
            break missingId;
        }

        id = R.id.playerLabel;
        TextView playerLabel = ViewBindings.findChildViewById(rootView, id);
        if (playerLabel == null) {
            break missingId;
        }

        id = R.id.preferences;
        TextView preferences = ViewBindings.findChildViewById(rootView, id);
        if (preferences == null) {
            break missingId;
        }

        id = R.id.skipBack;
        TextView skipBack = ViewBindings.findChildViewById(rootView, id);
        if (skipBack == null) {
            break missingId;
        }

        id = R.id.skipBackLayout;
        ConstraintLayout skipBackLayout = ViewBindings.findChildViewById(rootView, id);
        if (skipBackLayout == null) {
            break missingId;
        }

        id = R.id.skipBackValue;
        TextView skipBackValue = ViewBindings.findChildViewById(rootView, id);
        if (skipBackValue == null) {
            break missingId;
        }

        id = R.id.skipForward;
        TextView skipForward = ViewBindings.findChildViewById(rootView, id);
        if (skipForward == null) {
            break missingId;
        }

        id = R.id.skipForwardLayout;
        ConstraintLayout skipForwardLayout = ViewBindings.findChildViewById(rootView, id);
        if (skipForwardLayout == null) {
            break missingId;
        }

        id = R.id.skipForwardValue;
        TextView skipForwardValue = ViewBindings.findChildViewById(rootView, id);
        if (skipForwardValue == null) {
            break missingId;
        }

        id = R.id.telemetrySwitch;
        // This is the sixteenth and last check. Reaching the return below means all sixteen views
        // were found.
        SwitchCompat telemetrySwitch = ViewBindings.findChildViewById(rootView, id);
        if (telemetrySwitch == null) {
            break missingId;
        }

        // The unchecked cast of the root happens only after every lookup has passed. A
        // non-ScrollView top element throws ClassCastException here.
        return new FragmentVideoPlaybackBinding((ScrollView) rootView, autoplayLabel, autoplaySwitch, avcOnlyLabel,
                avcOnlySwitch, backgroundAudioLabel, backgroundAudioSwitch, controls, playerLabel, preferences,
                skipBack, skipBackLayout, skipBackValue, skipForward, skipForwardLayout, skipForwardValue,
                telemetrySwitch);
        }
        // The numeric id becomes a readable package:type/entry name for the message. Throwing
        // instead of returning null keeps the @NonNull return true on every path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
