/*
 * Concrete logical field element, bound to the logical package's field class at construction, that
 * adds only an optional internal id read as 0 while unset.
 */
package com.valmeto.adapter.sdkadapter.logical.impl;

import com.valmeto.adapter.sdkadapter.logical.L_FieldBase;
import com.valmeto.adapter.sdkadapter.logical.LogicalIPackage;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;

public class L_FieldBaseImpl extends TypedElementImpl implements L_FieldBase {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public L_FieldBaseImpl() {
		iSetIClass(LogicalIPackage.I_INSTANCE.getL_FieldBaseIClass());
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	/**
	 * If performChecksBeforeSet throws, the assignment is skipped and the previous id stays.
	 */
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
