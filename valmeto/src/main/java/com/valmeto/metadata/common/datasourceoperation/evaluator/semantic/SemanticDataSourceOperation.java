package com.valmeto.metadata.common.datasourceoperation.evaluator.semantic;

import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.semantic.core.SemanticObject;

/**
 * Interface - Semantic view of a data source operation used during validation.
 */ 
public interface SemanticDataSourceOperation extends DataSourceOperation, SemanticObject
{
	/**
	 * @return whether unconnected lookups are supported
	 */
	 public boolean isUnconnectedLookupSupported();
	
	 /**
	  * Returns the object that validation diagnostics are rooted at.
	  */
	 public Object getValidationRootObject();
}
