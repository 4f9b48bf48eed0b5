package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.table.datarecord.SAPTable;
import com.valmeto.semantic.core.SemanticObject;

/**
 * The Interface SemanticSAPTable
 */
public interface SemanticSAPTable
    extends SAPTable, SemanticObject
{
    // add a new column to the table
    public SAPField addField(String fieldName, Type datatype, long len, int dec);

}
