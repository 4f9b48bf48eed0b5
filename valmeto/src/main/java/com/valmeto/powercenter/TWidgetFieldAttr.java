/*
 * Declares a widget field attribute that extends no other type, and its Properties class has no
 * superclass either, so first use runs only TWidgetFieldAttrImpl.initIProperties. It holds an int
 * attribute id, a string value, an int value and an int override scope, and links to a
 * TWidgetField, a TRepWidget and a TRepObjectType.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TWidgetFieldAttrImpl;

public interface TWidgetFieldAttr
{
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTWidgetFieldAttrIClass();

	public static class Properties
	{
		public static IProperty WIDGET;
		public static IProperty ATTR_ID;
		public static IProperty CHAR_VALUE;
		public static IProperty FIELD;
		public static IProperty INT_VALUE;
		public static IProperty OVERRIDE_SCOPE;
		public static IProperty WIDGET_TYPE;

		static {
			TWidgetFieldAttrImpl.initIProperties();
		}
	}

	TRepWidget getWidget();

	void setWidget(TRepWidget widget);

	int getAttrId();

	void setAttrId(int attrId);

	String getCharValue();

	void setCharValue(String charValue);

	TWidgetField getField();

	void setField(TWidgetField field);

	int getIntValue();

	void setIntValue(int intValue);

	int getOverrideScope();

	void setOverrideScope(int overrideScope);

	TRepObjectType getWidgetType();

	void setWidgetType(TRepObjectType widgetType);
}
