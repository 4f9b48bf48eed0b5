/*
 * Describes a dependency between two ends, each given as a TWidgetInstance plus a TTableField, and
 * it has a parent TWidgetInstance. getOtherSide returns another TWidgetDependency, so two
 * dependency objects can refer to each other.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TWidgetDependencyImpl;

public interface TWidgetDependency
	extends TRepositObject
{
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTWidgetDependencyIClass();

	public static class Properties
		extends TRepositObject.Properties
	{

		public static IProperty FROM_FIELD;
		public static IProperty FROM_INSTANCE;
		public static IProperty OTHER_SIDE;
		public static IProperty PARENT;
		public static IProperty TO_FIELD;
		public static IProperty TO_INSTANCE;

		static {
			// Runs when Properties is first initialized, before any of the six handles can be
			// read.
			TWidgetDependencyImpl.initIProperties();
		}
	}

	TTableField getFromField();

	void setFromField(TTableField fromField);

	TWidgetInstance getFromInstance();

	void setFromInstance(TWidgetInstance fromInstance);

	TWidgetDependency getOtherSide();

	void setOtherSide(TWidgetDependency otherSide);

	TWidgetInstance getParent();

	void setParent(TWidgetInstance parent);

	TTableField getToField();

	void setToField(TTableField toField);

	TWidgetInstance getToInstance();

	void setToInstance(TWidgetInstance toInstance);
}
