/*
 * Factory contract for the component model; the shared instance creates empty Component and
 * ComponentInterface objects.
 */
package com.valmeto.metadata.common.component;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.component.impl.ComponentIFactoryImpl;

public interface ComponentIFactory extends IFactory {
	ComponentIFactory I_INSTANCE = new ComponentIFactoryImpl();

	Component createComponent();
	ComponentInterface createComponentInterface();
}
