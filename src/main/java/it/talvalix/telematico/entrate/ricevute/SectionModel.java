/*
 * Appends receipt sections to a pdfbox-layout Document, each method adding paragraphs, spacers,
 * shapes and check images built from caller-supplied lists of titles and texts that are read by
 * position. Titles use bold Courier at 8.5 pt and body text plain Courier at 8 pt, both with the
 * shared line-spacing factor. The Fisconline variants read the 18th character of the R/Q record
 * string: "Q" selects the KO check image and a "non accolta" message, anything else the OK image
 * and an "accolta" message. Methods only append, so the caller sets the order, and a column layout
 * added by one method stays in effect for what is added next until another layout is added.
 */
package it.talvalix.telematico.entrate.ricevute;

import it.talvalix.telematico.entrate.ricevute.util.CommonConstant18;
import it.talvalix.telematico.entrate.ricevute.util.ShapeModel;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import rst.pdfbox.layout.elements.Document;
import rst.pdfbox.layout.elements.Paragraph;
import rst.pdfbox.layout.elements.VerticalSpacer;
import rst.pdfbox.layout.elements.render.ColumnLayout;
import rst.pdfbox.layout.elements.render.VerticalLayout;
import rst.pdfbox.layout.elements.render.VerticalLayoutHint;
import rst.pdfbox.layout.text.Alignment;
import rst.pdfbox.layout.text.StyledText;

public class SectionModel {
	
	public static final PDFont titleFont = PDType1Font.COURIER_BOLD;
	public static final float titleSize = 8.5f;
	private static final PDFont textFont = PDType1Font.COURIER;
	private static final float textSize = 8f;
	/**
	 * Passed to setLineSpacing, which takes a factor of the font height rather than points, so
	 * lines are spaced at one and a half times the font size.
	 */
	public static final float leading = 1.5f;
	
	public SectionModel() throws IOException {
	}
	
	/**
	 * Adds nothing unless both lists exist and hold at least two entries each. texts[0] feeds the
	 * centered model shape, titles[1] and texts[1] form the bold-label protocol line, and the
	 * outcome of the record then goes into a column layout beside a check image.
	 */
	public void writeModello2018PrecompilataFisconline(Document document,RecordRQ recordRQ, ArrayList<String> titles, ArrayList<String> texts, String tipoChiamata) throws Exception{
		
		if (titles != null && texts!= null && texts.size() > 1 && titles.size() > 1) {
			
			String titoloDichiarazione = titles.get(1);
			String testoModello = texts.get(0);
			String testoDichiarazione = texts.get(1);
			
			//AGGIUNGO TESTO Modello xxx centrato
			
			document.add(new VerticalLayout());
			// The VerticalLayout added just before ends any column layout left by an earlier
			// section, so the shape can be centered across the full width.
			document.add(ShapeModel.getShapeModello(testoModello, recordRQ), VerticalLayoutHint.CENTER);
			document.add(new VerticalSpacer(7));				
			Paragraph protocollo = new Paragraph();
			protocollo.setAlignment(Alignment.Left);
			protocollo.setLineSpacing(leading);
			protocollo.addText(titoloDichiarazione + "    ", titleSize, titleFont);
			protocollo.addText(testoDichiarazione, textSize, textFont);
			document.add(protocollo);
			document.add(new VerticalSpacer(10));
			// Ten columns 2 pt apart: the check image fills the first and NEWCOLUMN moves the
			// message into the second.
			document.add(new ColumnLayout(10, 2f));
			String dichiarazione = "";
			// substring(17, 18) is the 18th character; a record string shorter than 18 characters
			// throws StringIndexOutOfBoundsException, which leaves the method because it declares
			// Exception.
			if(recordRQ.getRecordR_Q_string().substring(17, 18).equals("Q")) {
				document.add(Image.getCheckKO(), VerticalLayoutHint.LEFT);
				document.add(ColumnLayout.NEWCOLUMN);
				// The CUR flag of the record picks the "comunicazione" wording over the
				// "dichiarazione" wording.
				if (recordRQ.isCur()) {
					dichiarazione = CommonConstant18.COMUNICAZIONE_NON_ACCOLTA;
				} else {
					dichiarazione = CommonConstant18.DICHIARAZIONE_NON_ACCOLTA;
					
				}
				StyledText dich =  new StyledText(dichiarazione,CommonConstant18.titleSizeTestoDichiarazione,CommonConstant18.titleFont, CommonConstant18.ORANGE);
				Paragraph right = new Paragraph();
				// The blank first line drops the message one text line below the top of the
				// column.
				right.addText(" \n", textSize, CommonConstant18.titleFont);
				right.setAlignment(Alignment.Left);
				right.setLineSpacing(leading);
				// With a page width of 595 the message may span up to 447.5 pt.
				right.setMaxWidth((document.getPageWidth()/2) + 150);
				right.add(dich);
				document.add(right);
			}else {
				document.add(Image.getCheckOK(), VerticalLayoutHint.LEFT);
				document.add(ColumnLayout.NEWCOLUMN);
				if (recordRQ.isCur()) {
					dichiarazione = CommonConstant18.COMUNICAZIONE_ACCOLTA;
				} else {
					dichiarazione = CommonConstant18.DICHIARAZIONE_ACCOLTA;
				}
				StyledText dich =  new StyledText(dichiarazione,CommonConstant18.titleSizeTestoDichiarazione,CommonConstant18.titleFont, CommonConstant18.ORANGE);
				Paragraph right = new Paragraph();
				right.addText(" \n", textSize, CommonConstant18.titleFont);
				right.setAlignment(Alignment.Left);
				right.setLineSpacing(leading);
				right.setMaxWidth((document.getPageWidth()/2) + 150);
				right.add(dich);
				document.add(right);
			}
		}
		
	}
	
