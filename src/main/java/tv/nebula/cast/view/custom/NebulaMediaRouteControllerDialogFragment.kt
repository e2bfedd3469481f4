package tv.nebula.cast.view.custom

import androidx.mediarouter.app.MediaRouteControllerDialogFragment

/**
 * The route controller opened through NebulaMediaRouteDialogFactory.
 */
class NebulaMediaRouteControllerDialogFragment : MediaRouteControllerDialogFragment()
