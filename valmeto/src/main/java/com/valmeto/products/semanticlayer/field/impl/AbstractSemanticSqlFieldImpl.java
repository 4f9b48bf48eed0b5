/*
 * Forwards the native SQL port type held by a SqlField adaptee through a delegating getter and
 * setter.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.sqltx.SqlField;

public abstract class AbstractSemanticSqlFieldImpl extends
		SemanticTransformationFieldImpl implements SqlField {

	@Override
	public SqlField getAdaptee() {
		return (SqlField) super.getAdaptee();
	}

	@Override
	public String getSqlPortNativeType() {
		return getAdaptee().getSqlPortNativeType();
	}

	@Override
	public void setSqlPortNativeType(String nativeType) {
		getAdaptee().setSqlPortNativeType(nativeType);
	}

}
