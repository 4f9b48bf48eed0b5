/*
 * Factory contract for the seven object types of the hierarchy package; the shared instance is
 * created when the interface is first initialized.
 */
package com.valmeto.metadata.common.hierarchy;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.hierarchy.impl.HierarchyIFactoryImpl;

public interface HierarchyIFactory extends IFactory {
	HierarchyIFactory I_INSTANCE = new HierarchyIFactoryImpl();

	XPath createXPath();
	HComponent createHComponent();
	HGroup createHGroup();
	HPort createHPort();
	RHComponent createRHComponent();
	RHGroup createRHGroup();
	InjectionPoint createInjectionPoint();
}
