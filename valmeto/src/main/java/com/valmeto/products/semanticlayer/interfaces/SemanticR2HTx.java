/*
 * Extends R2HTx with semantic transformation behaviour. setUp takes a source name and a Schema.
 * Groups returned by addR2HGroup are the ones that addPassthroughFieldToGroup fills with typed
 * fields.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.r2htx.R2HTx;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.xsd.Schema;

public interface SemanticR2HTx extends R2HTx, SemanticTransformation {
	
	public void setUp(String sourceName, Schema s);
	
	/**
	 * Creates an XML output field whose kind is set by the int portType argument.
	 */
	public SemanticR2HField addXmlOutputField(String name, int portType);
	
	public SemanticR2HDataInterface addR2HGroup(String name);
	
	public SemanticR2HField addPassthroughFieldToGroup(SemanticR2HDataInterface group, String empno, Type type, int precision,
			int scale);

}
