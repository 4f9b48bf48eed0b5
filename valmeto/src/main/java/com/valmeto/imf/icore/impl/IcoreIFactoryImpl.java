/*
 * Creates instances of the core meta-model classes and converts datatype values to and from
 * strings. The class or datatype is cast to its internal interface, and its numeric type id picks
 * the branch. datatypeFromString first tries ICoreDatatypes and only uses the id switch when that
 * returns null. datatypeToString decides by isPrimitive() instead. Non-primitive values are
 * written with name(), which is the form the matching valueOf calls read back.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IClassKind;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IRedefinability;
import com.valmeto.imf.icore.IReferenceScope;
import com.valmeto.imf.icore.IcoreIFactory;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IContainerTypeInternal;
import com.valmeto.imf.icore.internal.IContainmentTypeInternal;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.IEnumerationLiteralInternal;
import com.valmeto.imf.icore.internal.IFactoryInternal;
import com.valmeto.imf.icore.internal.IPackageInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;

@SuppressWarnings("all")
public class IcoreIFactoryImpl extends IFactoryImpl implements IcoreIFactory {

	
	/**
	* The serial version UID
	*/
	private static final long serialVersionUID 									= -8257852265567018121L;
	

	/**
	* Creates a new <EM>instance</EM> of the specified <EM>instantiable</EM> 
	* <B>IClass</B>.
	*/
	public <T> T create(IClass iClass)
	{
		
		// The cast requires an IClassInternal implementation, or a ClassCastException is thrown.
		// Ids 0–3, 6 and 7 each map to one create method. For example, id 2 calls
		// createIEnumeration.
		switch (((IClassInternal)iClass).getTypeId()) {
    		case 0 
    				: return (T)createIClass();
    		case 1 
    				: return (T)createIDataType();
    		case 2 
    				: return (T)createIEnumeration();
    		case 3 
    				: return (T)createIEnumerationLiteral();
    		case 6 
    				: return (T)createIPackage();
    		case 7 
    				: return (T)createIProperty();
    		// Any other id, such as 4 or 5, throws IllegalArgumentException with the class name as
    		// the message argument.
    		default : throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, 
															new Object[]{iClass.getName()}); 
		}

	}
	

	public Object datatypeFromString(IDatatype iDataType, 
										String initialValue)
	{
		Object 	instance;	
		
		// if iDatatype is a primitive datatype
		instance = ICoreDatatypes.primitiveFromString(iDataType, initialValue);
		// A null result here means ICoreDatatypes did not convert the value, so the datatype's id
		// decides what happens next.
		if (instance != null)
			return instance;
		
		// else, datatype is not primitve 
		switch (((IDatatypeInternal)iDataType).getTypeId()) {
		  		// Ids 10, 11, 12, 15 and 16 each resolve initialValue by name through valueOf on
		  		// one enumeration type. For example, id 12 with "X" calls
		  		// IReferenceScope.valueOf("X"). A null result throws with both the value and the
		  		// datatype name.
		  		case 10 
		  				: instance 	= IClassKind.valueOf(initialValue);
		  						if (instance	== null)
						    		throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDataType.getName()});
						    	break;
		  		case 11 
		  				: instance 	= IRedefinability.valueOf(initialValue);
		  						if (instance	== null)
						    		throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDataType.getName()});
						    	break;
		  		case 12 
		  				: instance 	= IReferenceScope.valueOf(initialValue);
		  						if (instance	== null)
						    		throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDataType.getName()});
						    	break;
		  		case 15 
		  				: instance 	= IContainerTypeInternal.valueOf(initialValue);
		  						if (instance	== null)
						    		throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDataType.getName()});
						    	break;
		   		case 16 
		  				: instance 	= IContainmentTypeInternal.valueOf(initialValue);
		  						if (instance	== null)
						    		throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDataType.getName()});
						    	break;
	    		// Any other non-primitive id throws, naming the datatype.
	    		default : 	throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
															new Object[]{iDataType.getName()}); 
					    	
		}
	    
		return instance;
	}
	

	public String datatypeToString(IDatatype iDataType, 
									Object value)
	{

		String					serialized;	

		// If the datatype is a primitive datatype, then delegate to the
		// ICoreDatatypes packages' 'toString" function 
		if (iDataType.isPrimitive())	{
			// Primitive datatypes are handled entirely by ICoreDatatypes and never reach the id
			// switch below.
			serialized	= ICoreDatatypes.primitiveToString(iDataType, value);
			return serialized;
		}
		// else, datatype is not primitive
	    switch (((IDatatypeInternal)iDataType).getTypeId()) {

    		// A null value gives a null string and does not throw. A non-null value must be an
    		// instance of the enumeration for that id, or the cast fails.
    		case 10 
    				: serialized 	= value == null ? null : ((IClassKind)value).name();
					  	break;
    		case 11 
    				: serialized 	= value == null ? null : ((IRedefinability)value).name();
					  	break;
    		case 12 
    				: serialized 	= value == null ? null : ((IReferenceScope)value).name();
					  	break;       		
    		case 15 
    				: serialized 	= value == null ? null : ((IContainerTypeInternal)value).name();
					  	break;
    		case 16 
    				: serialized 	= value == null ? null : ((IContainmentTypeInternal)value).name();
					  	break;       		
    		
    		default : 	throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, 
															new Object[]{iDataType.getName()}); 							    	
		}
	    
		return serialized;
	}
	
	/**
	 * Each create method builds a new instance on every call and keeps no reference to it.
	 */
	@Override	
	public IClassInternal createIClass()
	{
		IClassInternal iClass 	= new IClassImpl();
	    return iClass;
	}
	
	public IDatatypeInternal createIDataType()
	{
		IDatatypeInternal iDataType 	= new IDatatypeImpl();
	    return iDataType;
	}

	public IEnumeration createIEnumeration()
	{
		IEnumeration iEnumeration 	= new IEnumerationImpl();
	    return iEnumeration;		
	}
	
	public IEnumerationLiteralInternal createIEnumerationLiteral()
	{
		IEnumerationLiteralInternal iEnumerationLiteral 	= new IEnumerationLiteralImpl();
	    return iEnumerationLiteral;		
	}
	

	/**
	 * This returns a new factory instance, not this one.
	 */
	public IFactoryInternal createIFactory()
	{
		IFactoryInternal iFactory 	= new IcoreIFactoryImpl();
	    return iFactory;
	}
	
	public IPackageInternal createIPackage()
	{
		IPackageInternal iPackage 	= new IPackageImpl();
	    return iPackage;		
	}
	
	public IPropertyInternal createIProperty()
	{
		IPropertyInternal iProperty 	= new IPropertyImpl();
	    return iProperty;
	}
	

	/**
	 * The shared IcoreIPackage.I_INSTANCE constant is returned, not a per-factory package.
	 */
	public IcoreIPackage getIcoreIPackage()
	{
		return IcoreIPackage.I_INSTANCE;
	}			
	

}
