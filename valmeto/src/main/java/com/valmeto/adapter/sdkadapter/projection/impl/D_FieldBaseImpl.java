/*
 * Abstract base for projection fields built on NamedElementImpl. It holds only an optional
 * internal id, which reads as 0 until set and becomes unset again through iResetInternalId.
 */
package com.valmeto.adapter.sdkadapter.projection.impl;

import com.valmeto.adapter.sdkadapter.projection.D_FieldBase;
import com.valmeto.adapter.sdkadapter.projection.ProjectionIPackage;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

public abstract class D_FieldBaseImpl extends NamedElementImpl {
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

	public static void initIProperties() {
	}
}
