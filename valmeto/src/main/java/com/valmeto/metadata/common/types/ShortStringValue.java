/*
 * Exposes ShortStringValue and its valueLiteral string; loading Properties runs
 * ShortStringValueImpl.initIProperties, which replaces the null VALUE_LITERAL with the package's
 * property object.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.impl.ShortStringValueImpl;

public interface ShortStringValue extends Value {
	IClass ICLASS = TypesIPackage.I_INSTANCE.getShortStringValueIClass();

	String getValueLiteral();
	void setValueLiteral(String value);

	public static class Properties extends Value.Properties {
		public static IProperty VALUE_LITERAL = null;

		static {
			ShortStringValueImpl.initIProperties();
		}
	}
}
