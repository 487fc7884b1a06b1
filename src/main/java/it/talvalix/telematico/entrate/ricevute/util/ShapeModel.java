/*
 * Builds pdfbox-layout frames for the receipt PDFs: a header box holding the model title, a
 * section title box, thin orange rules, and title boxes for transcoded text receipts. The title
 * boxes all end with the same steps: a gray border, rounded corners, width capped at
 * MAX_WIDTH_TEXT_HEAD, equal left and right padding of half the gap between MAX_PADDING and the
 * content width, a light background and a bottom margin. Sizes, colors and strings come from
 * CommonConstant18. The methods keep no state, and each one prints the stack trace of any
 * exception and rethrows it.
 */
package it.talvalix.telematico.entrate.ricevute.util;

import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.CORNER_RADIOUS;
import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.GRAY_HEAD;
import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.MAX_HEIGHT_TEXT_HEAD_1_ROWS;
import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.MAX_HEIGHT_TEXT_HEAD_2_ROWS;
import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.MAX_PADDING;
import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.MAX_WIDTH_TEXT_HEAD;
import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.ORANGE;
import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.PADDING_TOP_BOTTOM_HEAD;
import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.PADDING_TOP_BOTTOM_SECTION;
import static it.talvalix.telematico.entrate.ricevute.util.CommonConstant18.SHAPE_INTERNAL;

import it.talvalix.telematico.entrate.ricevute.RecordRQ;
import it.talvalix.telematico.entrate.ricevute.SectionModel;

import org.apache.commons.lang.StringUtils;

import rst.pdfbox.layout.elements.Frame;
import rst.pdfbox.layout.elements.Paragraph;
import rst.pdfbox.layout.shape.Rect;
import rst.pdfbox.layout.shape.RoundRect;
import rst.pdfbox.layout.shape.Stroke;
import rst.pdfbox.layout.text.Alignment;
import rst.pdfbox.layout.text.StyledText;

/**
 * Classe interna utilizzata per i modelli
 *
 */
public class ShapeModel {

