package com.valmeto.imf.icore.primitives;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.primitives.impl.PrimitivesIPackageImpl;

/**
 * <!-- begin-user-doc -->
 * ********************************************************************************************
 * * Primitives IPackage. 
 * * Contains Boxed Primitive Objects
 * * 
 * * @ameta doc-comment="Package for Primitive Types"
 * ********************************************************************************************
 * <!-- end-user-doc -->
 * @ameta package="Primitives" uuid="86366dbb-03a6-4048-af8e-32e1cf0b799b"
 */
public interface PrimitivesIPackage extends IPackage {
	/** 
	 * The Name for this IPackage.
	 */
	public final static String I_NAME = "primitives";
	
	/** 
	 * The comment associated with this IPackage.
	 */
	public final static String I_COMMENT = " Package containing boxed primitive types exposed by IMF.\n";
	
	/** 
	 * The namespace prefix for this IPackage. This should be prefixed to the name of the {@link IPackage}.
	 */
	public final static String I_NS_PREFIX = "com.valmeto.imf.icore";
	
	/** 
	 * The qualified name for this IPackage. This should be used in all runtime calls for this {@link IPackage}.
	 */
	public final static String I_QUALIFIED_NAME = I_NS_PREFIX+"."+I_NAME;
	
	/**
	 * The singleton instance of the package.
	 */
	public static final PrimitivesIPackage I_INSTANCE = PrimitivesIPackageImpl.init();

	/**
	 * Returns the {@link IClass} for the class IBlob.
	 */
	IClass getIBlobIClass();
	
	/**
	 * Returns the {@link IClass} for the class IBoolean.
	 */
	IClass getIBooleanIClass();

	/**
	 * Returns the {@link IClass} for the class IByte.
	 */
	IClass getIByteIClass();

	/**
	 * Returns the {@link IClass} for the class ICharacter.
	 */
	 IClass getICharacterIClass();

	/**
	 * Returns the {@link IClass} for the class IDate.
	 */
	IClass getIDateIClass();

	/**
	 * Returns the {@link IClass} for the class IDouble.
	 */
	IClass getIDoubleIClass();

	/**
	 * Returns the {@link IClass} for the class IFloat.
	 */
	IClass getIFloatIClass();

	/**
	 * Returns the {@link IClass} for the class IInteger.
	 */
	IClass getIIntegerIClass();

	/**
	 * Returns the {@link IClass} for the class ILong.
	 */
	IClass getILongIClass();

	/**
	 * Returns the {@link IClass} for the class IShort.
	 */
	IClass getIShortIClass();

	/**
	 * Returns the IClass for the class IString.
	 */
	IClass getIStringIClass();
}
