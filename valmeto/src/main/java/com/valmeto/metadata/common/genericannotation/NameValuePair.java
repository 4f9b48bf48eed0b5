/*
 * Declares a pair made of a string name and a Value, with its class descriptor and lazily filled
 * property handles.
 */
package com.valmeto.metadata.common.genericannotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.genericannotation.impl.NameValuePairImpl;
import com.valmeto.metadata.common.types.Value;

public interface NameValuePair {
	IClass ICLASS = GenericannotationIPackage.I_INSTANCE.getNameValuePairIClass();

	String getName();
	void setName(String value);

	Value getValue();
	void setValue(Value value);

	public static class Properties {
		/**
		 * Both handles stay null until the static block below runs on first use of Properties.
		 */
		public static IProperty NAME = null;
		public static IProperty VALUE = null;

		static {
			NameValuePairImpl.initIProperties();
		}
	}
}
