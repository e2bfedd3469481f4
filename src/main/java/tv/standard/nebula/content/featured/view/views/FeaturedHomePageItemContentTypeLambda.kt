package tv.standard.nebula.content.featured.view.views

import androidx.compose.runtime.State
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Content type of each rail item; every item shares the null content type
class FeaturedHomePageItemContentTypeLambda(private val items: List<State<*>>) : Lambda<Any?>(1),
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index before null is returned.
        items[index]
        return null
    }
}
