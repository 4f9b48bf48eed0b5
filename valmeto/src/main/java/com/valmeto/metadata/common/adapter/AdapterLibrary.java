/*
 * Declares the model interface for one adapter library entry, with a getter and setter each for
 * its capability, library name, entry point and operating-system kind, plus its IClass and
 * property handles.
 */
package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.adapter.impl.AdapterLibraryImpl;
import com.valmeto.metadata.common.component.ComponentInterface;

public interface AdapterLibrary {
	IClass ICLASS = AdapterIPackage.I_INSTANCE.getAdapterLibraryIClass();

	ComponentInterface getCapability();
	void setCapability(ComponentInterface value);

	String getLibraryName();
	void setLibraryName(String value);

	String getEntryPoint();
	void setEntryPoint(String value);

	OSSupportKind getOs();
	void setOs(OSSupportKind value);

	public static class Properties {
		public static IProperty CAPABILITY = null;
		public static IProperty LIBRARY_NAME = null;
		public static IProperty ENTRY_POINT = null;
		public static IProperty OS = null;

		static {
			// Static initializers run in text order, so this runs after the null initializers
			// above and the handles it fills in are not overwritten.
			AdapterLibraryImpl.initIProperties();
		}
	}
}
