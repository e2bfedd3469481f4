/*
 * Declares a top-level string constant whose value equals its own name.
 */
package tv.standard.nebula.videos.shared.di.modules

const val VIDEO_ENGAGEMENT_REPOSITORY = "VIDEO_ENGAGEMENT_REPOSITORY"
