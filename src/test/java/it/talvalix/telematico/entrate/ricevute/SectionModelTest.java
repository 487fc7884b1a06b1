/*
 * Tests writeModello2018PrecompilataFisconline directly. The esito helper splits alternating title
 * and text arguments into two lists and writes them into a fresh document with tipoChiamata "E".
 * It then returns the extracted text, so the wording for each outcome and sigla can be checked.
 */
package it.talvalix.telematico.entrate.ricevute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.talvalix.telematico.entrate.ricevute.util.Utilita;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import rst.pdfbox.layout.elements.Document;

public class SectionModelTest {

	private String esito(RecordRQ record, String... titoliETesti) throws Exception {
		ArrayList<String> titoli = new ArrayList<String>();
		ArrayList<String> testi = new ArrayList<String>();
		// The arguments must come in pairs. An odd count makes titoliETesti[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < titoliETesti.length; i += 2) {
			titoli.add(titoliETesti[i]);
			testi.add(titoliETesti[i + 1]);
		}
		Document document = Utilita.addPage();
		new SectionModel().writeModello2018PrecompilataFisconline(document, record, titoli, testi, "E");
		return PdfText.testo(document);
	}

	@Test
	public void esitoDellaDichiarazione() throws Exception {
		// R with IVA must read as an accepted declaration, and Q must read as not accepted. CUR
		// must switch to the communication wording and never mention "dichiarazione".
		String accolta = esito(PdfText.record('R', "IVA"), "Modello:", "IVA 2018", "Protocollo:", "18070612345678901-000001");
		for (String atteso : Arrays.asList("Dichiarazione IVA 2018", "Protocollo:", "18070612345678901-000001", "La dichiarazione \u00e8 stata accolta.")) {
			assertTrue(atteso, accolta.contains(atteso));
		}
		String nonAccolta = esito(PdfText.record('Q', "IVA"), "Modello:", "IVA 2018", "Protocollo:", "1");
		assertTrue(nonAccolta, nonAccolta.contains("La dichiarazione NON \u00e8 stata accolta."));
		String comunicazione = esito(PdfText.record('R', "CUR"), "Modello:", "Certificazione unica", "Protocollo:", "1");
		assertTrue(comunicazione, comunicazione.contains("La comunicazione \u00e8 stata accolta."));
		assertFalse(comunicazione, comunicazione.contains("dichiarazione"));
	}

	@Test
	public void listeCorteNonAggiungonoNulla() throws Exception {
		// With only one title and text pair, nothing is expected on the page, so the trimmed text
		// must be empty.
		assertEquals("", esito(PdfText.record('R', "IVA"), "Modello:", "IVA 2018").trim());
	}
}
