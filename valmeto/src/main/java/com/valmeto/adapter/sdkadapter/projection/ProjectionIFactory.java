/*
 * Factory contract for the projection package, with a shared instance that creates projections and
 * derived fields.
 */
package com.valmeto.adapter.sdkadapter.projection;

import com.valmeto.adapter.sdkadapter.projection.impl.ProjectionIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface ProjectionIFactory extends IFactory {
	ProjectionIFactory I_INSTANCE = new ProjectionIFactoryImpl();

	D_Projection createD_Projection();
	D_DerivedField createD_DerivedField();
}
