/*
 * Describes a named instance of a relational record, pairing a name with the RelationalRecord it
 * refers to; the read and write operations hold these instances.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasourceoperation.impl.RelationalRecordInstanceImpl;

/**
 * <!-- begin-user-doc --> 关系型 RecordInstance<!-- end-user-doc --> 
 */
public interface RelationalRecordInstance 
	extends NamedElement
{
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getRelationalRecordInstanceIClass();

	String getName();
	void setName(String value);

	RelationalRecord getRecord();
	void setRecord(RelationalRecord value);

	public static class Properties extends NamedElement.Properties
	{
		public static IProperty NAME = null;
		public static IProperty RECORD = null;

		static {
			// Runs once when Properties is first initialized, after NAME and RECORD have been set
			// to null, so initIProperties is not undone by those initializers.
			RelationalRecordInstanceImpl.initIProperties();
		}
	}
}
