/*
 * Builds the model objects and enumeration values of one package for the generic factory framework
 * it extends. Each request carries a type: create and createProxy first check that the type
 * belongs to the package reported by getPackage, then use its internal type id to pick a per-class
 * creator. Plain creators use the implementation's no-argument constructor, and proxy creators use
 * the constructor taking an identity. The class switches use ids from 0 to 30, and the datatype
 * switches use ids 31 to 46. datatypeFromString and datatypeToString convert those datatypes to
 * and from the enumerator name. The class declares no instance fields of its own.
 */
package com.valmeto.powercenter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.powercenter.OPBCTypes;
import com.valmeto.powercenter.PMAttrDataType;
import com.valmeto.powercenter.PMAttrType;
import com.valmeto.powercenter.PMDBNativeType;
import com.valmeto.powercenter.PMDataType;
import com.valmeto.powercenter.PMExpressionType;
import com.valmeto.powercenter.PMObjectType;
import com.valmeto.powercenter.PMPortType;
import com.valmeto.powercenter.PMSrcSubType;
import com.valmeto.powercenter.PowercenterIFactory;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TDSQDefines;
import com.valmeto.powercenter.TDataSrcQualInstance;
import com.valmeto.powercenter.TEvalObject;
import com.valmeto.powercenter.TExprDefines;
import com.valmeto.powercenter.TExprMacro;
import com.valmeto.powercenter.TFilterDefines;
import com.valmeto.powercenter.TGroupByDefines;
import com.valmeto.powercenter.TJoinerDefines;
import com.valmeto.powercenter.TJoinerInstance;
import com.valmeto.powercenter.TLoaderMapping;
import com.valmeto.powercenter.TLookupDefines;
import com.valmeto.powercenter.TMacroArgument;
import com.valmeto.powercenter.TMappletWidget;
import com.valmeto.powercenter.TRepConnection;
import com.valmeto.powercenter.TRepDBD;
import com.valmeto.powercenter.TRepDBType;
import com.valmeto.powercenter.TRepMultivaluedAttr;
import com.valmeto.powercenter.TRepObjectAttr;
import com.valmeto.powercenter.TRepObjectType;
import com.valmeto.powercenter.TRepSource;
import com.valmeto.powercenter.TRepWidget;
import com.valmeto.powercenter.TSourceField;
import com.valmeto.powercenter.TSourceFieldAttr;
import com.valmeto.powercenter.TTableGroup;
import com.valmeto.powercenter.TTargetFieldAttr;
import com.valmeto.powercenter.TWidgetDependency;
import com.valmeto.powercenter.TWidgetField;
import com.valmeto.powercenter.TWidgetFieldAttr;
import com.valmeto.powercenter.TWidgetFieldAttrDef;
import com.valmeto.powercenter.TWidgetFieldDep;
import com.valmeto.powercenter.TWidgetInstance;

/**
 * Each public createX method can be called directly for a typed result, while create and
 * createProxy serve callers that hold only an IClass; both routes end in the same implementation
 * constructors.
 */
public class PowercenterIFactoryImpl extends IFactoryImpl implements PowercenterIFactory
{
	/**
	 * Pins the serialization version of the factory, so a serialized instance is readable only by
	 * a class declaring this same value.
	 */
	private static final long serialVersionUID = -6126504542498993272L;

