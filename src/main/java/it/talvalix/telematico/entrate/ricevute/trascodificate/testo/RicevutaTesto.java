package it.talvalix.telematico.entrate.ricevute.trascodificate.testo;

import it.talvalix.telematico.entrate.ricevute.SezioneParte1;

import java.util.ArrayList;

/**
 * Legge il testo della ricevuta TESTO nella sezione "RICEVUTA TESTO"
 *
 */
public class RicevutaTesto {

	private String tipoChiamata;

	public void setTipoChiamata(String tipoChiamata) {
		this.tipoChiamata = tipoChiamata;
	}

	/**
	 * Ogni riga del testo e' un testo, senza titoli.
	 */
	public Ricevuta getTestoNonElaborato(String testo) {
		SezioneParte1 sezione = new SezioneParte1();
		for (String riga : testo.split("\r?\n")) {
			sezione.testo.add(riga);
		}
		return getRicevuta(sezione);
	}

	/**
	 * Una riga "Titolo: valore" da' un titolo (con i due punti) e un testo; le righe senza ": "
	 * seguono come testi senza titolo.
	 */
	public Ricevuta getTestoElaborato(String testo) {
		SezioneParte1 sezione = new SezioneParte1();
		ArrayList<String> righeLibere = new ArrayList<String>();
		for (String riga : testo.split("\r?\n")) {
			int separatore = riga.indexOf(": ");
			if (separatore >= 0) {
				sezione.titolo.add(riga.substring(0, separatore + 1));
				sezione.testo.add(riga.substring(separatore + 2));
			} else {
				righeLibere.add(riga);
			}
		}
		sezione.testo.addAll(righeLibere);
		return getRicevuta(sezione);
	}

	private Ricevuta getRicevuta(SezioneParte1 sezione) {
		Ricevuta ricevuta = new Ricevuta();
		ricevuta.ricevutaParte1.sezioni.put("RICEVUTA TESTO", sezione);
		return ricevuta;
	}
}
