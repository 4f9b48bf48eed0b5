/*
 * Declares the base that every attribute interface in this package extends, adding a name getter
 * and setter over NamedElement and a NAME handle that starts null, whose holder calls
 * SDKConnectBaseAttributeImpl.initIProperties() when first loaded.
 */
package com.valmeto.metadata.infasdk.connectinfo.common;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectBaseAttributeImpl;

@SuppressWarnings({"all"})
public interface SDKConnectBaseAttribute extends NamedElement {
	public static final IClass ICLASS = CommonIPackage.I_INSTANCE.getSDKConnectBaseAttributeIClass();
	
	public String getName();
		
	public void setName(String name);
	    
	public static class Properties extends NamedElement.Properties {
		public static IProperty NAME = null;
		static {
			SDKConnectBaseAttributeImpl.initIProperties();
		}
	}	

}
