package com.valmeto.metadata.infasdk.connectinfo.relational;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.relational.impl.MediumStringImpl;

/**
 * Medium string value object.
 *
 */
public interface MediumString extends StringValue {
	/**
	 * Meta-class handle, resolved from the package singleton when the interface first loads.
	 */
	public static final IClass ICLASS = RelationalIPackage.I_INSTANCE.getMediumStringIClass();
	/**
	 *  The String value of this object represented in the form of a Java String Object
	 */
	public java.lang.String getValue();
	
	public void setValue(java.lang.String value);
	
 	/**
 	 * Touching this class runs MediumStringImpl.initIProperties, which fills in VALUE; VALUE stays
 	 * null until then.
 	 */
 	public static class Properties {
		public static IProperty VALUE;
		static {
			// This static initializer will cause the MediumString IObject's 
			// StringValue property references to be initialized.
			MediumStringImpl.initIProperties();
		}
	}
}