	/**
	 * Checks only that texts has two entries; titles[0] is still read, so an empty titles list
	 * throws IndexOutOfBoundsException. Unlike the other Fisconline sections the shape comes from
	 * titles[0], and the message always uses the "comunicazione" wording whatever the CUR flag.
	 */
	public void writeModello2018FisconlineDIN(Document document, RecordRQ recordRQ, ArrayList<String> titles, ArrayList<String> texts, String tipoChiamata) throws Exception{
		if (titles != null && texts!= null && texts.size() > 1) {
			
			String testoModello = titles.get(0);
			String comunicazione = "";
			
			document.add(new VerticalLayout());
			document.add(ShapeModel.getShapeModello(testoModello, recordRQ), VerticalLayoutHint.CENTER);
			document.add(new VerticalSpacer(7));
			Paragraph text = new Paragraph();
			text.setLineSpacing(leading);
			text.setAlignment(Alignment.Left);
			text.addText(texts.get(0), textSize, textFont);
			document.add(text);
			document.add(new VerticalSpacer(10));
			document.add(new ColumnLayout(10, 2f));
			if(recordRQ.getRecordR_Q_string().substring(17, 18).equals("Q")) {
				document.add(Image.getCheckKO(), VerticalLayoutHint.LEFT);
				document.add(ColumnLayout.NEWCOLUMN);
				comunicazione = CommonConstant18.COMUNICAZIONE_NON_ACCOLTA;
				StyledText dich =  new StyledText(comunicazione,CommonConstant18.titleSizeTestoDichiarazione,CommonConstant18.titleFont, CommonConstant18.ORANGE);
				Paragraph right = new Paragraph();
				right.addText(" \n", textSize, CommonConstant18.titleFont);
				right.setAlignment(Alignment.Left);
				right.setLineSpacing(leading);
				right.setMaxWidth((document.getPageWidth()/2) + 150);
				right.add(dich);
				document.add(right);
			}else {
				document.add(Image.getCheckOK(), VerticalLayoutHint.LEFT);
				document.add(ColumnLayout.NEWCOLUMN);
				comunicazione = CommonConstant18.COMUNICAZIONE_ACCOLTA;
				StyledText dich =  new StyledText(comunicazione,CommonConstant18.titleSizeTestoDichiarazione,CommonConstant18.titleFont, CommonConstant18.ORANGE);
				Paragraph right = new Paragraph();
				right.addText(" \n", textSize, CommonConstant18.titleFont);
				right.setAlignment(Alignment.Left);
				right.setLineSpacing(leading);
				right.setMaxWidth((document.getPageWidth()/2) + 150);
				right.add(dich);
				document.add(right);
			}
		}
	}
	
