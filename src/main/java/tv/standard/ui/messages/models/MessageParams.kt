/*
 * Fluent builder around one private Message: each setter writes a field and returns this same
 * instance so calls chain, and build hands that object to code in the module.
 */
package tv.standard.ui.messages.models

import androidx.annotation.StringRes
import java.io.Serializable

class MessageParams : Serializable {
    private val message = Message()

    fun title(title: String): MessageParams {
        message.title = title
        return this
    }

    fun message(message: String): MessageParams {
        this.message.message = message
        return this
    }

    fun withAccept(acceptTitle: Int, accept: (() -> Unit)? = null): MessageParams {
        message.accept = accept
        message.acceptTitle = acceptTitle
        return this
    }

    fun withCancel(cancelTitle: Int, cancel: (() -> Unit)? = null): MessageParams {
        message.cancel = cancel
        message.cancelTitle = cancelTitle
        return this
    }

    /**
     * The string and resource overloads fill separate fields, so setting both keeps both values.
     */
    fun title(@StringRes titleInt: Int): MessageParams {
        this.message.titleInt = titleInt
        return this
    }

    fun message(@StringRes messageInt: Int): MessageParams {
        this.message.messageInt = messageInt
        return this
    }

    /**
     * Same as withAccept, but also sets the accept title colour to the platform dark red resource.
     */
    fun withDestructiveAccept(
            acceptTitle: Int,
            accept: (() -> Unit)? = null
    ): MessageParams {
        message.accept = accept
        message.acceptTitle = acceptTitle
        message.acceptTitleColor = android.R.color.holo_red_dark
        return this
    }

    /**
     * Returns the live Message rather than a copy, so later setter calls on this builder still
     * change it.
     */
    internal fun build(): Message {
        return message
    }
}
