package com.valmeto.componentfw.xml;

import java.util.List;

/**
 * XmlEntry is an entry of XMl entity. It may have a name and may have a value. If the value of entry is a string then
 * the entry is a simple entity otherwise it is a complex entity. For complex entity which has a list of string-pairs, it
 * is an attribute list. But if it is a list of entries, it is a second-level entity.
 */
public class XmlEntry {

    private String name;
    private Object value;

    public XmlEntry(final String name, final Object value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Only one of isComplex or isSimple can be true; a null value makes both false.
     */
    public boolean isComplex() {
        return this.value instanceof List;
    }

    public boolean isSimple() {
        return this.value instanceof String;
    }

    public String getName() {
        return this.name;
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * Returns the previous value so the caller can combine it with the new one.
     */
    public Object setValue(final Object newVal) {
        final Object oldVal = this.value;
        this.value = newVal;
        return oldVal;
    }

}
