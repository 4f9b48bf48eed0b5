package com.valmeto.pcsf.servicesframework.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to hold service implementation properties:
 * 
 * - The service type is used by the services framework to distinguish
 *   between this service and others.
 *   
 * - The service description is used to show a description of the service.
 *   
 * - Whether the service is loaded on startup, and whether it needs a
 *   dedicated thread pool.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE })
@Inherited
public @interface ServiceProperties
{
    // The only member without a default, so every use of the annotation must supply a service
    // type.
    String serviceType();
    String serviceDescription() default "";
    // The defaults mean a service is not loaded on startup and shares the common thread pool
    // unless it opts in.
    boolean loadOnStartup() default false;
    boolean needDedicatedThreadPool() default false;
}
