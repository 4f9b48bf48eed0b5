/*
 * Lays out one sheet of a spreadsheet export of data-domain discovery results, with the layout
 * chosen by the DD_RESULTS_VIEW given to the constructor. The constructor fixes the date format,
 * the localized labels, the two inference flags and the header array before any content is
 * written. addPageContent then sends control to one sheet builder. Each grid builder writes a
 * header table, then one table per container or one flat table, then a freeze pane. The two
 * inference flags decide which columns appear in both the headers and every row, so the header
 * code and the row code must add cells in the same order.
 */
package com.valmeto.profiling.services.util.result.export.excel;

import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.util.exception.IdpMsg;
import com.valmeto.profiling.services.util.result.ProfileDDSummaryContainer;
import com.valmeto.profiling.services.util.result.ProfileDDSummaryDetails;
import com.valmeto.profiling.services.util.result.ProfileDDSummaryInfo;
import com.valmeto.tools.export.PublishDocument;
import com.valmeto.tools.export.visualdesign.PublishCell;
import com.valmeto.tools.export.visualdesign.PublishPage;
import com.valmeto.tools.export.visualdesign.PublishTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Stateful per sheet: every field is set in the constructor, and the builders only read them.
 */
public class DataDomainResultsPublishPage extends PublishPage{

	/**
	 * Pattern gives an abbreviated month, a 12-hour clock with AM/PM marker and a time-zone name;
	 * it formats each detail's profile run time and the "AT" last-modified value.
	 */
	private SimpleDateFormat simpleDateFormat = null;
	
	/**
	 * Localized column labels built once by initializeTableHeaders; their count is the column span
	 * and the width used to pad section header rows.
	 */
	private String[] tableHeaders;

	/**
	 * Selects which sheet layout, title and page name this page produces; constants are used as
	 * spelled.
	 */
	public static enum DD_RESULTS_VIEW{
		COLUMNS_VIEW,
		DOAMINS_VIEW,
		DOAMIN_GRPS_VIEW,
		FLAT_LIST,
		PROPERTIES
	};
	
	/**
	 * The constructor overwrites this default with the view it is given.
	 */
	private DD_RESULTS_VIEW resultsVIEW = DD_RESULTS_VIEW.COLUMNS_VIEW;
	
	private Locale locale;
	
	private ProfileDDSummaryInfo profileDDSummaryInfo;
	
	private ProfileExportContext profileExportContext;

	/**
	 * Localized label shown wherever a domain or detail has no domain group.
	 */
	private String UNDEFINED_GRP_NAME;
	
	private String YES_LABEL;
	
	private String NO_LABEL;
	
	/**
	 * Default true stays only when isDataInferenceEnabled finds no detail to read the flag from.
	 */
	private boolean isDataInferenceEnabled = true;
	
	private boolean isMetaDataInferenceEnabled = true;
	
	@Override
	protected void addPageContent() {
		// Each of the five views maps to exactly one builder, so every constant is handled.
		if(resultsVIEW == DD_RESULTS_VIEW.COLUMNS_VIEW){
			createColumnSummaryDetailsSheet();
		}else if(resultsVIEW == DD_RESULTS_VIEW.DOAMINS_VIEW){
			createDataDomainSummarySheet();
		}else if(resultsVIEW == DD_RESULTS_VIEW.DOAMIN_GRPS_VIEW){
			// The groups are copied into a new list so that appending the synthetic undefined
			// group leaves the list held by profileDDSummaryInfo unchanged.
			List<ProfileDDSummaryContainer> totalGroups = new LinkedList<ProfileDDSummaryContainer>(profileDDSummaryInfo.getDomainGrpSummaryDetails());
			ProfileDDSummaryContainer undefinedGroup = getUndefinedGroupDetails();
			if(undefinedGroup != null){
				totalGroups.add(undefinedGroup);
			}
			createDataDomainGroupSheet(totalGroups);
		}else if(resultsVIEW == DD_RESULTS_VIEW.FLAT_LIST){
			createFlatFileList();
		}else if(resultsVIEW == DD_RESULTS_VIEW.PROPERTIES){
			createProfilePropsSheet();
		}
	}
	
