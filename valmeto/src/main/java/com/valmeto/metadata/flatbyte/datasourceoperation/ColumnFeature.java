/*
 * Declares the model contract for one link between a flat-byte column and a structural feature.
 * Its metadata class comes from the package singleton, and its property handles are filled in by
 * the implementation's static initializer.
 */
package com.valmeto.metadata.flatbyte.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datasourceoperation.impl.ColumnFeatureImpl;

public interface ColumnFeature {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getColumnFeatureIClass();

	FlatByteColumn getColumn();
	void setColumn(FlatByteColumn value);

	StructuralFeature getFeature();
	void setFeature(StructuralFeature value);

	public static class Properties {
		public static IProperty COLUMN = null;
		public static IProperty FEATURE = null;

		static {
			// Loading Properties runs this, which replaces both null handles with entries 0 and 1
			// of the class's full property list.
			ColumnFeatureImpl.initIProperties();
		}
	}
}
