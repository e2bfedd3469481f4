// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastButtonFactory
// (play-services-cast-framework): points a menu item's media route action provider, or a media
// route button, at the cast context's route selector.
package com.google.android.gms.cast.framework

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.MenuItemCompat
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteButton

object CastButtonFactory {
    @JvmStatic
    fun setUpMediaRouteButton(context: Context, menu: Menu, menuResourceId: Int): MenuItem {
        val item = menu.findItem(menuResourceId)
            ?: throw IllegalArgumentException("menu doesn't contain a menu item whose ID is $menuResourceId")
        val provider = MenuItemCompat.getActionProvider(item) as? MediaRouteActionProvider
            ?: throw IllegalArgumentException("menu item $menuResourceId has no MediaRouteActionProvider")
        provider.routeSelector = CastContext.getSharedInstance(context).mergedSelector
        return item
    }

    @JvmStatic
    fun setUpMediaRouteButton(context: Context, mediaRouteButton: MediaRouteButton) {
        mediaRouteButton.routeSelector = CastContext.getSharedInstance(context).mergedSelector
    }
}
