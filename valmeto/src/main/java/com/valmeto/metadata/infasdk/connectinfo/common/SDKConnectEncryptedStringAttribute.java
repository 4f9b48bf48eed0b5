/*
 * Declares a string-valued attribute that can be read or written either plainly or with an encrypt
 * flag, whose effect is left to the implementation. Its Properties extends the base holder and
 * calls SDKConnectEncryptedStringAttributeImpl.initIProperties() on first load, with ATTR_VALUE
 * starting null.
 */
package com.valmeto.metadata.infasdk.connectinfo.common;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectEncryptedStringAttributeImpl;

@SuppressWarnings({"all"})
public interface SDKConnectEncryptedStringAttribute extends SDKConnectBaseAttribute {
	public static final IClass ICLASS = CommonIPackage.I_INSTANCE.getSDKConnectEncryptedStringAttributeIClass();
	
	public String getAttrValue();
	
	public String getAttrValue(boolean encrypt);
		
	public void setAttrValue(String attrValue);
	
	public void setAttrValue(String attrValue, boolean encrypt);
	    
	public static class Properties extends SDKConnectBaseAttribute.Properties {
		public static IProperty ATTR_VALUE = null;
		static {
			SDKConnectEncryptedStringAttributeImpl.initIProperties();
		}
	}	

}
