/*
 * Makes a base pattern data interface both an SDK DataGroup and a semantic transformation data
 * interface, and adds a hook for extension attributes.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.platform.utils.metadata.genericextension.ExtensionAttribute;
import com.valmeto.sdk.metadata.transformation.DataGroup;

import java.lang.reflect.InvocationTargetException;

/**
 * Semantic extensions for a base pattern interface.
 * See {@link SemanticTransformationDataInterface}
 */
public interface SemanticBasePatternInterface extends DataGroup, SemanticTransformationDataInterface {
    /**
     * This hook has the same signature as the field-level one, so callers must catch or declare
     * the checked reflection exceptions here too.
     */
    public boolean setExtensionProperty(ExtensionAttribute ea) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException;
}
