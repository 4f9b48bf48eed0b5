/*
 * Writes data-domain discovery profile results to a CSV file. export checks the summary type,
 * opens a buffered stream on the file that the export context chooses, and passes it to
 * exportResults, which writes the lines built by DataDomainResultsCSV. It returns the detail of
 * the written file and closes the streams whether or not writing succeeds.
 */
package com.valmeto.profiling.services.util.result.export.csv;

import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.model.ProfileExportDetail;
import com.valmeto.profiling.services.util.exception.IdpMsg;
import com.valmeto.profiling.services.util.result.ProfileDDSummaryInfo;
import com.valmeto.profiling.services.util.result.export.CommonProfileExport;
import com.valmeto.profiling.services.util.result.export.IProfileExportSummary;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class DataDomainDiscoveryCSVExport extends CommonProfileExport  {

		@Override
		public ProfileExportDetail export(ProfileExportContext profileExportContext,
				IProfileExportSummary profileExportSummary) {
			
			// Stays null when the summary is not a ProfileDDSummaryInfo, so no file is opened and
			// the caller gets null.
			ProfileExportDetail profileExportDetail = null;

			FileOutputStream outputStream = null;
			BufferedOutputStream bufferedOutputStream = null;
			try {
				if (profileExportSummary instanceof ProfileDDSummaryInfo){	
					File exportFile = getExportFile(profileExportContext);
					outputStream = new FileOutputStream(exportFile);
					bufferedOutputStream = new BufferedOutputStream(outputStream);
					exportResults(bufferedOutputStream, profileExportContext, (ProfileDDSummaryInfo)profileExportSummary);
					// Built only after every line has been written without error.
					profileExportDetail = getProfileExportDetail(exportFile);
				}
			} catch (Exception e) {
				// Any failure, including I/O, is rethrown unchecked with a message in the
				// context's locale, keeping the original cause.
				throw new RuntimeException(IdpMsg.DD_EXPORT_ERR.getText(getLocale(profileExportContext)), e);
			}finally{
				// the buffered stream is closed first so its pending bytes are flushed to the file
				closeStreams(bufferedOutputStream,outputStream);
			}
			return profileExportDetail;
		}
		
		protected void exportResults( OutputStream fout, ProfileExportContext profileExportContext, ProfileDDSummaryInfo profileDDSummaryInfo) throws IOException {
			
			DataDomainResultsCSV dataDomainDiscoveryCSVPage = new DataDomainResultsCSV(profileDDSummaryInfo, profileExportContext);
			
			List<String> data = dataDomainDiscoveryCSVPage.getData();
			
			for(String line : data){
				// Each line ends with CRLF. getBytes uses the platform default charset, so
				// non-ASCII output depends on JVM settings. An empty data list leaves the file
				// empty.
				fout.write((line+"\r\n").getBytes());
			}
		}
}
