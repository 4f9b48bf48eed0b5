/*
 * Integer receiver object that adds an int value to the inherited receiving flag; the first use of
 * Properties fills VALUE, after Java has initialized the parent Properties and its IS_RECEIVING.
 */
package com.valmeto.metadata.common.property;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.property.impl.IntegerBoxedReceiverObjectImpl;

public interface IntegerBoxedReceiverObject extends BoxedReceiverObject {
	IClass ICLASS = PropertyIPackage.I_INSTANCE.getIntegerBoxedReceiverObjectIClass();

	int getValue();
	void setValue(int value);

	public static class Properties extends BoxedReceiverObject.Properties {
		public static IProperty VALUE = null;

		static {
			IntegerBoxedReceiverObjectImpl.initIProperties();
		}
	}
}
