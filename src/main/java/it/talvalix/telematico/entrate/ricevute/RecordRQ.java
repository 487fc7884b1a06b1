package it.talvalix.telematico.entrate.ricevute;

/**
 * Record R (accolta) o Q (non accolta) del file .rel: protocollo [0,17), esito [17,18), sigla
 * fornitura [18,21), anno imposta [21,25), periodo d'imposta [25,29).
 *
 */
public class RecordRQ {

	private String recordR_Q_string;

	public RecordRQ(String recordR_Q_string) {
		this.recordR_Q_string = recordR_Q_string;
	}

	public String getRecordR_Q_string() {
		return recordR_Q_string;
	}

	public String getSiglaFornitura() {
		return recordR_Q_string.substring(18, 21);
	}

	public String getAnnoImposta() {
		return recordR_Q_string.substring(21, 25);
	}

	public String getPerimp() {
		return recordR_Q_string.substring(25, 29);
	}

	/**
	 * Comunicazione e non dichiarazione.
	 */
	public boolean isCur() {
		return getSiglaFornitura().equals("CUR");
	}
}
