/*
 * Picks the CSV exporter for a context's profile result type by exact string equality, returning
 * DataDomainDiscoveryCSVExport for data domain discovery; any other type leaves the result null,
 * so callers must check it.
 */
package com.valmeto.profiling.services.util.result.export;

import com.valmeto.profiling.services.model.ProfileExportContext;
import com.valmeto.profiling.services.util.result.export.csv.DataDomainDiscoveryCSVExport;

public class CSVExportFactory implements IProfileExportFactory {

	@Override
	public IProfileExport create(ProfileExportContext profileExportContext) {
		IProfileExport profileExport = null;
		if(IProfileExportFactory.DATA_DOMAIN_DISCVOERY_EXPORT.equals(profileExportContext.getProfileResultType())){
			profileExport = new DataDomainDiscoveryCSVExport();
		}
		else if(IProfileExportFactory.COLUMN_PROFILE_EXPORT.equals(profileExportContext.getProfileResultType())){
			
		}
		return profileExport;
	}

}
