/*
 * Wraps a filter data interface and forwards its filter-field list and has-check, through final
 * methods, to the narrowed adaptee.
 */
package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterField;

public abstract class AbstractSemanticFilterInterfaceImpl extends SemanticTransformationDataInterfaceImpl
		implements FilterDataInterface {

	@Override
	public FilterDataInterface getAdaptee() {
		// A held object that is not a FilterDataInterface makes this cast throw
		// ClassCastException.
		return (FilterDataInterface)super.getAdaptee();
	}

	@Override
	public final java.util.List<FilterField> getFilterFields() {
		return getAdaptee().getFilterFields();
	}

	@Override
	public final boolean hasFilterFields() {
		return getAdaptee().hasFilterFields();
	}
}
