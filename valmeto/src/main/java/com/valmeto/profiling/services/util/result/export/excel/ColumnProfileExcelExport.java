/*
 * Excel exporter that ExcelExportFactory returns for the column profile result type; it inherits
 * the locale, file-naming and stream helpers from CommonProfileExport.
 */
package com.valmeto.profiling.services.util.result.export.excel;

import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.model.ProfileExportDetail;
import com.valmeto.profiling.services.util.result.export.CommonProfileExport;
import com.valmeto.profiling.services.util.result.export.IProfileExportSummary;

public class ColumnProfileExcelExport extends CommonProfileExport {

	@Override
	public ProfileExportDetail export(ProfileExportContext profileExportContext, IProfileExportSummary profileExportSummary) {
		return null;
	}

}
