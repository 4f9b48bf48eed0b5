package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.ILongImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ILong</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding long value.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface ILong {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.ILong <em>ILong</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getILongIClass();
	

	/**
	 * Value holded by the ILong.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="long"
	 */
	public long getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.ILong <em>ILong</em>}' class. 
	 */
	public class Properties {

	/**
	 * Value holded by the ILong.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="long"
	 */	
	public static IProperty VALUE = null;
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			ILongImpl.initIProperties();
		}
	}

} // ILong
