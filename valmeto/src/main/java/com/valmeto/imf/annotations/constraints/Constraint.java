package com.valmeto.imf.annotations.constraints;

/**
 * This is the super class for all constraints. It has no properties.
 */
public interface Constraint {

}
