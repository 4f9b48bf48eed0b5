/*
 * Writes data domain discovery results to a workbook file. export checks that the summary is a
 * ProfileDDSummaryInfo, picks a non-clashing file through getExportFile, opens a buffered file
 * stream and hands it to exportResults. exportResults starts a PublishDocument, publishes four
 * sheets in order (columns, domains, domain groups, properties), ends the document and writes it
 * to the stream. I/O failures are rethrown as RuntimeException with localized IdpMsg text, and the
 * streams are closed in finally whether or not the write succeeded.
 */
package com.valmeto.profiling.services.util.result.export.excel;

import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.model.ProfileExportDetail;
import com.valmeto.profiling.services.util.exception.IdpMsg;
import com.valmeto.profiling.services.util.result.ProfileDDSummaryInfo;
import com.valmeto.profiling.services.util.result.export.CommonProfileExport;
import com.valmeto.profiling.services.util.result.export.IProfileExportSummary;
import com.valmeto.tools.export.PublishDocument;
import com.valmeto.tools.export.PublishDocumentFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public class DataDomainDiscoveryExcelExport extends CommonProfileExport {

	@Override
	public ProfileExportDetail export(ProfileExportContext profileExportContext, IProfileExportSummary profileExportSummary) {
		
		ProfileExportDetail profileExportDetail = null;
		FileOutputStream outputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		Locale locale = getLocale(profileExportContext);
		if (locale == null) {
			locale = Locale.US;
		}
		try {
			// The cast below relies on this check, and a null summary also fails instanceof; this
			// exception is not caught below, but finally still runs and closeStreams skips the
			// still-null streams.
			if (!(profileExportSummary instanceof ProfileDDSummaryInfo))
				throw new RuntimeException(getMessage(IdpMsg.DD_EXPORT_INVLD_ARG, locale));
			File exportFile = getExportFile(profileExportContext);
			outputStream = new FileOutputStream(exportFile);
			bufferedOutputStream = new BufferedOutputStream(outputStream);
			exportResults(bufferedOutputStream, profileExportContext, (ProfileDDSummaryInfo)profileExportSummary, locale);
			profileExportDetail = getProfileExportDetail(exportFile);
		} catch (FileNotFoundException e) {
			throw new RuntimeException(getMessage(IdpMsg.DD_EXPORT_ERR, locale), e);
		} catch (IOException e) {
			throw new RuntimeException(getMessage(IdpMsg.DD_EXPORT_ERR, locale), e);
		} finally {
			// the buffered stream is closed first so its pending bytes are flushed to the file
			closeStreams(bufferedOutputStream, outputStream);
		}
		return profileExportDetail;
	}
	
	protected void exportResults(OutputStream fout, ProfileExportContext profileExportContext, ProfileDDSummaryInfo profileDDSummaryInfo, Locale locale) throws IOException {
		// The document's locale is rebuilt from the context, while the pages get the locale
		// argument, which export also derives from the context.
		PublishDocument document = PublishDocumentFactory.getDocument(profileExportContext.getFileFormat(), getLocale(profileExportContext), false);
		beginPublishing(document);
		DataDomainResultsPublishPage columnsSheet = new DataDomainResultsPublishPage(
				profileExportContext, profileDDSummaryInfo, locale, DataDomainResultsPublishPage.DD_RESULTS_VIEW.COLUMNS_VIEW);
		DataDomainResultsPublishPage domainsSheet = new DataDomainResultsPublishPage(
				profileExportContext, profileDDSummaryInfo, locale, DataDomainResultsPublishPage.DD_RESULTS_VIEW.DOAMINS_VIEW);
		DataDomainResultsPublishPage domainGrpsSheet = new DataDomainResultsPublishPage(
				profileExportContext, profileDDSummaryInfo, locale, DataDomainResultsPublishPage.DD_RESULTS_VIEW.DOAMIN_GRPS_VIEW);
		DataDomainResultsPublishPage propertiesSheet = new DataDomainResultsPublishPage(
				profileExportContext, profileDDSummaryInfo, locale, DataDomainResultsPublishPage.DD_RESULTS_VIEW.PROPERTIES);
		columnsSheet.publishPage(document);
		domainsSheet.publishPage(document);
		domainGrpsSheet.publishPage(document);
		propertiesSheet.publishPage(document);
		finishPublishing(document);
		// Writes go to the buffered stream, and the last bytes reach the file when export closes
		// it in its finally block.
		document.write(fout);
	}
	
	private void beginPublishing(PublishDocument document) {
		document.start("Profile Summary");
	}

	private void finishPublishing(PublishDocument document) {
		document.end();
	}
	
	/**
	 * Resolves an IdpMsg key into localized text, passing any params through to getText.
	 */
	public static String getMessage(IdpMsg key, Locale locale, Object... params)
	  {
	    return key.getText(locale, params);
	  }


}
