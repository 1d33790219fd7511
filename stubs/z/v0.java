// Stand-in for Compose's text UndoManager: forceNextSnapshot flag (e).
package z;

public class v0 {
    public boolean e;
}
