/*
 * Fragment subclass that adds no layout, state or behavior.
 */
package tv.nebula.player.view

import androidx.fragment.app.Fragment

class PlayerDetailPlaceHolder : Fragment()
