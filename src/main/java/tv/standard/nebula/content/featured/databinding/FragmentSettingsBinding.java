/*
 * Binds the settings screen's layout to typed view references. The static inflate methods inflate
 * R.layout.fragment_settings and pass its root to bind, which looks up nineteen required child
 * views by id and stores them in public final fields. Callers then use those fields and getRoot
 * instead of searching the tree themselves. Because bind either returns a fully populated instance
 * or throws, a binding never holds a null view. Each instance belongs to one inflated tree, and
 * inflating again produces a new binding over new views.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

/**
 * Implements ViewBinding, whose getRoot lets shared code handle any binding without knowing its
 * concrete root type. The constructor is private, so bind is the only way to create an instance.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the view it receives to
   * ScrollView, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below refers directly to a view that bind found by its layout id. The fields
   * are final, and because bind never constructs with a missing view, they stay non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView appearance;

  @NonNull
  public final TextView development;

  @NonNull
  public final TextView settingsAboutTextView;

  @NonNull
  public final TextView settingsContactUsTextView;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass. Any other class
   * makes the typed assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final Button settingsCrashButton;

  @NonNull
  public final TextView settingsFeaturedTypeTextView;

  @NonNull
  public final TextView settingsInternalToolsTextView;

  @NonNull
  public final TextView settingsPrivacyTextView;

  @NonNull
  public final TextView settingsSignOutTextView;

  @NonNull
  public final TextView settingsStandardTextView;

  @NonNull
  public final TextView settingsTermsTextView;

  @NonNull
  public final TextView settingsUserTextView;

  @NonNull
  public final TextView theme;

  /**
   * A container rather than a TextView. Its declared type must match the layout element's class,
   * or the lookup in bind fails on assignment.
   */
  @NonNull
  public final ConstraintLayout themeLayout;

  @NonNull
  public final TextView themeValue;

  @NonNull
  public final TextView txtAccountLabel;

  @NonNull
  public final TextView txtSettingsLabel;

  @NonNull
  public final TextView videoPlayback;

  /**
   * Only stores references. All lookup and checking happen in bind before this runs.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView about,
      @NonNull TextView appearance, @NonNull TextView development,
      @NonNull TextView settingsAboutTextView, @NonNull TextView settingsContactUsTextView,
      @NonNull Button settingsCrashButton, @NonNull TextView settingsFeaturedTypeTextView,
      @NonNull TextView settingsInternalToolsTextView, @NonNull TextView settingsPrivacyTextView,
      @NonNull TextView settingsSignOutTextView, @NonNull TextView settingsStandardTextView,
      @NonNull TextView settingsTermsTextView, @NonNull TextView settingsUserTextView,
      @NonNull TextView theme, @NonNull ConstraintLayout themeLayout,
      @NonNull TextView themeValue, @NonNull TextView txtAccountLabel,
      @NonNull TextView txtSettingsLabel, @NonNull TextView videoPlayback) {
    this.rootView = rootView;
    this.about = about;
    this.appearance = appearance;
    this.development = development;
    this.settingsAboutTextView = settingsAboutTextView;
    this.settingsContactUsTextView = settingsContactUsTextView;
    this.settingsCrashButton = settingsCrashButton;
    this.settingsFeaturedTypeTextView = settingsFeaturedTypeTextView;
    this.settingsInternalToolsTextView = settingsInternalToolsTextView;
    this.settingsPrivacyTextView = settingsPrivacyTextView;
    this.settingsSignOutTextView = settingsSignOutTextView;
    this.settingsStandardTextView = settingsStandardTextView;
    this.settingsTermsTextView = settingsTermsTextView;
    this.settingsUserTextView = settingsUserTextView;
    this.theme = theme;
    this.themeLayout = themeLayout;
    this.themeValue = themeValue;
    this.txtAccountLabel = txtAccountLabel;
    this.txtSettingsLabel = txtSettingsLabel;
    this.videoPlayback = videoPlayback;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-generated layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so this call returns the layout's own
    // root rather than the parent. If it returned the parent, bind would search and cast the wrong
    // view. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view in a fixed order and stops at the first one missing. The binding
   * is built only when all nineteen are found.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the error path after the block. The block itself always
    // ends in return, so control reaches that path only through a break.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.appearance;
      TextView appearance = ViewBindings.findChildViewById(rootView, id);
      if (appearance == null) {
        break missingId;
      }

      id = R.id.development;
      TextView development = ViewBindings.findChildViewById(rootView, id);
      if (development == null) {
        break missingId;
      }

      id = R.id.settingsAboutTextView;
      TextView settingsAboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutTextView == null) {
        break missingId;
      }

      id = R.id.settingsContactUsTextView;
      TextView settingsContactUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsContactUsTextView == null) {
        break missingId;
      }

      id = R.id.settingsCrashButton;
      Button settingsCrashButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsCrashButton == null) {
        break missingId;
      }

      id = R.id.settingsFeaturedTypeTextView;
      TextView settingsFeaturedTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeaturedTypeTextView == null) {
        break missingId;
      }

      id = R.id.settingsInternalToolsTextView;
      TextView settingsInternalToolsTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsInternalToolsTextView == null) {
        break missingId;
      }

      id = R.id.settingsPrivacyTextView;
      TextView settingsPrivacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.settingsSignOutTextView;
      TextView settingsSignOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSignOutTextView == null) {
        break missingId;
      }

      id = R.id.settingsStandardTextView;
      TextView settingsStandardTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsStandardTextView == null) {
        break missingId;
      }

      id = R.id.settingsTermsTextView;
      TextView settingsTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsTextView == null) {
        break missingId;
      }

      id = R.id.settingsUserTextView;
      TextView settingsUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserTextView == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.themeLayout;
      ConstraintLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.themeValue;
      TextView themeValue = ViewBindings.findChildViewById(rootView, id);
      if (themeValue == null) {
        break missingId;
      }

      id = R.id.txtAccountLabel;
      TextView txtAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountLabel == null) {
        break missingId;
      }

      id = R.id.txtSettingsLabel;
      TextView txtSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsLabel == null) {
        break missingId;
      }

      id = R.id.videoPlayback;
      TextView videoPlayback = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayback == null) {
        break missingId;
      }

      // Assumes the layout root is a ScrollView. Calling bind on another view type throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new FragmentSettingsBinding((ScrollView) rootView, about, appearance, development,
          settingsAboutTextView, settingsContactUsTextView, settingsCrashButton,
          settingsFeaturedTypeTextView, settingsInternalToolsTextView, settingsPrivacyTextView,
          settingsSignOutTextView, settingsStandardTextView, settingsTermsTextView,
          settingsUserTextView, theme, themeLayout, themeValue, txtAccountLabel, txtSettingsLabel,
          videoPlayback);
    }
    // Turns the numeric id into its resource name. For example, if about and appearance were found
    // but development was not, id holds R.id.development and the message ends with the name for
    // id/development.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout lacks a required view, so the screen is never partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