	/**
	 * Writes the same header as writeModello2018PrecompilataFisconline, but with a 10 pt gap under
	 * the shape and no check image or outcome message, so the document stays in a vertical layout
	 * afterwards.
	 */
	public void writeModello2018PrecompilataFisconlineSecondaParte(Document document, RecordRQ recordRQ, ArrayList<String> titles, ArrayList<String> texts, String tipoChiamata) throws Exception{
	
		if (titles != null && texts!= null && texts.size() > 1 && titles.size() > 1) {
			String titoloDichiarazione = titles.get(1);
			String testoModello = texts.get(0);
			String testoDichiarazione = texts.get(1);
			
			//AGGIUNGO TESTO Modello xxx centrato
			
			document.add(new VerticalLayout());
			document.add(ShapeModel.getShapeModello(testoModello, recordRQ), VerticalLayoutHint.CENTER);
			document.add(new VerticalSpacer(10));				
			Paragraph protocollo = new Paragraph();
			protocollo.setAlignment(Alignment.Left);
			protocollo.setLineSpacing(leading);
			protocollo.addText(titoloDichiarazione + "    ", titleSize, titleFont);
			protocollo.addText(testoDichiarazione, textSize, textFont);
			document.add(protocollo);
			document.add(new VerticalSpacer(10));
		}	
	}
	
	/**
	 * Needs two entries in each list even though only texts[0] is read for the centered shape.
	 */
	public void writeModelloRicevutaFile2018Fisconline(Document document,RecordRQ recordRQ, ArrayList<String> titles, ArrayList<String> texts, String tipoChiamata) throws Exception{
		
		if (titles != null && texts!= null && texts.size() > 1 && titles.size() > 1) {
			
			String testoModello = texts.get(0);
			
			//AGGIUNGO TESTO Modello xxx centrato
			
			document.add(new VerticalLayout());
			document.add(ShapeModel.getShapeModello(testoModello,recordRQ), VerticalLayoutHint.CENTER);
			document.add(new VerticalSpacer(10));				
		}	
	}
	
	/**
	 * Same output as writeModello2018PrecompilataFisconlineSecondaParte except for a 15 pt gap,
	 * instead of 10, after the protocol line.
	 */
	public void writeModelloSenzaDichiarazione2018PrecompilataFisconline(Document document,RecordRQ recordRQ, ArrayList<String> titles, ArrayList<String> texts, String tipoChiamata) throws Exception{
		
		if (titles != null && texts!= null && texts.size() > 1 && titles.size() > 1) {
			
			String titoloDichiarazione = titles.get(1);
			String testoModello = texts.get(0);
			String testoDichiarazione = texts.get(1);
			
			//AGGIUNGO TESTO Modello xxx centrato
			document.add(new VerticalLayout());
			document.add(ShapeModel.getShapeModello(testoModello, recordRQ), VerticalLayoutHint.CENTER);
			document.add(new VerticalSpacer(10));				
			Paragraph protocollo = new Paragraph();
			protocollo.setAlignment(Alignment.Left);
			protocollo.setLineSpacing(leading);
			protocollo.addText(titoloDichiarazione + "    ", titleSize, titleFont);
			protocollo.addText(testoDichiarazione, textSize, textFont);
			document.add(protocollo);
			document.add(new VerticalSpacer(15));
		}	
	}

