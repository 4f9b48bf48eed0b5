/*
 * Marker type with no methods; exporters check its runtime type before casting.
 */
package com.valmeto.profiling.services.util.result.export;

public interface IProfileExportSummary {

	
	
	
}
