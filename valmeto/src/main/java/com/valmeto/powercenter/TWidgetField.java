/*
 * Extends TTableField with an int field order, a parent TRepWidget and a TSourceField. Properties
 * adds handles for these three and inherits the rest through TTableField.Properties.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TWidgetFieldImpl;

public interface TWidgetField
	extends TTableField
{
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTWidgetFieldIClass();

	public static class Properties
		extends TTableField.Properties
	{

		public static IProperty FIELD_ORDER;
		public static IProperty PARENT;
		public static IProperty SOURCE_FIELD;

		static {
			// Java initializes TTableField.Properties first, so TTableFieldImpl.initIProperties
			// has already run before this call.
			TWidgetFieldImpl.initIProperties();
		}
	}

	int getFieldOrder();

	void setFieldOrder(int fieldOrder);

	TRepWidget getParent();

	void setParent(TRepWidget parent);

	TSourceField getSourceField();

	void setSourceField(TSourceField sourceField);
}
