/*
 * Interface for one entry of an enumerated qualifier, holding a single string value. ICLASS comes
 * from the type library package, and VALUE is filled when the Properties holder first initializes.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.EnumeratedValueQualifierValueImpl;

public interface EnumeratedValueQualifierValue {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getEnumeratedValueQualifierValueIClass();

	String getValue();
	void setValue(String value);

	public static class Properties {
		public static IProperty VALUE = null;

		static {
			EnumeratedValueQualifierValueImpl.initIProperties();
		}
	}
}
