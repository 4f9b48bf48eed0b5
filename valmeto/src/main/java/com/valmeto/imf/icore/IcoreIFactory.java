/*
 * Declares one creation method for each icore element kind, most returning internal-interface
 * types, and links back to the icore package. I_INSTANCE supplies the shared implementation.
 */
package com.valmeto.imf.icore;

import com.valmeto.imf.icore.impl.IcoreIFactoryImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.IEnumerationLiteralInternal;
import com.valmeto.imf.icore.internal.IFactoryInternal;
import com.valmeto.imf.icore.internal.IPackageInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;

public interface IcoreIFactory extends IFactory {
	/**
	 * Interface fields are implicitly static and final, so every caller of I_INSTANCE shares this
	 * one factory, built when the interface initializes.
	 */
	public static IcoreIFactory I_INSTANCE = new IcoreIFactoryImpl();
	IClassInternal createIClass();
	IDatatypeInternal createIDataType();
	IEnumeration createIEnumeration();
	IEnumerationLiteralInternal createIEnumerationLiteral();
	IFactoryInternal createIFactory();
	IPackageInternal createIPackage();
	IPropertyInternal createIProperty();
	IcoreIPackage getIcoreIPackage();
}
