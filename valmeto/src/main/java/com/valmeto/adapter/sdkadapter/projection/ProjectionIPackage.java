/*
 * Projection package contract whose I_INSTANCE comes from ProjectionIPackageImpl.init; it exposes
 * the projection, operation, field and derived-field classes.
 */
package com.valmeto.adapter.sdkadapter.projection;

import com.valmeto.adapter.sdkadapter.projection.impl.ProjectionIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface ProjectionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.sdkadapter.projection";

	ProjectionIPackage I_INSTANCE = ProjectionIPackageImpl.init();

	IClass getD_ProjectionIClass();
	IClass getD_OperationBaseIClass();
	IClass getD_FieldBaseIClass();
	IClass getD_DerivedFieldIClass();
}
