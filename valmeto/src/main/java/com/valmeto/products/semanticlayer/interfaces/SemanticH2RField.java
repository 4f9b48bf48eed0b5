/*
 * Declares an H2R field that is set up as input from a String and an int, or as output from a
 * ComplexType.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.h2rtx.H2RField;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

public interface SemanticH2RField extends H2RField, SemanticTransformationField {
	public void setUpInputField(String value, int num);

	void setUpOutputField(ComplexType complexType);
}
