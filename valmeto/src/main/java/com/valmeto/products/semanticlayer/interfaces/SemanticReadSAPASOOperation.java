/*
 * Declares how a read SAP operation is built and configured: table instances and their fields are
 * added or removed, and the runtime configuration and connection information are read or replaced.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.table.datarecord.SAPTable;
import com.valmeto.metadata.saptable.asoconfig.SAPASORuntimeConfig;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;
import com.valmeto.metadata.saptable.asooperation.SAPASOOperationField;

/**
 * <p>
 * The Interface SemanticReadSAPASOOperation defines the methods that can be
 * invoked upon a Read SAP ASO DSO.
 * </p>
 *
 *
 */
public interface SemanticReadSAPASOOperation
    extends SemanticDataSourceOperation, ReadSAPASOOperation
{

    public void addTableInstance( SemanticSAPTableInstance table, boolean addFieldsToDSO );

    /**
     * Removal takes an instance name, while addition takes the instance object.
     */
    public void removeTableInstance( String instanceName );

    // add new field
    public SAPASOOperationField addField( SemanticSAPTableInstance tbInst, String fieldName,
            SAPTable table,
            SAPField field );

    /**
     * Fields are removed by path name string, not by field object.
     */
    public void removeField( String fldPathName );

    public SAPASORuntimeConfig getRuntimeConfig();

    public void setRuntimeConfig( SAPASORuntimeConfig interfaceConfig );

    public ConnectInfo getConnectInfo();
}
