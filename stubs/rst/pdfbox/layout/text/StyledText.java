// Stand-in for pdfbox-layout, which no registry here serves.
package rst.pdfbox.layout.text;

import java.awt.Color;

import org.apache.pdfbox.pdmodel.font.PDFont;

/** A piece of text in one font, size and colour. */
public class StyledText {
	private final String text;
	private final float fontSize;
	private final PDFont font;
	private final Color color;

	/** Creates the text; a null colour means black. */
	public StyledText(String text, float fontSize, PDFont font, Color color) {
		this.text = text;
		this.fontSize = fontSize;
		this.font = font;
		this.color = color == null ? Color.BLACK : color;
	}

	public String getText() {
		return text;
	}

	public float getFontSize() {
		return fontSize;
	}

	public PDFont getFont() {
		return font;
	}

	public Color getColor() {
		return color;
	}
}
