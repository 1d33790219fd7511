// Stand-in for Compose's FocusStateImpl.
package focus;

/**
 * There is no Captured state here, which Compose's FocusStateImpl has.
 */
public enum FocusState {
    Active,
    ActiveParent,
    Inactive
}
