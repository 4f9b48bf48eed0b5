package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.IShortImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IShort</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding short value.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface IShort {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.IShort <em>IShort</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getIShortIClass();

	/**
	 * Value holded by the IShort.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="short"
	 */
	public short getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.IShort <em>IShort</em>}' class. 
	 */
	public class Properties {

	/**
	 * Value holded by the IShort.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="short"
	 */		
	public static IProperty VALUE = null;
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			IShortImpl.initIProperties();
		}
	}
} // IShort
