package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.impl.InternalAnnotation;

/**
 * Setter side of IModelElement for building metadata; name and comment are not reflectively
 * exposed.
 */
public interface IModelElementInternal extends IObjectInternal, IModelElement {
	/**
	 * Set name of this model element
	 * 
	 * @param name
	 */
	void setName(String name);

	/**
	 * Set comment of the model element. Right now, no reflective access for
	 * comment is provided as part of {@link IModelElement}.
	 * 
	 * @param comment
	 */
	void setComment(String comment);

    /**
     * Takes Object, so the annotation type is not checked at compile time.
     */
    void addAnnotation(Object annotation);
    
    /**
     * Kept separate from addAnnotation so built-in annotations can be found by
     * getICoreBuiltInAnnotation.
     */
    void addInternalAnnotation(Object annotation);

	/**
	 * Namespace is a ':' separated string of containing package and type names.
	 */
	String getNamespace();

	/***
	 * Returns the built-in internal Annotation for a given annotation class.
	 * @param annotationClass the annotation class type
	 * @return The built-in internal annotation. Null if there is no such annotation.
	 * 
	 */
	InternalAnnotation getICoreBuiltInAnnotation(Class annotationClass);
	
	/**
	 * Add a new ConstraintAnnotation to this IModelElement. Throws IllegalArgumentException if an 
	 * annotation with the same class name  already exists on the IModelElement
	 * @param annotation
	 */
	void addConstraintAnnotation(Object annotation);
}
