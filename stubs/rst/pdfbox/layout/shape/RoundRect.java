// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.shape;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

/** A rectangle with rounded corners. */
public class RoundRect implements Shape {
	private final float radius;

	/** Creates the shape with the given corner radius. */
	public RoundRect(float radius) {
		this.radius = radius;
	}

	@Override
	public void addPath(PDPageContentStream content, float x, float top, float width, float height) throws IOException {
		float corner = Math.min(radius, Math.min(width, height) / 2);
		// Bezier handle length
		float handle = corner * 0.448f;
		float right = x + width;
		float bottom = top - height;
		content.moveTo(x + corner, bottom);
		content.lineTo(right - corner, bottom);
		content.curveTo(right - handle, bottom, right, bottom + handle, right, bottom + corner);
		content.lineTo(right, top - corner);
		content.curveTo(right, top - handle, right - handle, top, right - corner, top);
		content.lineTo(x + corner, top);
		content.curveTo(x + handle, top, x, top - handle, x, top - corner);
		content.lineTo(x, bottom + corner);
		content.curveTo(x, bottom + handle, x + handle, bottom, x + corner, bottom);
		content.closePath();
	}
}
