package tv.standard.nebula.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tv.standard.nebula.core.concurrency.AsyncResult
import tv.standard.nebula.core.concurrency.execute

/**
 * View model holding one immutable state S, exposed as a StateFlow and changed only through
 * reducers.
 */
abstract class NebulaViewModel<S : NebulaState>(initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    protected fun setState(reducer: S.() -> S) {
        mutableState.update { it.reducer() }
    }

    protected fun withState(block: (S) -> Unit) {
        block(mutableState.value)
    }

    /**
     * Runs block on IO in viewModelScope and reports Loading, then Success or Fail, on the main
     * thread.
     */
    protected fun <T> with(block: suspend () -> T, response: (AsyncResult<out T>) -> Unit) {
        block.execute(viewModelScope, response)
    }
}

/**
 * Calls block with the view model's current state.
 */
fun <S : NebulaState, R> withState(viewModel: NebulaViewModel<S>, block: (S) -> R): R =
    block(viewModel.state.value)
