/*
 * Pairs a physical DatabaseMetaData with the logical connection it belongs to. Both are public
 * fields, set by init, which the two-argument constructor calls.
 */
package com.valmeto.jdbcx.oraclebase;

import java.sql.DatabaseMetaData;

/**
 * The database metadata of a logical connection.
 */
public class MetaDataWrapper
{
    public DatabaseMetaData metadata;

    public LogicalConnection connection;

    public MetaDataWrapper()
    {
    }

    public MetaDataWrapper(DatabaseMetaData metadata, LogicalConnection connection)
    {
        init(metadata, connection);
    }

    public void init(DatabaseMetaData metadata, LogicalConnection connection)
    {
        this.metadata = metadata;
        this.connection = connection;
    }
}
