/*
 * Base receiver type with a receiving flag; ICLASS is read from the property package singleton,
 * and IS_RECEIVING stays null until the first use of Properties runs its static block.
 */
package com.valmeto.metadata.common.property;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.property.impl.BoxedReceiverObjectImpl;

public interface BoxedReceiverObject {
	IClass ICLASS = PropertyIPackage.I_INSTANCE.getBoxedReceiverObjectIClass();

	boolean isIsReceiving();
	void setIsReceiving(boolean value);

	public static class Properties {
		public static IProperty IS_RECEIVING = null;

		static {
			BoxedReceiverObjectImpl.initIProperties();
		}
	}
}
