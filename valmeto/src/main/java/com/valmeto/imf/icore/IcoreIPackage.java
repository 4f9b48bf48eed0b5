/*
 * Describes the icore metamodel through its own vocabulary: constants identify the package, and
 * each getter returns the IClass, IEnumeration or IProperty handle for one metamodel type or
 * property. Getters named getX_YIProperty return property Y of type X, while getXIClass returns
 * the descriptor of type X itself. The package and its factory reference each other through
 * getIcoreIFactory and IcoreIFactory.getIcoreIPackage.
 */
package com.valmeto.imf.icore;

import com.valmeto.imf.icore.impl.IcoreIPackageImpl;

public interface IcoreIPackage extends IPackage {
	public static final String I_NAME = "icore";
	public static final String I_NS_PREFIX = "com.valmeto.imf";
	/**
	 * Equals I_NS_PREFIX, a dot, then I_NAME: "com.valmeto.imf" + "." + "icore" gives
	 * "com.valmeto.imf.icore".
	 */
	public static final String I_QUALIFIED_NAME = "com.valmeto.imf.icore";
	public static final String I_COMMENT = "";
	/**
	 * Built by IcoreIPackageImpl.init() during interface initialization, so the first access to
	 * any field here triggers that setup.
	 */
	public static IcoreIPackage I_INSTANCE = IcoreIPackageImpl.init();
	IClass getIClassIClass();
	/**
	 * Name and comment getters recur under each element type, so each type has its own IProperty
	 * handle for them rather than sharing one.
	 */
	IProperty getIClass_NameIProperty();
	IProperty getIClass_CommentIProperty();
	IProperty getIClass_DeclaringPackageIProperty();
	IProperty getIClass_AbstractIProperty();
	IProperty getIClass_FinalIProperty();
	IProperty getIClass_DeclaredPropertiesIProperty();
	IProperty getIClass_SuperClassIProperty();
	IProperty getIClass_SeededIProperty();
	IProperty getIClass_ClassKindIProperty();
	IProperty getIClass_ReferenceScopeIProperty();
	/**
	 * Returns an IEnumeration despite the IClass suffix; the same holds for the redefinability and
	 * reference-scope getters.
	 */
	IEnumeration getIClassKindIClass();
	IClass getIDataTypeIClass();
	IProperty getIDataType_NameIProperty();
	IProperty getIDataType_CommentIProperty();
	IProperty getIDataType_DeclaringPackageIProperty();
	IClass getIEnumerationIClass();
	IProperty getIEnumeration_NameIProperty();
	IProperty getIEnumeration_CommentIProperty();
	IProperty getIEnumeration_DeclaringPackageIProperty();
	IProperty getIEnumeration_DefaultLiteralIProperty();
	IProperty getIEnumeration_LiteralsIProperty();
	IClass getIEnumerationLiteralIClass();
	IProperty getIEnumerationLiteral_NameIProperty();
	IProperty getIEnumerationLiteral_CommentIProperty();
	IProperty getIEnumerationLiteral_DeclaringEnumerationIProperty();
	IProperty getIEnumerationLiteral_OrdinalValueIProperty();
	IClass getIModelElementIClass();
	IProperty getIModelElement_NameIProperty();
	IProperty getIModelElement_CommentIProperty();
	IClass getIObjectIClass();
	IClass getIPackageIClass();
	IProperty getIPackage_NameIProperty();
	IProperty getIPackage_CommentIProperty();
	IProperty getIPackage_TypesIProperty();
	IProperty getIPackage_VersionIProperty();
	IClass getIPropertyIClass();
	IProperty getIProperty_NameIProperty();
	IProperty getIProperty_CommentIProperty();
	IProperty getIProperty_TypeIProperty();
	IProperty getIProperty_DeclaringClassIProperty();
	IProperty getIProperty_DefaultValueLiteralIProperty();
	IProperty getIProperty_MinOccursIProperty();
	IProperty getIProperty_MaxOccursIProperty();
	IProperty getIProperty_OppositePropertyIProperty();
	IProperty getIProperty_ContainmentIProperty();
	IProperty getIProperty_ContainerIProperty();
	IProperty getIProperty_RedefinedPropertyIProperty();
	IProperty getIProperty_RedefinabilityIProperty();
	IProperty getIProperty_ReferenceScopeIProperty();
	IProperty getIProperty_OrderedIProperty();
	IProperty getIProperty_UniqueIProperty();
	IEnumeration getIRedefinabilityIClass();
	IEnumeration getIReferenceScopeIClass();
	IClass getITypeIClass();
	IProperty getIType_NameIProperty();
	IProperty getIType_CommentIProperty();
	IProperty getIType_DeclaringPackageIProperty();
	IClass getITypedElementIClass();
	IProperty getITypedElement_NameIProperty();
	IProperty getITypedElement_CommentIProperty();
	IProperty getITypedElement_TypeIProperty();
	/**
	 * These getters describe the attributes read by the XMLPackage and XMLProperty interfaces:
	 * namespace prefix, as-element flag and element name.
	 */
	IClass getXMLPackageIClass();
	IProperty getXMLPackage_NsPrefixIProperty();
	IClass getXMLPropertyIClass();
	IProperty getXMLProperty_AsElementIProperty();
	IProperty getXMLProperty_ElementNameIProperty();
	IcoreIFactory getIcoreIFactory();
}
