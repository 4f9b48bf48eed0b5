/*
 * Defines a typed column with integer precision and scale, plus its metadata class and property
 * handles, which stay null until Properties is first loaded and its static block fills them.
 */
package com.valmeto.metadata.pwx.ics.datamap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.pwx.ics.datamap.impl.ColumnImpl;

public interface Column extends TypedElement {
	IClass ICLASS = DatamapIPackage.I_INSTANCE.getColumnIClass();

	int getPrecision();
	void setPrecision(int value);

	int getScale();
	void setScale(int value);

	public static class Properties extends TypedElement.Properties {
		public static IProperty PRECISION = null;
		public static IProperty SCALE = null;

		static {
			ColumnImpl.initIProperties();
		}
	}
}
