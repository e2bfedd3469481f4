package tv.standard.nebula.content.featured.domain

import kotlinx.coroutines.flow.Flow

/**
 * Builds one flow of section states per rail item; the index is the item's place on the page.
 */
interface RailFlowBuilder<T, R> {
    fun buildRailSectionFlow(index: Int, item: T): Flow<R>

    fun buildRailSectionFlows(items: List<T>): List<Flow<R>> =
        items.mapIndexed { index, item -> buildRailSectionFlow(index, item) }
}
