/*
 * Wraps an external-call transformation on top of the resource-access wrapper and adds final
 * pass-throughs for its external-call interface list and has-check.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.externalcall.ExternalCallDataInterface;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTx;

public abstract class AbstractSemanticExternalCallTxImpl extends SemanticResourceAccessTxImpl
		implements ExternalCallTx {

	@Override
	public ExternalCallTx getAdaptee() {
		// Narrows the adaptee held by SemanticResourceAccessTxImpl; a held object of another type
		// makes this cast throw ClassCastException.
		return (ExternalCallTx)super.getAdaptee();
	}

	@Override
	public final java.util.List<ExternalCallDataInterface> getExternalCallInterfaces() {
		return getAdaptee().getExternalCallInterfaces();
	}

	@Override
	public final boolean hasExternalCallInterfaces() {
		return getAdaptee().hasExternalCallInterfaces();
	}
}
