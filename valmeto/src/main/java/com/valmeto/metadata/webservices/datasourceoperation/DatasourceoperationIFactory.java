/*
 * Factory interface that hands out WebServiceDSO and WSCPushIntoMapEntry objects through one
 * shared instance, I_INSTANCE, built from DatasourceoperationIFactoryImpl.
 */
package com.valmeto.metadata.webservices.datasourceoperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.webservices.datasourceoperation.impl.DatasourceoperationIFactoryImpl;

public interface DatasourceoperationIFactory extends IFactory {
	DatasourceoperationIFactory I_INSTANCE = new DatasourceoperationIFactoryImpl();

	WebServiceDSO createWebServiceDSO();
	WSCPushIntoMapEntry createWSCPushIntoMapEntry();
}
