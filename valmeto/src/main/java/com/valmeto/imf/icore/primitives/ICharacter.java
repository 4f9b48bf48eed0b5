package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.ICharacterImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ICharacter</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive holding Character value.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface ICharacter {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.ICharacter <em>ICharacter</em>}' class. 
	 */
	public final static IClass ICLASS =  PrimitivesIPackage.I_INSTANCE.getICharacterIClass();


	/**
	 * Value holded by the ICharacter.
	 * 
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="char"
	 */
	public char getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.ICharacter <em>ICharacter</em>}' class. 
	 */
	public class Properties {

		/**
		 * Value holded by the ICharacter
		 * 
		 * @ameta  role="primitive"
		 * @ameta  primitiveType="char"
		 */		
		public static IProperty VALUE = null;
		
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			ICharacterImpl.initIProperties();
		}
	}
} // ICharacter