	/**
	 * Gathers every domain container whose group name is null under one synthetic DomainGroup
	 * container labelled with the undefined-group text. The container is created on the first
	 * match, so null is returned when every domain has a group or the list is empty. Example:
	 * domains A (group G1), B (null), C (null) give one container holding B and C.
	 */
	public ProfileDDSummaryContainer getUndefinedGroupDetails(){
		List<ProfileDDSummaryContainer> domainSummaryDetails = profileDDSummaryInfo.getDomainSummaryDetails();
		ProfileDDSummaryContainer undefinedDomainGroup = null;
		for(ProfileDDSummaryContainer profileDDSummaryContainer : domainSummaryDetails){
			if(profileDDSummaryContainer.getDomainGrpsName() == null){
				if(undefinedDomainGroup == null){
					undefinedDomainGroup = new ProfileDDSummaryContainer();
					undefinedDomainGroup.setContainerName(UNDEFINED_GRP_NAME);
					undefinedDomainGroup.setContainerType(ProfileDDSummaryContainer.ContainerType.DomainGroup);
				}
				undefinedDomainGroup.getDomainGroupDetails().add(profileDDSummaryContainer);
			}
		}
		return undefinedDomainGroup;
	}
	
	// Intentionally empty: no separate properties table is added to the sheets.
	private void addPropertiesTable(){
	}
	
	
	/**
	 * For each column container, writes a one-row section header holding the column name, then one
	 * row per discovered domain. Blank cells pad the section row to the header width. With both
	 * flags on, the count is 11: name, blank, four data cells, name match, group, documented type,
	 * verified, last profiled. The documented type column holds the data type in the section row
	 * and is blank in the domain rows.
	 */
	protected void createColumnSummaryDetailsSheet(){
		List<String> grpRow = null;
		PublishTable table = null;
		addPropertiesTable();
		createHeader();
		
		List<ProfileDDSummaryDetails> colDomainDetails = null;
		String dataType = null;
		for(ProfileDDSummaryContainer profileDDSummaryContainer : profileDDSummaryInfo.getColumnSummaryDetails()){
			colDomainDetails = profileDDSummaryContainer.getDomainDiscoverySummaryDetails();
			// Data type comes from the first detail, or is empty when the column has no details.
			dataType = ((colDomainDetails != null) && (!colDomainDetails.isEmpty()))? colDomainDetails.get(0).getDataType() : "";

			grpRow = new LinkedList<String>();
			grpRow.add(profileDDSummaryContainer.getContainerName());
			// This blank sits under the data-domain header; the cell at the documented-type
			// position receives dataType.
			grpRow.add("");
			if(isDataInferenceEnabled){
			grpRow.add("");
			grpRow.add("");
			grpRow.add("");
			grpRow.add("");
			}
			if(isMetaDataInferenceEnabled){
				grpRow.add("");//Column Name match
			}
			grpRow.add("");
			grpRow.add(dataType);
			// With data inference on, this blank is the verified cell and the next is last
			// profiled; with it off, this blank is last profiled. The count then drops to 6.
			grpRow.add("");
			if(isDataInferenceEnabled){
			grpRow.add("");
			}
			table = new PublishTable(grpRow.toArray(new String[grpRow.size()]));
			
			List<String> row = null;
			String domainGroups = null;
			for(ProfileDDSummaryDetails profileDDSummaryDetails : colDomainDetails){
				row = new LinkedList<String>();
				domainGroups = profileDDSummaryDetails.getDomainGroups();
				if(domainGroups == null){
					// Details without a group show the undefined-group label in the group column.
					domainGroups = UNDEFINED_GRP_NAME;
				}
				row.add("");
				row.add(profileDDSummaryDetails.getDomainName());
				if(isDataInferenceEnabled){
					row.add(profileDDSummaryDetails.getSatisfyPercent());
					row.add(profileDDSummaryDetails.getSatisfyCount());
					row.add(profileDDSummaryDetails.getNullPercent());
					row.add(getTotalRowsVal(profileDDSummaryDetails.getTotalRows()));
				}
				if(isMetaDataInferenceEnabled){
				row.add(profileDDSummaryDetails.getMetaDataMatch());
				}
				row.add(domainGroups);
				// Blank documented-type cell, because the data type is already shown on the
				// column's section row.
				row.add("");
				if(isDataInferenceEnabled){
				row.add(profileDDSummaryDetails.isValidated() ? YES_LABEL : NO_LABEL);
				}
				row.add(simpleDateFormat.format(profileDDSummaryDetails.getProfileRunTime()));
				
				table.addRowData(PublishCell.createPublishCellsArray(row.toArray(new String[row.size()])));
			}
			addToDocument(false, table);
			// The count passed is the number of domain rows just written for this column.
			if(profileDDSummaryContainer.getDomainDiscoverySummaryDetails() != null){
				groupRows(profileDDSummaryContainer.getDomainDiscoverySummaryDetails().size());
			}
		}
		createHorizontalLine();
	}

