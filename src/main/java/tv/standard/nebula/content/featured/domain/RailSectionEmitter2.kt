/*
 * Holds one flow collector and passes each section state to it through a suspending method.
 */
package tv.standard.nebula.content.featured.domain

import kotlinx.coroutines.flow.FlowCollector
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.common.DataState

internal class RailSectionEmitter2(
    private val collector: FlowCollector<DataState<SectionUI>>,
) {
    /**
     * Call this from the collecting coroutine, since flow collectors must not be emitted to
     * concurrently.
     */
    suspend fun emit(state: DataState<SectionUI>) {
        collector.emit(state)
    }
}
