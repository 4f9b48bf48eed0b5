package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.ConstraintsIFactory;
import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;

/**
 * The <b>factory</b> for the package.
 * It provides operations for creating instances of the package classes.
 */
public class ConstraintsIFactoryImpl extends IFactoryImpl implements ConstraintsIFactory {
	private static final long serialVersionUID = 1843567399060524886L;
	/**
	 * Creates a new instance of {@link com.valmeto.imf.icore.IClass}.
	 * 
	 * @param iClass The Class definition used to create the instance.
	 * @return the new instance.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T create (IClass iClass){
	  	
	  	// The class must be one of this package's types. Otherwise creation fails before the type
	  	// id is read.
	  	if (!this.getPackage().getTypes().contains(iClass)) {
		  throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), this.getPackage().getName());
	  	}

		// There are no cases, so every class of this package is rejected as not a valid classifier
		// and no instance is ever returned.
		switch (((ITypeInternal)iClass).getTypeId()) {

		default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
		}
	}
	
    /**
     * Creates a new proxy of {@link com.valmeto.imf.icore.IClass}.
     * 
     * @param iClass The Class definition used to create the instance.
     * @param identity The identity of the object which needs to be contained within the proxy
     * @return the new instance.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T createProxy (IClass iClass, IIdentity identity) {
          
        // The package check comes first so that foreign classes get the package message rather
        // than a proxy message.
        if (! this.getPackage().getTypes().contains(iClass)) {
          throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, iClass.getName(), this.getPackage().getName());
          }
        
        // The checks run in a fixed order: identifiable, abstract, primitive, annotation, then
        // null identity. The first check that fails decides which reason string is reported.
        if (!iClass.isIdentifiableClass()) {
              throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "non-externally referable");
          }
    
        if (iClass.isAbstract()) {
            throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "abstract");
        }
        if (iClass.isPrimitive()) {
            throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "primitive");
        }
        if (iClass.isAnnotationClass()) {
            throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, "annotation");
        }
        // Identity is checked only after the class checks, so a null identity with an abstract
        // class reports "abstract".
        if (identity == null) {
            throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
        }
    
        // No case matches, so a class that passes every check above still fails as not a valid
        // classifier.
        switch (((ITypeInternal)iClass).getTypeId()) {
    
     
        default:
            throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
        }
    }
    
	/**
	 * Accessor helper that converts a data type string value to the in memory data type object. 
	 * 
	 * @param iDataType The data type definition of the string.
	 * @param initialValue The initial value.
	 * @return The object representing the input string.
	 */
	@Override
	public Object datatypeFromString (IDatatype iDataType, String initialValue){
		switch(((ITypeInternal)iDataType).getTypeId()) {
		// Type id 9 is the LengthType enumeration. The string must be an exact constant name such
		// as "SQL_QUERY", matching what datatypeToString writes.
		case 9: // LengthType
			{
			// Enum valueOf throws for names it does not recognize, and throws on a null argument.
			Object result = LengthType.valueOf(initialValue);
			if(result == null) {
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, initialValue, iDataType.getName());
			}
			return result;
			}
		default:
		throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
		}
	}
	
	/**
	 * Accessor helper that converts an in memory data type object to the string representation.
	 * 
	 * @param iDataType The data type definition of the value.
	 * @param value The value to convert.
	 * @return The string representing the object.
	 */
	@Override
	public String datatypeToString (IDatatype iDataType, Object value){
		switch(((IDatatypeInternal)iDataType).getTypeId()) {
		// Must use the same type id as datatypeFromString so that values round-trip through their
		// names.
		case 9: // LengthType
			// A null value is written as null rather than as a string.
			return value == null ? null : ((LengthType) value).name();
		default:
		throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDataType.getName());
		}
	}

  /**
   * Both create and createProxy validate classes against this package singleton.
   */
  @Override
  public IPackage getPackage() {
    return ConstraintsIPackage.I_INSTANCE;
  }

  
}
