/*
 * Declares an attribute holding a boolean beside the base name; its Properties extends the base
 * holder, so NAME is reachable through it too, and loading it calls
 * SDKConnectBoolAttributeImpl.initIProperties() while ATTR_VALUE starts null.
 */
package com.valmeto.metadata.infasdk.connectinfo.common;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectBoolAttributeImpl;

@SuppressWarnings({"all"})
public interface SDKConnectBoolAttribute extends SDKConnectBaseAttribute {
	public static final IClass ICLASS = CommonIPackage.I_INSTANCE.getSDKConnectBoolAttributeIClass();
	
	public boolean isAttrValue();
		
	public void setAttrValue(boolean attrValue);
	    
	public static class Properties extends SDKConnectBaseAttribute.Properties {
		public static IProperty ATTR_VALUE = null;
		static {
			SDKConnectBoolAttributeImpl.initIProperties();
		}
	}	

}
