package com.valmeto.oracleutil;

import java.util.ArrayList;

/**
 * A list of objects in insertion order, read by 0-based index.
 */
public class ObjectList
{
    private final ArrayList<Object> items = new ArrayList<>();

    public void addItem(Object item)
    {
        // Null and duplicate items are kept.
        items.add(item);
    }

    public Object getItem(int index)
    {
        // An index below 0 or not below size() throws IndexOutOfBoundsException.
        return items.get(index);
    }

    public int size()
    {
        return items.size();
    }
}
