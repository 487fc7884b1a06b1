package it.talvalix.telematico.entrate.ricevute;

import org.apache.pdfbox.pdmodel.PDDocument;

import rst.pdfbox.layout.elements.Document;

/**
 * Classe base delle ricevute
 *
 */
public abstract class Receipt {

	protected Document doc;
	protected PDDocument docFinale;
	protected String tipoChiamata;
	protected String testo;

	/**
	 * La ricevuta come PDF in array di byte.
	 */
	public abstract byte[] getByteArray() throws Exception;

	/**
	 * Scrive la ricevuta nel documento passato, o in uno nuovo se null.
	 */
	public abstract byte[] make(Document document);

	public void setTipoChiamata(String tipoChiamata) {
		this.tipoChiamata = tipoChiamata;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}
}
