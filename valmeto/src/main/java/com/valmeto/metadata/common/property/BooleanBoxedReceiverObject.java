/*
 * Boolean receiver object that adds a value to the inherited receiving flag; the first use of
 * Properties runs its static block, which fills VALUE once Java has initialized the parent
 * Properties and its IS_RECEIVING.
 */
package com.valmeto.metadata.common.property;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.property.impl.BooleanBoxedReceiverObjectImpl;

public interface BooleanBoxedReceiverObject extends BoxedReceiverObject {
	IClass ICLASS = PropertyIPackage.I_INSTANCE.getBooleanBoxedReceiverObjectIClass();

	boolean isValue();
	void setValue(boolean value);

	public static class Properties extends BoxedReceiverObject.Properties {
		public static IProperty VALUE = null;

		static {
			BooleanBoxedReceiverObjectImpl.initIProperties();
		}
	}
}
