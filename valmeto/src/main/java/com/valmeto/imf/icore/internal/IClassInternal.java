/*
 * Adds write access to class metadata on top of IClass and ITypeInternal, so setters for flags,
 * superclass, kind and reference scope stay off the external interface.
 */
package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IClassKind;
import com.valmeto.imf.icore.IReferenceScope;

/**
 * Provides internal modifier methods on IClass that need not be part of the external.
 */
public interface IClassInternal extends ITypeInternal, IClass {

    void setAbstract(boolean isAbstract);    
    void setFinal(boolean isFinal);
    void setSeeded(boolean seeded);
    void setSuperClass(IClass superClass);
    void setClassKind(IClassKind iclassKind);
    void setReferenceScope(IReferenceScope scope);
    void setAggregatorClass(boolean aggregator);
    /**
     * The only getter declared here; it pairs with setConstraintAnnotation below.
     */
    boolean isConstraintAnnotation();
    void setConstraintAnnotation(boolean constraintAnnotation);
    void setNamespace(boolean isNamespace);
    void setNamespaced(boolean isNamespaced);
}
