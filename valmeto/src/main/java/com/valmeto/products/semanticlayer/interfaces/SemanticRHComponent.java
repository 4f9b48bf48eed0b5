package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.semantic.core.SemanticObject;

/**
 * The Interface SemanticRHComponent is semantic wrapper interface for the
 * RHComponent interface.
 */
public interface SemanticRHComponent extends RHComponent, SemanticObject {

	/**
	 * Sets up the RHComponent using XSD schema.
	 *
	 * @param clob
	 *            the clob
	 */
	public void setUp( Schema clob );
}