	@Override
	protected String getTitle(){
		// Only the flat-list and properties views have a title; the grid views return null, which
		// createHeader passes on to the header table.
		String title = null;
		if(resultsVIEW == DD_RESULTS_VIEW.FLAT_LIST){
			title = getMessage(IdpMsg.DD_EXPORT_HEADER_FLAT_LIST_TITLE, locale);
		}else if(resultsVIEW == DD_RESULTS_VIEW.PROPERTIES){
			title = getMessage(IdpMsg.DD_EXPORT_HEADER_PROPERTIES_TITLE, locale);
		}
		return title;
	}
	/**
	 * Must run before any section table so that the labelled header row sits at the top of the
	 * sheet.
	 */
	private void createHeader(){
		PublishTable tabel = new PublishTable(getTitle(), tableHeaders);
		addToDocument(tabel);
	}
	
	/**
	 * Walks the domain summary containers held in profileDDSummaryInfo. Each domain gets a section
	 * row with its name and its group, then one row per matched column, in the same cell order as
	 * the DOAMINS_VIEW headers.
	 */
	protected void createDataDomainSummarySheet(List<ProfileDDSummaryContainer> profileDDSummaryContainers){
		List<String> grpRow = null;
		PublishTable table = null;
		String domainGroups = null;
		List<ProfileDDSummaryDetails> domainDiscoveryDetails = null;
		for(ProfileDDSummaryContainer profileDDSummaryContainer : profileDDSummaryInfo.getDomainSummaryDetails()){
			domainDiscoveryDetails = profileDDSummaryContainer.getDomainDiscoverySummaryDetails();
			// The group shown for the domain is taken from its first detail; an empty or null
			// detail list gives the undefined label.
			domainGroups = ((domainDiscoveryDetails != null) && (!domainDiscoveryDetails.isEmpty()))? 
					domainDiscoveryDetails.get(0).getDomainGroups() : null;
			if(domainGroups  == null){
				domainGroups  = UNDEFINED_GRP_NAME;
			}
			grpRow = new LinkedList<String>();
			grpRow.add(profileDDSummaryContainer.getContainerName());
			grpRow.add("");
			if(isDataInferenceEnabled){
			grpRow.add("");
			grpRow.add("");
			grpRow.add("");
			grpRow.add("");
			}
			if(isMetaDataInferenceEnabled){
			grpRow.add("");
			}
			grpRow.add(domainGroups);
			grpRow.add("");//documented Type
			grpRow.add("");
			if(isDataInferenceEnabled){
			grpRow.add("");
			}
			table = new PublishTable(grpRow.toArray(new String[grpRow.size()]));
			
			List<String> row = null;
			for(ProfileDDSummaryDetails profileDDSummaryDetails : domainDiscoveryDetails){
				row = new LinkedList<String>();

				row.add("");
				row.add(profileDDSummaryDetails.getColumnName());
				if(isDataInferenceEnabled){
				row.add(profileDDSummaryDetails.getSatisfyPercent());
				row.add(profileDDSummaryDetails.getSatisfyCount());
				row.add(profileDDSummaryDetails.getNullPercent());
				row.add(getTotalRowsVal(profileDDSummaryDetails.getTotalRows()));
				}
				if(isMetaDataInferenceEnabled){
					row.add(profileDDSummaryDetails.getMetaDataMatch());
				}
				// Blank group cell, because the group is shown once on the domain's section row.
				row.add("");
				row.add(profileDDSummaryDetails.getDataType());//Data type.
				if(isDataInferenceEnabled){
				row.add(profileDDSummaryDetails.isValidated() ? YES_LABEL : NO_LABEL);
				}
				row.add(simpleDateFormat.format(profileDDSummaryDetails.getProfileRunTime()));
				
				table.addRowData(PublishCell.createPublishCellsArray(row.toArray(new String[row.size()])));
			}
			addToDocument(false, table);
			if(profileDDSummaryContainer.getDomainDiscoverySummaryDetails() != null){
				groupRows(profileDDSummaryContainer.getDomainDiscoverySummaryDetails().size());
			}
		}
	}
	
