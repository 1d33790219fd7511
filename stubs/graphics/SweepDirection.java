// Stand-in for androidx.compose.ui.graphics.Path.Direction.
package graphics;

public enum SweepDirection {
    CounterClockwise,
    Clockwise
}
