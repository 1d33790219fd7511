// Stand-in for androidx.activity.result.ActivityResultLauncher.
package resultapi;

public abstract class ResultLauncher {
    /**
     * The library's unregister and getContract are left out.
     */
    public abstract void launch(Object input);
}
