// Stand-in for androidx.compose.ui.text.MultiParagraph: its list of ParagraphInfo (field h).
package E0;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    public final ArrayList h;

    public q_2(List<s_2> paragraphs) {
        this.h = new ArrayList(paragraphs);
    }
}
