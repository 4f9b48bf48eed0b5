/*
 * Finds a DTR operation's input and output complex types by scanning the capability types it owns
 * for an exact name. It also makes the adapted model object, not this wrapper, the root for
 * validation.
 */
package com.valmeto.metadata.b2b_dt.dtr.evaluator.semantic.impl;

import com.valmeto.metadata.b2b_dt.dtr.evaluator.semantic.SemanticDTRDso;
import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.impl.SemanticDataSourceOperationImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

public class SemanticDTRDsoImpl extends SemanticDataSourceOperationImpl
		implements SemanticDTRDso {

	/**
	 * Names are matched with equals, so the match is case-sensitive. The first owned type with the
	 * name wins, and null is returned when none matches.
	 */
	private static final String OUTPUT_COMPLEX_TYPE_NAME = "Output";	
	private static final String INPUT_COMPLEX_TYPE_NAME = "Input";
	
	@Override
	public Object getValidationRootObject() {
		// Diagnostics are rooted at the adaptee, the underlying model object, rather than at this
		// semantic wrapper.
		return getAdaptee();
	}

	@Override
	public ComplexType getOutputComplexType() {
		for (ComplexType complexType : getOwnedCapabilityTypes()) {
			if (complexType.getName().equals(OUTPUT_COMPLEX_TYPE_NAME)) {
				return complexType;
			}
		}
		return null;
	}

	@Override
	public ComplexType getInputComplexType() {
		for (ComplexType complexType : getOwnedCapabilityTypes()) {
			if (complexType.getName().equals(INPUT_COMPLEX_TYPE_NAME)) {
				return complexType;
			}
		}
		return null;
	}
}
