// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import rst.pdfbox.layout.elements.render.ColumnLayout;
import rst.pdfbox.layout.elements.render.VerticalLayout;
import rst.pdfbox.layout.elements.render.VerticalLayoutHint;

/** Elements laid out down A4 pages, in one or more columns. */
public class Document {
	private final float marginLeft, marginRight, marginTop, marginBottom;
	private final List<Element> elements = new ArrayList<>();
	private final List<VerticalLayoutHint> hints = new ArrayList<>();
	// render state: cursor, top of the columns, lowest y reached
	private PDDocument pdf;
	private PDPageContentStream content;
	private float y, columnTop, lowest, spacing;
	private int columns, column;

	/** Creates an A4 document with the given margins. */
	public Document(float marginLeft, float marginRight, float marginTop, float marginBottom) {
		this.marginLeft = marginLeft;
		this.marginRight = marginRight;
		this.marginTop = marginTop;
		this.marginBottom = marginBottom;
	}

	public void add(Element element) {
		add(element, VerticalLayoutHint.LEFT);
	}

	public void add(Element element, VerticalLayoutHint hint) {
		elements.add(element);
		hints.add(hint);
	}

	/** Returns the width of the whole page. */
	public float getPageWidth() {
		return PDRectangle.A4.getWidth();
	}

	/** Lays out all elements in a new PDF, for the caller to save and close. */
	public PDDocument render() throws IOException {
		pdf = new PDDocument();
		content = null;
		columns = 1;
		column = 0;
		spacing = 0;
		newPage();
		for (int i = 0; i < elements.size(); i++) {
			Element element = elements.get(i);
			if (element instanceof ColumnLayout || element instanceof VerticalLayout) {
				ColumnLayout layout = element instanceof ColumnLayout ? (ColumnLayout) element : new ColumnLayout(1, 0);
				columns = layout.getColumns();
				spacing = layout.getSpacing();
				column = 0;
				y = columnTop = lowest;
			} else if (element == ColumnLayout.NEWCOLUMN) {
				if (++column < columns) {
					y = columnTop;
				} else {
					column = 0;
					newPage();
				}
			} else {
				place((Block) element, hints.get(i));
			}
		}
		content.close();
		return pdf;
	}

	private void place(Block block, VerticalLayoutHint hint) throws IOException {
		float width = (getPageWidth() - marginLeft - marginRight - spacing * (columns - 1)) / columns;
		float x = marginLeft + column * (width + spacing);
		if (hint == VerticalLayoutHint.CENTER) {
			float blockWidth = block.width(width);
			x += (width - blockWidth) / 2;
			width = blockWidth;
		}
		if (block instanceof Paragraph) {
			Paragraph paragraph = (Paragraph) block;
			for (Paragraph.Line line : paragraph.lines(width)) {
				makeRoom(line.height());
				paragraph.drawLine(content, line, x, y, width);
				y -= line.height();
			}
		} else {
			float height = block.height(width);
			makeRoom(height);
			block.draw(pdf, content, x, y, width);
			y -= height;
		}
		lowest = Math.min(lowest, y);
	}

	/** Starts a new page if the height does not fit, unless already at the top. */
	private void makeRoom(float height) throws IOException {
		if (y - height < marginBottom && y < PDRectangle.A4.getHeight() - marginTop) {
			newPage();
		}
	}

	private void newPage() throws IOException {
		if (content != null) {
			content.close();
		}
		PDPage page = new PDPage(PDRectangle.A4);
		pdf.addPage(page);
		content = new PDPageContentStream(pdf, page);
		y = columnTop = lowest = PDRectangle.A4.getHeight() - marginTop;
	}
}
