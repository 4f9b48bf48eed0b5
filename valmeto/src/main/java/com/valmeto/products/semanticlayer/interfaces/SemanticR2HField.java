/*
 * Extends R2HField with semantic field behaviour. It adds separate setup calls for the output
 * side, by name and Id, and for the input side, by type, precision and scale.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.r2htx.R2HField;
import com.valmeto.metadata.common.types.Type;

public interface SemanticR2HField extends R2HField, SemanticTransformationField
{
	
	public void setUpOutputField(String name, int Id);
	
	public void setUpInputField(String empno, Type type, int precision, int scale);

}
