package it.talvalix.telematico.entrate.ricevute.trascodificate.testo;

import it.talvalix.telematico.entrate.ricevute.Header;
import it.talvalix.telematico.entrate.ricevute.Receipt;
import it.talvalix.telematico.entrate.ricevute.Section;
import it.talvalix.telematico.entrate.ricevute.SezioneParte1;
import it.talvalix.telematico.entrate.ricevute.Testata;
import it.talvalix.telematico.entrate.ricevute.util.ShapeModel;
import it.talvalix.telematico.entrate.ricevute.util.Utilita;

import java.io.ByteArrayOutputStream;

import org.apache.commons.lang.StringUtils;

import rst.pdfbox.layout.elements.Document;
import rst.pdfbox.layout.elements.VerticalSpacer;

/**
 * Classe controllore della ricevuta TESTO
 *
 */
public class ReceiptTesto extends Receipt {

	private String siglaFornitura;
	private String testoModello;

	/**
	 * Gestisco il calcolo e la scrittura della ricevuta TESTO come array di
	 * byte passando come parametro null.
	 */
	@Override
	public byte[] getByteArray() throws Exception {
		// Passing null makes make() build and render its own page, so the result is the finished
		// PDF bytes.
		return make(null);
	}

	@Override
	public byte[] make(Document document) {

		try {
			// With no caller document, a new page goes into the inherited doc field. Otherwise
			// header, box and section go into the caller's document and nothing is rendered here.
			if (document == null) {
				doc = Utilita.addPage();
			}
			Testata testata = new Testata();
			RicevutaTesto ricevutaTesto = new RicevutaTesto();
			ricevutaTesto.setTipoChiamata(tipoChiamata);
			Ricevuta r = null;

			// Only F24 and I24, compared ignoring case, get the elaborated text. A null sigla
			// falls through to the non-elaborated path.
			if (StringUtils.equalsIgnoreCase(siglaFornitura, "F24") || StringUtils.equalsIgnoreCase(siglaFornitura, "I24")) {
				r = ricevutaTesto.getTestoElaborato(testo);
			} else {
				r = ricevutaTesto.getTestoNonElaborato(testo);
			}

			Header header = new Header();

			header.writeTestata(testata.get(), document == null ? doc : document);

			// The box is picked from the sigla only for a self-built document with a sigla and no
			// testoModello. Every other case shows testoModello.
			if (document == null && siglaFornitura != null && testoModello == null) {
				doc.add(new VerticalSpacer(10));
				doc.add(ShapeModel.getShapeModelloTrascodificateTesto(siglaFornitura));
			} else {
				(document == null ? doc : document).add(new VerticalSpacer(10));
				(document == null ? doc : document).add(ShapeModel.getShapeTesto(testoModello));
			}

			// If the "RICEVUTA TESTO" lookup yields null, the next line throws and make throws
			// with it.
			SezioneParte1 sez = r.ricevutaParte1.sezioni.get("RICEVUTA TESTO");
			sez.titolo.add("");
			Section section = new Section();
			section.writeTitleAndTextRicevuteTesto(sez, document == null ? doc : document, siglaFornitura, testoModello);

			// The caller owns its document and renders it, so null is returned here.
			if (document != null) {
				return null;
			}

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			docFinale = doc.render();
			docFinale.save(baos);
			docFinale.close();
			return baos.toByteArray();
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getSiglaFornitura() {
		return siglaFornitura;
	}

	public void setSiglaFornitura(String siglaFornitura) {
		this.siglaFornitura = siglaFornitura;
	}

	public String getTestoModello() {
		return testoModello;
	}

	public void setTestoModello(String testoModello) {
		this.testoModello = testoModello;

	}
}