	/**
	 * Header first, then the sections, then the freeze pane; the layout depends on this order.
	 */
	protected void createDataDomainSummarySheet(){
		addPropertiesTable();
		createHeader();
		createDataDomainSummarySheet(profileDDSummaryInfo.getDomainSummaryDetails());
		createHorizontalLine();
	}
	
	/**
	 * Three levels: a group row padded to full width, then for each domain in the group a table
	 * with no header whose first row is the domain name, followed by its column rows.
	 * DOAMIN_GRPS_VIEW headers leave out the group column, so rows have no group cell. With both
	 * flags the row count is 10.
	 */
	protected void createDataDomainGroupSheet(List<ProfileDDSummaryContainer> domainGrpDetails){
		addPropertiesTable();
		createHeader();
		PublishTable table = null;
		PublishCell[] publishCells = null;
		String[] domainGrpHeader = new String[tableHeaders.length];
		for(ProfileDDSummaryContainer profileDDSummaryContainer : domainGrpDetails){
			domainGrpHeader[0] = profileDDSummaryContainer.getContainerName();
			for(int i=1; i<domainGrpHeader.length;i++){
				domainGrpHeader[i] = "";	
			}
			table = new PublishTable(domainGrpHeader);
			addToDocument(false, table);
			PublishTable domainTable = null;
			// Entries are domain containers, including those collected into the synthetic
			// undefined group.
			for(ProfileDDSummaryContainer domainDetails : profileDDSummaryContainer.getDomainGroupDetails()){
				domainTable = new PublishTable(null, tableHeaders.length);
				String[] domainNameHeader = new String[tableHeaders.length];
				domainNameHeader[0] = domainDetails.getContainerName();
				for(int i=1; i<domainNameHeader.length;i++){
					domainNameHeader[i] = "";	
				}
				publishCells = PublishCell.createPublishCellsArray(domainNameHeader);
				domainTable.addRowData(publishCells);
				List<String> row = null;
				for(ProfileDDSummaryDetails profileDDSummaryDetails : domainDetails.getDomainDiscoverySummaryDetails()){
					row = new LinkedList<String>();
					row.add("");
					row.add(profileDDSummaryDetails.getColumnName());
					if(isDataInferenceEnabled){
					row.add(profileDDSummaryDetails.getSatisfyPercent());
					row.add(profileDDSummaryDetails.getSatisfyCount());
					row.add(profileDDSummaryDetails.getNullPercent());
					row.add(getTotalRowsVal(profileDDSummaryDetails.getTotalRows()));
					}
					if(isMetaDataInferenceEnabled){
					row.add(profileDDSummaryDetails.getMetaDataMatch());
					}
					row.add(profileDDSummaryDetails.getDataType());//Data type.
					if(isDataInferenceEnabled){
					row.add(profileDDSummaryDetails.isValidated() ? YES_LABEL : NO_LABEL);
					}
					row.add(simpleDateFormat.format(profileDDSummaryDetails.getProfileRunTime()));
					
					domainTable.addRowData(PublishCell.createPublishCellsArray(row.toArray(new String[row.size()])));
				}
				addToDocument(false, domainTable);
				// The count covers only the column rows, not the domain-name row added first.
				groupRows(domainDetails.getDomainDiscoverySummaryDetails().size());
			}
		}
		createHorizontalLine();
	}

