package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.primitives.impl.PrimitivesIFactoryImpl;

import java.util.Date;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class and a create method
 * to create an instance of an {@link IClass} to the model.
 * <!-- end-user-doc -->
 * @ameta class="PrimitivesIFactory"
 */
public interface PrimitivesIFactory extends IFactory {
	/**
	 * The singleton instance of the factory.
	 */	
	PrimitivesIFactory I_INSTANCE = 
			new PrimitivesIFactoryImpl();

	/**
	 * @ameta from="IClass:IBlob"
	 */	
	public IBlob createIBlob(byte[] value);
	
	/**
	 * @ameta from="IClass:IBoolean"
	 */	
	public IBoolean createIBoolean(Boolean value);

	/**
	 * @ameta from="IClass:IByte"
	 */	
	public IByte createIByte(Byte value);

	/**
	 * @ameta from="IClass:ICharacter"
	 */	
	public ICharacter createICharacter(Character value);

	/**
	 * @ameta from="IClass:IDate"
	 */	
	public IDate createIDate(Date value);

	/**
	 * @ameta from="IClass:IDouble"
	 */	
	public IDouble createIDouble(Double value);

	/**
	 * @ameta from="IClass:IFloat"
	 */	
	public IFloat createIFloat(Float value);

	/**
	 * @ameta from="IClass:IInteger"
	 */	
	public IInteger createIInteger(Integer value);

	/**
	 * @ameta from="IClass:ILong"
	 */	
	public ILong createILong(Long value);

	/**
	 * @ameta from="IClass:IShort"
	 */
	public IShort createIShort(Short value);
	
	/**
	 * @ameta from="IClass:IString"
	 */
	public IString createIString(String value);
	
	/**
	 * 
	 * Method to create an instance of a class contained in the model. The class must be a non-abstract class of
	 * either the model or any package inherited by the model.
	 * @param iClass the meta class for which an instance has to be created.
	 * @return an instance of object. Can be cast to {@link com.valmeto.imf.icore.IObject}.
	 * @exception IllegalArgumentException if the {@link IClass} provided is abstract i.e. is {@link IClass#isAbstract()}
	 * returns true or is not a non inherited class.
	 * 
	 */
	<T extends Object> T create(IClass iClass , Object value);
	
	 /**
	  * Creates a boxed primitive from a plain Java value, choosing the boxed class from the
	  * value's runtime type.
	  */
	 Object create(Object value);
	 
	 /**
	  * Reverses create, returning the plain Java value held by a boxed primitive.
	  */
	 Object unBox(Object value);
}
