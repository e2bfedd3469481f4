/*
 * Inflates and binds the track chooser row layout. Either inflate overload loads the layout and
 * hands its root to bind, which finds the radio button and text view beneath it and wraps all
 * three in a holder with final fields.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class CustomCastTracksChooserDialogRowLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton radio;

    @NonNull
    public final TextView text;

    private CustomCastTracksChooserDialogRowLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton radio, @NonNull TextView text) {
        this.rootView = rootView;
        this.radio = radio;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static CustomCastTracksChooserDialogRowLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCastTracksChooserDialogRowLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attaching happens in the explicit addView below; passing true with a null parent fails
        // at that call.
        View root = inflater.inflate(R.layout.custom_cast_tracks_chooser_dialog_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCastTracksChooserDialogRowLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path,
        // with id still holding the view that was not found.
        missingId: {
            id = R.id.radio;
            RadioButton radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; binding any other view
            // type throws ClassCastException.
            return new CustomCastTracksChooserDialogRowLayoutBinding((RelativeLayout) rootView, radio,
                    text);
        }
        // getResourceName yields the full package:id/entry form, so a missing text view produces a
        // message ending in id/text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
