/*
 * Turns a .rel file into a PDF receipt. The second line is parsed as the R/Q record, and the lines
 * after it are joined into the receipt text. For the sigle F24, I24, API and AFI, compared
 * case-insensitively, ReceiptTesto builds the whole PDF. For any other sigla, the document is
 * built here: the Testata lines plus the office as heading, then the "RICEVUTA TESTO" section
 * written through SectionModel, then rendering to bytes. The office and tipoChiamata given to the
 * constructor are used in these steps.
 */
package it.talvalix.telematico.entrate.ricevute;

import it.talvalix.telematico.entrate.ricevute.trascodificate.testo.ReceiptTesto;
import it.talvalix.telematico.entrate.ricevute.trascodificate.testo.RicevutaTesto;
import it.talvalix.telematico.entrate.ricevute.util.Utilita;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.pdfbox.pdmodel.PDDocument;

import rst.pdfbox.layout.elements.Document;

/**
 * Costruisce la ricevuta PDF completa da un file .rel
 *
 */
public class ModalitaFornitura {

	private String tipoChiamata;
	private String ufficio;

	public ModalitaFornitura(String tipoChiamata, String ufficio) {
		this.tipoChiamata = tipoChiamata;
		this.ufficio = ufficio;
	}

	/**
	 * Legge il .rel (record P, record R/Q, poi il testo) e scrive pathOutput + nome del .rel +
	 * ".pdf".
	 */
	public void ricevutaCompleta(String IN_filepath_nomefileRel, String pathOutput) throws Exception {
		File fileRel = new File(IN_filepath_nomefileRel);
		// FileUtils.readLines(File) reads with the platform default charset.
		List<String> contents = FileUtils.readLines(fileRel);
		// A file with fewer than two lines throws here, before any output file is written.
		RecordRQ recordRQ = new RecordRQ(contents.get(1));
		String testo = StringUtils.join(contents.subList(2, contents.size()), "\n");
		// The sigla is characters 18 to 20 of the record, so "18070612345678901RRSP20182017" gives
		// "RSP". A shorter record throws.
		String sigla = recordRQ.getSiglaFornitura();
		byte[] pdf;

		if (StringUtils.equalsIgnoreCase(sigla, "F24") || StringUtils.equalsIgnoreCase(sigla, "I24") || StringUtils.equalsIgnoreCase(sigla, "API") || StringUtils.equalsIgnoreCase(sigla, "AFI")) {
			ReceiptTesto receipt = new ReceiptTesto();
			receipt.setSiglaFornitura(sigla);
			receipt.setTipoChiamata(tipoChiamata);
			receipt.setTesto(testo);
			pdf = receipt.getByteArray();
		} else {
			Document document = Utilita.addPage();
			ArrayList<String> testata = new Testata().get();
			testata.add(ufficio);
			new Header().writeTestata(testata, document);

			RicevutaTesto ricevutaTesto = new RicevutaTesto();
			ricevutaTesto.setTipoChiamata(tipoChiamata);
			SezioneParte1 sezione = ricevutaTesto.getTestoElaborato(testo).ricevutaParte1.sezioni.get("RICEVUTA TESTO");
			SectionModel sectionModel = new SectionModel();
			// Prima coppia il modello, seconda la dichiarazione; il resto sono i dettagli.
			sectionModel.writeModello2018PrecompilataFisconline(document, recordRQ, sezione.titolo, sezione.testo, tipoChiamata);
			// subList(2, ...) needs at least two titles and two texts, or it throws. The texts can
			// outnumber the titles, because lines without ": " are appended only to testo.
			sectionModel.writeRicevutaModel2018(document, new ArrayList<String>(sezione.titolo.subList(2, sezione.titolo.size())), new ArrayList<String>(sezione.testo.subList(2, sezione.testo.size())));

			// render builds a new PDDocument each time. It is closed once it has been saved to the
			// byte buffer.
			PDDocument pdDocument = document.render();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			pdDocument.save(baos);
			pdDocument.close();
			pdf = baos.toByteArray();
		}
		// The output name is built by plain concatenation, so pathOutput must end with a
		// separator.
		FileUtils.writeByteArrayToFile(new File(pathOutput + fileRel.getName() + ".pdf"), pdf);
	}
}
