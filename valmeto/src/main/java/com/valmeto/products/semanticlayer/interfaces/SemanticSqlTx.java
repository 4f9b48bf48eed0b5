package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.sqltx.SqlField;
import com.valmeto.metadata.common.transformation.sqltx.SqlTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

import java.util.List;
import java.util.Map;

/**
 * The Interface SemanticSqlTx defines the methods that can be invoked on a SQL
 * transformation.
 */
public interface SemanticSqlTx
    extends SqlTx, SemanticTransformation
{

    /**
     * Returns the data interface at the specified index.
     *
     * @param interfaceNo the interface no
     * @return the semantic data interface at the specified index
     */
    public SemanticSqlInterface getSemanticSqlInterface(int interfaceNo);

    /**
     * Add the field to the transformation.
     *
     * @param field the field
     * @throws SemanticLayerException 
     */
    public void addField(SemanticSqlField field) throws SemanticLayerException;

    /**
     * Adds the field.
     *
     * @param field the field
     * @param addInputPort the add input port
     * @param addOutputPort the add output port
     * @return the string
     * @throws SemanticLayerException 
     */
    public String addField(SemanticSqlField field, boolean addInputPort, boolean addOutputPort) throws SemanticLayerException;

    /**
     * Removes a field from the transformation.
     *
     * @param field the field
     */
    public void removeField(SemanticSqlField field);

    /**
     * Returns the input and output port of ConnectString port.
     *
     * @return connect string field
     */
    public SemanticSqlField getConnectStringField();

    /**
     * Returns the input and output port of DBUser port.
     *
     * @return dB user field
     */
    public SemanticSqlField getDBUserField();

    /**
     * Returns the input and output port of DBPassword port.
     *
     * @return dB password field
     */
    public SemanticSqlField getDBPasswdField();

    /**
     * Returns the input and output port of CodePage port.
     *
     * @return code page field
     */
    public SemanticSqlField getCodePageField();

    /**
     * Returns the input and output port of AdvancedOptions port.
     *
     * @return advanced options field
     */
    public SemanticSqlField getAdvancedOptionsField();

    /**
     * Returns the input and output port of LogicalConnectionObject port.
     *
     * @return logical connection object field
     */
    public SemanticSqlField getLogicalConnectionObjectField();

    /**
     * Get the ScriptName input port and output port.
     *
     * @return script name field
     */
    public SemanticSqlField getScriptNameField();

    /**
     * Gets the ScriptResult output port.
     *
     * @return script result field
     */
    public SemanticSqlField getScriptResultField();

    /**
     * Gets the ScriptError output port.
     *
     * @return script error field
     */
    public SemanticSqlField getScriptErrorField();

    /**
     * Gets the SQLError output port.
     *
     * @return sQL error field
     */
    public SemanticSqlField getSQLErrorField();

    /**
     * Returns the list of SQLResult fields.
     *
     * @return list of SQLResult fields
     */
    public List<SqlField> getSqlResultFields();

    /**
     * Returns the Input and Output Pass-Through Ports.
     *
     * @return inputand Output Pass-Through fields in the form of Map
     */
    public Map<SqlField, SqlField> getPassThruFields();

}
