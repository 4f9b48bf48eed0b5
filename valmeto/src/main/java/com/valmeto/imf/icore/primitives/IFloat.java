package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.IFloatImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IFloat</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding float value.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface IFloat {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.IFloat <em>IFloat</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getIFloatIClass();

	/**
	 * Value holded by the IFloat.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="float"
	 */
	public float getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.IFloat <em>IFloat</em>}' class. 
	 */
	public class Properties {

	/**
	 * Value holded by the IFloat.
	 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="float"
	 */	
	public static IProperty VALUE = null;
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			IFloatImpl.initIProperties();
		}
	}
} // IFloat
