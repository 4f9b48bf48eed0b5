/*
 * Declares the SorterField model type with two boolean flags, sortKey and ascending, each with a
 * getter and a setter. Their IProperty handles in Properties are set by
 * SorterFieldImpl.initIProperties when Properties is first initialized.
 */
package com.valmeto.metadata.common.transformation.sorter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.sorter.impl.SorterFieldImpl;

public interface SorterField extends TransformationField {
	IClass ICLASS = SorterIPackage.I_INSTANCE.getSorterFieldIClass();

	boolean isSortKey();
	void setSortKey(boolean value);

	boolean isAscending();
	void setAscending(boolean value);

	public static class Properties extends TransformationField.Properties {
		public static IProperty SORT_KEY = null;
		public static IProperty ASCENDING = null;

		static {
			SorterFieldImpl.initIProperties();
		}
	}
}
