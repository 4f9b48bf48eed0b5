/*
 * Describes the dsoconfig metadata package: its qualified name, the shared instance returned by
 * init(), and lookups for the reader config class and its two enumerations.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.impl.DsoconfigIPackageImpl;

public interface DsoconfigIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.flatbyte.parse.dsoconfig";

	DsoconfigIPackage I_INSTANCE = DsoconfigIPackageImpl.init();

	IClass getFlatbyteReaderConfigIClass();
	IEnumeration getInputTypeIClass();
	IEnumeration getSourceFileTypeIClass();
}
