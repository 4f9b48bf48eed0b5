/*
 * Declares an attribute holding an int beside the base name; its Properties extends the base
 * holder, so NAME is reachable through it, and loading it calls
 * SDKConnectIntAttributeImpl.initIProperties() while ATTR_VALUE starts null.
 */
package com.valmeto.metadata.infasdk.connectinfo.common;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectIntAttributeImpl;

@SuppressWarnings({"all"})
public interface SDKConnectIntAttribute extends SDKConnectBaseAttribute {
	public static final IClass ICLASS = CommonIPackage.I_INSTANCE.getSDKConnectIntAttributeIClass();
	
	public int getAttrValue();
		
	public void setAttrValue(int attrValue);
	    
	public static class Properties extends SDKConnectBaseAttribute.Properties {
		public static IProperty ATTR_VALUE = null;
		static {
			SDKConnectIntAttributeImpl.initIProperties();
		}
	}	

}
