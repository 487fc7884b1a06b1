// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.shape;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

/** A plain rectangle. */
public class Rect implements Shape {
	@Override
	public void addPath(PDPageContentStream content, float x, float top, float width, float height) throws IOException {
		content.addRect(x, top - height, width, height);
	}
}
