package com.valmeto.imf.annotations.seed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * Marks an IObject to be a <i>SeedProvider</i>.
 * Factory method will provide values for seed attributes of the object while creating an instance of the IObject
 * <p><i>Internal Use Only<i>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SeedProvider { }
