package com.valmeto.metadata.infasdk.connectinfo.relational;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.relational.impl.LargeStringImpl;

/**
 * Large string value object.
 *
 */
public interface LargeString extends StringValue {
	/**
	 * Meta-class handle, resolved from the package singleton when the interface first loads.
	 */
	public static final IClass ICLASS = RelationalIPackage.I_INSTANCE.getLargeStringIClass();
	/**
	 *  The String value of this object represented in the form of a Java String Object
	 */
	public java.lang.String getValue();
	
	public void setValue(java.lang.String value);
	
 	/**
 	 * Touching this class runs LargeStringImpl.initIProperties, which fills in VALUE; VALUE stays
 	 * null until then.
 	 */
 	public static class Properties {
		public static IProperty VALUE;
		static {
			// This static initializer will cause the LargeString IObject's 
			// StringValue property references to be initialized.
			LargeStringImpl.initIProperties();
		}
	}
}
