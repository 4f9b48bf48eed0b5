package com.valmeto.jdbc.oracle;

/**
 * The bind parameters of a statement, in order.
 */
public class BindParamArray
{
    public BindParam[] params;

    public BindParamArray(BindParam[] params)
    {
        // The array is kept as given, so later changes to it show through size and every reader of
        // params.
        this.params = params;
    }

    public int size()
    {
        return params.length;
    }
}
