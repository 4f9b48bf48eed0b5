/*
 * Factory contract for the three concrete receiver objects, with I_INSTANCE built once when the
 * interface is initialized.
 */
package com.valmeto.metadata.common.property;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.property.impl.PropertyIFactoryImpl;

public interface PropertyIFactory extends IFactory {
	PropertyIFactory I_INSTANCE = new PropertyIFactoryImpl();

	BooleanBoxedReceiverObject createBooleanBoxedReceiverObject();
	IntegerBoxedReceiverObject createIntegerBoxedReceiverObject();
	StringBoxedReceiverObject createStringBoxedReceiverObject();
}
