/*
 * Contract for an exporter: write the given summary using the context's settings and return
 * details of the export.
 */
package com.valmeto.profiling.services.util.result.export;

import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.model.ProfileExportDetail;

public interface IProfileExport {


	public ProfileExportDetail export(ProfileExportContext profileExportContext, IProfileExportSummary profileExportSummary);
	
}
