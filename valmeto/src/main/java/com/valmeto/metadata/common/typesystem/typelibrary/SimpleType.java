/*
 * Interface for a derived type built on a DataType, with integer precision and scale and a list of
 * value qualifiers. The four Properties fields are null until the holder class initializes and
 * SimpleTypeImpl.initIProperties assigns them. Because the holder extends DerivedType.Properties,
 * the inherited holder is initialized first.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.SimpleTypeImpl;
import java.util.List;

public interface SimpleType extends DerivedType {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getSimpleTypeIClass();

	DataType getDataType();
	void setDataType(DataType value);

	int getPrecision();
	void setPrecision(int value);

	int getScale();
	void setScale(int value);

	List<ValueQualifier> getValueQualifier();
	boolean hasValueQualifier();

	public static class Properties extends DerivedType.Properties {
		public static IProperty DATA_TYPE = null;
		public static IProperty PRECISION = null;
		public static IProperty SCALE = null;
		public static IProperty VALUE_QUALIFIER = null;

		static {
			SimpleTypeImpl.initIProperties();
		}
	}
}
