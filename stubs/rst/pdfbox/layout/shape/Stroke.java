// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.shape;

/** A solid line one point wide. */
public class Stroke {
}
