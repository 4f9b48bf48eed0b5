package com.valmeto.imf.annotations.seed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 *   Mark a field to be a <i>seed</i> attribute of an IObject instance.
 *   Seed attributes are used as identifiers of an IObject instance.
 * Only property attributes of a IObject can be annotated by Seed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Seed {
}
