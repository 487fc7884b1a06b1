package it.talvalix.telematico.entrate.ricevute;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sezioni della ricevuta per nome
 *
 */
public class RicevutaParte1 {

	public Map<String, SezioneParte1> sezioni = new LinkedHashMap<String, SezioneParte1>();
}
