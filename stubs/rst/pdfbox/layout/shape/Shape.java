// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.shape;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

/** The outline of a frame. */
public interface Shape {
	/** Adds the outline of a box as a closed path; x, top is its upper left corner. */
	void addPath(PDPageContentStream content, float x, float top, float width, float height) throws IOException;
}
