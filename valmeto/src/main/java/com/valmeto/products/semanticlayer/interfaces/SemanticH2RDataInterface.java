/*
 * Declares an H2R data interface that sets up its input group from a String and its output group
 * from an HGroup. It adds ports as SemanticHPort and exposes its SemanticH2RField.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.transformation.h2rtx.H2RDataInterface;
import com.valmeto.metadata.common.types.Type;

public interface SemanticH2RDataInterface extends H2RDataInterface, SemanticTransformationDataInterface {
	void setUpInputGroup(String parameter);

	void setUpOutputGroup(HGroup parameter);

	SemanticHPort addH2RPort(String parameter1, String parameter2, Type parameter3, int parameter4, int parameter5);

	/**
	 * addKeyPort has two forms: two Strings, or two Strings plus a Type and two ints, the same
	 * shape addH2RPort takes.
	 */
	SemanticHPort addKeyPort(String parameter1, String parameter2);

	SemanticHPort addKeyPort(String parameter1, String parameter2, Type parameter3, int parameter4, int parameter5);

	SemanticH2RField getSemanticH2RField();

}
