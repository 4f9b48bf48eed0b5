/*
 * Interface for a typed element adding an optional anonymous derived type, precision and scale,
 * lower and upper ints, a nullable flag, and default and fixed Values. Its eight Properties fields
 * stay null until the holder class is first used. Its static block then runs
 * StructuralFeatureImpl.initIProperties, after TypedElement.Properties has been initialized as its
 * superclass.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.StructuralFeatureImpl;

public interface StructuralFeature extends TypedElement {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getStructuralFeatureIClass();

	DerivedType getAnonymousType();
	void setAnonymousType(DerivedType value);

	int getPrecision();
	void setPrecision(int value);

	int getScale();
	void setScale(int value);

	int getLower();
	void setLower(int value);

	int getUpper();
	void setUpper(int value);

	boolean isNullable();
	void setNullable(boolean value);

	Value getDefaultValue();
	void setDefaultValue(Value value);

	Value getFixedValue();
	void setFixedValue(Value value);

	public static class Properties extends TypedElement.Properties {
		public static IProperty ANONYMOUS_TYPE = null;
		public static IProperty PRECISION = null;
		public static IProperty SCALE = null;
		public static IProperty LOWER = null;
		public static IProperty UPPER = null;
		public static IProperty NULLABLE = null;
		public static IProperty DEFAULT_VALUE = null;
		public static IProperty FIXED_VALUE = null;

		static {
			StructuralFeatureImpl.initIProperties();
		}
	}
}
