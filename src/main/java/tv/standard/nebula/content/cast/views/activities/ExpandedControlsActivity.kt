/*
 * Provides the expanded Cast controller screen, adding a cast route button and a custom route
 * dialog to its options menu. The base class builds its menu first; the screen then allows free
 * rotation on tablets and inflates its extra menu around the media route button.
 */
package tv.standard.nebula.content.cast.views.activities

import android.content.pm.ActivityInfo
import android.view.Menu
import androidx.core.view.MenuItemCompat
import androidx.mediarouter.app.MediaRouteActionProvider
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import tv.nebula.cast.view.custom.NebulaMediaRouteDialogFactory
import tv.standard.nebula.content.featured.R

class ExpandedControlsActivity : ExpandedControllerActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        if (resources.getBoolean(R.bool.isTablet)) {
            // Tablets may rotate freely
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        menuInflater.inflate(R.menu.activity_expanded_controller, menu)
        // Binds the actionCast item to the Cast framework; its action provider then gets
        // NebulaMediaRouteDialogFactory for route selection, a step skipped when no provider is
        // present.
        val item = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.actionCast)
        val mediaRouteActionProvider = MenuItemCompat.getActionProvider(item) as MediaRouteActionProvider?
        mediaRouteActionProvider?.dialogFactory = NebulaMediaRouteDialogFactory()
        // Returning true displays the menu.
        return true
    }
}
