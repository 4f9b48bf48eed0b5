/*
 * Wraps the output side of a data-object map in the same way as the input wrapper: the output
 * interfaces and the mapped canonical data object pass through to the narrowed adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.dataobjectmap.OutputInterface;
import com.valmeto.metadata.common.mapping.dataobjectmap.OutputTx;

public abstract class AbstractSemanticDOMapOutputTxImpl extends SemanticTransformationImpl
		implements OutputTx {

	@Override
	public OutputTx getAdaptee() {
		// A held object that is not an OutputTx makes this cast throw ClassCastException.
		return (OutputTx)super.getAdaptee();
	}

	@Override
	public java.util.List<OutputInterface> getOutputInterface() {
		return getAdaptee().getOutputInterface();
	}

	@Override
	public boolean hasOutputInterface() {
		return getAdaptee().hasOutputInterface();
	}

	@Override
	public CanonicalDataObject getMappedDataObject() {
		return getAdaptee().getMappedDataObject();
	}

	@Override
	public void setMappedDataObject(CanonicalDataObject mappedDataObject) {
		getAdaptee().setMappedDataObject(mappedDataObject);
	}
}
