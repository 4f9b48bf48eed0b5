/*
 * Stores an annotation as a map from properties to values, plus the IClass it is annotating.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;

import java.util.HashMap;
import java.util.Map;

public class InternalAnnotation {

	private 	Map<IProperty, Object> 		annotMap 	= null;
	private 	IClass						annotIClass;


	
	// Constructors -------------------------------------------------
	public InternalAnnotation() {}
	
    /**
     * @return the annotMap
     */
    public Map<IProperty, Object> getAnnotMap()
    
    {
        // The map is created on first access, so every later call returns the same mutable map.
        // Callers add entries to it directly.
        if(annotMap == null)
            annotMap = new HashMap<IProperty, Object>();
            
        return annotMap;
    }   

    /**
     * @return the annotIClass
     */
    public IClass getAnnotIClass()
    
    {
        return annotIClass;
    }
    
    /**
     * @param annotIClass the annotIClass to set
     */
    public void setAnnotIClass(IClass annotIClass)
    
    {
        this.annotIClass = annotIClass;
    }


	
	
}
