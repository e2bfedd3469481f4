package tv.standard.nebula.start

import android.app.Activity
import android.app.PictureInPictureParams
import android.app.RemoteAction
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/**
 * The host's activity (registered in robolectric.properties): Robolectric's, which also keeps the
 * actions the activity gives its picture-in-picture window on entering it and after, as the
 * system's window shows them ([StartHost.tapPictureInPictureAction] taps one).
 */
@Implements(Activity::class)
class PictureInPictureWindow : ShadowActivity() {

    var actions: List<RemoteAction> = emptyList()
        private set

    @Implementation
    override fun enterPictureInPictureMode(params: PictureInPictureParams): Boolean {
        actions = params.actions
        return super.enterPictureInPictureMode(params)
    }

    @Implementation
    protected fun setPictureInPictureParams(params: PictureInPictureParams) {
        actions = params.actions
    }
}
