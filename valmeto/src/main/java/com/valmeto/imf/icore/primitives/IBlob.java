package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.primitives.impl.IBlobImpl;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IBlob</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Boxed primitive containing byte stream.
 * 
 * @ameta boxed-primitive
 * <!-- end-model-doc -->
 */
public interface IBlob {
	/**
	 * The meta object id for the '{@link com.valmeto.imf.icore.primitives.IBlob <em>IBlob</em>}' class. 
	 */
	public final static IClass ICLASS = PrimitivesIPackage.I_INSTANCE.getIBlobIClass();
	

	/**
	 * Value holded by the IBlob.
	 * 
	 * @ameta  template="getset"
	 * @ameta  role="primitive"
	 * @ameta  primitiveType="byte[]"
	 */
	public byte[] getValue();

	/** 
	 * Properties (as unmodifiable IProperty constants) of '{@link com.valmeto.imf.icore.primitives.IBlob <em>IBlob</em>}' class. 
	 */
	public class Properties {

		/**
		 * Value holded by the IBlob.
		 * 
		 * @ameta template="getset"
		 * @ameta role="primitive"
		 * @ameta primitiveType="byte[]"
		 */		
		public static IProperty VALUE = null;
		
		static {
			// Loading this class fills VALUE from the package metadata; until that runs, VALUE
			// stays null.
			IBlobImpl.initIProperties();
		}
	}
} // IBlob
