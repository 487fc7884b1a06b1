/*
 * Checks the model heading that ShapeModel.getShapeModello builds for several sigle, each with a
 * record of tax year 2018 and tax period 2017. The intestazione helper renders the heading alone
 * and turns each line break, with the whitespace around it, into "|". So "A\n  B" becomes "A|B".
 */
package it.talvalix.telematico.entrate.ricevute.util;

import static org.junit.Assert.assertEquals;

import it.talvalix.telematico.entrate.ricevute.PdfText;

import org.junit.Test;

import rst.pdfbox.layout.elements.Document;

public class ShapeModelTest {

	private String intestazione(String testoModello, String sigla) throws Exception {
		Document document = Utilita.addPage();
		document.add(ShapeModel.getShapeModello(testoModello, PdfText.record('R', sigla)));
		return PdfText.testo(document).trim().replaceAll("\\s*\\n\\s*", "|");
	}

	@Test
	public void intestazionePerSigla() throws Exception {
		assertEquals("Certificazione Unica 2018", intestazione("Certificazione Unica 2018", "CUR"));
		assertEquals("Dichiarazione IVA 2018|(2017)", intestazione("IVA 2018", "IVA"));
		assertEquals("Dichiarazione Redditi 2018 societa' di persone|(2017)", intestazione("REDDITI 2018 SOCIETA' DI PERSONE", "RSP"));
		// RPF expects the tax year 2018 as a bare second line, where IVA and RSP expect the tax
		// period in brackets, "(2017)".
		assertEquals("Dichiarazione Redditi 2018 persone fisiche|2018", intestazione("REDDITI 2018 PERSONE FISICHE", "RPF"));
		assertEquals("Dichiarazione d'intento", intestazione("Dichiarazione d'intento", "DIN"));
		// An unknown sigla is expected to give "Dichiarazione " plus the model text in lower case,
		// followed directly by the tax year with no space.
		assertEquals("Dichiarazione modello xyz2018", intestazione("MODELLO XYZ", "XYZ"));
	}
}
