/*
 * Declares the creation entry points for the common package's attribute types, one per concrete
 * attribute and none for SDKConnectBaseAttribute; I_INSTANCE is one shared CommonIFactoryImpl,
 * built when the interface is first initialized.
 */
package com.valmeto.metadata.infasdk.connectinfo.common;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.CommonIFactoryImpl;

@SuppressWarnings({"all"})
public interface CommonIFactory extends IFactory {
	public static final CommonIFactory I_INSTANCE = new CommonIFactoryImpl();
	
	public SDKConnectBoolAttribute createSDKConnectBoolAttribute();

	public SDKConnectDoubleAttribute createSDKConnectDoubleAttribute();

	public SDKConnectEncryptedStringAttribute createSDKConnectEncryptedStringAttribute();

	public SDKConnectIntAttribute createSDKConnectIntAttribute();

	public SDKConnectLargeStringAttribute createSDKConnectLargeStringAttribute();

	public SDKConnectLongAttribute createSDKConnectLongAttribute();

	public SDKConnectMidStringAttribute createSDKConnectMidStringAttribute();

	public SDKConnectStringAttribute createSDKConnectStringAttribute();


}
