/*
 * Factory contract for the logical package, with a shared instance that creates nodes and field
 * elements.
 */
package com.valmeto.adapter.sdkadapter.logical;

import com.valmeto.adapter.sdkadapter.logical.impl.LogicalIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface LogicalIFactory extends IFactory {
	LogicalIFactory I_INSTANCE = new LogicalIFactoryImpl();

	L_Node createL_Node();
	L_FieldBase createL_FieldBase();
}
