/*
 * Names a callback that takes no arguments and returns nothing.
 */
package tv.standard.nebula.content.myShows.view.fragments

typealias DisplayTabsWithEmptyLogic = () -> Unit
