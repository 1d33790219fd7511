// Stand-in for androidx.compose.ui.text.input.OffsetMapping (identity: no visual transformation here).
package J0;

public class p_2 {
}
