/*
 * Names the SAP record package and exposes its shared instance, which DatarecordIPackageImpl.init
 * creates and registers when this interface is first initialized, plus descriptors for its two
 * classes.
 */
package com.valmeto.metadata.sap.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.sap.datarecord.impl.DatarecordIPackageImpl;

public interface DatarecordIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.sap.datarecord";

	DatarecordIPackage I_INSTANCE = DatarecordIPackageImpl.init();

	IClass getSAPRecordIClass();
	IClass getSAPFieldIClass();
}
