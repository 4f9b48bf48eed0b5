/*
 * Wraps an input interface of a data-object map and forwards its input-field list and has-check,
 * both final, to the narrowed adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.mapping.dataobjectmap.InputField;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputInterface;

public abstract class AbstractSemanticDOMapInputInterface extends SemanticTransformationDataInterfaceImpl
		implements InputInterface {

	@Override
	public InputInterface getAdaptee() {
		// A held object that is not an InputInterface makes this cast throw ClassCastException.
		return (InputInterface)super.getAdaptee();
	}

	@Override
	public final java.util.List<InputField> getInputFields() {
		return getAdaptee().getInputFields();
	}

	@Override
	public final boolean hasInputFields() {
		return getAdaptee().hasInputFields();
	}
}
