/*
 * Declares no members; implementers supply invoke for two, three and four arguments.
 */
package S;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface b_2 extends Function2, Function3, Function4, Function {
}
