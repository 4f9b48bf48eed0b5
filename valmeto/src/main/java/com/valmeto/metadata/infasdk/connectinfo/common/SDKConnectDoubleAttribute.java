/*
 * Declares an attribute holding a double beside the base name; its Properties extends the base
 * holder, so NAME is reachable through it, and loading it calls
 * SDKConnectDoubleAttributeImpl.initIProperties() while ATTR_VALUE starts null.
 */
package com.valmeto.metadata.infasdk.connectinfo.common;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectDoubleAttributeImpl;

@SuppressWarnings({"all"})
public interface SDKConnectDoubleAttribute extends SDKConnectBaseAttribute {
	public static final IClass ICLASS = CommonIPackage.I_INSTANCE.getSDKConnectDoubleAttributeIClass();
	
	public double getAttrValue();
		
	public void setAttrValue(double attrValue);
	    
	public static class Properties extends SDKConnectBaseAttribute.Properties {
		public static IProperty ATTR_VALUE = null;
		static {
			SDKConnectDoubleAttributeImpl.initIProperties();
		}
	}	

}
