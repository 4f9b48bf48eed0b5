/*
 * Shared helpers for profile exporters: building a Locale from the context, looking up a code page
 * by name, choosing an output file, closing streams and describing the written file. A subclass
 * calls getExportFile to pick the path, writes to it, closes its streams with closeStreams and
 * reports the result with getProfileExportDetail.
 */
package com.valmeto.profiling.services.util.result.export;

import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.seed.platform.CodePages;
import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.model.ProfileExportDetail;
import com.valmeto.tools.export.PublishDocument;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public abstract class CommonProfileExport implements IProfileExport {
		

	/**
	 * Variant is used only together with country; for example, language "fr" with a null country
	 * and variant "x" gives Locale("fr").
	 */
	public Locale getLocale(ProfileExportContext profileExportContext){
		String language = profileExportContext.getLocaleLanguage();
		String country = profileExportContext.getLocaleCountry();
		String variant = profileExportContext.getLocaleVariant();
		if (country != null && variant != null) {
			return (new Locale(language, country, variant));
		} 
		else if(country != null){
				return (new Locale(language, country));
			}
			else {
				return (new Locale(language));
			}
	}

	/**
	 * Scans the platform code page list in order for an exact, case-sensitive name match, and
	 * returns null when nothing matches.
	 */
	public CodePage getCodePage(String codePageId) {

		List<CodePage> codePages = CodePages.codepagesystem.getCodePages();
		int size = codePages.size();
		for (int x = 0; x < size; x++) {
			CodePage cp = (CodePage) codePages.get(x);
			if (codePageId.equals(cp.getName()))
				return cp;
		}
		return null;
	}
	
	/**
	 * Closes the streams in argument order and skips nulls; an IOException from one close is
	 * ignored so the rest still get a close attempt.
	 */
	public void closeStreams(OutputStream... out){
		
		for(OutputStream outputStream : out){
			if (outputStream != null){
				try{
					outputStream.close();
				}catch(IOException e){
				}
			}
		}
	}
	
	public ProfileExportDetail getProfileExportDetail(File file){

		ProfileExportDetail profileExportDetail = (ProfileExportDetail) ProfileExportDetail.ICLASS.create();
		profileExportDetail.setExportFileName(file.getName());
		profileExportDetail.setExportFilePath(file.getParent());

		return profileExportDetail;
	}
	
	public File getExportFile(ProfileExportContext profileExportContext){

		File exportFile = null;
		String fileExtension = null;
		if (IProfileExportFactory.EXCEL_FORMAT.equals(profileExportContext.getFileFormat())){
			fileExtension = PublishDocument.EXCEL_FORMAT_XLSX;
		}
		else if (IProfileExportFactory.CSV_FORMAT.equals(profileExportContext.getFileFormat())){
			fileExtension = "csv";
		}
		String profileResultsExportPath = profileExportContext.getFileLocation()+ File.separatorChar + profileExportContext.getExportFileName();
		exportFile = new File(profileResultsExportPath + "." + fileExtension);

		// When the file already exists, "_" plus System.nanoTime() goes before the extension, so
		// /out/report.csv becomes something like /out/report_123456789.csv.
		if(exportFile.exists()){
			exportFile = new File(profileResultsExportPath + "_" + System.nanoTime() + "." +fileExtension);
		}

		return exportFile;
	}
}
