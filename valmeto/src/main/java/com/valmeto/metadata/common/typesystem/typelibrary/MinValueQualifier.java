/*
 * Interface for a qualifier holding a minimum Value and an inclusive flag. Both Properties fields
 * are null until the holder class first initializes, when MinValueQualifierImpl.initIProperties
 * assigns them.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.MinValueQualifierImpl;

public interface MinValueQualifier extends ValueQualifier {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getMinValueQualifierIClass();

	Value getMinValue();
	void setMinValue(Value value);

	boolean isInclusive();
	void setInclusive(boolean value);

	public static class Properties extends ValueQualifier.Properties {
		public static IProperty MIN_VALUE = null;
		public static IProperty INCLUSIVE = null;

		static {
			MinValueQualifierImpl.initIProperties();
		}
	}
}
