/*
 * Semantic view of a DTR data source operation that adds access to its input and output complex
 * types on top of the common data-source-operation contract.
 */
package com.valmeto.metadata.b2b_dt.dtr.evaluator.semantic;

import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;

public interface SemanticDTRDso extends SemanticDataSourceOperation {

	public ComplexType getOutputComplexType();
	public ComplexType getInputComplexType();

}
