// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow) under its R8 name.
package u2

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class p_2(state: E) : StateFlow<Any?> by state.flow.asStateFlow()
