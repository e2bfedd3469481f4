/*
 * Mutable holder for a dialog's text, button titles, callbacks and accept colour; integer fields
 * start at -1 when unset.
 */
package tv.standard.ui.messages.models

import java.io.Serializable

class Message : Serializable {
    var title: String? = null
    var message: String? = null
    var accept: (() -> Unit)? = null
    var acceptTitle: Int = -1
    var cancelTitle: Int = -1
    var cancel: (() -> Unit)? = null
    var acceptTitleColor: Int = -1
    var titleInt: Int = -1
    var messageInt: Int = -1
}
