package it.talvalix.telematico.entrate.ricevute;

import rst.pdfbox.layout.elements.Document;

/**
 * Scrive una sezione della ricevuta
 *
 */
public class Section {

	/**
	 * Titoli nella colonna di sinistra, testi accanto.
	 */
	public void writeTitleAndTextRicevuteTesto(SezioneParte1 sezione, Document document, String siglaFornitura, String testoModello) throws Exception {
		new SectionModel().writeRicevutaModel2018(document, sezione.titolo, sezione.testo);
	}
}
