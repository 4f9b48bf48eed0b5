/*
 * Wraps a read transformation and passes its canonical data object, lookup condition and
 * read-interface list straight to the narrowed adaptee. Every accessor is final; only getAdaptee
 * can be overridden.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.readdataobject.ReadInterface;
import com.valmeto.metadata.common.transformation.readdataobject.ReadTx;

public abstract class AbstractSemanticCDOReadTxImpl extends SemanticTransformationImpl
		implements ReadTx {

	@Override
	public ReadTx getAdaptee() {
		return (ReadTx)super.getAdaptee();
	}

	@Override
	public final com.valmeto.metadata.canonical.datarecord.CanonicalDataObject getDataObject() {
		return getAdaptee().getDataObject();
	}

	@Override
	public final void setDataObject(com.valmeto.metadata.canonical.datarecord.CanonicalDataObject dataObject) {
		getAdaptee().setDataObject(dataObject);
	}

	@Override
	public final String getLookupCondition() {
		// The lookup condition is handled as a raw String with no parsing or checks here, so null
		// or empty values reach the adaptee as given.
		return getAdaptee().getLookupCondition();
	}

	@Override
	public final void setLookupCondition(String lookupCondition) {
		getAdaptee().setLookupCondition(lookupCondition);
	}

	@Override
	public final java.util.List<ReadInterface> getReadInterface() {
		return getAdaptee().getReadInterface();
	}

	@Override
	public final boolean hasReadInterface() {
		return getAdaptee().hasReadInterface();
	}
}
