/*
 * Tests ReceiptTesto and the text parsing in RicevutaTesto. The ricevuta helper builds a receipt
 * with a sigla, tipoChiamata "E" and the text. The tests check the full PDF from getByteArray and
 * writing through make into a document the caller supplies. A last test checks how lines are split
 * into titles and texts.
 */
package it.talvalix.telematico.entrate.ricevute.trascodificate.testo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.talvalix.telematico.entrate.ricevute.PdfText;
import it.talvalix.telematico.entrate.ricevute.SezioneParte1;
import it.talvalix.telematico.entrate.ricevute.util.Utilita;

import java.util.Arrays;

import org.junit.Test;

import rst.pdfbox.layout.elements.Document;

public class ReceiptTestoTest {

	/**
	 * Two "Titolo: valore" lines followed by two lines without ": ", which stay texts with no
	 * title.
	 */
	private static final String TESTO_F24 = "Codice fiscale: 01234567890\nSaldo: 150,00\nVersamento eseguito.\nGrazie.";

	private ReceiptTesto ricevuta(String sigla, String testo) {
		ReceiptTesto receipt = new ReceiptTesto();
		receipt.setSiglaFornitura(sigla);
		receipt.setTipoChiamata("E");
		receipt.setTesto(testo);
		return receipt;
	}

	private void contiene(String testo, String... attesi) {
		for (String atteso : attesi) {
			assertTrue(atteso + " in " + testo, testo.contains(atteso));
		}
	}

	@Test
	public void pdfF24() throws Exception {
		String testo = PdfText.testo(ricevuta("F24", TESTO_F24).getByteArray());
		contiene(testo, "Agenzia delle Entrate", "Ricevuta di presentazione", "Versamento unificato - F24", "Codice fiscale:", "01234567890", "Saldo:", "150,00", "Versamento eseguito.", "Grazie.");
	}

	@Test
	public void pdfAPI() throws Exception {
		// For API the text "Codice fiscale: 01234567890" is expected as one unbroken string,
		// together with the annulment title.
		String testo = PdfText.testo(ricevuta("API", "Richiesta accolta.\nCodice fiscale: 01234567890").getByteArray());
		contiene(testo, "Richiesta di annullamento dichiarazione", "Richiesta accolta.", "Codice fiscale: 01234567890");
	}

	@Test
	public void makeNelDocumentoDelChiamante() throws Exception {
		ReceiptTesto receipt = ricevuta("F24", TESTO_F24);
		receipt.setTestoModello("Modello del chiamante");
		Document document = Utilita.addPage();
		// Writing into the caller's document makes make return null. The heading, the testoModello
		// set by the caller and the texts then appear in that document.
		assertNull(receipt.make(document));
		contiene(PdfText.testo(document), "Agenzia delle Entrate", "Modello del chiamante", "Saldo:", "150,00", "Grazie.");
	}

	@Test
	public void testoElaborato() {
		// "Ora: 10: 30" splits at the first ": " only, giving title "Ora:" and text "10: 30".
		// "riga libera" has no ": ", so it is moved after every titled text. That leaves three
		// texts but only two titles.
		SezioneParte1 sezione = new RicevutaTesto().getTestoElaborato("Ora: 10: 30\nriga libera\nEsito: OK").ricevutaParte1.sezioni.get("RICEVUTA TESTO");
		assertEquals(Arrays.asList("Ora:", "Esito:"), sezione.titolo);
		assertEquals(Arrays.asList("10: 30", "OK", "riga libera"), sezione.testo);
	}
}