	/**
	 * Chooses the title layout from recordRQ's supply code. recordRQ and its supply code must be
	 * non-null, because the code is compared with equals.
	 */
	public static Frame getShapeModello(String testoModello, RecordRQ recordRQ) throws Exception {
		try {
			Paragraph paragraph = new Paragraph();
			paragraph.setAlignment(Alignment.Center);

			Frame frame = null;

			// CUR, 73C, SCS and SCE show the given text alone in a one-row frame.
			if (recordRQ.getSiglaFornitura().equals("CUR") || recordRQ.getSiglaFornitura().equals("73C") || recordRQ.getSiglaFornitura().equals("SCS") || recordRQ.getSiglaFornitura().equals("SCE")) {
				StyledText textmodel = new StyledText(testoModello, CommonConstant18.titleSizeTestoModello, CommonConstant18.titleFont, CommonConstant18.ORANGE);
				paragraph.add(textmodel);

				frame = new Frame(paragraph, MAX_WIDTH_TEXT_HEAD, MAX_HEIGHT_TEXT_HEAD_1_ROWS);
			}
			else if (recordRQ.getSiglaFornitura().equals("IVA") || recordRQ.getSiglaFornitura().equals("770") || recordRQ.getSiglaFornitura().equals("IRA") || recordRQ.getSiglaFornitura().equals("CNM")) {
				// IVA, 770, IRA and CNM prefix "Dichiarazione " and put the period in parentheses
				// on a second line, so the frame gets the two-row height.
				StyledText textmodel = new StyledText("Dichiarazione " + testoModello, CommonConstant18.titleSizeTitoloModello, CommonConstant18.titleFont, CommonConstant18.ORANGE);
				StyledText textAnnoImpmodel = new StyledText("(" + recordRQ.getPerimp() + ")", 10f, CommonConstant18.titleFont, CommonConstant18.ORANGE);
				paragraph.add(textmodel);
				paragraph.addText("\n", CommonConstant18.titleSizeTitoloModello, CommonConstant18.titleFont);
				paragraph.add(textAnnoImpmodel);

				frame = new Frame(paragraph, MAX_WIDTH_TEXT_HEAD, MAX_HEIGHT_TEXT_HEAD_2_ROWS);
			}
			else if (recordRQ.getSiglaFornitura().equals("RSP") || recordRQ.getSiglaFornitura().equals("RSC") || recordRQ.getSiglaFornitura().equals("RNC")) {
				// The text is lowercased, then only its first 'r' is capitalized. For example,
				// "REDDITI SP" becomes "Redditi sp" and "MODELLO RX" becomes "modello Rx". Text
				// with no 'r' stays all lowercase.
				testoModello = testoModello.toLowerCase();
				testoModello = testoModello.replaceFirst("r", "R");

				StyledText textmodel = new StyledText("Dichiarazione " + testoModello, CommonConstant18.titleSizeTitoloModello, CommonConstant18.titleFont, CommonConstant18.ORANGE);
				StyledText textAnnoImpmodel = new StyledText("(" + recordRQ.getPerimp() + ")", 10f, CommonConstant18.titleFont, CommonConstant18.ORANGE);
				paragraph.add(textmodel);
				paragraph.addText("\n", CommonConstant18.titleSizeTitoloModello, CommonConstant18.titleFont);
				paragraph.add(textAnnoImpmodel);

				frame = new Frame(paragraph, MAX_WIDTH_TEXT_HEAD, MAX_HEIGHT_TEXT_HEAD_2_ROWS);
			}
			else if (recordRQ.getSiglaFornitura().equals("RPF")) {
				testoModello = testoModello.toLowerCase();
				testoModello = testoModello.replaceFirst("r", "R");

				StyledText textmodel = new StyledText("Dichiarazione " + testoModello, CommonConstant18.titleSizeTitoloModello, CommonConstant18.titleFont, CommonConstant18.ORANGE);
				// Unlike the branch above, the second line is getAnnoImposta with no parentheses.
				StyledText textAnnoImpmodel = new StyledText(recordRQ.getAnnoImposta(), 10f, CommonConstant18.titleFont, CommonConstant18.ORANGE);
				paragraph.add(textmodel);
				paragraph.addText("\n", CommonConstant18.titleSizeTitoloModello, CommonConstant18.titleFont);
				paragraph.add(textAnnoImpmodel);

				frame = new Frame(paragraph, MAX_WIDTH_TEXT_HEAD, MAX_HEIGHT_TEXT_HEAD_2_ROWS);
			}
			else {
				// Any other code is checked against characters 18 to 20 of the raw record. This
				// throws if the record is shorter than 21 characters.
				if (recordRQ.getRecordR_Q_string().substring(18, 21).equals("DIN")) {
					StyledText textmodel = new StyledText(testoModello, CommonConstant18.titleSizeTitoloModello, CommonConstant18.titleFont, CommonConstant18.ORANGE);
					paragraph.add(textmodel);

					frame = new Frame(paragraph, MAX_WIDTH_TEXT_HEAD, MAX_HEIGHT_TEXT_HEAD_1_ROWS);
				}
				else {
					// The lowercased text is followed directly by getAnnoImposta with no space
					// between them, on one row.
					StyledText textmodel = new StyledText("Dichiarazione " + testoModello.toLowerCase() + recordRQ.getAnnoImposta(), CommonConstant18.titleSizeTitoloModello, CommonConstant18.titleFont, CommonConstant18.ORANGE);
					paragraph.add(textmodel);

					frame = new Frame(paragraph, MAX_WIDTH_TEXT_HEAD, MAX_HEIGHT_TEXT_HEAD_1_ROWS);
				}
			}

			// Every branch above assigns frame, so it is set by this point.
			frame.setBorder(GRAY_HEAD, new Stroke());
			frame.setShape(new RoundRect(CORNER_RADIOUS));
			frame.setMaxWidth(MAX_WIDTH_TEXT_HEAD);

			float larghezza = frame.getWidth();
			// Example: content 300 wide gives (500 - 300) / 2 = 100 per side.
			float padding = (MAX_PADDING - larghezza) / 2;

			frame.setPadding(padding, padding, PADDING_TOP_BOTTOM_HEAD, PADDING_TOP_BOTTOM_HEAD);
			frame.setBackgroundColor(SHAPE_INTERNAL);
			// This leaves a 7-point bottom margin under the header box.
			frame.setMargin(0, 0, 0, 7);

			return frame;
		}
		catch (Exception e) {
			// The exception is printed here and rethrown unchanged, so callers still receive it.
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Makes a left-aligned section title with SectionModel.leading line spacing. It pads the same
	 * way as the header but with the smaller section top and bottom padding and a 10-point bottom
	 * margin.
	 */
	public static Frame getShapeSection(String titoloTesto) throws Exception {
		try {
			Paragraph titolo = new Paragraph();

			titolo.setAlignment(Alignment.Left);
			titolo.setLineSpacing(SectionModel.leading);
			titolo.addText(titoloTesto, CommonConstant18.titleSizeTitoloModello, CommonConstant18.titleFont);

			Frame frame = new Frame(titolo);

			frame.setBorder(GRAY_HEAD, new Stroke());
			frame.setShape(new RoundRect(CORNER_RADIOUS));
			frame.setMaxWidth(MAX_WIDTH_TEXT_HEAD);

			float larghezza = frame.getWidth();
			float padding = (MAX_PADDING - larghezza) / 2;

			frame.setPadding(padding, padding, PADDING_TOP_BOTTOM_SECTION, PADDING_TOP_BOTTOM_SECTION);
			frame.setBackgroundColor(SHAPE_INTERNAL);
			frame.setMargin(0, 0, 0, 10);

			return frame;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Draws a thin orange bar: an empty paragraph in a filled rectangle whose 250 + 250 side
	 * padding matches MAX_PADDING, with 1 point of padding above and below. The variants below
	 * differ only in their margins.
	 */
	public static Frame getShapeLineOrange() throws Exception {
		try {
			Frame frame = new Frame(new Paragraph());
			frame.setShape(new Rect());
			frame.setPadding(250, 250, 1, 1);
			frame.setBackgroundColor(ORANGE);
			frame.setMargin(0, 0, 0, 0);

			return frame;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * This variant adds 7 points below the bar.
	 */
	public static Frame getShapeLineOrangeSpaceOnBottom() throws Exception {
		try {
			Frame frame = new Frame(new Paragraph());
			frame.setShape(new Rect());
			frame.setPadding(250, 250, 1, 1);
			frame.setBackgroundColor(ORANGE);
			frame.setMargin(0, 0, 0, 7);

			return frame;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * This variant adds 12 points above the bar.
	 */
	public static Frame getShapeLineOrangeSpaceOnTop() throws Exception {
		try {
			Frame frame = new Frame(new Paragraph());
			frame.setShape(new Rect());
			frame.setPadding(250, 250, 1, 1);
			frame.setBackgroundColor(ORANGE);
			frame.setMargin(0, 0, 12, 0);

			return frame;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * This variant adds 15 points above and 15 below the bar.
	 */
	public static Frame getShapeLineOrangeSpaceOnTopAndBottom() throws Exception {
		try {
			Frame frame = new Frame(new Paragraph());
			frame.setShape(new Rect());
			frame.setPadding(250, 250, 1, 1);
			frame.setBackgroundColor(ORANGE);
			frame.setMargin(0, 0, 15, 15);

			return frame;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Maps the first three characters of the supply code, ignoring case, to a CommonConstant18
	 * title. For example, "f24..." gives MODELLO_F24. A null code or one shorter than three
	 * characters throws. ReceiptTesto.make uses this box when it builds its own document, has a
	 * supply code and has no model text.
	 */
	public static Frame getShapeModelloTrascodificateTesto(String siglaFornitura) throws Exception {
		try {
			String testoModello = "";
			String siglaForn = siglaFornitura.substring(0, 3);

			if (StringUtils.equalsIgnoreCase(siglaForn, "I24")) {
				testoModello = CommonConstant18.MODELLO_I24;
			}
			else if (StringUtils.equalsIgnoreCase(siglaForn, "F24")) {
				testoModello = CommonConstant18.MODELLO_F24;
			}
			else if (StringUtils.equalsIgnoreCase(siglaForn, "API")) {
				testoModello = CommonConstant18.MODELLO_API;
			}
			else if (StringUtils.equalsIgnoreCase(siglaForn, "AFI")) {
				testoModello = CommonConstant18.MODELLO_AFI;
			}
			else {
				testoModello = CommonConstant18.MODELLO_NON_PRESENTE;
			}

			Paragraph paragraph = new Paragraph();
			paragraph.setAlignment(Alignment.Left);

			// This uses the same size, font and color as getShapeTesto, so the two boxes look
			// alike.
			StyledText textmodel = new StyledText(testoModello, CommonConstant18.titleSizeTestoModello, CommonConstant18.titleFont, CommonConstant18.ORANGE);
			paragraph.add(textmodel);

			Frame frame = new Frame(paragraph);

			frame.setBorder(GRAY_HEAD, new Stroke());
			frame.setShape(new RoundRect(CORNER_RADIOUS));
			frame.setMaxWidth(MAX_WIDTH_TEXT_HEAD);

			// The side padding is computed the same way as in getShapeModello.
			float larghezza = frame.getWidth();
			float padding = (MAX_PADDING - larghezza) / 2;

			frame.setPadding(padding, padding, PADDING_TOP_BOTTOM_HEAD, PADDING_TOP_BOTTOM_HEAD);
			frame.setBackgroundColor(SHAPE_INTERNAL);
			frame.setMargin(0, 0, 0, 10);

			return frame;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Builds the same box as getShapeModelloTrascodificateTesto but shows the caller's text as
	 * given. ReceiptTesto.make uses it whenever the other box is not chosen.
	 */
	public static Frame getShapeTesto(String testoModello) throws Exception {
		try {
			Paragraph paragraph = new Paragraph();
			paragraph.setAlignment(Alignment.Left);

			StyledText textmodel = new StyledText(testoModello, CommonConstant18.titleSizeTestoModello, CommonConstant18.titleFont, CommonConstant18.ORANGE);
			paragraph.add(textmodel);

			Frame frame = new Frame(paragraph);

			frame.setBorder(GRAY_HEAD, new Stroke());
			frame.setShape(new RoundRect(CORNER_RADIOUS));
			frame.setMaxWidth(MAX_WIDTH_TEXT_HEAD);

			// As in the other boxes, each side gets half of MAX_PADDING minus the content width.
			float larghezza = frame.getWidth();
			float padding = (MAX_PADDING - larghezza) / 2;

			frame.setPadding(padding, padding, PADDING_TOP_BOTTOM_HEAD, PADDING_TOP_BOTTOM_HEAD);
			frame.setBackgroundColor(SHAPE_INTERNAL);
			frame.setMargin(0, 0, 0, 10);

			return frame;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
