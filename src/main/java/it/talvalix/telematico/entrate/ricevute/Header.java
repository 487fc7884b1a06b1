/*
 * Writes the receipt heading into a layout document: an orange line, then the given lines centred
 * in the title font and size, then an orange line that leaves space below it.
 */
package it.talvalix.telematico.entrate.ricevute;

import it.talvalix.telematico.entrate.ricevute.util.CommonConstant18;
import it.talvalix.telematico.entrate.ricevute.util.ShapeModel;

import java.util.ArrayList;

import rst.pdfbox.layout.elements.Document;
import rst.pdfbox.layout.elements.Paragraph;
import rst.pdfbox.layout.text.Alignment;

/**
 * Scrive l'intestazione della ricevuta tra due linee arancioni
 *
 */
public class Header {

	public void writeTestata(ArrayList<String> testata, Document document) throws Exception {
		document.add(ShapeModel.getShapeLineOrange());
		Paragraph righe = new Paragraph();
		righe.setAlignment(Alignment.Center);
		righe.setLineSpacing(SectionModel.leading);
		for (String riga : testata) {
			// The "\n" after each entry makes every entry start its own line in the paragraph.
			righe.addText(riga + "\n", CommonConstant18.titleSize, CommonConstant18.titleFont);
		}
		document.add(righe);
		document.add(ShapeModel.getShapeLineOrangeSpaceOnBottom());
	}
}
