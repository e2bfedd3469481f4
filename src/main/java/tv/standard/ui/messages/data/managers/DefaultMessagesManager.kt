/*
 * Builds and shows dialogs in two styles: alert dialogs made from MessageParams, and full-screen
 * loading and call-to-action dialogs. Fixed message types resolve through a map of builder
 * functions, and each builder fills a MessageParams and passes it to buildMessage. Loading dialogs
 * are tracked through one field, so showLoading dismisses the previous loading dialog before
 * storing the new one, and hideLoading dismisses whichever was stored last. The full-screen
 * dialogs use FullScreenDialog, which cannot be cancelled, so they close only through hideLoading
 * or their own button.
 */
package tv.standard.ui.messages.data.managers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import javax.inject.Inject
import tv.standard.ui.R
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.models.MessageParams
import tv.standard.ui.messages.models.MessageType

/**
 *  Handles generation of dialogs
 */
class DefaultMessagesManager @Inject constructor() : MessagesManager {
    /**
     * Holds the latest dialog shown by showFullScreenMessage; each call overwrites it.
     */
    private var messageDialog: FullScreenDialog? = null
    /**
     * Holds the most recent loading dialog, so hideLoading can dismiss it without the caller
     * keeping a reference.
     */
    private var loadingDialog: FullScreenDialog? = null

    /**
     * Maps each supported type to a builder function reference; any type missing from this map
     * makes buildMessageByType return null.
     */
    private val messageMap = mapOf(
        MessageType.NETWORK_OFFLINE to ::buildMessageNetworkOffline,
        MessageType.NETWORK_OFFLINE_VIDEO to ::buildMessageNetworkOfflineVideo,
        MessageType.NETWORK_OFFLINE_DOWNLOAD to ::buildMessageNetworkOfflineDownload,
        MessageType.EMAIL_UPDATE to ::buildMessageEmailUpdate,
        MessageType.PASSWORD_CHANGE to ::buildMessagePasswordChange
    )

    /**
     * Builds the alert by type and then shows it (if there's no builder for that type this will return false)
     */
    override fun showMessageByType(context: Context, messageType: MessageType): Boolean {
        // A null builder means the type has no entry, so nothing is shown and the method returns
        // false.
        val builder = buildMessageByType(context, messageType)

        builder?.show()
        return builder != null
    }

    override fun buildMessageByType(context: Context, messageType: MessageType): AlertDialog.Builder? {
        // Looks up the builder for the type and runs it with the given context, or returns null
        // when there is none.
        return messageMap[messageType]?.invoke(context)
    }

    /**
     * Builds and returns and alert dialog without showing
     */
    private fun buildMessage(context: Context, params: MessageParams): AlertDialog.Builder {
        val message = params.build()

        val builder = AlertDialog.Builder(context)

        message.title?.let {
            builder.setTitle(it)
        }

        // -1 means "not set". The resource title is applied after the string title, so it wins
        // when both are given.
        if (message.titleInt != -1) {
            builder.setTitle(message.titleInt)
        }

        message.message?.let {
            builder.setMessage(it)
        }

        // Follows the same -1 rule as the title, and the resource message likewise overrides a
        // string message.
        if (message.messageInt != -1) {
            builder.setMessage(message.messageInt)
        }

        // The accept button takes the params' label, or the plain accept label, and runs their
        // callback once the dialog is dismissed. A cancel button is added only when asked for.
        builder.setPositiveButton(if (message.acceptTitle != -1) message.acceptTitle else R.string.dialog_action_accept) { dialog, _ ->
            dialog.dismiss()
            message.accept?.invoke()
        }
        if (message.cancelTitle != -1) {
            builder.setNegativeButton(message.cancelTitle) { dialog, _ ->
                dialog.dismiss()
                message.cancel?.invoke()
            }
        }

        return builder
    }

