/*
 * Gives the semantic view of an operation output, which counts as both an output and a target. It
 * also decides whether hierarchical data concatenation is allowed. To do so it reads the output
 * transformation's first data interface and that interface's first field. It allows concatenation
 * only when that field has a complex type and at least one of the type's features can hold more
 * than one value.
 */
package com.valmeto.metadata.common.mapping.operation.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.operation.OutputField;
import com.valmeto.metadata.common.mapping.operation.OutputInterface;
import com.valmeto.metadata.common.mapping.operation.OutputTx;
import com.valmeto.metadata.common.mapping.operation.semantic.graph.SemanticOutputTxInstance;
import com.valmeto.metadata.common.mapping.semantic.graph.impl.SemanticInstanceImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.evaluator.TypeUtils;

import java.util.List;

public class SemanticOutputTxInstanceImpl extends SemanticInstanceImpl implements SemanticOutputTxInstance {

	@Override
	public boolean isOutput() {
		// Output is considered to be an output
		return true;
	}

	@Override
	public boolean isTarget() {
		// Output is considered to be a target
		return true;
	}

	@Override
	public boolean allowHierarchicalDataConcatenation() {
		// The cast assumes this instance wraps an OutputTx. Only the first interface and the first
		// field are inspected; any others are ignored.
		OutputTx outputTx = (OutputTx) getTransformation();
		if (outputTx.hasDataInterfaces()) {
			OutputInterface outputIf = (OutputInterface) outputTx.getDataInterfaces().get(0);
			if (outputIf.hasTxFields()) {
				OutputField txField = (OutputField) outputIf.getTxFields().get(0); 
				if (TypeUtils.isComplexType(txField.getType())) {
					List<StructuralFeature> parameters = 
							((ComplexType)txField.getType()).getFeatures();
					boolean hasArrayOutputs = false;
					for (StructuralFeature parameter : parameters) {
						// An upper bound above 1 marks a multi-valued feature. For example,
						// features with upper bounds 1, 1 and 5 stop the loop at the third and
						// allow concatenation, while bounds of all 1 fall through to false.
						if (parameter.getUpper() > 1) {
							hasArrayOutputs = true;
							break;
						}
					}
					if (hasArrayOutputs) {
						return true;
					}
					else {
						return false;
					}
				}
			}
		}
		// A missing interface, a missing field, or a non-complex field type all end here with
		// false.
		return false;
	}	

}
