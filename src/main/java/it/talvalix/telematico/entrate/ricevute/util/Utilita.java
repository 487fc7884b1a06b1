package it.talvalix.telematico.entrate.ricevute.util;

import rst.pdfbox.layout.elements.Document;

/**
 * Classe di utilita'
 *
 */
public class Utilita {

	/**
	 * Nuovo documento A4 con margini di 40 punti.
	 */
	public static Document addPage() {
		return new Document(40, 40, 40, 40);
	}
}
