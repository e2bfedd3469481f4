/*
 * Turns a deep-link URL into a DeeplinkNavigation value: a bottom tab, a ready-built fragment, a
 * browser launch, or a generic Destination that carries a path key plus the original URL. handle
 * checks that the URL parses and passes it to processViewAllNavigation, which branches first on
 * how many path segments there are and then on the segment text. Query parameters are copied by
 * getQueryMap, and a "category" slug is resolved through the shared CategoryCache by
 * getCategoryFromSlug, which blocks the calling thread. Any path that matches no case, or that has
 * zero or three or more segments, falls back to Destination.
 */
package tv.standard.nebula.deeplink

import android.net.Uri
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import tv.standard.nebula.R
import tv.standard.nebula.allvideos.views.AllVideosFragment
import tv.standard.nebula.classes.home.view.fragments.ClassesArgs
import tv.standard.nebula.classes.home.view.fragments.ClassesFragment
import tv.standard.nebula.classes.lessons.views.LessonsHistoryFragment
import tv.standard.nebula.content.myShows.view.fragments.MyChannelsFragment
import tv.standard.nebula.content.myShows.view.fragments.MyVideosFragment
import tv.standard.nebula.core.domain.models.ClassesFilter
import tv.standard.nebula.core.domain.models.ContentContextView
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.domain.utils.ViewAllUrlValues
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesHistoryFragment
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesLibraryFragment
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesSavedFragment
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsFragment
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsShowsLibraryFragment
import tv.standard.nebula.videos.channel.view.fragments.ChannelFragment
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.playlist.view.activities.DisplayType
import tv.standard.nebula.videos.playlist.view.activities.PlaylistFragment
import tv.standard.nebula.videos.shared.domain.models.Category
import tv.standard.nebula.videos.shared.domain.models.toCategoryUI

/**
 * Its only state is the CategoryCache used for slug lookups. Those lookups run synchronously, so
 * the branches that resolve a category block the caller until the lookup and the fixed pause have
 * finished.
 */
class DeeplinkManager(private val categoryCache: CategoryCache) {
    /**
     * Returns null only when Uri.parse throws. The title is passed through unchanged, and several
     * branches swap in a fallback title when it is empty.
     */
    fun handle(url: String, title: String): DeeplinkNavigation? {
        try {
            Uri.parse(url)
        } catch (e: Exception) {
            return null
        }

        return processViewAllNavigation(url, title)
    }

