/*
 * Declares a table group as a TRepositObject with a description, a name, an int order, an int type
 * and a parent TRepTable. Each has a matching IProperty in Properties.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TTableGroupImpl;

public interface TTableGroup
	extends TRepositObject
{
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTTableGroupIClass();

	public static class Properties
		extends TRepositObject.Properties
	{

		public static IProperty GROUP_DESC;
		public static IProperty GROUP_NAME;
		public static IProperty GROUP_ORDER;
		public static IProperty GROUP_TYPE;
		public static IProperty PARENT;

		static {
			// Runs when Properties is first initialized, before any of the five fields above can
			// be read.
			TTableGroupImpl.initIProperties();
		}
	}

	String getGroupDesc();

	void setGroupDesc(String groupDesc);

	String getGroupName();

	void setGroupName(String groupName);

	int getGroupOrder();

	void setGroupOrder(int groupOrder);

	int getGroupType();

	void setGroupType(int groupType);

	TRepTable getParent();

	void setParent(TRepTable parent);
}