	/**
	 * One paragraph with a bold title followed by its text on each line; texts must have at least
	 * as many entries as titles or get(i) throws, and extra texts are ignored. No null or size
	 * checks are made.
	 */
	public void writeModello2017(ArrayList<String> titles, ArrayList<String> texts, Document document) throws IOException{
		
		Paragraph text = new Paragraph();
		text.setLineSpacing(leading);
		text.setAlignment(Alignment.Left);
		for (int i = 0; i < titles.size(); i++) {
			text.addText(titles.get(i) + "  ", titleSize, titleFont);
			text.addText(texts.get(i), textSize, textFont);
			text.addText(" \n", textSize, textFont);
		}
		document.add(text);
	}

	/**
	 * Centered bold title, three blank lines, then texts[0] in the text font and texts[1] in the
	 * bold title font; needs one title and two texts.
	 */
	public void writeModelloDIN2017(ArrayList<String> titles, ArrayList<String> texts, Document document) throws IOException{
		document.add(new VerticalSpacer(10));
		Paragraph title = new Paragraph();
		title.setLineSpacing(leading);
		title.setAlignment(Alignment.Center);
		title.addText(titles.get(0), titleSize, titleFont);
		title.addText(" \n\n\n", titleSize, titleFont);
		document.add(title);
		Paragraph text = new Paragraph();
		text.setLineSpacing(leading);
		text.setAlignment(Alignment.Left);
		text.addText(texts.get(0), textSize, textFont);
		text.addText(" \n\n\n", titleSize, titleFont);
		text.addText(texts.get(1), titleSize, titleFont);
		document.add(text);
		document.add(new VerticalSpacer(20));
	}	
	
	/**
	 * Adds the same sequence of elements as writeModelloDIN2017, so a change to one is not carried
	 * over to the other.
	 */
	public void writeModelloDIN2018(ArrayList<String> titles, ArrayList<String> texts, Document document) throws IOException{
		document.add(new VerticalSpacer(10));
		Paragraph title = new Paragraph();
		title.setLineSpacing(leading);
		title.setAlignment(Alignment.Center);
		title.addText(titles.get(0), titleSize, titleFont);
		title.addText(" \n\n\n", titleSize, titleFont);
		document.add(title);
		Paragraph text = new Paragraph();
		text.setLineSpacing(leading);
		text.setAlignment(Alignment.Left);
		text.addText(texts.get(0), textSize, textFont);
		text.addText(" \n\n\n", titleSize, titleFont);
		text.addText(texts.get(1), titleSize, titleFont);
		document.add(text);
		document.add(new VerticalSpacer(20));
	}
	
