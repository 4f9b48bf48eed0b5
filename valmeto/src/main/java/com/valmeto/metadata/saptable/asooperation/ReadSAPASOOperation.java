/*
 * Describes a read operation on a data source. It carries a list of SAP record instances, a list
 * of operation fields and a select-syntax mode, with descriptors filled in by
 * ReadSAPASOOperationImpl.
 */
package com.valmeto.metadata.saptable.asooperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.sap.table.datarecord.SAPSelectSyntax;
import com.valmeto.metadata.saptable.asooperation.impl.ReadSAPASOOperationImpl;
import java.util.List;

public interface ReadSAPASOOperation extends DataSourceOperation {
	IClass ICLASS = AsooperationIPackage.I_INSTANCE.getReadSAPASOOperationIClass();

	List<SAPRecordInstance> getSapRecordInstances();
	boolean hasSapRecordInstances();

	List<SAPASOOperationField> getSapASOOperationFields();
	boolean hasSapASOOperationFields();

	SAPSelectSyntax getSelectSyntaxMode();
	void setSelectSyntaxMode(SAPSelectSyntax value);

	public static class Properties extends DataSourceOperation.Properties {
		public static IProperty SAP_RECORD_INSTANCES = null;
		public static IProperty SAP_A_S_O_OPERATION_FIELDS = null;
		public static IProperty SELECT_SYNTAX_MODE = null;

		static {
			// Placed after the null initializers, so the three descriptors stay set once any
			// Properties member is first used.
			ReadSAPASOOperationImpl.initIProperties();
		}
	}
}
