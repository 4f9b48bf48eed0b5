/*
 * PWX ASO data source operation in the semantic layer, joining the semantic operation and
 * ReadWritePWXASOOperation contracts. It exposes a PWXASORuntimeConfig, connection info and a type
 * system setter, and lists PWXASOOperationField entries next to a boolean
 * hasPWXASOOperationFields.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.pwx.asoconfig.PWXASORuntimeConfig;
import com.valmeto.metadata.pwx.asooperation.PWXASOOperationField;
import com.valmeto.metadata.pwx.asooperation.ReadWritePWXASOOperation;

import java.util.List;

public interface SemanticWritePWXASOOperation extends SemanticDataSourceOperation, ReadWritePWXASOOperation {

	public PWXASORuntimeConfig getRuntimeConfig();
	public void setRuntimeConfig(PWXASORuntimeConfig runtimeConfig);
	
	public ConnectInfo getConnectInfo();
	@Override
	public void setTypeSystem(TypeSystem typeSystem);
	
	public List<PWXASOOperationField> getPWXASOOperationFields();
	public boolean hasPWXASOOperationFields();
}
