// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

/** An image drawn at its size in pixels, taken as points. */
public class ImageElement extends Block {
	private final BufferedImage image;

	/** Reads the image from the stream, leaving it open. */
	public ImageElement(InputStream pngStream) throws IOException {
		image = ImageIO.read(pngStream);
	}

	@Override
	float width(float avail) {
		return image.getWidth();
	}

	@Override
	float height(float avail) {
		return image.getHeight();
	}

	@Override
	void draw(PDDocument pdf, PDPageContentStream content, float x, float top, float avail) throws IOException {
		content.drawImage(LosslessFactory.createFromImage(pdf, image), x, top - image.getHeight());
	}
}
