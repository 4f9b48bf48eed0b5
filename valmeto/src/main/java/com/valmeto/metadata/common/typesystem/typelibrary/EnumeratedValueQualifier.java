/*
 * Interface for a value qualifier that keeps a list of enumerated values. Its Properties field is
 * null until the holder class first initializes and EnumeratedValueQualifierImpl.initIProperties
 * assigns it.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.EnumeratedValueQualifierImpl;
import java.util.List;

public interface EnumeratedValueQualifier extends ValueQualifier {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getEnumeratedValueQualifierIClass();

	List<EnumeratedValueQualifierValue> getEnumeratedValues();
	boolean hasEnumeratedValues();

	public static class Properties extends ValueQualifier.Properties {
		public static IProperty ENUMERATED_VALUES = null;

		static {
			EnumeratedValueQualifierImpl.initIProperties();
		}
	}
}
