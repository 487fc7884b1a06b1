// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements.render;

import rst.pdfbox.layout.elements.Element;

/** Splits the width between the margins into columns. */
public class ColumnLayout implements Element {
	/** Moves to the top of the next column. */
	public static final Element NEWCOLUMN = new Element() {
	};

	private final int columns;
	private final float spacing;

	/** Creates the columns with the given space between them. */
	public ColumnLayout(int columns, float spacing) {
		this.columns = columns;
		this.spacing = spacing;
	}

	public int getColumns() {
		return columns;
	}

	public float getSpacing() {
		return spacing;
	}
}
