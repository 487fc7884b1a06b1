/*
 * Command-line driver: reads the fixed file RSP18Telemweb.rel from the directory in the first
 * argument, or from the C: drive root when none is given, and passes its path and that directory
 * to ModalitaFornitura.ricevutaCompleta with call type "E" to build the complete receipt. Any
 * exception, including a file with fewer than two lines, is printed and the program ends normally.
 */
package it.talvalix.telematico.entrate.ricevute;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class RunPdf {
	
	private RecordP recordP;
	private RecordRQ recordR_Q;

	public static void main(String[] args) {
		
		try {
			// The directory is joined to the file name with no separator, so it must end with one:
			// "D:\\rel\\" gives "D:\\rel\\RSP18Telemweb.rel".
			String dir = args.length > 0 ? args[0] : "C:\\";
			String nomeFile = "RSP18Telemweb";
			String fileName = nomeFile+".rel";
			File file = new File(dir+fileName);
			List <String> contents = FileUtils.readLines(file);
			String recordP = contents.get(0);
			String recordR_Q1=  contents.get(1);
			
			String IN_filepath_nomefileRel = dir+fileName;
			String pathOutput=dir;
			String namePdf=null;
			List<String> recordR_QList = new ArrayList<String>();
			recordR_QList.add(recordR_Q1);
			
			byte[] arrayResult = null;
			String tipoChiamata = "E";
			String ufficio = "ufficio prova";
			ModalitaFornitura modalitaFornitura = new ModalitaFornitura(tipoChiamata, ufficio);
			
			namePdf="C:\\"+fileName+".pdf";
			modalitaFornitura.ricevutaCompleta(IN_filepath_nomefileRel, pathOutput);
			
		}  catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public RunPdf(String recordP_string , String recordR_Q_string, String tipoChiamata) {
		this.recordP = new RecordP(recordP_string);
		this.recordR_Q = new RecordRQ(recordR_Q_string);
	}

}
