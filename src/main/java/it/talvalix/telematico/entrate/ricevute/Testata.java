/*
 * Returns a new modifiable list holding the two fixed heading lines, to which callers may append
 * more.
 */
package it.talvalix.telematico.entrate.ricevute;

import java.util.ArrayList;

/**
 * Righe di intestazione della ricevuta
 *
 */
public class Testata {

	public ArrayList<String> get() {
		ArrayList<String> righe = new ArrayList<String>();
		righe.add("Agenzia delle Entrate");
		righe.add("Ricevuta di presentazione");
		return righe;
	}
}
