// Stand-in for androidx.compose.runtime.Composer under another name; the composer K.o_2 extends it.
package composition;

public abstract class ComposeScope {
}
