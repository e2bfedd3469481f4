package tv.standard.nebula.core.utils

import android.app.Application
import androidx.annotation.StringRes

object StringUtils {

    /**
     * This must be assigned before getString runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Application

    /**
     * Retrieves a string resource given its resource ID.
     */
    fun getString(
        @StringRes stringId: Int
    ): String {
        return appContext.getString(stringId)
    }
}
