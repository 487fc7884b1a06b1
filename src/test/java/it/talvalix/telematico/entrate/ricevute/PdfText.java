package it.talvalix.telematico.entrate.ricevute;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

import rst.pdfbox.layout.elements.Document;

/**
 * Testo di un PDF, per i test
 *
 */
public class PdfText {

	public static String testo(PDDocument pdf) throws Exception {
		try {
			return new PDFTextStripper().getText(pdf);
		} finally {
			pdf.close();
		}
	}

	public static String testo(Document document) throws Exception {
		return testo(document.render());
	}

	public static String testo(byte[] pdf) throws Exception {
		return testo(PDDocument.load(pdf));
	}

	/**
	 * Record R/Q: protocollo, esito, sigla, anno imposta 2018, periodo d'imposta 2017.
	 */
	public static RecordRQ record(char esito, String sigla) {
		return new RecordRQ("18070612345678901" + esito + sigla + "20182017");
	}
}
