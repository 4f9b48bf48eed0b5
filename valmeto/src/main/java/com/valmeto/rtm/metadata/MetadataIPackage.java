/*
 * Metadata package contract; I_INSTANCE comes from MetadataIPackageImpl.init(), which returns the
 * already registered package if one exists.
 */
package com.valmeto.rtm.metadata;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.rtm.metadata.impl.MetadataIPackageImpl;

public interface MetadataIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.rtm.metadata";

	MetadataIPackage I_INSTANCE = MetadataIPackageImpl.init();

	IClass getReferenceTableIClass();
}
