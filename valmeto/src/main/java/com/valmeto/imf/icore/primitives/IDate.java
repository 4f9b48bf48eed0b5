package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.IDateImpl;

import java.util.Date;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IDate</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding {@link java.util.Date} value. 
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface IDate {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.IDate <em>IDate</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getIDateIClass();


	/**
	 * Value holded by the IDate.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="java.util.Date"
	 */
	public Date getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.IDate <em>IDate</em>}' class. 
	 */
	public class Properties {

		/**
		 * Value holded by the IDate.
		 * 
		 * @ameta  template="getset"
		 * @ameta  role="primitive"
		 * @ameta  primitiveType="java.util.Date"
		 */		
		public static IProperty VALUE = null;
		
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			IDateImpl.initIProperties();
		}
	}
} // IDate
