/*
 * Declares the contract for user feedback: a loading indicator tied to an activity, a full-screen
 * message with one action button, and dialogs chosen by MessageType or described by MessageParams.
 */
package tv.standard.ui.messages.managers

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import tv.standard.ui.messages.models.MessageParams
import tv.standard.ui.messages.models.MessageType

interface MessagesManager {
    fun showLoading(activity: Activity, @StringRes messageId: Int)
    /**
     * Takes no activity, so an implementation must keep what showLoading displayed in order to
     * hide it.
     */
    fun hideLoading()

    fun showFullScreenMessage(activity: Activity, message: String, buttonMessage: String, cta: () -> Unit)

    fun buildMessageByType(context: Context, messageType: MessageType): AlertDialog.Builder?
    fun showMessageByType(context: Context, messageType: MessageType): Boolean
    fun showMessage(context: Context, params: MessageParams)
}
