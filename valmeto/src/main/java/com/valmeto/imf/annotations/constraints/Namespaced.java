package com.valmeto.imf.annotations.constraints;

/**
 * Classes that are namespaced contain a separate dependency model
 * that must be loaded in order to understand the semantics of
 * the model.
 */
public interface Namespaced {

}
