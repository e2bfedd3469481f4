/*
 * Gives callers a single suspending entry point for pushing section states into a held flow
 * collector.
 */
package tv.standard.nebula.content.featured.domain

import kotlinx.coroutines.flow.FlowCollector
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.common.DataState

internal class RailSectionEmitter3(
    private val collector: FlowCollector<DataState<SectionUI>>,
) {
    /**
     * Suspends while the downstream collector processes the state.
     */
    suspend fun emit(state: DataState<SectionUI>) {
        collector.emit(state)
    }
}
