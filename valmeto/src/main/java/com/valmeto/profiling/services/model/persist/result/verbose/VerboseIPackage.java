/*
 * Package metadata for the verbose model, supplying the IClass of each of its four types. Each
 * type's ICLASS constant reads its value from I_INSTANCE.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.profiling.services.model.persist.result.verbose.impl.VerboseIPackageImpl;

public interface VerboseIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.profiling.services.model.persist.result.verbose";

	/**
	 * Obtained from VerboseIPackageImpl.init when this interface is first initialized.
	 */
	VerboseIPackage I_INSTANCE = VerboseIPackageImpl.init();

	IClass getVerboseDetailDataIClass();
	IClass getProfileableFieldDetailIClass();
	IClass getVerboseSummaryDataIClass();
	IClass getFieldVerboseSummaryDataIClass();
}
