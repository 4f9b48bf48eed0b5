/*
 * Declares an int handler id property; ICLASS and Properties.HANDLER_ID come from the package
 * description, the latter filled when Properties is first initialized.
 */
package com.valmeto.pcsf.servicesframework.service.serializer;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.pcsf.servicesframework.service.serializer.impl.CallbackHandlerIdImpl;

public interface CallbackHandlerId {
	IClass ICLASS = SerializerIPackage.I_INSTANCE.getCallbackHandlerIdIClass();

	int getHandlerId();
	void setHandlerId(int value);

	public static class Properties {
		public static IProperty HANDLER_ID = null;

		static {
			CallbackHandlerIdImpl.initIProperties();
		}
	}
}
