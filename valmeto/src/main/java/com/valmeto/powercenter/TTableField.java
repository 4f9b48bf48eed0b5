/*
 * Defines the table-field model type as a TRepositObject. ICLASS is its metadata handle, and the
 * nested Properties class holds one IProperty per attribute, matched by name to the getter/setter
 * pairs. The attributes are strings and ints, values of the OPBCTypes, PMDataType and
 * PMDBNativeType types, and references to a TRepTable, TWidgetInstance groups, a TWidgetField and
 * a further TTableField.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TTableFieldImpl;

public interface TTableField
	extends TRepositObject
{
	/**
	 * Interface fields are implicitly static and final, so this handle is fetched once from the
	 * PowercenterIPackage singleton when TTableField is initialized, and every implementation
	 * shares it.
	 */
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTTableFieldIClass();

	public static class Properties
		extends TRepositObject.Properties
	{

		public static IProperty BUSINESS_NAME;
		public static IProperty CDATA_TYPE;
		public static IProperty COMMENTS;
		public static IProperty DATA_TYPE;
		public static IProperty DEFAULT_VALUE;
		public static IProperty DESCRIPTION;
		public static IProperty GROUP;
		public static IProperty LENGTH;
		public static IProperty NAME;
		public static IProperty NDATA_TYPE;
		public static IProperty NEXT_FIELD;
		public static IProperty NULL_TYPE;
		public static IProperty OUT_GROUP;
		public static IProperty PORT_TYPE;
		public static IProperty PROPERTY;
		public static IProperty PROPERTY_OBJECT;
		public static IProperty SCALE;
		public static IProperty TABLE;
		public static IProperty TABLE_FIELDYPE;

		static {
			// Reading a field declared here first initializes Properties, which runs this call
			// before the read returns. Java initializes TRepositObject.Properties before this one.
			// A field inherited from that class but read through this class name initializes only
			// the declaring class, so it does not trigger this call.
			TTableFieldImpl.initIProperties();
		}
	}

	String getBusinessName();

	void setBusinessName(String businessName);

	OPBCTypes getCdataType();

	void setCdataType(OPBCTypes cdataType);

	String getComments();

	void setComments(String comments);

	PMDataType getDataType();

	void setDataType(PMDataType dataType);

	String getDefaultValue();

	void setDefaultValue(String defaultValue);

	String getDescription();

	void setDescription(String description);

	TWidgetInstance getGroup();

	void setGroup(TWidgetInstance group);

	int getLength();

	void setLength(int length);

	String getName();

	void setName(String name);

	PMDBNativeType getNdataType();

	void setNdataType(PMDBNativeType ndataType);

	TTableField getNextField();

	void setNextField(TTableField nextField);

	int getNullType();

	void setNullType(int nullType);

	TWidgetInstance getOutGroup();

	void setOutGroup(TWidgetInstance outGroup);

	int getPortType();

	void setPortType(int portType);

	int getProperty();

	void setProperty(int property);

	TWidgetField getPropertyObject();

	void setPropertyObject(TWidgetField propertyObject);

	int getScale();

	void setScale(int scale);

	TRepTable getTable();

	void setTable(TRepTable table);

	int getTableFieldype();

	void setTableFieldype(int tableFieldype);
}
