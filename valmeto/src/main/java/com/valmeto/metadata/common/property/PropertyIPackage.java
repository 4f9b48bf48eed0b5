/*
 * Metadata contract of the property package; I_INSTANCE comes from PropertyIPackageImpl.init()
 * when the interface is initialized, and each receiver interface's ICLASS reads its class from it.
 */
package com.valmeto.metadata.common.property;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.property.impl.PropertyIPackageImpl;

public interface PropertyIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.property";

	PropertyIPackage I_INSTANCE = PropertyIPackageImpl.init();

	IClass getBoxedReceiverObjectIClass();
	IClass getBooleanBoxedReceiverObjectIClass();
	IClass getIntegerBoxedReceiverObjectIClass();
	IClass getStringBoxedReceiverObjectIClass();
}
