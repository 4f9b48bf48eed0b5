package com.valmeto.pcsf.servicesframework.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Deprecated marker annotation for service implementation classes.
 */


@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE })
@Inherited
@Deprecated
public @interface ServiceImplProperties
{
}
