/*
 * Describes the package's three classes and one enumeration. I_INSTANCE comes from
 * SerializerIPackageImpl.init() when the interface is initialized, and the other interfaces'
 * ICLASS fields and the initIProperties methods read their descriptions from it.
 */
package com.valmeto.pcsf.servicesframework.service.serializer;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.pcsf.servicesframework.service.serializer.impl.SerializerIPackageImpl;

public interface SerializerIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.pcsf.servicesframework.service.serializer";

	SerializerIPackage I_INSTANCE = SerializerIPackageImpl.init();

	IClass getPipedStreamIdIClass();
	IClass getCallbackHandlerIdIClass();
	IClass getSerializerObjectContainerIClass();
	IEnumeration getPipedStreamModeIClass();
}
