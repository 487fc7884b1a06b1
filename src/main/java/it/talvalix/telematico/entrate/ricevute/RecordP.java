package it.talvalix.telematico.entrate.ricevute;

/**
 * Record P del file .rel
 *
 */
public class RecordP {

	private String recordP_string;

	public RecordP(String recordP_string) {
		this.recordP_string = recordP_string;
	}
}
