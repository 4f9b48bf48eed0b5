package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Represents an IProperty when that IProperty is involved in a Serializable
 * class. On deserialization it resolves back to the {@link IProperty} by
 * class and property name.
 * 
 */
class IPropertySerializer implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String className;
	private String propertyName;

    /**
     * Stores names only, so a serialized stream holds no reference to the runtime's IProperty
     * objects.
     */
    public IPropertySerializer(String className, String propertyName)
    {
        this.className = className;
        this.propertyName = propertyName;
    }

    public Object readResolve() throws ObjectStreamException {
		IClass clazz=null;
		// Resolves the class and property by name in the running runtime, so both must already be
		// registered when the object is deserialized.
		clazz=IMFRuntime.getInstance().getIClassForName(className);
		if (clazz ==null) 
			throw new InvalidObjectException("Unable to find an IClass for name "+className);
		
		IProperty iProperty = clazz.getProperty(propertyName);

		if (iProperty != null)
			return iProperty;
		else
			throw new InvalidObjectException("Unable to find Property with name : "+propertyName+" in IClass : "+className); 
    }

}