    private fun processViewAllNavigation(
        deepLinkUrl: String,
        title: String,
    ): DeeplinkNavigation? {
        // The parse is repeated here so that this method can return null by itself without relying
        // on handle's earlier check.
        val uri = try {
            Uri.parse(deepLinkUrl)
        } catch (e: Exception) {
            return null
        }
        return if (uri.pathSegments.size == 1) {
            when (uri.lastPathSegment) {
                "explore" -> {
                    DeeplinkNavigation.Tab("FEATURE_BROWSE")
                }

                "my-shows" -> {
                    // "my-shows" and "library" both open the same tab.
                    DeeplinkNavigation.Tab("FEATURE_MY_SHOWS")
                }

                "library" -> {
                    DeeplinkNavigation.Tab("FEATURE_MY_SHOWS")
                }

                "settings" -> {
                    DeeplinkNavigation.Tab("FEATURE_SETTINGS")
                }

                "videos" -> {
                    val categorySlug = uri.getQueryParameter("category")
                    val displaySlug = uri.getQueryParameter("display")
                    // When display equals the Creators raw value, the category slug goes straight
                    // to PlaylistFragment, defaulting to "everything". No cache lookup is done,
                    // and the caller's title is used as it is, even when empty.
                    if (displaySlug == DisplayType.Creators.rawValue) {
                        DeeplinkNavigation.Fragment(
                            PlaylistFragment.newInstance(
                                slug = categorySlug ?: "everything",
                                title = title,
                                displaySlug = displaySlug,
                                categoryId = null,
                            ),
                        )
                    } else {
                        // Otherwise every query parameter is forwarded. The title falls back first
                        // to the cached category's title and then to a title derived from the
                        // whole URL.
                        val query = getQueryMap(uri)
                        val category = getCategoryFromSlug(query = query)
                        DeeplinkNavigation.Fragment(
                            AllVideosFragment.newInstance(
                                viewAll = "",
                                title = title.ifEmpty { category?.title ?: ViewAllUrlValues.Explore.getTitle(deepLinkUrl) },
                                queryMap = query,
                                contextView = ContentContextView.UserPlaylist,
                            ),
                        )
                    }
                }

                "watch-later" -> {
                    DeeplinkNavigation.Fragment(
                        AllVideosFragment.newInstance(
                            viewAll = "watch-later",
                            title = title,
                            contextView = ContentContextView.UserPlaylist,
                        ),
                    )
                }

                "privacy", "terms" -> {
                    // Both "privacy" and "terms" hand the unchanged URL to the browser, with the
                    // flag set to false.
                    DeeplinkNavigation.LaunchBrowser(deepLinkUrl, false)
                }

                else -> {
                    // Any other single segment becomes a Destination keyed by that segment, so
                    // "/foo" gives the key "foo".
                    DeeplinkNavigation.Destination(uri.lastPathSegment.toString(), deepLinkUrl)
                }
            }
        } else if (uri.pathSegments.size == 2) {
            val path = uri.pathSegments.getOrNull(0)
            val identifier = uri.pathSegments.getOrNull(1)
            // Drops the leading slash, so "/library/watch-later" becomes "library/watch-later",
            // the form that the string cases below compare against.
            val longPath =
                uri.path.let { fullPath -> if (fullPath!!.startsWith("/")) uri.path!!.substring(1) else uri.path }

            when (path) {
                "classes" -> {
                    // Only "classes/all" opens the classes list. Any other second segment, such as
                    // "classes/xyz", becomes a Destination keyed by the full "classes/xyz".
                    if (longPath == "classes/all") {
                        DeeplinkNavigation.Fragment(
                            ClassesFragment.newInstance(classesArgs = ClassesArgs(classesFilter = ClassesFilter.ALL_CLASSES)),
                        )
                    } else {
                        DeeplinkNavigation.Destination(longPath.toString(), deepLinkUrl)
                    }
                }

                "channels" -> {
                    // Whatever the second segment holds is passed as the channel identifier, and
                    // the caller's title is not used.
                    DeeplinkNavigation.Fragment(ChannelFragment.newInstance(identifier ?: "", null))
                }

                "library" -> {
                    // Each known library sub-path maps to its own fragment. The history and saved
                    // podcast screens get true, and the video screens reuse the caller's title.
                    when (longPath) {
                        "library/followed-channels" -> {
                            DeeplinkNavigation.Fragment(MyChannelsFragment.newInstance())
                        }

                        "library/followed-shows" -> {
                            DeeplinkNavigation.Fragment(
                                PodcastsShowsLibraryFragment.newInstance(
                                    showBigTitle = true,
                                ),
                            )
                        }

                        "library/watch-history" -> {
                            DeeplinkNavigation.Fragment(
                                AllVideosFragment.newInstance(
                                    viewAll = "watch-history",
                                    title = title,
                                    contextView = ContentContextView.UserPlaylist,
                                ),
                            )
                        }

                        "library/lesson-history" -> {
                            // This screen is built with its constructor rather than newInstance
                            // and receives no title.
                            DeeplinkNavigation.Fragment(LessonsHistoryFragment())
                        }

                        "library/listen-history" -> {
                            DeeplinkNavigation.Fragment(
                                PodcastsEpisodesHistoryFragment.newInstance(true),
                            )
                        }

                        "library/watch-later" -> {
                            DeeplinkNavigation.Fragment(
                                AllVideosFragment.newInstance(
                                    viewAll = "watch-later",
                                    title = title,
                                    contextView = ContentContextView.UserPlaylist,
                                ),
                            )
                        }

                        "library/saved-classes" -> {
                            // An empty caller title falls back to a string resource. The
                            // in-progress case below follows the same pattern.
                            DeeplinkNavigation.Fragment(
                                ClassesFragment.newInstance(
                                    classesArgs = ClassesArgs(
                                        classesFilter = ClassesFilter.SAVED_ONLY,
                                        title = title.ifEmpty { StringUtils.getString(R.string.fr_saved_classes) },
                                    ),
                                ),
                            )
                        }

                        "library/saved-episodes" -> {
                            DeeplinkNavigation.Fragment(
                                PodcastsEpisodesSavedFragment.newInstance(true),
                            )
                        }

                        "library/classes-in-progress" -> {
                            DeeplinkNavigation.Fragment(
                                ClassesFragment.newInstance(
                                    classesArgs = ClassesArgs(
                                        classesFilter = ClassesFilter.IN_PROGRESS,
                                        title = title.ifEmpty { StringUtils.getString(R.string.fr_in_progress_classes) },
                                    ),
                                ),
                            )
                        }

                        "library/latest-videos" -> {
                            DeeplinkNavigation.Fragment(MyVideosFragment.newInstance())
                        }

                        "library/latest-episodes" -> {
                            DeeplinkNavigation.Fragment(
                                PodcastsEpisodesLibraryFragment.newInstance(true),
                            )
                        }

                        else -> {
                            // An unknown library sub-path keys the Destination by its last segment
                            // only, so "library/foo" gives "foo". The classes and explore branches
                            // pass the full longPath instead.
                            DeeplinkNavigation.Destination(uri.lastPathSegment.toString(), deepLinkUrl)
                        }
                    }
                }

                "explore" -> {
                    when (longPath) {
                        "explore/videos" -> {
                            val query = getQueryMap(uri)
                            val category = getCategoryFromSlug(query = query)
                            DeeplinkNavigation.Fragment(
                                AllVideosFragment.newInstance(
                                    viewAll = "",
                                    title = title.ifEmpty { category?.title ?: ViewAllUrlValues.Explore.getTitle(longPath) },
                                    queryMap = query,
                                ),
                            )
                        }

                        "explore/podcasts" -> {
                            val categorySlug = uri.getQueryParameter("category")
                            // A missing or empty category skips the lookup. A slug that the cache
                            // cannot resolve still yields a null category, so both paths can end
                            // in a fragment without a category.
                            val fragment = if (!categorySlug.isNullOrEmpty()) {
                                val category = getCategoryFromSlug(categorySlug = categorySlug)
                                PodcastsFragment.newInstance(category = category?.toCategoryUI(), showEpisodes = false)
                            } else {
                                PodcastsFragment.newInstance(
                                    category = null,
                                    showEpisodes = false,
                                )
                            }
                            DeeplinkNavigation.Fragment(fragment)
                        }

                        "explore/episodes" -> {
                            val categorySlug = uri.getQueryParameter("category")
                            val fragment = if (!categorySlug.isNullOrEmpty()) {
                                val category = getCategoryFromSlug(categorySlug = categorySlug)
                                // This matches "explore/podcasts" except that showEpisodes is
                                // true.
                                PodcastsFragment.newInstance(category = category?.toCategoryUI(), showEpisodes = true)
                            } else {
                                PodcastsFragment.newInstance(
                                    category = null,
                                    showEpisodes = true,
                                )
                            }
                            DeeplinkNavigation.Fragment(fragment)
                        }

                        "explore/channels" -> {
                            // The slug is read directly for the playlist, while the category is
                            // looked up from the query map only to supply a fallback title. The
                            // display defaults to the Creators raw value.
                            val slug = uri.getQueryParameter("category")
                            val displaySlug = uri.getQueryParameter("display")
                            val query = getQueryMap(uri)
                            val category = getCategoryFromSlug(query = query)
                            DeeplinkNavigation.Fragment(
                                PlaylistFragment.newInstance(
                                    slug = slug ?: "everything",
                                    title = title.ifEmpty { category?.title ?: ViewAllUrlValues.Explore.getTitle(longPath) },
                                    displaySlug = displaySlug ?: DisplayType.Creators.rawValue,
                                    categoryId = null,
                                ),
                            )
                        }

                        else -> {
                            DeeplinkNavigation.Destination(longPath.toString(), deepLinkUrl)
                        }
                    }
                }

                else -> {
                    // An unknown first segment keeps the whole path, so "/shows/abc" gives a
                    // Destination keyed "shows/abc".
                    DeeplinkNavigation.Destination(longPath.toString(), deepLinkUrl)
                }
            }
        } else {
            // With three or more segments, only the last one is used as the key. With zero
            // segments, lastPathSegment is null, and Kotlin's toString on null gives the text
            // "null".
            DeeplinkNavigation.Destination(uri.lastPathSegment.toString(), deepLinkUrl)
        }
    }

