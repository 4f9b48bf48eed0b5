/*
 * Result of substituting one object's parameters: the object, the traversal root, and its changed
 * properties split by whether a default was used.
 */
package com.valmeto.common.paramutils.resolver;

import com.valmeto.imf.icore.IProperty;

import java.util.List;

public interface ObjectSummary {

    public Object getObject();
    public Object getOriginalObject();

    public List<IProperty> getModifiedProperties();
    
    public List<IProperty> getDefaultedProperties();
    public List<IProperty> getNonDefaultedProperties();
    
}
