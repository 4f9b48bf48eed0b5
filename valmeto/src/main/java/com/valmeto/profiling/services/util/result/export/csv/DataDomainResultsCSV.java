/*
 * Turns a data domain discovery summary into CSV text lines, one string per line, without writing
 * any file. getData emits a header line, then for each column container a line naming it, followed
 * by one line per discovered domain.
 */
package com.valmeto.profiling.services.util.result.export.csv;

import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.util.result.ProfileDDSummaryContainer;
import com.valmeto.profiling.services.util.result.ProfileDDSummaryDetails;
import com.valmeto.profiling.services.util.result.ProfileDDSummaryInfo;

import java.util.LinkedList;
import java.util.List;

public class DataDomainResultsCSV{

	/**
	 * Seven headings; every row built in getData also has seven fields, so the columns line up.
	 */
	private String[] header = { "Column", "Data Domain",
			"% Data Conformance", "% Null", "Column Name Match", "Data Domain Group", "Documented Datatype"};
	
	private ProfileDDSummaryInfo profileDDSummaryInfo;
	
	
	private ProfileExportContext profileExportContext;
	
	
	public DataDomainResultsCSV(ProfileDDSummaryInfo profileDDSummaryInfo,
			ProfileExportContext profileExportContext) {
		super();
		this.profileDDSummaryInfo = profileDDSummaryInfo;
		this.profileExportContext = profileExportContext;
	}
	
	/**
	 * Each field is escaped and then followed by a comma, the last one too, so the three fields a,
	 * b and c give "a,b,c,".
	 */
	protected String convertStringArrayToCSV(String[] data){
		
		StringBuilder csvStringBuilder = new StringBuilder();
		for(String string : data)
			csvStringBuilder.append(escapeCSVField(string)).append(",");
		return csvStringBuilder.toString();
	}

	/**
	 * Quotes a field only when it contains a comma or a double quote, and doubles any inner
	 * quotes: a"b becomes "a""b".
	 */
	private static String escapeCSVField(String value){
		if(value == null || (value.indexOf(',') < 0 && value.indexOf('"') < 0))
			return value;
		return "\"" + value.replace("\"", "\"\"") + "\"";
	}

	public List<String> getData() {
		
		List<String> columnsData = new LinkedList<>();
		columnsData.add(convertStringArrayToCSV(header));
		for (ProfileDDSummaryContainer profileDDSummaryContainer : profileDDSummaryInfo.getColumnSummaryDetails()) {

			// A container line has the name in the first field and the rest blank; the domain
			// lines under it leave the first field blank instead.
			columnsData.add(convertStringArrayToCSV(new String[] { profileDDSummaryContainer.getContainerName(), "", "", "", "" , "", "" }));
			String[] row = null;
			for (ProfileDDSummaryDetails profileDDSummaryDetails : profileDDSummaryContainer.getDomainDiscoverySummaryDetails()) {

				row = new String[] {"", profileDDSummaryDetails.getDomainName(),
						profileDDSummaryDetails.getSatisfyPercent(),
						profileDDSummaryDetails.getNullPercent(),
						profileDDSummaryDetails.getMetaDataMatch(),
						profileDDSummaryDetails.getDomainGroups(),
						profileDDSummaryDetails.getDataType() };
				columnsData.add(convertStringArrayToCSV(row));
					
			}

		}
		
		return columnsData;
	}
}
