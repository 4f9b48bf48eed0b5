package com.valmeto.metadata.b2b_dt.dtr;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;

public interface DTRDso extends DataSourceOperation {
	IClass ICLASS = DtrIPackage.I_INSTANCE.getDTRDsoIClass();

	public static class Properties extends DataSourceOperation.Properties {
	}
}
