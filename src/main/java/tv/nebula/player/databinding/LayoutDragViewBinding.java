/*
 * Binds the drag layout's app bar, collapsing toolbar, DragLayout, two FrameLayouts and Toolbar.
 * Unlike a self-contained layout, the layout's views are inflated straight into a caller's
 * ViewGroup, and that ViewGroup becomes the binding's root. bind then finds all six required views
 * under that root, and throws an exception naming the first id it cannot find.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tv.nebula.player.R;
import tv.nebula.player.lib.view.custom.DragLayout;

public final class LayoutDragViewBinding implements ViewBinding {
  /**
   * Typed as plain View, since the root is whatever container the caller supplied rather than a
   * fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DragLayout frameDrag;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final Toolbar toolbar;

  private LayoutDragViewBinding(@NonNull View rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull DragLayout frameDrag,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameDrag = frameDrag;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, because the layout cannot be inflated without a
    // container to hold it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to parent; its
    // return value is ignored because binding starts from parent.
    inflater.inflate(R.layout.layout_drag_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDragViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order; if the first five succeed and the toolbar is absent,
    // id holds R.id.toolbar and the message names it.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.frameDrag;
      DragLayout frameDrag = ViewBindings.findChildViewById(rootView, id);
      if (frameDrag == null) {
        break missingId;
      }

      id = R.id.frameFirst;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = R.id.frameSecond;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No cast is applied, so any View passed to bind is accepted as the root.
      return new LayoutDragViewBinding(rootView, appbarLayout, collapsingToolbarLayout, frameDrag,
          frameFirst, frameSecond, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
