package com.valmeto.imf.annotations.constraints;

/**
 * Namespaces define model semantics that must be known
 * by all models that extend a given model.
 */
public interface Namespace {

}
