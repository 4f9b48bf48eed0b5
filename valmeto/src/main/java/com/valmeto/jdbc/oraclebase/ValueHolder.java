package com.valmeto.jdbc.oraclebase;

/**
 * A value with the context of its errors.
 */
public class ValueHolder
{
    public Object value;

    public DataContext context;

    public ValueHolder()
    {
    }

    public ValueHolder(Object value, DataContext context)
    {
        init(value, context);
    }

    /**
     * Stores both references as given. The no-argument constructor leaves them null until this is
     * called.
     */
    public void init(Object value, DataContext context)
    {
        this.value = value;
        this.context = context;
    }
}
