/*
 * Declares an H2R transformation set up from a String and an XSD Schema. It adds XML input fields,
 * and H2R groups given a name and an xpath.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.h2rtx.H2RTx;
import com.valmeto.metadata.common.xsd.Schema;

public interface SemanticH2RTx extends H2RTx, SemanticTransformation {
	void setUp(String parameter, Schema schema);

	SemanticH2RField addXmlInputField(String parameter);

	public SemanticH2RField addXmlInputField(String dataType, int precision);

	public SemanticH2RDataInterface addH2RGroup(String name, String xpath);
}
