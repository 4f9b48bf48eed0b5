package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.IBooleanImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IBoolean</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding boolean value.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface IBoolean {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.IBoolean <em>IBoolean</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getIBooleanIClass();

	/**
	 * Value holded by the IBoolean.
	 * 
	 * @iattribute  template="getset"
	 * @iattribute  role="primitive"
	 * @iattribute  primitiveType="boolean"
	 */
	public boolean getValue();
	
	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.IBoolean <em>IBoolean</em>}' class. 
	 */
	public class Properties {

		/**
		 * Value holded by the IBoolean.
		 * 
		 * @iattribute  template="getset"
		 * @iattribute  role="primitive"
		 * @iattribute  primitiveType="boolean"
		 */		
		public static IProperty VALUE = null;
		
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			IBooleanImpl.initIProperties();
		}
	}
} // IBoolean
