package tv.standard.nebula.push.data

/**
 * The push token could not be unlinked from the user.
 */
class UnlinkException : Exception("Push token could not be unlinked")
