/*
 * Abstract base for derived field sets; it adds only an optional internal id to the named element,
 * and that id reads as 0 while unset.
 */
package com.valmeto.metadata.common.sourcespec.impl;

import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.sourcespec.DerivedFieldSet;
import com.valmeto.metadata.common.sourcespec.SourcespecIPackage;

public abstract class DerivedFieldSetImpl extends NamedElementImpl {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	/**
	 * Empty because the package creates no properties of its own for this class.
	 */
	public static void initIProperties() {
	}
}
