/*
 * Declares an attribute entry as a TRepositObject. It holds an int attribute id and an int data
 * type, and links to a TTableField, a TWidgetInstance, a TLoaderMapping, a TRepTable object and a
 * TRepObjectType. Properties holds the IProperty handle for each of these.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TTableFieldAttrImpl;

public interface TTableFieldAttr
	extends TRepositObject
{
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTTableFieldAttrIClass();

	public static class Properties
		extends TRepositObject.Properties
	{

		public static IProperty ATTR_DATA_TYPE;
		public static IProperty ATTR_ID;
		public static IProperty FIELD;
		public static IProperty INSTANCE;
		public static IProperty MAPPING;
		public static IProperty OBJECT;
		public static IProperty OBJECT_TYPE;

		static {
			// Runs once, on first access to a field declared in this Properties class.
			TTableFieldAttrImpl.initIProperties();
		}
	}

	int getAttrDataType();

	void setAttrDataType(int attrDataType);

	int getAttrId();

	void setAttrId(int attrId);

	TTableField getField();

	void setField(TTableField field);

	TWidgetInstance getInstance();

	void setInstance(TWidgetInstance instance);

	TLoaderMapping getMapping();

	void setMapping(TLoaderMapping mapping);

	TRepTable getObject();

	void setObject(TRepTable object);

	TRepObjectType getObjectType();

	void setObjectType(TRepObjectType objectType);
}