	// Freezes the header rows of the sheet.
	private void createHorizontalLine(){
		// Every builder except the properties sheet ends with this call, after all its tables are
		// added.
		createFreezePane(0, 4, 0, 4);
	}
	
	/**
	 * Writes one table with a row for each column and domain pair, with no section rows and no row
	 * grouping. Columns with a null or empty detail list add no rows. The cell order matches the
	 * FLAT_LIST headers, including the group column.
	 */
	protected void createFlatFileList(){
		List<ProfileDDSummaryContainer> columnSummaryDetails = profileDDSummaryInfo.getColumnSummaryDetails();
		addPropertiesTable();
		createHeader();
		// Header-less table whose width comes from the label array written by createHeader.
		PublishTable flatColsTable = new PublishTable(null, tableHeaders.length);
		
		List<ProfileDDSummaryDetails> domainDetails = null;
		for(ProfileDDSummaryContainer profileDDSummaryContainer : columnSummaryDetails){
			domainDetails = profileDDSummaryContainer.getDomainDiscoverySummaryDetails();
			if(domainDetails != null && !domainDetails.isEmpty()){
				String domainGroups = null;
				PublishCell[] publishCells = null;
				List<String> row = null;
				for(ProfileDDSummaryDetails profileDDSummaryDetails : domainDetails){
					domainGroups = profileDDSummaryDetails.getDomainGroups();
					if(domainGroups == null){
						domainGroups = UNDEFINED_GRP_NAME;
					}
					row = new LinkedList<String>();
					row.add(profileDDSummaryContainer.getContainerName());
					row.add(profileDDSummaryDetails.getDomainName());
					if(isDataInferenceEnabled){
					row.add(profileDDSummaryDetails.getSatisfyPercent());
					row.add(profileDDSummaryDetails.getSatisfyCount());
					row.add(profileDDSummaryDetails.getNullPercent());
					row.add(getTotalRowsVal(profileDDSummaryDetails.getTotalRows()));
					}
					if(isMetaDataInferenceEnabled){
					row.add(profileDDSummaryDetails.getMetaDataMatch());
					}
					row.add(domainGroups);
					row.add(profileDDSummaryDetails.getDataType());//Data type.
					if(isDataInferenceEnabled){
					row.add(profileDDSummaryDetails.isValidated() ? YES_LABEL : NO_LABEL);
					}
					row.add(simpleDateFormat.format(profileDDSummaryDetails.getProfileRunTime()));

					publishCells = PublishCell.createPublishCellsArray(row.toArray(new String[row.size()]));
					flatColsTable.addRowData(publishCells);
				}
			}

		}
		addToDocument(false, flatColsTable);
		createHorizontalLine();
	}
	
	
	/**
	 * Writes a two-column, borderless, unbanded key/value table: name, description, a fixed
	 * column-profile type label, location, a hyperlink to the profile, and last modified. This
	 * matches the two blank PROPERTIES headers that set the span to 2.
	 */
	protected void createProfilePropsSheet(){
		addPropertiesTable();
		createHeader();
		PublishTable propertiesTable = new PublishTable(null, 2);
		propertiesTable.setShowBorders(false);
		propertiesTable.setShowBanding(false);
		propertiesTable.addRowData(
				PublishCell.createPublishCellsArray(
						new String[]{
								getMessage(IdpMsg.DD_EXPORT_PROPS_NAME,locale),
								profileExportContext.getProfileName()
						}));
		propertiesTable.addRowData(
				PublishCell.createPublishCellsArray(
						new String[]{
								getMessage(IdpMsg.DD_EXPORT_PROPS_DESC, locale),
								profileExportContext.getProfileDesc()
						}));
		propertiesTable.addRowData(
				PublishCell.createPublishCellsArray(
						new String[]{
								getMessage(IdpMsg.DD_EXPORT_PROPS_TYPE, locale),
								getMessage(IdpMsg.EXPORT_TO_EXCEL_PROPERTIES_TYPE_COLUMN_PROFILE_VALUE, locale)
						}));
		propertiesTable.addRowData(
				PublishCell.createPublishCellsArray(
						new String[]{
								getMessage(IdpMsg.DD_EXPORT_PROPS_LOCATION, locale),
								profileExportContext.getLocation()
						}));
		// The link cell shows the URL as its text and uses the same URL as the hyperlink target.
		PublishDocument.TextOption urlTextOption = new PublishDocument.TextOption(PublishDocument.TextOptionType.HYPERLINK,
				profileExportContext.getProfileUrl());
		propertiesTable.addRowData(new PublishCell[]{new PublishCell(
				getMessage(IdpMsg.DD_EXPORT_PROPS_LINK_TO_PROFILE, locale)), new PublishCell(profileExportContext.getProfileUrl(), urlTextOption)});
		
		String lastModifiedOn = profileExportContext.getLastModifiedOn();
		// Only for client type "AT", the value is read as epoch milliseconds and formatted like
		// the run times. Any non-numeric value, or any value from another client, is written as it
		// was received.
		if("AT".equals(profileExportContext.getClientType())){
			try{
			Long time = Long.valueOf(lastModifiedOn);
				lastModifiedOn = simpleDateFormat.format(new Date(time));
			}catch (NumberFormatException e) {
			}
		}
		propertiesTable.addRowData(
				PublishCell.createPublishCellsArray(
						new String[]{
								getMessage(IdpMsg.DD_EXPORT_PROPS_LAST_MODIFIED_BY, locale),
								lastModifiedOn
						}));
		addToDocument(false, propertiesTable);
	}
	
