package tv.nebula.cast.view.custom

import androidx.mediarouter.app.MediaRouteChooserDialogFragment

/**
 * The route chooser opened through NebulaMediaRouteDialogFactory.
 */
class NebulaMediaRouteChooserDialogFragment : MediaRouteChooserDialogFragment()
