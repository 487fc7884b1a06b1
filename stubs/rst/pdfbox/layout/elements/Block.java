// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

/** An element taking room on the page; avail is the width available. */
abstract class Block implements Element {
	float width(float avail) throws IOException {
		return 0;
	}

	abstract float height(float avail) throws IOException;

	/** Draws the element with its upper left corner at x, top. */
	void draw(PDDocument pdf, PDPageContentStream content, float x, float top, float avail) throws IOException {
	}
}