	/**
	 * Returns a new, non-proxy instance of the given class, cast unchecked to whatever T the
	 * caller expects, so assigning it to the wrong interface fails with ClassCastException at the
	 * call site rather than here. A class from another package is refused before its id is read,
	 * because the ids are interpreted only within this package's switch.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type)
	{
		// Membership is tested by containment in the package's type list, so a type object from a
		// different package that happens to share an id cannot select a creator here.
		if (!getPackage().getTypes().contains(type))
		{
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[] { type.getName(), getPackage().getName() });
		}

		// Ids not listed here, namely 2, 7, 9, 14, 15, 22 and 27, and any datatype id from 31
		// upward, reach the default and throw. For example, a class with id 20 yields a new
		// TJoinerInstanceImpl, while one with id 22 throws the not-a-valid-classifier error
		// carrying its name.
		switch (((ITypeInternal)type).getTypeId())
		{
			case 0: return (T) createTExprMacro();
			case 1: return (T) createTMacroArgument();
			case 3: return (T) createTRepConnection();
			case 4: return (T) createTWidgetFieldAttr();
			case 5: return (T) createTWidgetFieldAttrDef();
			case 6: return (T) createTWidgetFieldDep();
			case 8: return (T) createTEvalObject();
			case 10: return (T) createTRepDBD();
			case 11: return (T) createTRepMultivaluedAttr();
			case 12: return (T) createTRepObjectAttr();
			case 13: return (T) createTRepObjectType();
			case 16: return (T) createTTableGroup();
			case 17: return (T) createTWidgetDependency();
			case 18: return (T) createTWidgetInstance();
			case 19: return (T) createTDataSrcQualInstance();
			case 20: return (T) createTJoinerInstance();
			case 21: return (T) createTLoaderMapping();
			case 23: return (T) createTSourceField();
			case 24: return (T) createTSourceFieldAttr();
			case 25: return (T) createTTargetFieldAttr();
			case 26: return (T) createTWidgetField();
			case 28: return (T) createTRepWidget();
			case 29: return (T) createTMappletWidget();
			case 30: return (T) createTRepSource();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] { type.getName() });
		}
	}

	/**
	 * Builds a placeholder object carrying only the given identity, for a class that is
	 * identifiable from outside. The checks run in a fixed order and the first failure wins:
	 * package membership, then the identifiable, abstract, primitive and annotation flags, and
	 * only then the identity. So a null identity passed with an abstract class reports the
	 * abstract error, not the null-identity one.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity proxyIdentity)
	{
		if (!getPackage().getTypes().contains(type))
		{
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[] { type.getName(), getPackage().getName() });
		}
		// The argument array fills the message's class placeholder with a fixed word describing
		// the kind of class that was refused, not with the class name.
		if (!type.isIdentifiableClass())
		{
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "non-externally referable" });
		}
		if (type.isAbstract())
		{
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "abstract" });
		}
		if (type.isPrimitive())
		{
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "primitive" });
		}
		if (type.isAnnotationClass())
		{
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "annotation" });
		}
		if (proxyIdentity == null)
		{
			throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT,
					new Object[] { });
		}

		// This switch lists fewer ids than create: ids 1, 4, 11, 16, 24 and 25 have a plain
		// creator but no proxy case, so a class with one of those ids that passes the checks above
		// still ends in the default exception.
		switch (((ITypeInternal)type).getTypeId())
		{
			case 0: return (T) createTExprMacroProxy(proxyIdentity);
			case 3: return (T) createTRepConnectionProxy(proxyIdentity);
			case 5: return (T) createTWidgetFieldAttrDefProxy(proxyIdentity);
			case 6: return (T) createTWidgetFieldDepProxy(proxyIdentity);
			case 8: return (T) createTEvalObjectProxy(proxyIdentity);
			case 10: return (T) createTRepDBDProxy(proxyIdentity);
			case 12: return (T) createTRepObjectAttrProxy(proxyIdentity);
			case 13: return (T) createTRepObjectTypeProxy(proxyIdentity);
			case 17: return (T) createTWidgetDependencyProxy(proxyIdentity);
			case 18: return (T) createTWidgetInstanceProxy(proxyIdentity);
			case 19: return (T) createTDataSrcQualInstanceProxy(proxyIdentity);
			case 20: return (T) createTJoinerInstanceProxy(proxyIdentity);
			case 21: return (T) createTLoaderMappingProxy(proxyIdentity);
			case 23: return (T) createTSourceFieldProxy(proxyIdentity);
			case 26: return (T) createTWidgetFieldProxy(proxyIdentity);
			case 28: return (T) createTRepWidgetProxy(proxyIdentity);
			case 29: return (T) createTMappletWidgetProxy(proxyIdentity);
			case 30: return (T) createTRepSourceProxy(proxyIdentity);
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] { type.getName() });
		}
	}

	/**
	 * Parses the text form of an enumerator for a datatype whose id lies from 31 to 46, with each
	 * id bound to one enumeration type's valueOf. A null from valueOf becomes the
	 * not-a-valid-enumerator error carrying both the text and the datatype name. Any other id,
	 * including class ids below 31, throws the not-a-valid-classifier error for datatypes.
	 */
	public Object datatypeFromString(IDatatype dataType, String initialValue) {
		Object result;
		// The id is read through ITypeInternal here, whereas datatypeToString reads it through
		// IDatatypeInternal. The two switches pair ids with the same enumerations, and this method
		// reverses datatypeToString only while that pairing matches in both.
		switch(((ITypeInternal)dataType).getTypeId()) {
			
			
			// Example: for a datatype with id 31, text produced by datatypeToString for id 31 is
			// an OPBCTypes constant name, and it is passed back to OPBCTypes.valueOf here.
			case 31:
			result = OPBCTypes.valueOf(initialValue);
			// The same null check and exception follow every valueOf call below, so an unknown
			// name never comes back from this method as a null result.
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 32:
			result = PMAttrDataType.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 33:
			result = PMAttrType.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 34:
			result = PMDBNativeType.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 35:
			result = PMDataType.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 36:
			result = PMExpressionType.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 37:
			result = PMObjectType.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 38:
			result = PMPortType.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 39:
			result = PMSrcSubType.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 40:
			result = TDSQDefines.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 41:
			result = TExprDefines.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 42:
			result = TFilterDefines.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 43:
			result = TGroupByDefines.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 44:
			result = TJoinerDefines.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 45:
			result = TLookupDefines.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			case 46:
			result = TRepDBType.valueOf(initialValue);
			if (result == null)
				throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialValue, dataType.getName() });
			break;
			
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] { dataType.getName() });
		}
		// Reached only through a break after a non-null valueOf result, since every failing path
		// throws first.
		return result;
	}

	/**
	 * Writes an enumerator as its name, the inverse of datatypeFromString for the same datatype
	 * id. A null value gives null rather than an error. A value that is not of the enumeration
	 * bound to the id fails the cast with ClassCastException.
	 */
	public String datatypeToString(IDatatype dataType, Object value) {
		switch(((IDatatypeInternal)dataType).getTypeId()) {
			
			
			case 31:
			return value == null ? null : ((OPBCTypes) value).name();
			case 32:
			return value == null ? null : ((PMAttrDataType) value).name();
			case 33:
			return value == null ? null : ((PMAttrType) value).name();
			case 34:
			return value == null ? null : ((PMDBNativeType) value).name();
			case 35:
			return value == null ? null : ((PMDataType) value).name();
			case 36:
			return value == null ? null : ((PMExpressionType) value).name();
			case 37:
			return value == null ? null : ((PMObjectType) value).name();
			case 38:
			return value == null ? null : ((PMPortType) value).name();
			case 39:
			return value == null ? null : ((PMSrcSubType) value).name();
			case 40:
			return value == null ? null : ((TDSQDefines) value).name();
			case 41:
			return value == null ? null : ((TExprDefines) value).name();
			case 42:
			return value == null ? null : ((TFilterDefines) value).name();
			case 43:
			return value == null ? null : ((TGroupByDefines) value).name();
			case 44:
			return value == null ? null : ((TJoinerDefines) value).name();
			case 45:
			return value == null ? null : ((TLookupDefines) value).name();
			case 46:
			return value == null ? null : ((TRepDBType) value).name();
			
			// Ids outside 31 to 46 throw even when value is null, so the null shortcut applies
			// only to the listed datatypes.
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
					new Object[] { dataType.getName() });
		}
	}

	/**
	 * Plain creators return a fresh object from the implementation's no-argument constructor on
	 * every call; nothing is cached or registered here.
	 */
	public TExprMacro createTExprMacro()
	{
		TExprMacro aTExprMacro = new TExprMacroImpl();
		return aTExprMacro;
	}

	/**
	 * Proxy creators are private and reached only from createProxy, so by the time the identity
	 * reaches the implementation constructor it has been checked for null, and its class has
	 * passed every eligibility check.
	 */
	private TExprMacro createTExprMacroProxy(IIdentity identity)
	{
		TExprMacro aTExprMacro = new TExprMacroImpl(identity);
		return aTExprMacro;
	}

	/**
	 * TMacroArgument, like TWidgetFieldAttr, TRepMultivaluedAttr, TTableGroup, TSourceFieldAttr
	 * and TTargetFieldAttr, has only a public plain creator and no proxy counterpart.
	 */
	public TMacroArgument createTMacroArgument()
	{
		TMacroArgument aTMacroArgument = new TMacroArgumentImpl();
		return aTMacroArgument;
	}

	public TRepConnection createTRepConnection()
	{
		TRepConnection aTRepConnection = new TRepConnectionImpl();
		return aTRepConnection;
	}

	private TRepConnection createTRepConnectionProxy(IIdentity identity)
	{
		TRepConnection aTRepConnection = new TRepConnectionImpl(identity);
		return aTRepConnection;
	}

	public TWidgetFieldAttr createTWidgetFieldAttr()
	{
		TWidgetFieldAttr aTWidgetFieldAttr = new TWidgetFieldAttrImpl();
		return aTWidgetFieldAttr;
	}

	public TWidgetFieldAttrDef createTWidgetFieldAttrDef()
	{
		TWidgetFieldAttrDef aTWidgetFieldAttrDef = new TWidgetFieldAttrDefImpl();
		return aTWidgetFieldAttrDef;
	}

	private TWidgetFieldAttrDef createTWidgetFieldAttrDefProxy(IIdentity identity)
	{
		TWidgetFieldAttrDef aTWidgetFieldAttrDef = new TWidgetFieldAttrDefImpl(identity);
		return aTWidgetFieldAttrDef;
	}

	public TWidgetFieldDep createTWidgetFieldDep()
	{
		TWidgetFieldDep aTWidgetFieldDep = new TWidgetFieldDepImpl();
		return aTWidgetFieldDep;
	}

	private TWidgetFieldDep createTWidgetFieldDepProxy(IIdentity identity)
	{
		TWidgetFieldDep aTWidgetFieldDep = new TWidgetFieldDepImpl(identity);
		return aTWidgetFieldDep;
	}

	public TEvalObject createTEvalObject()
	{
		TEvalObject aTEvalObject = new TEvalObjectImpl();
		return aTEvalObject;
	}

	private TEvalObject createTEvalObjectProxy(IIdentity identity)
	{
		TEvalObject aTEvalObject = new TEvalObjectImpl(identity);
		return aTEvalObject;
	}

	public TRepDBD createTRepDBD()
	{
		TRepDBD aTRepDBD = new TRepDBDImpl();
		return aTRepDBD;
	}

	private TRepDBD createTRepDBDProxy(IIdentity identity)
	{
		TRepDBD aTRepDBD = new TRepDBDImpl(identity);
		return aTRepDBD;
	}

	public TRepMultivaluedAttr createTRepMultivaluedAttr()
	{
		TRepMultivaluedAttr aTRepMultivaluedAttr = new TRepMultivaluedAttrImpl();
		return aTRepMultivaluedAttr;
	}

	public TRepObjectAttr createTRepObjectAttr()
	{
		TRepObjectAttr aTRepObjectAttr = new TRepObjectAttrImpl();
		return aTRepObjectAttr;
	}

	private TRepObjectAttr createTRepObjectAttrProxy(IIdentity identity)
	{
		TRepObjectAttr aTRepObjectAttr = new TRepObjectAttrImpl(identity);
		return aTRepObjectAttr;
	}

	public TRepObjectType createTRepObjectType()
	{
		TRepObjectType aTRepObjectType = new TRepObjectTypeImpl();
		return aTRepObjectType;
	}

	private TRepObjectType createTRepObjectTypeProxy(IIdentity identity)
	{
		TRepObjectType aTRepObjectType = new TRepObjectTypeImpl(identity);
		return aTRepObjectType;
	}

	public TTableGroup createTTableGroup()
	{
		TTableGroup aTTableGroup = new TTableGroupImpl();
		return aTTableGroup;
	}

	public TWidgetDependency createTWidgetDependency()
	{
		TWidgetDependency aTWidgetDependency = new TWidgetDependencyImpl();
		return aTWidgetDependency;
	}

	private TWidgetDependency createTWidgetDependencyProxy(IIdentity identity)
	{
		TWidgetDependency aTWidgetDependency = new TWidgetDependencyImpl(identity);
		return aTWidgetDependency;
	}

	public TWidgetInstance createTWidgetInstance()
	{
		TWidgetInstance aTWidgetInstance = new TWidgetInstanceImpl();
		return aTWidgetInstance;
	}

	private TWidgetInstance createTWidgetInstanceProxy(IIdentity identity)
	{
		TWidgetInstance aTWidgetInstance = new TWidgetInstanceImpl(identity);
		return aTWidgetInstance;
	}

	public TDataSrcQualInstance createTDataSrcQualInstance()
	{
		TDataSrcQualInstance aTDataSrcQualInstance = new TDataSrcQualInstanceImpl();
		return aTDataSrcQualInstance;
	}

	private TDataSrcQualInstance createTDataSrcQualInstanceProxy(IIdentity identity)
	{
		TDataSrcQualInstance aTDataSrcQualInstance = new TDataSrcQualInstanceImpl(identity);
		return aTDataSrcQualInstance;
	}

	public TJoinerInstance createTJoinerInstance()
	{
		TJoinerInstance aTJoinerInstance = new TJoinerInstanceImpl();
		return aTJoinerInstance;
	}

	private TJoinerInstance createTJoinerInstanceProxy(IIdentity identity)
	{
		TJoinerInstance aTJoinerInstance = new TJoinerInstanceImpl(identity);
		return aTJoinerInstance;
	}

	public TLoaderMapping createTLoaderMapping()
	{
		TLoaderMapping aTLoaderMapping = new TLoaderMappingImpl();
		return aTLoaderMapping;
	}

	private TLoaderMapping createTLoaderMappingProxy(IIdentity identity)
	{
		TLoaderMapping aTLoaderMapping = new TLoaderMappingImpl(identity);
		return aTLoaderMapping;
	}

	public TSourceField createTSourceField()
	{
		TSourceField aTSourceField = new TSourceFieldImpl();
		return aTSourceField;
	}

	private TSourceField createTSourceFieldProxy(IIdentity identity)
	{
		TSourceField aTSourceField = new TSourceFieldImpl(identity);
		return aTSourceField;
	}

	public TSourceFieldAttr createTSourceFieldAttr()
	{
		TSourceFieldAttr aTSourceFieldAttr = new TSourceFieldAttrImpl();
		return aTSourceFieldAttr;
	}

	public TTargetFieldAttr createTTargetFieldAttr()
	{
		TTargetFieldAttr aTTargetFieldAttr = new TTargetFieldAttrImpl();
		return aTTargetFieldAttr;
	}

	public TWidgetField createTWidgetField()
	{
		TWidgetField aTWidgetField = new TWidgetFieldImpl();
		return aTWidgetField;
	}

	private TWidgetField createTWidgetFieldProxy(IIdentity identity)
	{
		TWidgetField aTWidgetField = new TWidgetFieldImpl(identity);
		return aTWidgetField;
	}

	public TRepWidget createTRepWidget()
	{
		TRepWidget aTRepWidget = new TRepWidgetImpl();
		return aTRepWidget;
	}

	private TRepWidget createTRepWidgetProxy(IIdentity identity)
	{
		TRepWidget aTRepWidget = new TRepWidgetImpl(identity);
		return aTRepWidget;
	}

	public TMappletWidget createTMappletWidget()
	{
		TMappletWidget aTMappletWidget = new TMappletWidgetImpl();
		return aTMappletWidget;
	}

	private TMappletWidget createTMappletWidgetProxy(IIdentity identity)
	{
		TMappletWidget aTMappletWidget = new TMappletWidgetImpl(identity);
		return aTMappletWidget;
	}

	public TRepSource createTRepSource()
	{
		TRepSource aTRepSource = new TRepSourceImpl();
		return aTRepSource;
	}

	private TRepSource createTRepSourceProxy(IIdentity identity)
	{
		TRepSource aTRepSource = new TRepSourceImpl(identity);
		return aTRepSource;
	}


	/**
	 * Returns the single shared package instance. create and createProxy test membership against
	 * its type list, so a type must be listed there before either can reach a creator.
	 */
	public IPackage getPackage()
	{
		return PowercenterIPackage.I_INSTANCE;
	}
}
