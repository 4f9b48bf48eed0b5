/*
 * Contract for choosing an exporter from an export context, plus the string keys that
 * implementations compare with equals against the context's result type and file format.
 */
package com.valmeto.profiling.services.util.result.export;

import com.valmeto.profiling.services.model.ProfileExportContext;

public interface IProfileExportFactory {

	String DATA_DOMAIN_DISCVOERY_EXPORT = "DataDomainDiscvoeryExport";
	String COLUMN_PROFILE_EXPORT = "ColumnProfileExport";
	String AT_CLIENT = "AT";
	String DXT_CLIENT = "DXT";
	String EXCEL_FORMAT = "xlsx";
	String CSV_FORMAT = "csv";
	
	IProfileExport create(ProfileExportContext profileExportContext);
	
	

	
}
