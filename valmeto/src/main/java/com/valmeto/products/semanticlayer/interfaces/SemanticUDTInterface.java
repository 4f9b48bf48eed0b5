/*
 * UDT data interface that is also a semantic data interface, to which fields and nested child
 * interfaces can be added, either passed in ready-made or built from details.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.udt.UdtDataInterface;
import com.valmeto.metadata.common.types.Type;

public interface SemanticUDTInterface extends UdtDataInterface, SemanticTransformationDataInterface {
	
	SemanticUDTField addField(String fieldName, Type type, int precision, int scale, boolean isNullable, boolean isUnique);
	
	void addField(SemanticUDTField field);
	
	void addChild(SemanticUDTInterface child);
	
	SemanticUDTInterface addChild(String childInterfaceName);
	
	/**
	 * Same as the six-argument overload plus a flag for setting a required default value.
	 */
	SemanticUDTField addField(String fieldName, Type type, int precision, int scale, boolean isNullable, boolean isUnique, boolean setRequiredDefaultValue);
	
	String addField(SemanticUDTField field, boolean generateUniqueName);

}
