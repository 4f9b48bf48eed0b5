/*
 * Declares a data source operation with an HComponent output, an RHComponent input, a list of
 * push-into map entries and a WSDL binding operation. The list has no setter and is changed
 * through the list getPushIntoList returns, while hasPushIntoList tests for entries. Properties
 * extends the parent's handles, and WebServiceDSOImpl.initIProperties fills the four added ones
 * when Properties is first initialized.
 */
package com.valmeto.metadata.webservices.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.webservices.datasourceoperation.impl.WebServiceDSOImpl;
import com.valmeto.metadata.wsdl.BindingOperation;
import java.util.List;

public interface WebServiceDSO extends DataSourceOperation {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getWebServiceDSOIClass();

	HComponent getOutput();
	void setOutput(HComponent value);

	RHComponent getInput();
	void setInput(RHComponent value);

	List<WSCPushIntoMapEntry> getPushIntoList();
	boolean hasPushIntoList();

	BindingOperation getBindingOperation();
	void setBindingOperation(BindingOperation value);

	public static class Properties extends DataSourceOperation.Properties {
		public static IProperty OUTPUT = null;
		public static IProperty INPUT = null;
		public static IProperty PUSH_INTO_LIST = null;
		public static IProperty BINDING_OPERATION = null;

		static {
			WebServiceDSOImpl.initIProperties();
		}
	}
}
