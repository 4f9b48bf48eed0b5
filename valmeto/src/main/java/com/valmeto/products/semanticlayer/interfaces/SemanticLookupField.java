/*
 * Merges LookupField with semantic transformation field behaviour and adds one query,
 * isLookupField, whose answer implementers supply.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.lookup.LookupField;

/**
 * Interface wrapping common API <code>LookupField</code>
 *
 */
public interface SemanticLookupField extends LookupField,
		SemanticTransformationField {

	public abstract boolean isLookupField();
}
