package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.IStringImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IString</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding String value.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface IString {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.IString <em>IString</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getIStringIClass();


	/**
	 * Value holded by the IString.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="java.lang.String"
	 */
	public java.lang.String getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.IString <em>IString</em>}' class. 
	 */
	public class Properties {

		/**
		 * Value holded by the IString.
		 * 
		 * @ameta template="getset"
		 * @ameta role="primitive"
		 * @ameta primitiveType="java.lang.String"
		 */		
		public static IProperty VALUE = null;
		
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			IStringImpl.initIProperties();
		}
	}
} // IString
