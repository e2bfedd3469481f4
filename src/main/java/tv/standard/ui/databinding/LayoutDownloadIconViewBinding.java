package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

/**
 * A view binding class for the layout tv/standard/ui/R.layout.layout_download_icon_view.
 * Provides direct access to all views of the layout file.
 */
public final class LayoutDownloadIconViewBinding implements ViewBinding {

    /**
     * The root view of the layout tv/standard/ui/R.layout.layout_download_icon_view
     */
    @NonNull
    private final View rootView;

    /**
     * The view with ID imgDownload
     */
    @NonNull
    public final AppCompatImageView imgDownload;

    /**
     * The view with ID progressBar
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * When built through inflate, rootView is the caller's parent and not a view created from this
     * layout.
     */
    private LayoutDownloadIconViewBinding(@NonNull View rootView,
            @NonNull AppCompatImageView imgDownload, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imgDownload = imgDownload;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout's views are inflated straight into parent, so parent is required and there is no
     * attach flag.
     */
    @NonNull
    public static LayoutDownloadIconViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime. This check fails with the name "parent" before
        // anything is added.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_download_icon_view, parent);
        // The lookups run against parent, which now holds imgDownload and progressBar.
        return bind(parent);
    }

    @NonNull
    public static LayoutDownloadIconViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so the error below can name the missing view.
        int id;
        // The image is looked up before the progress bar, so if both are missing, imgDownload is
        // the one reported.
        missingId: {
            id = R.id.imgDownload;
            AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
            if (imgDownload == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new LayoutDownloadIconViewBinding(rootView, imgDownload, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
