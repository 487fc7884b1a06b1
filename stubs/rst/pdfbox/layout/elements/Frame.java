// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements;

import java.awt.Color;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

import rst.pdfbox.layout.shape.Rect;
import rst.pdfbox.layout.shape.Shape;
import rst.pdfbox.layout.shape.Stroke;

/** A paragraph with padding inside a shape, with margins around it. */
public class Frame extends Block {
	private final Paragraph paragraph;
	private float fixedWidth = -1, fixedHeight = -1, maxWidth = -1;
	private Shape shape = new Rect();
	private Color borderColor, backgroundColor;
	private float paddingLeft, paddingRight, paddingTop, paddingBottom;
	private float marginLeft, marginRight, marginTop, marginBottom;

	/** Creates a frame as large as its paragraph. */
	public Frame(Paragraph paragraph) {
		this.paragraph = paragraph;
	}

	/** Creates a frame whose paragraph area has a fixed size. */
	public Frame(Paragraph paragraph, float width, float height) {
		this(paragraph);
		fixedWidth = width;
		fixedHeight = height;
	}

	/** Outlines the shape in the colour, one point wide. */
	public void setBorder(Color color, Stroke stroke) {
		borderColor = color;
	}

	public void setShape(Shape shape) {
		this.shape = shape;
	}

	/** Caps the width of the paragraph area. */
	public void setMaxWidth(float maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setPadding(float left, float right, float top, float bottom) {
		paddingLeft = left;
		paddingRight = right;
		paddingTop = top;
		paddingBottom = bottom;
	}

	public void setBackgroundColor(Color color) {
		backgroundColor = color;
	}

	public void setMargin(float left, float right, float top, float bottom) {
		marginLeft = left;
		marginRight = right;
		marginTop = top;
		marginBottom = bottom;
	}

	/** Returns the width the frame takes now, with padding and margins. */
	public float getWidth() throws IOException {
		return width(Float.MAX_VALUE);
	}

	private float innerWidth(float avail) throws IOException {
		if (fixedWidth >= 0) {
			return fixedWidth;
		}
		float limit = Math.max(0, avail - paddingLeft - paddingRight - marginLeft - marginRight);
		if (maxWidth >= 0) {
			limit = Math.min(limit, maxWidth);
		}
		return Math.min(paragraph.width(limit), limit);
	}

	@Override
	float width(float avail) throws IOException {
		return innerWidth(avail) + paddingLeft + paddingRight + marginLeft + marginRight;
	}

	@Override
	float height(float avail) throws IOException {
		float inner = fixedHeight >= 0 ? fixedHeight : paragraph.height(innerWidth(avail));
		return inner + paddingTop + paddingBottom + marginTop + marginBottom;
	}

	@Override
	void draw(PDDocument pdf, PDPageContentStream content, float x, float top, float avail) throws IOException {
		float inner = innerWidth(avail);
		float boxX = x + marginLeft;
		float boxTop = top - marginTop;
		float boxWidth = inner + paddingLeft + paddingRight;
		float boxHeight = height(avail) - marginTop - marginBottom;
		if (backgroundColor != null) {
			content.setNonStrokingColor(backgroundColor);
			shape.addPath(content, boxX, boxTop, boxWidth, boxHeight);
			content.fill();
		}
		if (borderColor != null) {
			content.setStrokingColor(borderColor);
			content.setLineWidth(1);
			shape.addPath(content, boxX, boxTop, boxWidth, boxHeight);
			content.stroke();
		}
		paragraph.draw(pdf, content, boxX + paddingLeft, boxTop - paddingTop, inner);
	}
}
