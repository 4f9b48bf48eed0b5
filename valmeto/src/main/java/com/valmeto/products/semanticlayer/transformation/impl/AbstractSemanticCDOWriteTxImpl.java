/*
 * Wraps a write transformation and forwards its canonical data object and write-interface list to
 * the narrowed adaptee through final methods.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.writedataobject.WriteInterface;
import com.valmeto.metadata.common.transformation.writedataobject.WriteTx;

public abstract class AbstractSemanticCDOWriteTxImpl extends SemanticTransformationImpl
		implements WriteTx {

	@Override
	public WriteTx getAdaptee() {
		return (WriteTx)super.getAdaptee();
	}

	@Override
	public final com.valmeto.metadata.canonical.datarecord.CanonicalDataObject getDataObject() {
		return getAdaptee().getDataObject();
	}

	@Override
	public final java.util.List<WriteInterface> getWriteInterface() {
		return getAdaptee().getWriteInterface();
	}

	@Override
	public final boolean hasWriteInterface() {
		return getAdaptee().hasWriteInterface();
	}

	@Override
	public final void setDataObject(com.valmeto.metadata.canonical.datarecord.CanonicalDataObject dataObject) {
		// The data object is stored only on the adaptee, so getDataObject above returns whatever
		// the adaptee reports after this call.
		getAdaptee().setDataObject(dataObject);
	}
}