	private void addRowToTable(PublishTable sourcePublishTable,
			String key, String value){
		String[] data = new String[]{
				key,value
		};
		sourcePublishTable.addRowData(PublishCell.createPublishCellsArray(data));
	}

	/**
	 * -1 marks an unknown total and becomes "N/A"; any other value, including other negatives, is
	 * printed in decimal, e.g. 1200 gives "1200".
	 */
	private String getTotalRowsVal(long totalTows){
		return totalTows == -1 ? "N/A":(totalTows+"");
	}

	/**
	 * Order matters: profileDDSummaryInfo must be assigned before the two flag methods read it.
	 * resultsVIEW and both flags must be set before initializeTableHeaders, which depends on all
	 * three.
	 */
	public DataDomainResultsPublishPage(ProfileExportContext profileExportContext, 
			ProfileDDSummaryInfo profileDDSummaryInfo, Locale locale, DD_RESULTS_VIEW resultsVIEW) {
		this.setResultsVIEW(resultsVIEW);
		this.locale = locale;
		if(locale == null ){
			// With no locale, month names and the AM/PM marker follow the JVM default locale.
			simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy hh:mm:ss a zzz");
		}else{
			simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy hh:mm:ss a zzz", locale);
		}
		this.profileExportContext 		= profileExportContext;
		this.profileDDSummaryInfo 		= profileDDSummaryInfo;
		this.isDataInferenceEnabled		= isDataInferenceEnabled();
		this.UNDEFINED_GRP_NAME			= getMessage(IdpMsg.DD_EXPORT_UNDEFINED_NAME,locale); 
		this.YES_LABEL					= getMessage(IdpMsg.DD_EXPORT_VERIFIED_YES_LABEL, locale);
		this.NO_LABEL					= getMessage(IdpMsg.DD_EXPORT_VERIFIED_NO_LABEL, locale);
		this.isMetaDataInferenceEnabled	= isMetaDataInferenceEnabled();
		// Last step, because the header list depends on the view and both inference flags set
		// above.
		initializeTableHeaders();
	}
	
	
	/**
	 * Builds the label array for the view. The first two labels name the section column and the
	 * row column, and addDefaultColumnHeaders appends the rest. Example COLUMNS_VIEW with both
	 * flags: column, data domain, conformance, conforming count, null, total rows, name match,
	 * group, documented type, verified, last profiled, which is 11 labels.
	 */
	private void initializeTableHeaders(){
		String columnHeader 					= getMessage(IdpMsg.DD_EXPORT_COLUMN_HEADER,locale);
		String dataDomainHeader 				= getMessage(IdpMsg.DD_EXPORT_DATA_DOMAIN_HEADER,locale);
		List<String> tableHeaderNames = new LinkedList<String>();
		switch (resultsVIEW) {
		case COLUMNS_VIEW:
			tableHeaderNames.add(columnHeader);
			tableHeaderNames.add(dataDomainHeader);
			addDefaultColumnHeaders(tableHeaderNames, true);
			break;
		case DOAMINS_VIEW:
			tableHeaderNames.add(dataDomainHeader);
			tableHeaderNames.add(columnHeader);
			addDefaultColumnHeaders(tableHeaderNames, true);
			break;
		case DOAMIN_GRPS_VIEW:
			tableHeaderNames.add(dataDomainHeader);
			tableHeaderNames.add(columnHeader);
			addDefaultColumnHeaders(tableHeaderNames, false);
			break;
		case FLAT_LIST:
			tableHeaderNames.add(columnHeader);
			tableHeaderNames.add(dataDomainHeader);
			addDefaultColumnHeaders(tableHeaderNames, true);
			break;
		// Two blank labels keep the span at 2 for the key/value table.
		case PROPERTIES:
			tableHeaderNames.add("");
			tableHeaderNames.add("");
			break;
		}
		tableHeaders = tableHeaderNames.toArray(new String[tableHeaderNames.size()]);
	}
	
