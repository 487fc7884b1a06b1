/*
 * Holds a parsed receipt as one RicevutaParte1, whose section map starts empty.
 */
package it.talvalix.telematico.entrate.ricevute.trascodificate.testo;

import it.talvalix.telematico.entrate.ricevute.RicevutaParte1;

/**
 * Ricevuta TESTO letta
 *
 */
public class Ricevuta {

	public RicevutaParte1 ricevutaParte1 = new RicevutaParte1();
}
