/*
 * Extends resource-access transformations with setters for a reusable or non-reusable data source
 * operation and two getters that return Capability values.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;

/**
 * The Interface SemanticResourceAccessTx defines the methods that can be
 * invoked upon ResourceAccess transformations.
 */
public interface SemanticResourceAccessTx
		extends ResourceAccessTx, SemanticTransformation {
	/**
	 * Both setters take the general DataSourceOperation type, not a semantic subtype.
	 */
	void setReusableDso( DataSourceOperation reusableDso );

	void setNonReusableDso( DataSourceOperation nonReusableDso );

	Capability getCorrespondingDsoCapability();

	Capability getCorrespondingAnonymousDsoCapability();
}