    /**
     * Shows an alert dialog, default only has a close button, use params to build custom messages
     */
    override fun showMessage(context: Context, params: MessageParams) {
        val dialog = buildMessage(context, params).show()
        // The accept colour (a destructive accept's red) can be set only once the button exists.
        params.build().acceptTitleColor.takeIf { it != -1 }?.let {
            // acceptTitleColor is a colour resource id, which ContextCompat resolves against the
            // given context.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, it))
        }
    }

    override fun showLoading(activity: Activity, title: Int) {
        // The view is inflated with no parent; FullScreenDialog later stretches its window to fill
        // the screen.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
        val loadingTextView = dialogView.findViewById<TextView>(R.id.dialogLoadingTextView)
        loadingTextView.setText(title)
        // The old dialog is dismissed before its reference is replaced, because once replaced
        // nothing could dismiss it.
        hideLoading()
        FullScreenDialog(activity, dialogView).apply {
            loadingDialog = this
            show()
        }
    }

    /**
     * Shows a full screen message with only a button
     */
    override fun showFullScreenMessage(activity: Activity, message: String, buttonMessage: String, cta: () -> Unit) {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_full_screen_message, null)
        val messageTextView = dialogView.findViewById<TextView>(R.id.dialogFullScreenMessageTextView)
        val cTAButton = dialogView.findViewById<Button>(R.id.dialogFullScreenCTAButton)

        messageTextView.text = message
        cTAButton.text = buttonMessage
        val dialog = FullScreenDialog(activity, dialogView)
        // The dialog is dismissed before the callback runs, so the callback can safely open
        // another dialog.
        cTAButton.setOnClickListener {
            dialog.dismiss()
            cta()
        }

        dialog.apply {
            // This replaces any earlier message dialog reference. The CTA button dismisses
            // its own dialog.
            messageDialog = this
            show()
        }
    }

    /**
     * Dismisses only a dialog that is still showing; the reference is kept, so calling this again
     * does nothing.
     */
    override fun hideLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Each of the fixed builders sets a title, a message and the standard accept label, with no
     * cancel button.
     */
    private fun buildMessageNetworkOffline(context: Context): AlertDialog.Builder {
        return buildMessage(
            context, MessageParams()
                .title(R.string.dialog_offline_title)
                .message(R.string.dialog_offline_message)
                .withAccept(R.string.dialog_action_accept)
        )
    }

    private fun buildMessageNetworkOfflineVideo(context: Context): AlertDialog.Builder {
        return buildMessage(
            context, MessageParams()
                .title(R.string.dialog_offline_video_title)
                .message(R.string.dialog_offline_message)
                .withAccept(R.string.dialog_action_accept)
        )
    }

    private fun buildMessageNetworkOfflineDownload(context: Context): AlertDialog.Builder {
        return buildMessage(
            context, MessageParams()
                .title(R.string.dialog_offline_download_title)
                .message(R.string.dialog_offline_message)
                .withAccept(R.string.dialog_action_accept)
        )
    }

    private fun buildMessageEmailUpdate(context: Context): AlertDialog.Builder {
        return buildMessage(
            context, MessageParams()
                .title(R.string.dialog_email_title)
                .message(R.string.dialog_email_update_message)
                .withAccept(R.string.dialog_action_accept)
        )
    }

    /**
     * Reuses the email dialog title with the password-change message.
     */
    private fun buildMessagePasswordChange(context: Context): AlertDialog.Builder {
        return buildMessage(
            context, MessageParams()
                .title(R.string.dialog_email_title)
                .message(R.string.dialog_password_change_message)
                .withAccept(R.string.dialog_action_accept)
        )
    }

    /**
     * Shows a single view in a borderless, full-size window that sits at the bottom of the screen.
     */
    class FullScreenDialog(context: Context, private val view: View) : Dialog(context) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Android requires window features to be requested before content is set, so this must
            // come before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            // The transparent background lets the inflated layout draw its own backdrop across the
            // whole window.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val lp = window?.attributes
            lp?.gravity = Gravity.BOTTOM
            window?.attributes = lp
            // Back presses and outside touches cannot close the dialog; it closes only through
            // code or its own button.
            setCancelable(false)
        }
    }
}
