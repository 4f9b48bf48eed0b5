/*
 * Links an input TTableField to an output TTableField, with an IProperty handle for each in
 * Properties. Like TWidgetFieldAttr, it extends no other type.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TWidgetFieldDepImpl;

public interface TWidgetFieldDep
{
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTWidgetFieldDepIClass();

	public static class Properties
	{

		public static IProperty IN_FIELD;
		public static IProperty OUT_FIELD;

		static {
			TWidgetFieldDepImpl.initIProperties();
		}
	}

	TTableField getInField();

	void setInField(TTableField inField);

	TTableField getOutField();

	void setOutField(TTableField outField);
}
