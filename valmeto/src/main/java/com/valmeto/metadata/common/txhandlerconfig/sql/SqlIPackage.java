/*
 * Names the sql package and holds its shared instance, which init() supplies the first time this
 * interface loads.
 */
package com.valmeto.metadata.common.txhandlerconfig.sql;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.txhandlerconfig.sql.impl.SqlIPackageImpl;

public interface SqlIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.txhandlerconfig.sql";

	SqlIPackage I_INSTANCE = SqlIPackageImpl.init();

	IClass getSqlHandlerConfigIClass();
}
