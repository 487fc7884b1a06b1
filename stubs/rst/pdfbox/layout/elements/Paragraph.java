// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.elements;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;

import rst.pdfbox.layout.text.Alignment;
import rst.pdfbox.layout.text.StyledText;

/** Runs of styled text, broken into lines at "\n" and wrapped at spaces. */
public class Paragraph extends Block {
	private final List<StyledText> texts = new ArrayList<>();
	private Alignment alignment = Alignment.Left;
	private float lineSpacing = 1;
	private float maxWidth = -1;

	/** A laid-out line; visibleWidth leaves out the trailing space. */
	class Line {
		final List<StyledText> parts = new ArrayList<>();
		float width, visibleWidth, fontSize;

		float height() {
			return fontSize * lineSpacing;
		}
	}

	public void setAlignment(Alignment alignment) {
		this.alignment = alignment;
	}

	/** Sets the line distance as a multiple of the font size. */
	public void setLineSpacing(float lineSpacing) {
		this.lineSpacing = lineSpacing;
	}

	/** Wraps in this width instead of the width available. */
	public void setMaxWidth(float maxWidth) {
		this.maxWidth = maxWidth;
	}

	/** Adds black text. */
	public void addText(String text, float fontSize, PDFont font) {
		add(new StyledText(text, fontSize, font, Color.BLACK));
	}

	public void add(StyledText text) {
		texts.add(text);
	}

	private static float width(StyledText style, String text) throws IOException {
		return style.getFont().getStringWidth(text) / 1000 * style.getFontSize();
	}

	/** Breaks the text into lines that fit the layout width. */
	List<Line> lines(float avail) throws IOException {
		float limit = maxWidth >= 0 ? maxWidth : avail;
		List<Line> lines = new ArrayList<>();
		Line line = new Line();
		lines.add(line);
		for (StyledText text : texts) {
			String[] parts = text.getText().split("\n", -1);
			for (int i = 0; i < parts.length; i++) {
				if (i > 0) {
					line.fontSize = Math.max(line.fontSize, text.getFontSize());
					line = new Line();
					lines.add(line);
				}
				// words, each keeping the space after it
				for (String word : parts[i].split("(?<= )")) {
					if (word.isEmpty()) {
						continue;
					}
					String shown = word.trim();
					float shownWidth = width(text, shown);
					if (!line.parts.isEmpty() && !shown.isEmpty() && line.width + shownWidth > limit) {
						line = new Line();
						lines.add(line);
					}
					line.parts.add(new StyledText(word, text.getFontSize(), text.getFont(), text.getColor()));
					line.visibleWidth = line.width + shownWidth;
					line.width += width(text, word);
					line.fontSize = Math.max(line.fontSize, text.getFontSize());
				}
			}
		}
		if (line.parts.isEmpty()) {
			lines.remove(line);
		}
		return lines;
	}

	/** Draws one line with its top at the given y. */
	void drawLine(PDPageContentStream content, Line line, float x, float top, float avail) throws IOException {
		if (alignment == Alignment.Center) {
			x += ((maxWidth >= 0 ? maxWidth : avail) - line.visibleWidth) / 2;
		}
		content.beginText();
		content.newLineAtOffset(x, top - line.height() + line.fontSize * 0.22f);
		for (StyledText part : line.parts) {
			content.setFont(part.getFont(), part.getFontSize());
			content.setNonStrokingColor(part.getColor());
			content.showText(part.getText());
		}
		content.endText();
	}

	/** Returns the width of the widest line. */
	@Override
	float width(float avail) throws IOException {
		return (float) lines(avail).stream().mapToDouble(line -> line.visibleWidth).max().orElse(0);
	}

	@Override
	float height(float avail) throws IOException {
		return (float) lines(avail).stream().mapToDouble(Line::height).sum();
	}

	@Override
	void draw(PDDocument pdf, PDPageContentStream content, float x, float top, float avail) throws IOException {
		for (Line line : lines(avail)) {
			drawLine(content, line, x, top, avail);
			top -= line.height();
		}
	}
}
