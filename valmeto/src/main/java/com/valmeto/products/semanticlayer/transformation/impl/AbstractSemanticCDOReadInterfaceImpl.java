/*
 * Wraps a read interface and forwards its read-field list and has-check, both final, to the
 * adaptee narrowed from the base class.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.readdataobject.ReadField;
import com.valmeto.metadata.common.transformation.readdataobject.ReadInterface;

public abstract class AbstractSemanticCDOReadInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements ReadInterface {

	@Override
	public ReadInterface getAdaptee() {
		// A held object that is not a ReadInterface makes this cast throw ClassCastException.
		return (ReadInterface)super.getAdaptee();
	}

	@Override
	public final java.util.List<ReadField> getReadField() {
		return getAdaptee().getReadField();
	}

	@Override
	public final boolean hasReadField() {
		return getAdaptee().hasReadField();
	}
}
