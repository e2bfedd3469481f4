/*
 * Declares one method taking a Boolean flag; implementers must define it, since there is no
 * default.
 */
package tv.standard.ui.view.fragments.talkback

interface TalkbackFocusableFragment {
    fun toggleTalkbackFocus(isEnabled: Boolean)
}
