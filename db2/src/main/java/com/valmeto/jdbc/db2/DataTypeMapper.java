/*
 * Translates DB2 catalog type names into java.sql.Types codes through one static table. The table
 * is filled once when the class loads, and lookups only read it.
 */
package com.valmeto.jdbc.db2;

import com.valmeto.jdbc.db2.drda.DrdaConnection;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps the type names of the DB2 catalogs to java.sql.Types codes.
 */
public class DataTypeMapper
{
	private static final Map<String, Integer> TYPES = new HashMap<String, Integer>();

	static
	{
		TYPES.put("CHAR", Types.CHAR);
		TYPES.put("CHARACTER", Types.CHAR);
		TYPES.put("VARCHAR", Types.VARCHAR);
		TYPES.put("LONG VARCHAR", Types.LONGVARCHAR);
		// These keys include the empty parentheses, so a catalog name matches only when written
		// exactly so, as in CHAR() FOR BIT DATA.
		TYPES.put("CHAR() FOR BIT DATA", Types.BINARY);
		TYPES.put("VARCHAR() FOR BIT DATA", Types.VARBINARY);
		TYPES.put("LONG VARCHAR() FOR BIT DATA", Types.LONGVARBINARY);
		TYPES.put("BINARY", Types.BINARY);
		TYPES.put("VARBINARY", Types.VARBINARY);
		// The graphic (double-byte) types map to the same codes as their character counterparts.
		TYPES.put("GRAPHIC", Types.CHAR);
		TYPES.put("VARGRAPHIC", Types.VARCHAR);
		TYPES.put("LONG VARGRAPHIC", Types.LONGVARCHAR);
		TYPES.put("SMALLINT", Types.SMALLINT);
		TYPES.put("INTEGER", Types.INTEGER);
		TYPES.put("INT", Types.INTEGER);
		TYPES.put("BIGINT", Types.BIGINT);
		TYPES.put("DECIMAL", Types.DECIMAL);
		TYPES.put("NUMERIC", Types.NUMERIC);
		// DECFLOAT is reported as DECIMAL, and FLOAT below is reported as DOUBLE.
		TYPES.put("DECFLOAT", Types.DECIMAL);
		TYPES.put("REAL", Types.REAL);
		TYPES.put("FLOAT", Types.DOUBLE);
		TYPES.put("DOUBLE", Types.DOUBLE);
		TYPES.put("DATE", Types.DATE);
		TYPES.put("TIME", Types.TIME);
		TYPES.put("TIMESTAMP", Types.TIMESTAMP);
		TYPES.put("BLOB", Types.BLOB);
		TYPES.put("CLOB", Types.CLOB);
		TYPES.put("DBCLOB", Types.CLOB);
		TYPES.put("ROWID", Types.ROWID);
		TYPES.put("XML", Types.SQLXML);
		TYPES.put("BOOLEAN", Types.BOOLEAN);
		TYPES.put("DATALINK", Types.DATALINK);
		TYPES.put("DISTINCT", Types.DISTINCT);
	}

	final DrdaConnection connection;
	final DB2ImplConnection implConnection;

	public DataTypeMapper(DrdaConnection connection, DB2ImplConnection implConnection)
	{
		this.connection = connection;
		this.implConnection = implConnection;
	}

	/** The code of the name, ignoring case and surrounding blanks; unknown names give OTHER. */
	public int map(String typeName)
	{
		// For example, " varchar " becomes VARCHAR and gives Types.VARCHAR. GEOMETRY is not in the
		// table and gives Types.OTHER.
		Integer type = TYPES.get(typeName.trim().toUpperCase());
		return type == null ? Types.OTHER : type.intValue();
	}
}
