/*
 * Loads the outcome icons checkOK.png and checkKO.png from the classpath root as image elements,
 * reading the resource again on each call.
 */
package it.talvalix.telematico.entrate.ricevute;

import java.io.IOException;

import rst.pdfbox.layout.elements.ImageElement;

/**
 * Icone dell'esito
 *
 */
public class Image {

	public static ImageElement getCheckOK() throws IOException {
		return new ImageElement(Image.class.getResourceAsStream("/checkOK.png"));
	}

	public static ImageElement getCheckKO() throws IOException {
		return new ImageElement(Image.class.getResourceAsStream("/checkKO.png"));
	}
}
