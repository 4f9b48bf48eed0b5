/*
 * Describes the common package's metadata: its name, comment and namespace strings, plus one
 * IClass getter per attribute type, the base attribute included. I_INSTANCE comes from
 * CommonIPackageImpl.init(), and every attribute interface here reads its ICLASS from that
 * singleton, so using any of them first initializes this interface.
 */
package com.valmeto.metadata.infasdk.connectinfo.common;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.CommonIPackageImpl;

@SuppressWarnings({"all"})
public interface CommonIPackage extends IPackage {
	public static final String I_NAME = "common";
	
	public static final String I_COMMENT = "\n\n \n";
	
	// The prefix stops at connectinfo, while I_QUALIFIED_NAME below adds the common segment.
	public static final String I_NS_PREFIX = "com.valmeto.metadata.infasdk.connectinfo";
	
	public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.infasdk.connectinfo.common";
	
	public static final CommonIPackage I_INSTANCE = CommonIPackageImpl.init();
		
	public IClass getSDKConnectBaseAttributeIClass();
	
	public IClass getSDKConnectBoolAttributeIClass();
	
	public IClass getSDKConnectDoubleAttributeIClass();
	
	public IClass getSDKConnectEncryptedStringAttributeIClass();
	
	public IClass getSDKConnectIntAttributeIClass();
	
	public IClass getSDKConnectLargeStringAttributeIClass();
	
	public IClass getSDKConnectLongAttributeIClass();
	
	public IClass getSDKConnectMidStringAttributeIClass();
	
	public IClass getSDKConnectStringAttributeIClass();
	

}
