/*
 * Wraps produceStateFromFlow for one rail. It passes this produce-state scope, whose value holds
 * the rail's section data state, together with the rail's response flow.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.ui.extensions.produceStateFromFlow

private suspend inline fun ProduceStateScope<DataState<SectionUI>>.produceRailState(
    railResponseFlow: Flow<DataState<SectionUI>>,
) {
    produceStateFromFlow(
        dataStateScope = this,
        railResponseFlow = railResponseFlow,
    )
}