	/**
	 * Same line-by-line pairing as writeModello2017, but titles are set in the plain text font
	 * rather than bold.
	 */
	public void writeModelloRicevutaElencoCUR2018(ArrayList<String> titles, ArrayList<String> texts, Document document) throws IOException{
		Paragraph text = new Paragraph();
		text.setLineSpacing(leading);
		text.setAlignment(Alignment.Left);
		for (int i = 0; i < titles.size(); i++) {
			text.addText(titles.get(i) + "  ", textSize, textFont);
			text.addText(texts.get(i), textSize, textFont);
			text.addText(" \n", textSize, textFont);
		}
		document.add(text);
	}

	
	/**
	 * Needs at least two titles and two texts; a third text and a third title are optional.
	 * texts[1] goes on the same line or on an indented new line depending on what texts[0]
	 * contains.
	 */
	public void writeModello2018(ArrayList<String> titles, ArrayList<String> texts, Document document) throws IOException{
		
		Paragraph text = new Paragraph();
		text.setLineSpacing(leading);
		text.setAlignment(Alignment.Left);
		
		text.addText(titles.get(0) + "   ", titleSize, titleFont);
		text.addText(texts.get(0), textSize, textFont);
		// A blank texts[1] only ends the line; a null entry throws NullPointerException in trim.
		if(texts.get(1).trim().equals("")){
			text.addText("\n", textSize, textFont);
		} else {
			// A plain substring test: a first text such as "Modello 730/2018" matches, so texts[1]
			// follows on the same line after two spaces.
			if(texts.get(0).contains("730") || texts.get(0).contains("REDDITI 2018 PERSONE FISICHE")){
				text.addText( "  " + texts.get(1) + "\n", textSize, textFont);
			} else	if(texts.get(0).contains("Comunicazione dati rettificati CAF o professionisti 2018")){
					// Courier is monospaced, so the leading spaces place texts[1] at a fixed
					// column on the new line; this case uses a shorter indent than the default
					// branch below.
					text.addText( "\n                     " + texts.get(1) + "\n", textSize, textFont);
				} else {
					text.addText( "\n                             " + texts.get(1) + "\n", textSize, textFont);
			}
		}
		
		text.addText(titles.get(1) + "  ", titleSize, titleFont);
		
		// The third text continues the titles[1] line, and a third title starts a new bold line.
		if(texts.size() > 2)	
			text.addText(texts.get(2), textSize, textFont);
		if(titles.size() > 2)
			text.addText("\n" + titles.get(2), titleSize, titleFont);
		document.add(text);
	}
	
	/**
	 * Fixed shape that needs at least four titles and six texts: titles 0 to 2 label texts 0 to 2,
	 * texts 3 and 4 stand alone between blank lines, and titles[3] labels texts[5].
	 */
	public void writeRicevutaZModel2017(Document document, ArrayList<String> titles, ArrayList<String> texts) throws IOException {
		
		Paragraph text = new Paragraph();
		text.setLineSpacing(leading);
		text.setAlignment(Alignment.Left);
		text.addText(titles.get(0) + "  ", titleSize, titleFont);
		text.addText(texts.get(0), textSize, textFont);
		text.addText(" \n", textSize, textFont);
		text.addText(titles.get(1) + "  ", titleSize, titleFont);
		text.addText(texts.get(1), textSize, textFont);
		text.addText(" \n", textSize, textFont);
		text.addText(titles.get(2) + "  ", titleSize, titleFont);
		text.addText(texts.get(2), textSize, textFont);
		text.addText(" \n", textSize, textFont);
		text.addText(" \n", textSize, textFont);
		text.addText(texts.get(3)+ " \n", textSize, textFont);
		text.addText(texts.get(4)+ " \n", textSize, textFont);
		text.addText(" \n", textSize, textFont);
		text.addText(titles.get(3) + "  ", titleSize, titleFont);
		text.addText(texts.get(5), textSize, textFont);
		text.addText(" \n", textSize, textFont);
		document.add(text);
	}