	/**
	 * Appends the shared columns in a fixed order that each builder's row code mirrors cell by
	 * cell; reordering here without changing the rows shifts every value under the wrong label.
	 * includeDomainGrp is false only for the group view, which shows groups as section rows.
	 */
	private void addDefaultColumnHeaders(List<String> tableHeaderNames, boolean includeDomainGrp ){
		String dataConformanceHeader			= getMessage(IdpMsg.DD_EXPORT_DATA_CONFORMANCE_HEADER,locale);
		String nullHeader						= getMessage(IdpMsg.DD_EXPORT_NULL_HEADER,locale);
		String columnNameMatchHeader 			= getMessage(IdpMsg.DD_EXPORT_COLUMN_NAME_MATCH_HEADER,locale);
		String dataDomainGroupHeader			= getMessage(IdpMsg.DD_EXPORT_DATA_DOMAIN_GROUP_HEADER, locale);
		String documentedDatatypeHeader       	= getMessage(IdpMsg.DD_EXPORT_DOCUMENTED_DATATYPE_HEADER,locale);
		String lastProfiled						= getMessage(IdpMsg.DD_EXPORT_LAST_PROFILED_HEADER,locale);
		String verifiedHeader					= getMessage(IdpMsg.DD_EXPORT_HEADER_VERIFIED,locale);
		String totalRowsHeader					= getMessage(IdpMsg.DD_EXPORT_HEADER_TOTAL_ROWS,locale);
		String confirmingRowCountHeader			= getMessage(IdpMsg.DD_EXPORT_DATA_CONFORMANCE_ROW_COUNT_HEADER,locale);
		if(isDataInferenceEnabled){
		tableHeaderNames.add(dataConformanceHeader);
		tableHeaderNames.add(confirmingRowCountHeader);
		tableHeaderNames.add(nullHeader);
		tableHeaderNames.add(totalRowsHeader);
	}
		if(isMetaDataInferenceEnabled){
		tableHeaderNames.add(columnNameMatchHeader);
	}
		if(includeDomainGrp){
		tableHeaderNames.add(dataDomainGroupHeader);
	}
	    tableHeaderNames.add(documentedDatatypeHeader);
	    if(isDataInferenceEnabled){
	    tableHeaderNames.add(verifiedHeader);
	    }
	    tableHeaderNames.add(lastProfiled);
	}
	
