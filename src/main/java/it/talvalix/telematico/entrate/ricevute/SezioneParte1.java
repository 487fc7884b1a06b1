package it.talvalix.telematico.entrate.ricevute;

import java.util.ArrayList;

/**
 * Sezione della ricevuta: titoli e testi
 *
 */
public class SezioneParte1 {

	public ArrayList<String> titolo = new ArrayList<String>();
	public ArrayList<String> testo = new ArrayList<String>();
}
