/*
 * Binds the fragment_change_theme layout: a LinearLayout root with three TextViews for dark, light
 * and system theme choices. inflate builds the layout and passes its root to bind, which resolves
 * the three by id in that order. bind throws a NullPointerException naming the first id not found.
 * Although named as buttons, all three are held as TextView, so only TextView methods are
 * available without a cast.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

public final class FragmentChangeThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeThemeDarkButton;

  @NonNull
  public final TextView changeThemeLightButton;

  @NonNull
  public final TextView changeThemeSystemButton;

  /**
   * All three view parameters share the TextView type, so only their order links each view to the
   * right field; swapping dark and light would compile and silently invert the choices.
   */
  private FragmentChangeThemeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeThemeDarkButton, @NonNull TextView changeThemeLightButton,
      @NonNull TextView changeThemeSystemButton) {
    this.rootView = rootView;
    this.changeThemeDarkButton = changeThemeDarkButton;
    this.changeThemeLightButton = changeThemeLightButton;
    this.changeThemeSystemButton = changeThemeSystemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout itself, which bind casts;
    // a true value would return parent instead.
    View root = inflater.inflate(R.layout.fragment_change_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeThemeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is dark, light, system. With only changeThemeSystemButton absent, the first
    // two lookups pass and the exception names changeThemeSystemButton.
    missingId: {
      id = R.id.changeThemeDarkButton;
      TextView changeThemeDarkButton = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeDarkButton == null) {
        break missingId;
      }

      id = R.id.changeThemeLightButton;
      TextView changeThemeLightButton = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeLightButton == null) {
        break missingId;
      }

      id = R.id.changeThemeSystemButton;
      TextView changeThemeSystemButton = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeSystemButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it runs only once all three
      // children are found.
      return new FragmentChangeThemeBinding((LinearLayout) rootView, changeThemeDarkButton,
          changeThemeLightButton, changeThemeSystemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
