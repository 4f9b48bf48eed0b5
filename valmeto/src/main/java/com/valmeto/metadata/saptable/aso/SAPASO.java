/*
 * Describes a data source that holds SAP records and read operations as two lists, each paired
 * with a has method.
 */
package com.valmeto.metadata.saptable.aso;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasource.DataSource;
import com.valmeto.metadata.sap.datarecord.SAPRecord;
import com.valmeto.metadata.saptable.aso.impl.SAPASOImpl;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;
import java.util.List;

public interface SAPASO extends DataSource {
	IClass ICLASS = AsoIPackage.I_INSTANCE.getSAPASOIClass();

	List<SAPRecord> getSapRecords();
	boolean hasSapRecords();

	List<ReadSAPASOOperation> getReadOperations();
	boolean hasReadOperations();

	/**
	 * The property handles start null; the static block calls SAPASOImpl.initIProperties when this
	 * class is first initialized, before outside code can read them.
	 */
	public static class Properties extends DataSource.Properties {
		public static IProperty SAP_RECORDS = null;
		public static IProperty READ_OPERATIONS = null;

		static {
			SAPASOImpl.initIProperties();
		}
	}
}