    /**
     * Keeps one value per parameter name, the one returned by getQueryParameter, and renames
     * "videoType" to "exclusivity". For example "?category=science&videoType=originals" gives
     * {category=science, exclusivity=originals}. If both "videoType" and "exclusivity" are
     * present, they write the same key and one overwrites the other.
     */
    private fun getQueryMap(uri: Uri): Map<String, String> {
        val queryMap = HashMap<String, String>()
        for (param in uri.queryParameterNames) {
            uri.getQueryParameter(param)?.let { value ->
                if (param == "videoType") {
                    queryMap["exclusivity"] = value
                } else {
                    queryMap[param] = value
                }
            }
        }
        return queryMap
    }

    /**
     * The query map takes precedence. categorySlug is consulted only when the map has no
     * "category" key, and the callers here pass one argument or the other.
     */
    private fun getCategoryFromSlug(
        query: Map<String, String> = emptyMap(),
        categorySlug: String? = null,
    ): Category? {
        var category: Category? = null

        if (query.containsKey("category")) {
            // If it's in the query Map
            val slug = query["category"]
            // The lookup runs on the IO pool while the calling thread waits, and writes the local variable.
            runBlocking(Dispatchers.IO) {
                if (slug == null) return@runBlocking
                try {
                    category = categoryCache.fetchBySlug(slug)
                } catch (e: Exception) {
                    // A failing cache lookup is printed and swallowed, so category stays null and
                    // callers fall back to their other titles.
                    e.printStackTrace()
                }
            }
        } else if (categorySlug.isNullOrEmpty().not()) {
            // If it's the exact slug value
            runBlocking(Dispatchers.IO) {
                try {
                    // The non-null assertion holds because this branch is entered only when
                    // categorySlug is neither null nor empty.
                    category = categoryCache.fetchBySlug(categorySlug!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The calling thread always pauses 100 ms, even when no lookup started. Callers get
        // whatever category holds once the lookup has finished: null if the lookup failed or never
        // started.
        SystemClock.sleep(100)
        return category
    }
}
