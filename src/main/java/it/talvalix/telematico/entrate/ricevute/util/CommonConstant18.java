/*
 * Shared layout values for the receipt PDFs: the Courier fonts and sizes, the orange and gray
 * colors, the width, height and padding limits for header and section boxes, the acceptance
 * messages, and the model titles. Many fields are public static but not final, so any code can
 * reassign them, and the new value then applies to every later layout. getMaxWidth derives a width
 * from a document's page width.
 */
package it.talvalix.telematico.entrate.ricevute.util;

import java.awt.Color;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import rst.pdfbox.layout.elements.Document;

/**
 * Classe delle costanti 18
 *
 */
public class CommonConstant18 {

	/**
	 * ShapeModel pads each side of a box by (MAX_PADDING - content width) / 2, so this is the
	 * total width that boxes are sized toward.
	 */
	public static float MAX_PADDING = 500f;

	public static final PDFont titleFont = PDType1Font.COURIER_BOLD;
	public static final float titleSize = 8.5f;
	public static final Color ORANGE = new Color(255, 99, 0);
	public static final float titleSizeTestoDichiarazione = 16;
	public static final float titleSizeTitoloModello = 12;
	public static final float titleSizeTestoModello = 12;
	public static final float titleSizeAnnoImposta = 11;

	public static final Color GRAY_HEAD = Color.GRAY;

	public static float CORNER_RADIOUS = 10f;

	public static float MAX_WIDTH_TEXT_HEAD = 500;

	/**
	 * ShapeModel uses the two-row height for titles followed by a second line with the period, and
	 * the one-row height otherwise.
	 */
	public static float MAX_HEIGHT_TEXT_HEAD_2_ROWS = 60;
	public static float MAX_HEIGHT_TEXT_HEAD_1_ROWS = 45;

	public static float PADDING_TOP_BOTTOM_HEAD = 15;
	public static float PADDING_TOP_BOTTOM_SECTION = 5;
	public static final Color SHAPE_INTERNAL = new Color(245, 245, 245);

	/*
	 * esiti di accoglimento della dichiarazione e della comunicazione
	 */
	public static String DICHIARAZIONE_ACCOLTA = "  La dichiarazione \u00e8 stata accolta.";
	/**
	 * Like the line above, each message starts with two spaces that are part of the text.
	 */
	public static String COMUNICAZIONE_ACCOLTA = "  La comunicazione \u00e8 stata accolta.";
	public static String DICHIARAZIONE_NON_ACCOLTA = "  La dichiarazione NON \u00e8 stata accolta.";
	public static String COMUNICAZIONE_NON_ACCOLTA = "  La comunicazione NON \u00e8 stata accolta.";

	/**
	 * ShapeModel.getShapeModelloTrascodificateTesto picks one of these titles from the first three
	 * characters of the supply code. MODELLO_NON_PRESENTE is used for any other code.
	 */
	public static String MODELLO_F24 = "Versamento unificato - F24";
	public static String MODELLO_I24 = "Esito versamento unificato - F24";
	public static String MODELLO_API = "Richiesta di annullamento dichiarazione";
	public static String MODELLO_AFI = "Richiesta di annullamento versamento unificato F24";
	public static String MODELLO_NON_PRESENTE = "MODELLO NON PRESENTE";

	public static final PDFont textFont = PDType1Font.COURIER;
	public static final float textSize = 8;

	/**
	 * Example: a page 595 wide gives 595 / 2 + 100 = 397.5.
	 */
	public static float getMaxWidth(Document document) {
		return document.getPageWidth() / 2 + 100;
	}

}
