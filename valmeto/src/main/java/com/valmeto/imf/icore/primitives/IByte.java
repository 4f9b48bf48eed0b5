package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.IByteImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IByte</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding byte value.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface IByte {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.IByte <em>IByte</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getIByteIClass();


	/**
	 * Value holded by the IByte.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="byte"
	 */
	public byte getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.IByte <em>IByte</em>}' class. 
	 */
	public class Properties {

		/**
		 * Value holded by the IByte.
		 * 
		 * @ameta  template="getset"
		 * @ameta  role="primitive"
		 * @ameta  primitiveType="byte"
		 */		
		public static IProperty VALUE = null;
		
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			IByteImpl.initIProperties();
		}
	}
} // IByte