	/**
	 * Joins all titles into a left column and the leading texts into a right column, with the
	 * remaining texts in a full-width paragraph below.
	 */
	public void writeRicevutaModel2017(Document document, ArrayList<String> titles, ArrayList<String> texts) throws IOException {
		String titoloTot = "";
		String testoTot = "";
		for (String titolo : titles) {
			titoloTot = titoloTot + titolo + "\n";
		}
		int row=0;
		for (int i = 0; i < texts.size(); i++) {
			// Cutoff depends on the title count: more than six titles keeps texts 0 to 6 in the
			// column, exactly six keeps texts 0 to 5, and fewer than six puts every text in the
			// column. For example, 7 titles and 9 texts leave texts 7 and 8 for the paragraph
			// below.
			if ((titles.size() > 6 && i == 7) || (titles.size() == 6 && i == 6)) {
				break;
			}
			row++;
			testoTot = testoTot + texts.get(i) + "\n";
		}
		
		String testoC = "\n";
		for(int j =row; j < texts.size(); j++){
			testoC = testoC + texts.get(j)+"\n";  
		}
		
		// Three columns 10 pt apart; the titles are capped at 150 pt wide and NEWCOLUMN moves the
		// texts into the next column.
		document.add(new ColumnLayout(3, 10f));
		Paragraph left = new Paragraph();
		left.setAlignment(Alignment.Left);
		left.setLineSpacing(leading);
		left.setMaxWidth(150);
		left.addText(titoloTot, titleSize, titleFont);
		document.add(left, VerticalLayoutHint.LEFT);
		document.add(ColumnLayout.NEWCOLUMN);
		Paragraph right = new Paragraph();
		right.setAlignment(Alignment.Left);
		right.setLineSpacing(leading);
		right.setMaxWidth((document.getPageWidth()/2) + 120);
		right.addText(testoTot, textSize, textFont);
		document.add(right);
		
		// testoC starts with a newline, so this check always passes and a final paragraph, at
		// least one blank line, is always added; its VerticalLayout also ends the column layout.
		if (StringUtils.isNotEmpty(testoC)) {
			document.add(new VerticalLayout());
			Paragraph scrittaFinale = new Paragraph();
			scrittaFinale.addText(testoC, textSize, textFont);
			document.add(scrittaFinale);
		}		
	}
	
	/**
	 * Same title and text split as writeRicevutaModel2017, with the column layout set again before
	 * the paragraphs and the right column capped at half the page width plus 100 instead of 120.
	 */
	public void writeRicevutaModel2018(Document document, ArrayList<String> titles, ArrayList<String> texts) throws IOException {
		document.add(new ColumnLayout(3, 10f));
		String titoloTot = "";
		String testoTot = "";
		for (String titolo : titles) {
			titoloTot = titoloTot + titolo + "\n";
		}
		int row=0;
		for (int i = 0; i < texts.size(); i++) {
			if ((titles.size() > 6 && i == 7) || (titles.size() == 6 && i == 6)) {
				break;
			}
			row++;
			testoTot = testoTot + texts.get(i) + "\n";
		}
		
		String testoC = "\n";
		for(int j =row; j < texts.size(); j++){
			testoC = testoC + texts.get(j)+"\n";  
		}
		
		document.add(new ColumnLayout(3, 10f));
		Paragraph left = new Paragraph();
		left.setAlignment(Alignment.Left);
		left.setLineSpacing(leading);
		left.setMaxWidth(150);
		left.addText(titoloTot, titleSize, titleFont);
		document.add(left, VerticalLayoutHint.LEFT);
		document.add(ColumnLayout.NEWCOLUMN);
		Paragraph right = new Paragraph();
		right.setAlignment(Alignment.Left);
		right.setLineSpacing(leading);
		right.setMaxWidth((document.getPageWidth()/2) + 100);
		right.addText(testoTot, textSize, textFont);
		document.add(right);
		
		if (StringUtils.isNotEmpty(testoC)) {
			document.add(new VerticalLayout());
			Paragraph scrittaFinale = new Paragraph();
			scrittaFinale.addText(testoC, textSize, textFont);
			document.add(scrittaFinale);
		}		
	}
	
	/**
	 * Needs two entries in each list; unlike the other Fisconline shape-only section, the centered
	 * shape is built from texts[1], not texts[0].
	 */
	public void writeModelloRicevutaElencoCURFisconline2018(Document document, RecordRQ recordR_Q, ArrayList<String> titles, ArrayList<String> texts, String tipoChiamata) throws Exception{
		
		if (titles != null && texts!= null && texts.size() > 1 && titles.size() > 1) {
			
			String testoModello = texts.get(1);
			
			//AGGIUNGO TESTO Modello xxx centrato
			
			document.add(new VerticalLayout());
			document.add(ShapeModel.getShapeModello(testoModello,recordR_Q), VerticalLayoutHint.CENTER);
			document.add(new VerticalSpacer(10));				
		}	
	}

}
