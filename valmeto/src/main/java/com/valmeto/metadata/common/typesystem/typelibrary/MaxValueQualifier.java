/*
 * Interface for a qualifier holding a maximum Value and an inclusive flag. Both Properties fields
 * are null until the holder class first initializes, when MaxValueQualifierImpl.initIProperties
 * assigns them.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.MaxValueQualifierImpl;

public interface MaxValueQualifier extends ValueQualifier {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getMaxValueQualifierIClass();

	Value getMaxValue();
	void setMaxValue(Value value);

	boolean isInclusive();
	void setInclusive(boolean value);

	public static class Properties extends ValueQualifier.Properties {
		public static IProperty MAX_VALUE = null;
		public static IProperty INCLUSIVE = null;

		static {
			MaxValueQualifierImpl.initIProperties();
		}
	}
}
