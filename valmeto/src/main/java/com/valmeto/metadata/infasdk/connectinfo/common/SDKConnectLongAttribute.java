/*
 * Declares an attribute holding a long beside the base name; its Properties extends the base
 * holder, so NAME is reachable through it, and loading it calls
 * SDKConnectLongAttributeImpl.initIProperties() while ATTR_VALUE starts null.
 */
package com.valmeto.metadata.infasdk.connectinfo.common;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectLongAttributeImpl;

@SuppressWarnings({"all"})
public interface SDKConnectLongAttribute extends SDKConnectBaseAttribute {
	public static final IClass ICLASS = CommonIPackage.I_INSTANCE.getSDKConnectLongAttributeIClass();
	
	public long getAttrValue();
		
	public void setAttrValue(long attrValue);
	    
	public static class Properties extends SDKConnectBaseAttribute.Properties {
		public static IProperty ATTR_VALUE = null;
		static {
			SDKConnectLongAttributeImpl.initIProperties();
		}
	}	

}
