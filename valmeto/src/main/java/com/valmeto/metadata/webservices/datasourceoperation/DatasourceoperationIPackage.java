/*
 * Exposes the package object for web-service data source operations, built or fetched by the
 * implementation's init() when this interface is initialized, plus lookups for its two model
 * classes.
 */
package com.valmeto.metadata.webservices.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.webservices.datasourceoperation.impl.DatasourceoperationIPackageImpl;

public interface DatasourceoperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.webservices.datasourceoperation";

	DatasourceoperationIPackage I_INSTANCE = DatasourceoperationIPackageImpl.init();

	IClass getWebServiceDSOIClass();
	IClass getWSCPushIntoMapEntryIClass();
}
