/*
 * Entry point to the datarecord metadata: seven class descriptors and two enumeration descriptors.
 * I_INSTANCE comes from DatarecordIPackageImpl.init, and every ICLASS constant in the datarecord
 * interfaces reads through it, so the first such access runs that init.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.canonical.datarecord.impl.DatarecordIPackageImpl;

public interface DatarecordIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.canonical.datarecord";

	DatarecordIPackage I_INSTANCE = DatarecordIPackageImpl.init();

	IClass getCanonicalDataModelIClass();
	IClass getCanonicalDataObjectIClass();
	IClass getDataObjectElementIClass();
	IClass getDataObjectKeyIClass();
	IClass getDataObjectReferenceIClass();
	IClass getFeaturePathIClass();
	IClass getDataObjectAttributeIClass();
	IEnumeration getEntityWriteAccessKindIClass();
	IEnumeration getEntityAttributeWriteAccessKindIClass();
}
