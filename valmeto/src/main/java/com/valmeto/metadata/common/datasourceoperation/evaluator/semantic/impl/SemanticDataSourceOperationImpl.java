package com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.impl;

import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.SemanticDataSourceOperation;

/**
 * The Semantic Implementation Class for Interface.
 */
public class SemanticDataSourceOperationImpl extends
		AbstractSemanticDataSourceOperationImpl implements
		SemanticDataSourceOperation {

	/** 
	 * Returns the container of the operation, else its aggregate parent, else the operation itself.
	 * @return Object
	 */   
	 @Override
	 public Object getValidationRootObject()
	 {
       DataSourceOperation dso = getAdaptee();
       // The container has priority; the aggregate parent is used only when no container exists,
       // and the operation itself as the last choice.
       Object containerParent = ValidationUtils.getContainer(dso);
       if(containerParent!=null){
         return containerParent;
       }
       Object aggregateParent = ValidationUtils.getAggregateParent(dso);
       return aggregateParent != null ? aggregateParent : dso;
	 }
	 
	/**
	 * @return boolean
	 */
	 @Override
	 public boolean isUnconnectedLookupSupported()
	 {
	   // Unconnected lookups are never supported here.
	   return false;
	 }

	public SemanticDataSourceOperationImpl() 
	{
		
		super();
	}
}
