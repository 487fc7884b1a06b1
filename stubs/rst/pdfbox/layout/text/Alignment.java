// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.text;

/** Horizontal alignment of the lines of a paragraph. */
public enum Alignment {
	Left, Center
}
