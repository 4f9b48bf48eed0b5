package com.valmeto.imf.icore.primitives.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.imf.icore.primitives.IBlob;
import com.valmeto.imf.icore.primitives.IBoolean;
import com.valmeto.imf.icore.primitives.IByte;
import com.valmeto.imf.icore.primitives.ICharacter;
import com.valmeto.imf.icore.primitives.IDate;
import com.valmeto.imf.icore.primitives.IDouble;
import com.valmeto.imf.icore.primitives.IFloat;
import com.valmeto.imf.icore.primitives.IInteger;
import com.valmeto.imf.icore.primitives.ILong;
import com.valmeto.imf.icore.primitives.IShort;
import com.valmeto.imf.icore.primitives.IString;
import com.valmeto.imf.icore.primitives.PrimitivesIFactory;
import com.valmeto.imf.icore.primitives.PrimitivesIPackage;

import java.util.Date;

/**
 * Factory for the boxed primitive types. Type ids 0 to 10 map in alphabetical order from IBlob to
 * IString, and the create switches depend on that order.
 */
public class PrimitivesIFactoryImpl extends IFactoryImpl implements PrimitivesIFactory {

	/**
	 * Version ID for this class.
	 */
	private static final long serialVersionUID = 7863602184371410391L;

	/**
	 * Create an instance of the specified class 'iClass'
	 * @param iClass the non-proxy instance's iClass
	 * @param initialValue the initial value for the IPrimitive subtypes.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T create (IClass iClass, Object initialValue) {

		// Validate the iClass is in the correct package
		if (!getPackage().getTypes().contains(iClass)) {
			// A class outside this package is rejected before its type id is read, since ids are
			// only meaningful within this package.
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
					new Object[] { iClass.getName(), getPackage().getName() });
		}
		
		// A value of the wrong Java type throws ClassCastException in these casts. A null value is
		// passed on as is, and the Boolean, Byte, Character, Float, Integer, Long and Short
		// creators throw NullPointerException when they unbox it.
		switch (((ITypeInternal)iClass).getTypeId()) {
		case 0:
			return (T) createIBlob((byte[])initialValue);
		case 1:
			return (T) createIBoolean((Boolean)initialValue);
		case 2:
			return (T) createIByte((Byte)initialValue);
		case 3:
			return (T) createICharacter((Character)initialValue);
		case 4:
			return (T) createIDate((Date)initialValue);
		case 5:
			return (T) createIDouble((Double)initialValue);
		case 6:
			return (T) createIFloat((Float)initialValue);
		case 7:
			return (T) createIInteger((Integer)initialValue);
		case 8:
			return (T) createILong((Long)initialValue);
		case 9:
			return (T) createIShort((Short)initialValue);
		case 10:
			return (T) createIString((String)initialValue);
		default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iClass.getName()});
		}
	}

	/**
	 * Create an instance of the specified class 'iClass'
	 * @param iClass the non-proxy instance's iClass
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T create (IClass iClass) {

		// Validate the iClass is in the correct package
		if (!getPackage().getTypes().contains(iClass)) {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
					new Object[] { iClass.getName(), getPackage().getName() });
		}

		// Builds each type with its implementation's no-argument default.
		switch (((ITypeInternal)iClass).getTypeId()) {
		case 0:
			return (T) createIBlob();
		case 1:
			return (T) createIBoolean();
		case 2:
			return (T) createIByte();
		case 3:
			return (T) createICharacter();
		case 4:
			return (T) createIDate();
		case 5:
			return (T) createIDouble();
		case 6:
			return (T) createIFloat();
		case 7:
			return (T) createIInteger();
		case 8:
			return (T) createILong();
		case 9:
			return (T) createIShort();
		case 10:
			return (T) createIString();

		default:
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] { iClass.getName()});
		}
	}	


	/**
	 * Proxies are not supported by this factory.
	 *
	 * @param iClass the proxy instance's iClass.
	 * @param id the id of the object that the proxy would represent.
	 * @throws UnsupportedOperationException always.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T createProxy(IClass iClass, IIdentity id) {
		// Primitive values have no identity to refer to, so proxies cannot be created here.
		throw new UnsupportedOperationException("This factory does not support this API.");
	}

	/**
	 * Proxies are not supported by this factory.
	 *
	 * @param iClass : The instance's IClass
	 * @param id : The instance's {@link IIdentity}.
	 * @throws UnsupportedOperationException always.
	 */
	public <T> T createProxy (IClass iClass, IIdentity id, String locator) {
		throw new UnsupportedOperationException("This factory does not support this API.");
	}

