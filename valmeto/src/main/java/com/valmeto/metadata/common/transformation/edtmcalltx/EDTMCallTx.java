/*
 * Declares the model type for a call transformation. It holds its own list of data interfaces and
 * four single-valued settings: session, instance to preview, multiple-output-row handling and
 * execution context. ICLASS and the Properties handles are read from the package singleton, so
 * loading this interface starts that package's initialization.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.session.Session;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.edtmcalltx.impl.EDTMCallTxImpl;
import com.valmeto.sdk.dtm.ExecutionContext;
import java.util.List;

public interface EDTMCallTx extends AbstractTransformation {
	IClass ICLASS = EdtmcalltxIPackage.I_INSTANCE.getEDTMCallTxIClass();

	List<EDTMCallTxDataInterface> getEdtmCallTxInterfaces();
	boolean hasEdtmCallTxInterfaces();

	Session getSession();
	void setSession(Session value);

	String getInstanceToPreview();
	void setInstanceToPreview(String value);

	MultiOutputResolutionKind getMultipleOutputRowHandling();
	void setMultipleOutputRowHandling(MultiOutputResolutionKind value);

	ExecutionContext getExecutionContext();
	void setExecutionContext(ExecutionContext value);

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty EDTM_CALL_TX_INTERFACES = null;
		public static IProperty SESSION = null;
		public static IProperty INSTANCE_TO_PREVIEW = null;
		public static IProperty MULTIPLE_OUTPUT_ROW_HANDLING = null;
		public static IProperty EXECUTION_CONTEXT = null;

		static {
			// The null initializers above run first, and this block then overwrites them, so the
			// handles are filled by the time outside code reads a field of Properties.
			EDTMCallTxImpl.initIProperties();
		}
	}
}
