/*
 * Replaces the default media route chooser and controller dialogs with Nebula-specific fragments.
 * A new fragment is built for each request.
 */
package tv.nebula.cast.view.custom

import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory

class NebulaMediaRouteDialogFactory : MediaRouteDialogFactory() {

    override fun onCreateChooserDialogFragment(): MediaRouteChooserDialogFragment {
        return NebulaMediaRouteChooserDialogFragment()
    }

    override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment {
        return NebulaMediaRouteControllerDialogFragment()
    }
}