	@Override
	public Object datatypeFromString(IDatatype iDataType, String initialValue) {
		// There is no case for any type id, so every call throws.
		switch (((ITypeInternal)iDataType).getTypeId()) {

		default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iDataType.getName()});
		}
	}

	@Override
	public String datatypeToString(IDatatype iDataType, Object value) {
		// There is no case for any type id, so every call throws.
		switch (((IDatatypeInternal)iDataType).getTypeId()) {

		default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{iDataType.getName()});
		}
	}

	/**
	 * Creates an instance of {@link IBlob} with the given value.
	 *
	 */
	@Override
	public IBlob createIBlob(byte[] value) {
		IBlob aIBlob = new IBlobImpl(value);
		return aIBlob;
	}

	/**
	 * Creates an instance of {@link IBlob} with the default value.
	 *
	 */
	public IBlob createIBlob() {
		IBlob aIBlob = new IBlobImpl();
		return aIBlob;
	}

	/**
	 * Creates an instance of {@link IBoolean} with the given value.
	 *
	 */
	@Override
	public IBoolean createIBoolean(Boolean value) {
		// The unboxing here throws NullPointerException on a null value.
		IBoolean aIBoolean = new IBooleanImpl(value.booleanValue());
		return aIBoolean;
	}

	/**
	 * Creates an instance of {@link IBoolean} with the default value.
	 *
	 */
	public IBoolean createIBoolean() {
		IBoolean aIBoolean = new IBooleanImpl();
		return aIBoolean;
	}

	/**
	 * Creates an instance of {@link IByte} with the given value.
	 *
	 */
	@Override
	public IByte createIByte(Byte value) {
		IByte aIByte = new IByteImpl(value.byteValue());
		return aIByte;
	}

	/**
	 * Creates an instance of {@link IByte} with the default value.
	 *
	 */
	public IByte createIByte() {
		IByte aIByte = new IByteImpl();
		return aIByte;
	}

	/**
	 * Creates an instance of {@link ICharacter} with the given value.
	 *
	 */
	@Override
	public ICharacter createICharacter(Character value) {
		ICharacter aICharacter = new ICharacterImpl(value.charValue());
		return aICharacter;
	}

	/**
	 * Creates an instance of {@link ICharacter} with the default value.
	 *
	 */
	public ICharacter createICharacter() {
		ICharacter aICharacter = new ICharacterImpl();
		return aICharacter;
	}

	/**
	 * Creates an instance of {@link IDate} with the given value.
	 *
	 */
	@Override
	public IDate createIDate(Date value) {
		IDate aIDate = new IDateImpl(value);
		return aIDate;
	}

	/**
	 * Creates an instance of {@link IDate} with the default value.
	 *
	 */
	public IDate createIDate() {
		IDate aIDate = new IDateImpl();
		return aIDate;
	}

	/**
	 * Creates an instance of {@link IDouble} with the given value.
	 *
	 */
	@Override
	public IDouble createIDouble(Double value) {
		// The Double is passed through without being unboxed here, unlike the other numeric
		// creators.
		IDouble aIDouble = new IDoubleImpl(value);
		return aIDouble;
	}

	/**
	 * Creates an instance of {@link IDouble} with the default value.
	 *
	 */
	public IDouble createIDouble() {
		IDouble aIDouble = new IDoubleImpl();
		return aIDouble;
	}

	/**
	 * Creates an instance of {@link IFloat} with the given value.
	 *
	 */
	@Override
	public IFloat createIFloat(Float value) {
		IFloat aIFloat = new IFloatImpl(value.floatValue());
		return aIFloat;
	}

	/**
	 * Creates an instance of {@link IFloat} with the default value.
	 *
	 */
	public IFloat createIFloat() {
		IFloat aIFloat = new IFloatImpl();
		return aIFloat;
	}

	/**
	 * Creates an instance of {@link IInteger} with the given value.
	 *
	 */
	@Override
	public IInteger createIInteger(Integer value) {
		IInteger aIInteger = new IIntegerImpl(value.intValue());
		return aIInteger;
	}

	/**
	 * Creates an instance of {@link IInteger} with the default value.
	 *
	 */
	public IInteger createIInteger() {
		IInteger aIInteger = new IIntegerImpl();
		return aIInteger;
	}

	/**
	 * Creates an instance of {@link ILong} with the given value.
	 *
	 */
	@Override
	public ILong createILong(Long value) {
		ILong aILong = new ILongImpl(value.longValue());
		return aILong;
	}

	/**
	 * Creates an instance of {@link ILong} with the default value.
	 *
	 */
	public ILong createILong() {
		ILong aILong = new ILongImpl();
		return aILong;
	}

	/**
	 * Creates an instance of {@link IShort} with the given value.
	 *
	 */
	@Override
	public IShort createIShort(Short value) {
		IShort aIShort = new IShortImpl(value.shortValue());
		return aIShort;
	}

	/**
	 * Creates an instance of {@link IShort} with the default value.
	 *
	 */
	public IShort createIShort() {
		IShort aIShort = new IShortImpl();
		return aIShort;
	}

	/**
	 * Creates an instance of {@link IString} with the given value.
	 *
	 */
	@Override
	public IString createIString(String value) {
		// A null value is kept as an empty string by the IStringImpl constructor.
		IString aIString = new IStringImpl(value);
		return aIString;
	}

	/**
	 * Creates an instance of {@link IString} with the default value.
	 *
	 */
	public IString createIString() {
		IString aIString = new IStringImpl();
		return aIString;
	}

	/**
	 * Returns the package this factory belongs to.
	 *
	 * @return the package.
	 *
	 */
	@Override
	public IPackage getPackage() {
		return PrimitivesIPackage.I_INSTANCE;
	}

	@Override
	public Object create(Object value) {
		// Null is rejected because its type cannot be inferred.
		if (value == null) {
			throw new IllegalArgumentException(ImfMsg.THE_VALUE_OF_THE_ARGUMENT_CANNOT_BE_NULL, new Object[0]);
		}

		// The order of the checks does not matter because these Java types do not overlap. A
		// java.util.Date subclass, such as java.sql.Timestamp, also maps to IDate.
		if (value instanceof byte[]) {
			return create(IBlob.ICLASS, (byte[]) value);
		} else if (value instanceof Byte) {
			return create(IByte.ICLASS, (Byte) value);	 
		} else if (value instanceof Boolean) {
			return create(IBoolean.ICLASS, (Boolean) value);	 
		} else if (value instanceof Character) {
			return create(ICharacter.ICLASS, (Character) value);	 
		} else if (value instanceof Double) {
			return create(IDouble.ICLASS, (Double) value);	 
		} else if (value instanceof Float) {
			return create(IFloat.ICLASS, (Float) value);	 
		} else if (value instanceof Integer) {
			return create(IInteger.ICLASS, (Integer) value);	 
		} else if (value instanceof Long) {
			return create(ILong.ICLASS, (Long) value);	 
		} else if (value instanceof Short) {
			return create(IShort.ICLASS, (Short) value);	 
		} else if (value instanceof String) {
			return create(IString.ICLASS, (String) value);	 
		} else if (value instanceof Date) {
			return create(IDate.ICLASS, (Date) value);	 
		}
		else 
			throw new IllegalArgumentException(ImfMsg.THE_TYPE_OF_THE_ARGUEMENT_IS_NOT_ONE_OF_THE_ALLOWED_JAVA_TYPES, new Object[0]);
	}

	@Override
	public Object unBox(Object boxedPrimtiveType) {

		if (boxedPrimtiveType== null) {
			throw new IllegalArgumentException(ImfMsg.THE_VALUE_OF_THE_ARGUMENT_CANNOT_BE_NULL, new Object[0]);
		}

		// Returns the wrapped value in its Java form; primitive getters are boxed automatically.
		// Each getValue may resolve a proxy and can throw UnresolvedProxyException.
		if (boxedPrimtiveType instanceof IBlob) {
			return ((IBlob) boxedPrimtiveType).getValue();
		} else if (boxedPrimtiveType instanceof IByte) {
			return  ((IByte) boxedPrimtiveType).getValue();	 
		} else if (boxedPrimtiveType instanceof IBoolean) {
			return  ((IBoolean) boxedPrimtiveType).getValue();	
		} else if (boxedPrimtiveType instanceof ICharacter) {
			return  ((ICharacter) boxedPrimtiveType).getValue();	 
		} else if (boxedPrimtiveType instanceof IDate) {
			return  ((IDate) boxedPrimtiveType).getValue();	
		} else if (boxedPrimtiveType instanceof IDouble) {
			return  ((IDouble) boxedPrimtiveType).getValue();	 
		} else if (boxedPrimtiveType instanceof IFloat) {
			return  ((IFloat) boxedPrimtiveType).getValue();	 
		} else if (boxedPrimtiveType instanceof IInteger) {
			return  ((IInteger) boxedPrimtiveType).getValue();	 
		} else if (boxedPrimtiveType instanceof ILong) {
			return  ((ILong) boxedPrimtiveType).getValue();	
		} else if (boxedPrimtiveType instanceof IShort) {
			return  ((IShort) boxedPrimtiveType).getValue();	 
		} else if (boxedPrimtiveType instanceof IString) {
			return  ((IString) boxedPrimtiveType).getValue();	 
		}
		else 
			throw new IllegalArgumentException(ImfMsg.ARGUMENT_IS_NOT_IMF_BOXED_PRIMITIVE, new Object[0]);
	}
}
