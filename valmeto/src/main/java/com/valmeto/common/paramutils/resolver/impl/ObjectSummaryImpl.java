/*
 * Plain holder behind ObjectSummary, filled once by the constructor and offering no setters.
 */
package com.valmeto.common.paramutils.resolver.impl;

import com.valmeto.common.paramutils.resolver.ObjectSummary;
import com.valmeto.imf.icore.IProperty;

import java.util.List;

public class ObjectSummaryImpl implements ObjectSummary {

    private Object object;

    private Object originalObject;

    /**
     * As built by DefaultResolver, every property in the defaulted or non-defaulted list is also
     * in this one.
     */
    private List<IProperty> modifiedProperties;
    private List<IProperty> defaultedProperties;
    private List<IProperty> nonDefaultedProperties;

    public Object getObject() {
        return object;
    }

    public Object getOriginalObject() {
        return originalObject;
    }

    public List<IProperty> getModifiedProperties() {
        return modifiedProperties;
    }

    public List<IProperty> getDefaultedProperties() {
        return defaultedProperties;
    }

    public List<IProperty> getNonDefaultedProperties() {
        return nonDefaultedProperties;
    }

    /**
     * Note the argument order: originalObject comes before object. The lists are kept by
     * reference, not copied, so a processor sees the very lists DefaultResolver built.
     */
    public ObjectSummaryImpl(Object originalObject, Object object,
            List<IProperty> modifiedProperties,
            List<IProperty> defaultedProperties,
            List<IProperty> nonDefaultedProperties) {
        this.originalObject = originalObject;
        this.object = object;
        this.modifiedProperties = modifiedProperties;
        this.defaultedProperties = defaultedProperties;
        this.nonDefaultedProperties = nonDefaultedProperties;
    }

}
