package tv.standard.nebula.content.common.domain.repositories

/** Thrown when the followed-channels sync fails; the cause is the original failure. */
class SyncChannelsException(cause: Throwable) : Exception(cause)
