/*
 * Wraps the input side of a data-object map. The input interfaces and the mapped canonical data
 * object pass through to the adaptee narrowed from the base class.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputInterface;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputTx;

import java.util.List;

public abstract class AbstractSemanticDOMapInputTxImpl extends SemanticTransformationImpl
		implements InputTx {

	@Override
	public InputTx getAdaptee() {
		return (InputTx)super.getAdaptee();
	}

	@Override
	public List<InputInterface> getInputInterface() {
		return getAdaptee().getInputInterface();
	}

	@Override
	public boolean hasInputInterface() {
		return getAdaptee().hasInputInterface();
	}

	@Override
	public CanonicalDataObject getMappedDataObject() {
		return getAdaptee().getMappedDataObject();
	}

	@Override
	public void setMappedDataObject(CanonicalDataObject mappedDataObject) {
		// The mapped data object is kept only by the adaptee, and getMappedDataObject reads it
		// back from there.
		getAdaptee().setMappedDataObject(mappedDataObject);
	}
}
