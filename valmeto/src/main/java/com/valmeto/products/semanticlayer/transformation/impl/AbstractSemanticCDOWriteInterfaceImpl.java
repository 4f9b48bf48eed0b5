/*
 * Wraps a write interface and forwards its write-field list and has-check to the adaptee narrowed
 * from the base class; both methods stay overridable.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.writedataobject.WriteField;
import com.valmeto.metadata.common.transformation.writedataobject.WriteInterface;

public abstract class AbstractSemanticCDOWriteInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements WriteInterface {

	@Override
	public WriteInterface getAdaptee() {
		// A held object that is not a WriteInterface makes this cast throw ClassCastException.
		return (WriteInterface)super.getAdaptee();
	}

	@Override
	public java.util.List<WriteField> getWriteField() {
		return getAdaptee().getWriteField();
	}

	@Override
	public boolean hasWriteField() {
		return getAdaptee().hasWriteField();
	}
}
