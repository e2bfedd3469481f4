/*
 * Inflates and binds the cast play dialog layout, which has two button containers and a progress
 * bar. The inflate overloads load the layout and call bind. bind looks up the three children in a
 * fixed order and returns them with the LinearLayout root in one holder. Callers reach the whole
 * dialog through getRoot and each control through its public field.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class DialogFragmentCastPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout castPlayButton;

    @NonNull
    public final ProgressBar castProgressBar;

    @NonNull
    public final LinearLayout castQueueButton;

    /**
     * The constructor is private, so an instance only comes from bind, after each view has been
     * found non-null.
     */
    private DialogFragmentCastPlayBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout castPlayButton, @NonNull ProgressBar castProgressBar,
            @NonNull LinearLayout castQueueButton) {
        this.rootView = rootView;
        this.castPlayButton = castPlayButton;
        this.castProgressBar = castProgressBar;
        this.castQueueButton = castQueueButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCastPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCastPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred rather than left to the inflater, so the view is always created
        // first and then added to the parent only when attachToParent is true; that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_cast_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCastPlayBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // The lookups run in declaration order and stop at the first absent view. If
        // castPlayButton is found but castProgressBar is not, the exception names castProgressBar
        // and castQueueButton is never searched.
        missingId: {
            id = R.id.castPlayButton;
            LinearLayout castPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (castPlayButton == null) {
                break missingId;
            }

            id = R.id.castProgressBar;
            ProgressBar castProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (castProgressBar == null) {
                break missingId;
            }

            id = R.id.castQueueButton;
            LinearLayout castQueueButton = ViewBindings.findChildViewById(rootView, id);
            if (castQueueButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogFragmentCastPlayBinding((LinearLayout) rootView, castPlayButton,
                    castProgressBar, castQueueButton);
        }
        // id here is whichever lookup last failed, because each break leaves the label with the
        // value assigned just before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
