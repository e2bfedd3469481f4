/*
 * Inflates and binds the podcast browse layout: a row made of an image, a relative layout and a
 * text view, plus a recycler view, all under a LinearLayout root. The inflate overloads produce
 * the root and pass it to bind. bind finds all four children by id in a set order and stops at the
 * first one absent. Callers use the recycler view field for the podcast list and the other fields
 * to show or react to the row.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentBrowsePodcastsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the text view below are located by their own ids, searched under the root
     * independently of the relative layout field.
     */
    @NonNull
    public final ImageView browsePodcastsEverythingImageView;

    @NonNull
    public final RelativeLayout browsePodcastsEverythingLayout;

    @NonNull
    public final TextView browsePodcastsEverythingTextView;

    @NonNull
    public final RecyclerView browsePodcastsRecyclerView;

    /**
     * Private, so a holder only exists once bind has found all four children.
     */
    private FragmentBrowsePodcastsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView browsePodcastsEverythingImageView,
            @NonNull RelativeLayout browsePodcastsEverythingLayout,
            @NonNull TextView browsePodcastsEverythingTextView,
            @NonNull RecyclerView browsePodcastsRecyclerView) {
        this.rootView = rootView;
        this.browsePodcastsEverythingImageView = browsePodcastsEverythingImageView;
        this.browsePodcastsEverythingLayout = browsePodcastsEverythingLayout;
        this.browsePodcastsEverythingTextView = browsePodcastsEverythingTextView;
        this.browsePodcastsRecyclerView = browsePodcastsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrowsePodcastsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the root is returned without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrowsePodcastsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the inflated root is attached manually
        // below; attachToParent true needs a non-null parent there.
        View root = inflater.inflate(R.layout.fragment_browse_podcasts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrowsePodcastsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Four lookups in order: image, layout, text, then list. The first null breaks out with id
        // naming that view, and the remaining lookups are skipped.
        missingId: {
            id = R.id.browsePodcastsEverythingImageView;
            ImageView browsePodcastsEverythingImageView = ViewBindings.findChildViewById(rootView, id);
            if (browsePodcastsEverythingImageView == null) {
                break missingId;
            }

            id = R.id.browsePodcastsEverythingLayout;
            RelativeLayout browsePodcastsEverythingLayout = ViewBindings.findChildViewById(rootView, id);
            if (browsePodcastsEverythingLayout == null) {
                break missingId;
            }

            id = R.id.browsePodcastsEverythingTextView;
            TextView browsePodcastsEverythingTextView = ViewBindings.findChildViewById(rootView, id);
            if (browsePodcastsEverythingTextView == null) {
                break missingId;
            }

            // If this lookup fails, the first three views were already found, and the exception
            // message ends in id/browsePodcastsRecyclerView.
            id = R.id.browsePodcastsRecyclerView;
            RecyclerView browsePodcastsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (browsePodcastsRecyclerView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // after all four lookups have succeeded.
            return new FragmentBrowsePodcastsBinding((LinearLayout) rootView,
                    browsePodcastsEverythingImageView, browsePodcastsEverythingLayout,
                    browsePodcastsEverythingTextView, browsePodcastsRecyclerView);
        }
        // The resource name, not the numeric id, is put in the message so the missing child can be
        // read from the exception directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