	@Override
	protected int getContentColumnSpan() {
		// Ties the page span to the header count, so rows must have this many cells.
		return tableHeaders.length;
	}
	@Override
	protected String getPageHeaderText() {
		// Label and profile name are joined with no separator added here.
		return getMessage(IdpMsg.DD_EXPORT_SHEET_HEADER_PROFILE_NAME,locale)+profileExportContext.getProfileName();
	}
	@Override
	protected String getPageName() {
		String pageName = "";
		if(resultsVIEW == DD_RESULTS_VIEW.COLUMNS_VIEW){
			pageName = getMessage(IdpMsg.DD_EXPORT_VIEW_BY_COLUMNS_SHEET_NAME, locale);
		}else if(resultsVIEW == DD_RESULTS_VIEW.DOAMINS_VIEW){
			pageName = getMessage(IdpMsg.DD_EXPORT_VIEW_BY_DATA_DOMAINS_SHEET_NAME, locale);
		}else if(resultsVIEW == DD_RESULTS_VIEW.DOAMIN_GRPS_VIEW){
			pageName = getMessage(IdpMsg.DD_EXPORT_VIEW_BY_DATA_DOMAIN_GROUPS_SHEET_NAME, locale);
		}else if(resultsVIEW == DD_RESULTS_VIEW.FLAT_LIST){
			pageName = getMessage(IdpMsg.DD_EXPORT_FLAT_LIST_SHEET_NAME, locale);
		}else if(resultsVIEW == DD_RESULTS_VIEW.PROPERTIES){
			pageName = getMessage(IdpMsg.DD_EXPORT_PROPERTIES_SHEET_NAME, locale);
		}
		return pageName;
	}

	@Override
	protected boolean showProductNameTitle() {
		return true;
	}

	public DD_RESULTS_VIEW getResultsVIEW() {
		return resultsVIEW;
	}

	public void setResultsVIEW(DD_RESULTS_VIEW resultsVIEW) {
		this.resultsVIEW = resultsVIEW;
	}

	@Override
	protected String getProductName() {
		return null;
	}
	
	/**
	 * Static so it can be called from the constructor path and by other code without an instance;
	 * it passes the locale and params to the key's own text lookup.
	 */
	public static String getMessage(IdpMsg key, Locale locale, Object... params ){
		return key.getText(locale, params);
	}
	
	/**
	 * Reads the flag from the first detail of the first domain container and treats it as the
	 * value for the whole result. It returns true when the list is null or empty, or when that
	 * first container has null or empty details, even if later containers have details.
	 */
	protected boolean isDataInferenceEnabled(){
		List<ProfileDDSummaryContainer> profileDDSummaryContainers = profileDDSummaryInfo.getDomainSummaryDetails();
		boolean isDataInferenceEnabled = true;
		if((profileDDSummaryContainers != null) && (!profileDDSummaryContainers.isEmpty()) &&
				(profileDDSummaryContainers.get(0).getDomainDiscoverySummaryDetails() != null)){
			List<ProfileDDSummaryDetails> profileDDSummaryDetails = profileDDSummaryContainers.get(0).getDomainDiscoverySummaryDetails();
			if(!profileDDSummaryDetails.isEmpty()){
				isDataInferenceEnabled = profileDDSummaryDetails.get(0).isDataInference();
			}
			
		}
		return isDataInferenceEnabled;
	}
	
	/**
	 * Same lookup as isDataInferenceEnabled, but for the metadata-inference flag, with the same
	 * default of true when no first detail exists.
	 */
	protected boolean isMetaDataInferenceEnabled(){
		List<ProfileDDSummaryContainer> profileDDSummaryContainers = profileDDSummaryInfo.getDomainSummaryDetails();
		boolean isMetaInferenceEnabled = true;
		if((profileDDSummaryContainers != null) && (!profileDDSummaryContainers.isEmpty()) &&
				(profileDDSummaryContainers.get(0).getDomainDiscoverySummaryDetails() != null)){
			List<ProfileDDSummaryDetails> profileDDSummaryDetails = profileDDSummaryContainers.get(0).getDomainDiscoverySummaryDetails();
			if(!profileDDSummaryDetails.isEmpty()){
				isMetaInferenceEnabled = profileDDSummaryDetails.get(0).isMetaDataInference();
			}
			
		}
		return isMetaInferenceEnabled;
	}
	
}
