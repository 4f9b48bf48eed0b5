package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.pwx.asoconfig.PWXASORuntimeConfig;
import com.valmeto.metadata.pwx.asooperation.PWXASOOperationField;
import com.valmeto.metadata.pwx.asooperation.ReadWritePWXASOOperation;

import java.util.List;

/**
 * <p>
 * The Interface SemanticReadPWXASOOperation defines the methods that can be
 * invoked upon a Read PWX ASO DSO.
 * </p>
 *
 *
 */
public interface SemanticReadPWXASOOperation
    extends SemanticDataSourceOperation, ReadWritePWXASOOperation
{

    // get Runtime config information
    public PWXASORuntimeConfig getRuntimeConfig();
    /**
     * Replaces the runtime configuration of this operation with the given one.
     */
    public void setRuntimeConfig( PWXASORuntimeConfig p );
    
    // get the connection information
    public ConnectInfo getConnectInfo();
    /**
     * Redeclared here so the type system can be set through this semantic interface.
     */
    @Override
    public void setTypeSystem(TypeSystem ts);

    /**
     * Returns the operation fields of this PWX ASO operation.
     */
    public List<PWXASOOperationField> getPWXASOOperationFields();
    /**
     * Tells whether this operation has any PWX ASO operation fields.
     */
    public boolean hasPWXASOOperationFields();
}
