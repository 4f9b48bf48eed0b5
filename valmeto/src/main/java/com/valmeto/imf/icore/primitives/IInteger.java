package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.IIntegerImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IInteger</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding integer value.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface IInteger {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.IInteger <em>IInteger</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getIIntegerIClass();

	/**
	 * Value holded by the IInteger.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="int"
	 */
	public int getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.IInteger <em>IInteger</em>}' class. 
	 */
	public class Properties {

	/**
	 * Value holded by the IInteger.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="int"
	 */	
	public static IProperty VALUE = null;
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			IIntegerImpl.initIProperties();
		}
	}
} // IInteger
