/*
 * Declares a named model element that carries one untyped value through getGenericObj and
 * setGenericObj; its ICLASS is read from ConnectinfoIPackage.I_INSTANCE, and its GENERIC_OBJ
 * handle starts null, with SDKGenericObjectImpl.initIProperties() called when the Properties
 * holder first loads.
 */
package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKGenericObjectImpl;

@SuppressWarnings({"all"})
public interface SDKGenericObject extends NamedElement {
	public static final IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKGenericObjectIClass();
	
	public Object getGenericObj();
		
	public void setGenericObj(Object genericObj);
	    
	public static class Properties extends NamedElement.Properties {
		public static IProperty GENERIC_OBJ = null;
		static {
			SDKGenericObjectImpl.initIProperties();
		}
	}	

}
