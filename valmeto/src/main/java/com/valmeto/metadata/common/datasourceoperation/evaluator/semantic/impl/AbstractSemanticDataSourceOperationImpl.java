/*
 * Wraps a DataSourceOperation as a semantic object. Each interface method is final and forwards
 * straight to the adaptee held by SemanticObjectImpl, so all reads and the name write act on the
 * wrapped operation. Subclasses can add semantic behaviour but cannot change this delegation.
 */
package com.valmeto.metadata.common.datasourceoperation.evaluator.semantic.impl;

import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;

import java.util.List;

/**
 * The Semantic Implementation Class for Interface.
 */
public abstract class AbstractSemanticDataSourceOperationImpl extends SemanticObjectImpl 
  implements DataSourceOperation
{

	/** 
	 * 
	 * @return DataSourceOperation
	 */
	 @Override
	 public DataSourceOperation getAdaptee()
	 {
	 	// Narrows the inherited adaptee; a ClassCastException follows if the wrapped object is not
	 	// a DataSourceOperation.
	 	return (DataSourceOperation) super.getAdaptee();
	 }
  
	 
	@Override
	public final List<DSORuntimeConfig> getDefaultConfigs() {
		return getAdaptee().getDefaultConfigs();
	}

	@Override
	public final String getName() {
		return getAdaptee().getName();
	}

	@Override
	public final List<Capability> getOperations() {
		return getAdaptee().getOperations();
	}

	@Override
	public final List<ComplexType> getOwnedCapabilityTypes() {
		return getAdaptee().getOwnedCapabilityTypes();
	}

	@Override
	public final boolean hasDefaultConfigs() {
		return getAdaptee().hasDefaultConfigs();
	}

	@Override
	public final boolean hasOperations() {
		return getAdaptee().hasOperations();
	}

	@Override
	public final boolean hasOwnedCapabilityTypes() {
		return getAdaptee().hasOwnedCapabilityTypes();
	}

	/**
	 * The new name is stored on the adaptee; this wrapper keeps no name of its own.
	 */
	@Override
	public final void setName(String name) {
		getAdaptee().setName(name);
	}

  /**
   * Annotations, like the other lists here, are fetched from the adaptee on every call rather than
   * cached in the wrapper.
   */
  @Override
  public final List<Annotation> getAnnotations() {
    return getAdaptee().getAnnotations();
  }

  @Override
  public final boolean hasAnnotations() {
    return getAdaptee().hasAnnotations();
  }

	public AbstractSemanticDataSourceOperationImpl()
	{
		super();
	}
	
}
