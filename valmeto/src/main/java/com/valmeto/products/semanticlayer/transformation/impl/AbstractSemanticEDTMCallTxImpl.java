/*
 * Wraps a transformation that carries a session, an execution context, a mode for handling
 * multiple output rows, an instance name for preview and a list of call interfaces. Each getter
 * and setter forwards straight to the adaptee narrowed from the base class, and none of them is
 * final.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.session.Session;
import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTx;
import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxDataInterface;
import com.valmeto.metadata.common.transformation.edtmcalltx.MultiOutputResolutionKind;
import com.valmeto.sdk.dtm.ExecutionContext;

import java.util.List;

public abstract class AbstractSemanticEDTMCallTxImpl extends SemanticTransformationImpl
		implements EDTMCallTx {

	@Override
	public EDTMCallTx getAdaptee() {
		// A held object that is not an EDTMCallTx makes this cast throw ClassCastException.
		return (EDTMCallTx)super.getAdaptee();
	}

	@Override
	public List<EDTMCallTxDataInterface> getEdtmCallTxInterfaces() {
		return getAdaptee().getEdtmCallTxInterfaces();
	}

	@Override
	public ExecutionContext getExecutionContext() {
		return getAdaptee().getExecutionContext();
	}

	@Override
	public MultiOutputResolutionKind getMultipleOutputRowHandling() {
		return getAdaptee().getMultipleOutputRowHandling();
	}

	@Override
	public Session getSession() {
		return getAdaptee().getSession();
	}

	@Override
	public boolean hasEdtmCallTxInterfaces() {
		return getAdaptee().hasEdtmCallTxInterfaces();
	}

	@Override
	public void setExecutionContext(ExecutionContext executionContext) {
		getAdaptee().setExecutionContext(executionContext);
	}

	@Override
	public void setMultipleOutputRowHandling(MultiOutputResolutionKind multipleOutputRowHandling) {
		// The resolution kind passes through unchanged; what each MultiOutputResolutionKind value
		// means is decided by the adaptee and its users.
		getAdaptee().setMultipleOutputRowHandling(multipleOutputRowHandling);
	}

	@Override
	public void setSession(Session session) {
		getAdaptee().setSession(session);
	}

	@Override
	public String getInstanceToPreview() {
		return getAdaptee().getInstanceToPreview();
	}

	/**
	 * The parameter name differs from the getter's, but both work on the same preview-instance
	 * property of the adaptee.
	 */
	@Override
	public void setInstanceToPreview(String instance) {
		getAdaptee().setInstanceToPreview(instance);
	}
}
