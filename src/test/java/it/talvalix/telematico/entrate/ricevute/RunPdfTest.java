/*
 * End-to-end tests of RunPdf.main. Each test writes RSP18Telemweb.rel into a temporary folder,
 * runs main on that folder path with a trailing separator, and extracts the text of
 * RSP18Telemweb.rel.pdf.
 */
package it.talvalix.telematico.entrate.ricevute;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RunPdfTest {

	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	private File esegui(String... righe) throws Exception {
		FileUtils.writeLines(new File(cartella.getRoot(), "RSP18Telemweb.rel"), Arrays.asList(righe));
		RunPdf.main(new String[] { cartella.getRoot().getPath() + File.separator });
		return new File(cartella.getRoot(), "RSP18Telemweb.rel.pdf");
	}

	/**
	 * Lays out the file as ricevutaCompleta reads it: a P record first, the given R/Q record
	 * second, then the text lines.
	 */
	private String testo(String recordRQ, String... righe) throws Exception {
		String[] rel = new String[righe.length + 2];
		rel[0] = "P1807061234567890106072018";
		rel[1] = recordRQ;
		System.arraycopy(righe, 0, rel, 2, righe.length);
		return PdfText.testo(FileUtils.readFileToByteArray(esegui(rel)));
	}

	@Test
	public void ricevutaDichiarazioneAccolta() throws Exception {
		// The record splits into protocol "18070612345678901", outcome R, sigla RSP, tax year 2018
		// and tax period 2017.
		String testo = testo("18070612345678901RRSP20182017", "Modello: REDDITI 2018 SOCIETA' DI PERSONE", "Protocollo: 18070612345678901-000001", "Denominazione: ROSSI E BIANCHI SNC", "Ricevuta di prova.");
		for (String atteso : new String[] { "Agenzia delle Entrate", "ufficio prova", "Dichiarazione Redditi 2018 societa' di persone", "(2017)", "Protocollo:", "18070612345678901-000001", "La dichiarazione \u00e8 stata accolta.", "Denominazione:", "ROSSI E BIANCHI SNC", "Ricevuta di prova." }) {
			assertTrue(atteso, testo.contains(atteso));
		}
	}

	@Test
	public void comunicazioneNonAccolta() throws Exception {
		// Outcome Q with sigla CUR must give the communication wording in its not-accepted form.
		String testo = testo("18070612345678901QCUR20182017", "Modello: Certificazione unica", "Protocollo: 18070612345678901-000002");
		assertTrue(testo, testo.contains("La comunicazione NON \u00e8 stata accolta."));
	}

	@Test
	public void ricevutaF24() throws Exception {
		// The sigla F24 sends the file through the ReceiptTesto branch.
		String testo = testo("18070612345678901RF2420182017", "Saldo: 100,00", "Versamento eseguito.");
		assertTrue(testo, testo.contains("Versamento unificato - F24"));
		assertTrue(testo, testo.contains("Versamento eseguito."));
	}

	@Test
	public void fileDiUnaRiga() throws Exception {
		// A file holding only the P record must produce no PDF.
		assertFalse(esegui("P1807061234567890106072018").exists());
	}
}
