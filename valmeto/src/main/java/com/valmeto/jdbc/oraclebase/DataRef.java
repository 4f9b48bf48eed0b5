package com.valmeto.jdbc.oraclebase;

import java.sql.Ref;
import java.util.Map;

/**
 * A REF value: the name of the referenced SQL type and the referenced object.
 */
public class DataRef implements Ref
{
    private final String baseTypeName;

    private Object value;

    public DataRef(String baseTypeName, Object value)
    {
        this.baseTypeName = baseTypeName;
        this.value = value;
    }

    public String getBaseTypeName()
    {
        return baseTypeName;
    }

    /**
     * The type map is ignored; both getObject forms return the same stored value.
     */
    public Object getObject(Map<String, Class<?>> map)
    {
        return value;
    }

    public Object getObject()
    {
        return value;
    }

    public void setObject(Object value)
    {
        // Replaces the referenced object; the base type name stays fixed.
        this.value = value;
    }
}
