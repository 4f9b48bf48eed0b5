/*
 * Metadata package of the dtr types, reached through one shared instance from
 * DtrIPackageImpl.init(); it gives the DTRDso class and both enumerations.
 */
package com.valmeto.metadata.b2b_dt.dtr;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.b2b_dt.dtr.impl.DtrIPackageImpl;

public interface DtrIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.b2b_dt.dtr";

	DtrIPackage I_INSTANCE = DtrIPackageImpl.init();

	IClass getDTRDsoIClass();
	IEnumeration getStartupComponentKindIClass();
	IEnumeration getDTDataLocationIClass();
}
