/*
 * Declares the creators of the package's three object types; I_INSTANCE is one shared
 * SerializerIFactoryImpl, built when this interface is initialized.
 */
package com.valmeto.pcsf.servicesframework.service.serializer;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.pcsf.servicesframework.service.serializer.impl.SerializerIFactoryImpl;

public interface SerializerIFactory extends IFactory {
	SerializerIFactory I_INSTANCE = new SerializerIFactoryImpl();

	PipedStreamId createPipedStreamId();
	CallbackHandlerId createCallbackHandlerId();
	SerializerObjectContainer createSerializerObjectContainer();
}
