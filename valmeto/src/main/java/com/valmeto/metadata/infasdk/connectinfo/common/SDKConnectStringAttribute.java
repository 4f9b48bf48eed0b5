/*
 * Declares a string-valued attribute beside the base name; its Properties extends the base holder,
 * so NAME is reachable through it, and loading it calls
 * SDKConnectStringAttributeImpl.initIProperties() while ATTR_VALUE starts null.
 */
package com.valmeto.metadata.infasdk.connectinfo.common;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectStringAttributeImpl;

@SuppressWarnings({"all"})
public interface SDKConnectStringAttribute extends SDKConnectBaseAttribute {
	public static final IClass ICLASS = CommonIPackage.I_INSTANCE.getSDKConnectStringAttributeIClass();
	
	public String getAttrValue();
		
	public void setAttrValue(String attrValue);
	    
	public static class Properties extends SDKConnectBaseAttribute.Properties {
		public static IProperty ATTR_VALUE = null;
		static {
			SDKConnectStringAttributeImpl.initIProperties();
		}
	}	

}
