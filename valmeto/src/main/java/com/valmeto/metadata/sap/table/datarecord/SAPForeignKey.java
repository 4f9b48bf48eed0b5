/*
 * Defines a named foreign key: a list of SAPField entries from the SAP record package, the names
 * of the referenced record and constraint, and a list of referenced field names. Each list getter
 * has a has-method beside it, and Properties fills its four descriptors through SAPForeignKeyImpl
 * when the nested class first loads.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.table.datarecord.impl.SAPForeignKeyImpl;
import java.util.List;

public interface SAPForeignKey extends NamedElement {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSAPForeignKeyIClass();

	List<SAPField> getSapFields();
	boolean hasSapFields();

	String getRefRecordName();
	void setRefRecordName(String value);

	String getRefConstraintName();
	void setRefConstraintName(String value);

	List<String> getRefFieldsName();
	boolean hasRefFieldsName();

	public static class Properties extends NamedElement.Properties {
		public static IProperty SAP_FIELDS = null;
		public static IProperty REF_RECORD_NAME = null;
		public static IProperty REF_CONSTRAINT_NAME = null;
		public static IProperty REF_FIELDS_NAME = null;

		static {
			SAPForeignKeyImpl.initIProperties();
		}
	}
}
