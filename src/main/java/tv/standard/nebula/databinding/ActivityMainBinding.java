/*
 * Binds the main activity layout to typed fields. inflate creates the activity_main view tree and
 * hands its root to bind. bind resolves twelve named children by id and treats the root itself as
 * mainLayout, throwing a NullPointerException that names the first missing id. Lookups run in
 * field order, so when several views are absent only the earliest is reported, for example alpha
 * before appBar. The root must be a ConstraintLayout, because bind casts it for both rootView and
 * mainLayout, which makes those two fields the same object.
 */
package tv.standard.nebula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tv.nebula.player.lib.view.MiniPlayerView;
import tv.standard.nebula.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subtype-specific methods through this field.
   */
  @NonNull
  public final View alpha;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ImageView mainToolbarImageView;

  @NonNull
  public final TextView mainToolbarTextView;

  /**
   * Typed as the player library's MiniPlayerView, so the layout entry with this id must be that
   * class or a subclass for the lookup to assign it.
   */
  @NonNull
  public final MiniPlayerView miniPlayerView;

  @NonNull
  public final FrameLayout pipPlayerView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtBigToolbarTitle;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View alpha,
      @NonNull ConstraintLayout appBar, @NonNull BottomNavigationView mainBottomNavigationView,
      @NonNull FrameLayout mainContentLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull Toolbar mainToolbar, @NonNull ImageView mainToolbarImageView,
      @NonNull TextView mainToolbarTextView, @NonNull MiniPlayerView miniPlayerView,
      @NonNull FrameLayout pipPlayerView, @NonNull ProgressBar progressLoading,
      @NonNull SearchView searchView, @NonNull TextView txtBigToolbarTitle) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.appBar = appBar;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.mainContentLayout = mainContentLayout;
    this.mainLayout = mainLayout;
    this.mainToolbar = mainToolbar;
    this.mainToolbarImageView = mainToolbarImageView;
    this.mainToolbarTextView = mainToolbarTextView;
    this.miniPlayerView = miniPlayerView;
    this.pipPlayerView = pipPlayerView;
    this.progressLoading = progressLoading;
    this.searchView = searchView;
    this.txtBigToolbarTitle = txtBigToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies its layout params, yet makes
    // LayoutInflater return the root itself instead of the parent. The optional addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required id fails right here.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break leaves this block past the return, so control reaches the throw only with id set
    // to the view that was not found.
    missingId: {
      id = R.id.alpha;
      View alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigationView;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.mainContentLayout. This step cannot break
      // out of the block, and a root of another type fails with ClassCastException rather than the
      // missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.mainToolbarImageView;
      ImageView mainToolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarImageView == null) {
        break missingId;
      }

      id = R.id.mainToolbarTextView;
      TextView mainToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarTextView == null) {
        break missingId;
      }

      id = R.id.miniPlayerView;
      MiniPlayerView miniPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerView == null) {
        break missingId;
      }

      id = R.id.pipPlayerView;
      FrameLayout pipPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (pipPlayerView == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtBigToolbarTitle;
      TextView txtBigToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBigToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so every @NonNull field is filled.
      return new ActivityMainBinding((ConstraintLayout) rootView, alpha, appBar,
          mainBottomNavigationView, mainContentLayout, mainLayout, mainToolbar, mainToolbarImageView,
          mainToolbarTextView, miniPlayerView, pipPlayerView, progressLoading, searchView,
          txtBigToolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
