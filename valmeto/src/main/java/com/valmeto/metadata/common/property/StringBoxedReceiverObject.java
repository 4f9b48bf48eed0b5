/*
 * String receiver object that adds a String value to the inherited receiving flag; the first use
 * of Properties fills VALUE, after Java has initialized the parent Properties and its
 * IS_RECEIVING.
 */
package com.valmeto.metadata.common.property;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.property.impl.StringBoxedReceiverObjectImpl;

public interface StringBoxedReceiverObject extends BoxedReceiverObject {
	IClass ICLASS = PropertyIPackage.I_INSTANCE.getStringBoxedReceiverObjectIClass();

	String getValue();
	void setValue(String value);

	public static class Properties extends BoxedReceiverObject.Properties {
		public static IProperty VALUE = null;

		static {
			StringBoxedReceiverObjectImpl.initIProperties();
		}
	}
}
