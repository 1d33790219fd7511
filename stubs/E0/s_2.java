// Stand-in for androidx.compose.ui.text.ParagraphInfo: one paragraph of a MultiParagraph.
package E0;

public class s_2 {
    public final Paragraph a_3;

    public s_2(Paragraph paragraph) {
        this.a_3 = paragraph;
    }

    /** androidx.compose.ui.text.Paragraph: paint(canvas, brush, alpha, shadow, decoration, drawStyle) and height. */
    public interface Paragraph {
        void g(d0.l_2 canvas, d0.j_2 brush, float alpha, d0.E shadow, P0.l_2 decoration, f0.e_2 drawStyle);

        float b();
    }
}
