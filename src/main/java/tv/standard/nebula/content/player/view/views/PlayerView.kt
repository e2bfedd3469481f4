/*
 * Declares the callbacks a player presenter uses to drive its screen: loading state, video or
 * lesson results, load failures, the signed-in user, caption selection and logout.
 */
package tv.standard.nebula.content.player.view.views

import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.MediaUrls
import tv.standard.nebula.core.domain.models.VideoDetail

interface PlayerView {

    fun showLoading()

    fun hideLoading()

    fun onErrorLoadingVideo(failure: Failure)

    fun onSuccessLoadedVideo(video: VideoDetail, playTime: Long)

    fun onSuccessLoadedLessonVideo(urls: MediaUrls)

    fun onSuccessLoadUser(userInfo: UserInfo)

    fun setupSelectedCC(cc: Int)

    fun logout()
}
