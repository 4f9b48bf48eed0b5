/*
 * Makes a base pattern field both a semantic transformation field and an SDK Field, and adds one
 * hook for applying an extension attribute.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.platform.utils.metadata.genericextension.ExtensionAttribute;
import com.valmeto.sdk.metadata.transformation.Field;

import java.lang.reflect.InvocationTargetException;

/**
 * Semantic extensions for a base pattern field
 */
public interface SemanticBasePatternField extends SemanticTransformationField, Field {
    /**
     * IllegalAccessException and InvocationTargetException are checked exceptions, so every caller
     * must catch or declare them.
     */
    public boolean setExtensionProperty(ExtensionAttribute ea) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException;
}
