/*
 * Picks the Excel exporter for a context's profile result type: data domain discovery gets
 * DataDomainDiscoveryExcelExport and column profile gets ColumnProfileExcelExport. Matching is
 * exact string equality against the IProfileExportFactory constants, and any other type returns
 * null.
 */
package com.valmeto.profiling.services.util.result.export;

import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.util.result.export.excel.ColumnProfileExcelExport;
import com.valmeto.profiling.services.util.result.export.excel.DataDomainDiscoveryExcelExport;

public class ExcelExportFactory implements IProfileExportFactory {

	@Override
	public IProfileExport create(ProfileExportContext profileExportContext) {
		
		IProfileExport profileExport = null;
		if(IProfileExportFactory.DATA_DOMAIN_DISCVOERY_EXPORT.equals(profileExportContext.getProfileResultType()))
			profileExport = new DataDomainDiscoveryExcelExport();
		
		else if(IProfileExportFactory.COLUMN_PROFILE_EXPORT.equals(profileExportContext.getProfileResultType())){
			profileExport = new ColumnProfileExcelExport();
		}
		return profileExport;
	}

}
