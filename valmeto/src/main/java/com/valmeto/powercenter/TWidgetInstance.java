/*
 * Declares an instance as a TRepositObject with a name, comments, a TLoaderMapping, a TRepTable
 * returned by getWidget, a TRepObjectAttr root and a list of TWidgetDependency objects.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TWidgetInstanceImpl;

import java.util.List;

public interface TWidgetInstance
	extends TRepositObject
{
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTWidgetInstanceIClass();

	public static class Properties
		extends TRepositObject.Properties
	{

		public static IProperty ATTR_ROOT;
		public static IProperty COMMENTS;
		public static IProperty MAPPING;
		public static IProperty NAME;
		public static IProperty WIDGET;
		public static IProperty DEPENDENCY_LIST;

		static {
			TWidgetInstanceImpl.initIProperties();
		}
	}

	TRepObjectAttr getAttrRoot();

	void setAttrRoot(TRepObjectAttr attrRoot);

	String getComments();

	void setComments(String comments);

	TLoaderMapping getMapping();

	void setMapping(TLoaderMapping mapping);

	String getName();

	void setName(String name);

	TRepTable getWidget();

	void setWidget(TRepTable widget);

	/**
	 * Unlike the other attributes, the list has no setter. Callers reach it only through this
	 * getter, and hasDependencyList is a separate boolean query.
	 */
	List<TWidgetDependency> getDependencyList();

	boolean hasDependencyList();
}
