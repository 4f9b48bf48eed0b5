/*
 * Implements the filter field with no state of its own: the constructors only set the IClass and,
 * for a proxy, the identity it stands in for.
 */
package com.valmeto.metadata.common.transformation.filter.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.filter.FilterField;
import com.valmeto.metadata.common.transformation.filter.FilterIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class FilterFieldImpl extends TransformationFieldImpl implements FilterField {
	private static final long serialVersionUID = 1L;

	public FilterFieldImpl() {
		iSetIClass(FilterIPackage.I_INSTANCE.getFilterFieldIClass());
	}

	public FilterFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
