/*
 * Static lookups over one flat list of XmlEntry objects by exact name match, without descending
 * into nested lists.
 */
package com.valmeto.componentfw.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of static util methods.
 */
public final class XmlEntryUtility {

    private XmlEntryUtility() {
    }

    /**
     * Gathers every matching entry's value in list order; no match gives an empty list, and null
     * values are kept.
     */
    public static List<Object> getList(final List<XmlEntry> entries, final String name) {
        final List<Object> list = new ArrayList<Object>();

        final int size = entries.size();
        for (int i = 0; i < size; i++) {
            final XmlEntry entry = entries.get(i);
            if (name.equals(entry.getName())) {
                list.add(entry.getValue());
            }
        }

        return list;
    }

    /**
     * Returns the first match's value, so null means either no such entry or one whose value is
     * null.
     */
    public static Object getValue(final List<XmlEntry> entries, final String name) {
        Object val = null;

        final int size = entries.size();
        for (int i = 0; i < size; i++) {
            final XmlEntry entry = entries.get(i);
            if (name.equals(entry.getName())) {
                val = entry.getValue();
                break;
            }
        }

        return val;
    }

}
