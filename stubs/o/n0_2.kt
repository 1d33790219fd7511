// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (asSharedFlow) under its R8 name; kind is R8's merge id.
package o

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class n0_2(kind: Int, source: u2.t_2) : SharedFlow<Any?> by source.flow.asSharedFlow()
