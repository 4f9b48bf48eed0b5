/*
 * Wraps an external-call data interface and exposes two separate field lists from the adaptee, the
 * external-call fields and the resource-access fields, each with a has-check.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.externalcall.ExternalCallDataInterface;
import com.valmeto.metadata.common.transformation.externalcall.ExternalCallTxField;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;

import java.util.List;

public abstract class AbstractSemanticExternalCallInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements ExternalCallDataInterface {

	@Override
	public ExternalCallDataInterface getAdaptee() {
		// A held object that is not an ExternalCallDataInterface makes this cast throw
		// ClassCastException.
		return (ExternalCallDataInterface)super.getAdaptee();
	}

	@Override
	public List<ExternalCallTxField> getExternalCallTxFields() {
		return getAdaptee().getExternalCallTxFields();
	}

	@Override
	public boolean hasExternalCallTxFields() {
		return getAdaptee().hasExternalCallTxFields();
	}

	@Override
	public List<ResourceAccessTxField> getResourceAccessTxFields() {
		// This list is read separately from getExternalCallTxFields, and the adaptee decides
		// whether the two overlap.
		return getAdaptee().getResourceAccessTxFields();
	}

	@Override
	public boolean hasResourceAccessTxFields() {
		return getAdaptee().hasResourceAccessTxFields();
	}
}
