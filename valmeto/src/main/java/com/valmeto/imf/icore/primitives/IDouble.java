package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.IDoubleImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IDouble</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding double value.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface IDouble {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.IDouble <em>IDouble</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getIDoubleIClass();


	/**
	 * Value holded by the IDouble.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="double"
	 */
	public double getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.IDouble <em>IDouble</em>}' class. 
	 */
	public class Properties {

	/**
	 * Value holded by the IDouble.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="double"
	 */	
	public static IProperty VALUE = null;
	
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			IDoubleImpl.initIProperties();
		}
	}
} // IDouble
