/*
 * Implements a model package that owns a list of types, builds those types and their properties
 * through protected create and init helpers, and exposes its own features by numeric property id.
 * A type or property is first created with its id and appended to its owning list (createIClass,
 * createIEnumeration, createIProperty), then filled in by initIClass, initIEnumeration or
 * initIProperty, which set the identity string last, from the qualified name. The types list is
 * the central state: the create helpers append to it, getType indexes it by name once, and iGet
 * and iHasItems expose it under id 2. The base createPackageContents and initializePackageContents
 * throw, so a subclass must override them before they are called. Version strings are checked on
 * every set, and validateAndStroreErrors collects messages about an unset version and annotations
 * that do not target packages.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IClassKind;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IRedefinability;
import com.valmeto.imf.icore.IReferenceScope;
import com.valmeto.imf.icore.IType;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.InvalidICoreModelException;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IContainerTypeInternal;
import com.valmeto.imf.icore.internal.IContainmentTypeInternal;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.imf.icore.internal.IModelElementInternal;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPackageInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>IPackage</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link IPackageImpl#getQualifiedName <em>Name</em>}</li>
 * <li>{@link IPackageImpl#getComment <em>Comment</em>}</li>
 * <li>{@link IPackageImpl#getTypes <em>Types</em>}</li>
 * </ul>
 * 
 */
public class IPackageImpl extends IModelElementImpl implements IPackageInternal
{
	private static final long serialVersionUID = 947034021701942917L;

	/**
	 * Returned by getNamespace and replaced by setNsPrefix, which stores whatever it is given,
	 * null included; it starts empty.
	 */
	protected String nsPrefix = "";

	/**
	 * <!-- begin-user-doc --> The cached value of the '
	 * {@link IPackageImpl#getTypes() <em>Types</em>}' containment reference
	 * list. <!-- end-user-doc -->
	 *
	 */
	protected IMFAbstractList<IType> types;

	/**
	 * Set by the protected constructor or by setFactory; the no-argument constructor leaves it
	 * null until setFactory is called.
	 */
	protected IFactory factory;

	/*
	 * Placeholder for a version that has not been set.
	 */
	private final String DEFAULT_VERSION = "UNSET";

	/*
	 * Separates version components.
	 */
	private final String VERSION_COMPONENT_SEPERATOR = ".";

	/**
	 * Stays at the UNSET placeholder until setVersion succeeds; setVersion can never store UNSET,
	 * because that string fails the format check, so this value only means no version was ever
	 * set.
	 */
	protected String version = DEFAULT_VERSION;

	protected String description = "";

	protected String author = "";

	/*
	 * IMF release version read from icore.properties.
	 */
	private static final String IMF_VERSION = getIMFReleaseVersion();

	public static final String JAVA_PACKAGE_SEPERATOR = ".";

	/**
	 * isAbstract = <em><b>true</b></em>
	 */
	protected static final boolean IS_ABSTRACT = true;

	/**
	 * isOrdered = <em><b>true</b></em>
	 */
	protected static final boolean IS_ORDERED = true;

	/**
	 * isUnique = <em><b>true</b></em>
	 */
	protected static final boolean IS_UNIQUE = true;

	/**
	 * isConstraintAnnotation = <em><b>true</b></em>
	 */
	protected static final boolean IS_CONSTRAINT_ANNOTATION = true;

	/**
	 * isNamespace = <em><b>true</b></em>
	 */
	protected static final boolean IS_NAMESPACE = true;

	/**
	 * isNamespaced = <em><b>true</b></em>
	 */
	protected static final boolean IS_NAMESPACED = true;

	/**
	 * isNameProperty = <em><b>true</b></em>
	 */
	protected static final boolean IS_NAME_PROPERTY = true;

	/**
	 * isFinalProperty = <em><b>true</b></em>
	 */
	protected static final boolean IS_FINAL_PROPERTY = true;

	/**
	 * isSensitive = <em><b>true</b></em>
	 */
	protected static final boolean IS_SENSITIVE = true;

	/**
	 * isID = <em><b>true</b></em>
	 */
	protected static final boolean IS_ID = true;

	/**
	 * isChangeable = <em><b>true</b></em>
	 */
	protected static final boolean IS_CHANGEABLE = true;

	/**
	 * "No", "NONE" or NON_CONTAINER
	 */
	protected static final IContainerTypeInternal IS_NO = IContainerTypeInternal.NONE;
	/**
	 * "Yes", "Y", "AGGREGATION" or CONTAINER
	 */
	protected static final IContainerTypeInternal IS_YES = IContainerTypeInternal.CONTAINER;

	/**
	 * FIRST_CLASS class kind
	 */
	protected static final IClassKind IS_FIRST_CLASS = IClassKind.FIRST_CLASS;
	/**
	 * SECOND_CLASS class kind
	 */
	protected static final IClassKind IS_SECOND_CLASS = IClassKind.SECOND_CLASS;
	/**
	 * VALUE_CLASS class kind
	 */
	protected static final IClassKind IS_VALUE_CLASS = IClassKind.VALUE_CLASS;
    /**
     * ANNOTATION_CLASS class kind
     */
    protected static final IClassKind IS_ANNOTATION_CLASS = IClassKind.ANNOTATION_CLASS;

	/**
	 * ANY class kind
	 */
	protected static final IClassKind IS_ANY_CLASS_KIND = IClassKind.ANY_CLASS;

	/**
	 * EXTERNAL referenceScope
	 */
	protected static final IReferenceScope IS_EXTERNAL = IReferenceScope.EXTERNAL;

	/**
	 * INTERNAL referenceScope
	 */
	protected static final IReferenceScope IS_INTERNAL = IReferenceScope.INTERNAL;

	/**
	 * NONE referenceScope
	 */
	protected static final IReferenceScope IS_NOT_REFERABLE = IReferenceScope.NONE;

	/**
	 * ANY referenceScope
	 */
	protected static final IReferenceScope IS_ANY_REFERENCE_SCOPE = IReferenceScope.DEFERRED;

	/**
	 * FINAL ReDefinability
	 */
	protected static final IRedefinability IS_FINALREDEFINE = IRedefinability.FINAL_PROPERTY;

	/**
	 * ABSTRACT ReDefinability
	 */
	protected static final IRedefinability IS_ABSTRACTREDEFINE = IRedefinability.ABSTRACT_PROPERTY;

	/**
	 * REDEFINABLE ReDefinability
	 */
	protected static final IRedefinability IS_REDEFINABLE = IRedefinability.REDEFINABLE_PROPERTY;
	/**
	 * isFinal = <em><b>true</b></em>
	 */
	protected static final boolean IS_FINAL = true;

	/**
	 * isSeeded = <em><b>true</b></em>
	 */
	protected static final boolean IS_SEEDED = true;

	/**
	 * isContainer = <em><b>true</b></em>
	 */
	protected static final boolean IS_CONTAINER = true;

	/**
	 * isContainment = <em><b>true</b></em>
	 */
	protected static final boolean IS_CONTAINMENT = true;

	/**
	 * isAggregator = <em><b>true</b></em>
	 */
	protected static final boolean IS_AGGREGATOR = true;

	/**
	 * isAggregation = <em><b>true</b></em>
	 */
	protected static final boolean IS_AGGREGATION = true;

	/**
	 * isDeprecated = <em><b>true</b></em>
	 */
	protected static final boolean IS_DEPRECATED = true;

	/**
	 * DEFAULT_VALUE = <em><b>null</b></em>
	 */
	protected static final String DEFAULT_PROPERTY_VALUE = null;

	/**
	 * DEFAULT_BOUNDS_VALUE = <em><b>Integer.MIN_VALUE</b></em>
	 */
	public static final int DEFAULT_BOUNDS_VALUE = Integer.MIN_VALUE;

	/**
	 * BOUNDS_VALUE_ZERO = <em><b>0</b></em>
	 */
	public static final int BOUNDS_VALUE_ZERO = 0;

    /**
     * BOUNDS_VALUE - 1 = <em><b>-1</b></em>
     */
    public static final int BOUNDS_VALUE_MINUS_ONE = -1;
	/**
	 * BOUNDS_VALUE_ONE = <em><b>1</b></em>
	 */
	public static final int BOUNDS_VALUE_ONE = 1;


	/**
	 * UNBOUNDED_VALUE = <em><b>-1</b></em>
	 */
	public static final int UNBOUNDED_VALUE = -1;

	/**
	 * Maps the <em><b>name</b></em> of each type of this package to the
	 * type; built lazily by {@link #getType(String)}.
	 */
	private Map<String, IType> nameTypeMap = null;
	/**
	 * Volatile so that a thread whose unsynchronized check in getType sees true also sees the
	 * fully filled map, which is written before this flag is set.
	 */
	private volatile boolean isNameTypeMapInited = false;
	/**
	 * Held apart from nsPrefix; only its own getter and setter read or write it.
	 */
	private String XMLPackageNsPrefix = "";

	public IPackageImpl()
	{
		// The base constructor runs first, so iObjInfo is already available to the assertion and
		// to iSetIClass below.
		super();

		// Chicken-and-egg workaround...
		// We may be being instantiated as part of the initialization
		// of another package's instance.  If this is the case, and the
		// target package doesn't exist, it never will.  Hence we just
		// move along. 
		assert iObjInfo != null;
		// initIPackageImpl makes the same null test, so a package built without the core singleton
		// has neither an IClass nor a property-backed types list.
		if(IcoreIPackage.I_INSTANCE != null)
			iSetIClass(IcoreIPackage.I_INSTANCE.getIPackageIClass());
		// Both constructors must end here; getTypes, getType and the create helpers all assume the
		// types list is non-null.
		initIPackageImpl();
	}

	/**
	 * 
	 * @param factory the factory of this package
	 */
	protected IPackageImpl(IFactory factory)
	{
		// Unlike the no-argument constructor, this one assigns no IClass; it only records the
		// factory, which may be null here because setFactory's null check is bypassed, and builds
		// the types list.
		super();
		this.factory = factory;
		initIPackageImpl();
	}
	
	private void initIPackageImpl()
	{
		// Without the core singleton there is no Types IProperty or IType IClass to describe the
		// list, so the plain core list is used; otherwise the list is bound to the Types property
		// and element class, with isNative false.
		if(IcoreIPackage.I_INSTANCE == null)
			// HACK: needed for bootstrapping...
			types = IListCreator.createICoreList(this);
		else
			types = IListCreator.createBaseList(this, IcoreIPackage.I_INSTANCE
					.getIPackage_TypesIProperty(), IcoreIPackage.I_INSTANCE.getITypeIClass(),
					/*isNative=*/false);
	}
	
		/**
	 * Returns the value of the '<em><b>Types</b></em>' containment reference
	 * list. The list contents are of type {@link IType}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Types</em>' containment reference list.
	 */
	@Override
	public List<IType> getTypes()
	{
		// Returns the live list rather than a copy, so adding through it changes this package;
		// getType's map is built only once, so types added after the first getType call are absent
		// from it.
		return types;
	}
	
	 public boolean hasTypes()
	 {
		// iHasItems answers for property id 2 through this method, so an empty or missing list
		// reports false.
		return types != null && types.size() > 0;
    }

	@Override
	public IFactory getFactory()
	{
		return factory;
	}

	/**
	 * 
	 * @param factory the factory of this package, must not be null
	 */
	@Override
	public void setFactory(IFactory factory)
	{
		// A null factory is refused with the mandatory-property message naming "factory" and this
		// object's IClass, leaving the previous factory in place.
		if(factory == null)
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
					new Object[] { "factory", iObjInfo.getIClass() });
		this.factory = factory;
	}

	/**
	 * The version number of the user model.
	 * 
	 */
	@Override
	public String getVersion()
	{
		return version;
	}

    @Override
    public void setVersion(String version) {
    	// Validation runs before assignment, so a rejected string leaves the old version intact:
    	// with "1.2.3" stored, setVersion("1.2") throws and "1.2.3" remains.
    	validateVersionFormat(version);
        this.version = version;
    } 

	/**
	 * Runs once, while the class is initialized, because it supplies IMF_VERSION; the
	 * RuntimeException thrown on an IOException therefore surfaces as an
	 * ExceptionInInitializerError on first use of this class.
	 */
	private static String getIMFReleaseVersion() {
		// Prefer the context class loader; fall back to the loader of this class.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// Some threads have no context class loader; the loader of this class is used then.
		if (loader == null) {
			loader = IPackageImpl.class.getClassLoader();
		}

		final Properties props = new Properties();
		try {
			InputStream propStream = loader.getResourceAsStream("icore.properties");
			props.load(propStream);
		} catch (IOException ex) {
			throw new RuntimeException("Unable to load icore properties file");
		}

		// Properties.getProperty yields null when the file has no "version" key, and that null
		// becomes IMF_VERSION.
		return props.getProperty("version");
	}

	private static String getMajorIMFVersion() {
		return IMF_VERSION.substring(0, IMF_VERSION.indexOf('.'));
	}

	@Override
	public String getGeneratedWithIMFVersion() {
		// At this level it always answers with the empty string, whatever IMF_VERSION holds.
		return "";
	}

	/**
	 * The IMF release version read from icore.properties.
	 * @return the IMF version
	 */
	public static final String getIMFVersion() {
		// Every caller gets the same string, read once during class initialization.
		return IMF_VERSION;
		
	}

	@Override
	public IType getType(String typeName) {

		// The outer check skips locking once the map exists; the inner check, under the lock,
		// stops two threads that both saw false from building the map twice.
		if (!isNameTypeMapInited) {
			synchronized (this) {

				if (!isNameTypeMapInited) {
					// The map is filled from the current contents of getTypes, so its contents are
					// fixed at the time of the first call.
					nameTypeMap = new HashMap<String, IType>();

					for (IType type : this.getTypes()) {
						// When two types share a name, the later one in the list replaces the
						// earlier: with types A1 and A2 both named "A", getType("A") returns A2.
						String tName = type.getName();
						nameTypeMap.put(tName, type);
					}
					// Set only after every type has been put, so a reader that sees true never
					// meets a half-filled map.
					isNameTypeMapInited = true;
				}

			}

		}

		// Unknown names give null; HashMap accepts a null key, so getType(null) finds a type whose
		// name is null.
		return nameTypeMap.get(typeName);
	}

	protected IClass initIClass(IClass clazz, String name, boolean isAbstract,
			IClassKind classKind, IReferenceScope referenceScope,
			boolean isFinalClass, boolean isSeeded, String comment, boolean isConstraintAnnotation, boolean isNamespace,
			boolean isNamespaced)
	{
		// Name, comment and package are assigned before the class flags and before the identity
		// string, which is taken last from getQualifiedName.
		initIType(clazz, name, comment);
		// The assertion only runs with assertions enabled; otherwise a non-internal IClass fails
		// at the cast below with a ClassCastException.
		assert clazz instanceof IClassInternal;
		IClassInternal clazzInternal = (IClassInternal) clazz;
		clazzInternal.setAbstract(isAbstract);
		clazzInternal.setFinal(isFinalClass);
		clazzInternal.setSeeded(isSeeded);
		clazzInternal.setClassKind(classKind);
		clazzInternal.setReferenceScope(referenceScope);
		clazzInternal.setConstraintAnnotation(isConstraintAnnotation);
        clazzInternal.setNamespace(isNamespace);
        clazzInternal.setNamespaced(isNamespaced);
		// Set after the name and package, so the identity string is derived from the assigned
		// qualified name.
		clazzInternal.iGetIObjectInfo().setIdentityString(
				clazzInternal.getQualifiedName());
		return clazz;
	}

	protected IEnumeration initIEnumeration(IEnumeration enumeration,
			String name, String comment)
	{
		// Same sequence as initIClass without the class flags: name, comment and package first,
		// then identity from the qualified name.
		initIType(enumeration, name, comment);
		((IEnumerationInternal) enumeration).iGetIObjectInfo().setIdentityString(
				enumeration.getQualifiedName());
		return enumeration;
	}

	protected IEnumerationLiteral addIEnumerationLiteral(IEnumeration owner,
			String literal, int ordinalValue, String comment)
	{
		// Built, named, numbered and commented before it joins the owner's literals, then given
		// the owner as container and an identity string from its qualified name.
		IEnumerationLiteralImpl enumerationLiteral = new IEnumerationLiteralImpl();
		enumerationLiteral.setName(literal);
		enumerationLiteral.setOrdinalValue(ordinalValue);
		enumerationLiteral.setComment(comment);
		owner.getLiterals().add(enumerationLiteral);
		// The container is set after the literal is in the owner's list, and the identity is
		// computed after that.
		enumerationLiteral.iSetContainer((IObjectInternal)owner);
		enumerationLiteral.iSetIdentity(enumerationLiteral
				.getQualifiedName());
		return enumerationLiteral;
	}

	private void initIType(IType type, String name, String comment)
	{
		// setPackage in ITypeImpl either makes this package the container, when the type is held
		// through property id 2, or remembers it as owner for getPackage to move into the
		// container later.
		assert type instanceof ITypeInternal;
		((ITypeInternal) type).setName(name);
		((ITypeInternal) type).setComment(comment);
		((ITypeInternal) type).setPackage(this);
	}

	protected void initIProperty(IProperty iProperty, IType type, String name,
			Object defaultValue, int lowerBound, int upperBound,
			IProperty opposite, boolean isContainment,
			IContainerTypeInternal isContainer, IReferenceScope referenceScope,
			boolean isUnique, boolean isOrdered, String redefines,
			IRedefinability redefinability, String comment, boolean isAggregation,
			boolean isAggregator, boolean isFinal, boolean isNameProperty, 
            boolean isSensitive, boolean isDeprecated, IProperty substitutableProperty)
	{
		// The assertion message names the property being initialized, so a missing type can be
		// traced to one property.
		assert type != null : String.format("Failed to initialize IProperty %s. No type was specified", name);
		assert iProperty instanceof IPropertyInternal;
		IPropertyInternal propertyInternal = (IPropertyInternal) iProperty;
		((IPropertyImpl) iProperty).setContainerType(isContainer);
		((IPropertyImpl) iProperty).setDeprecated(isDeprecated);
		// The boolean maps to one of two containment types: true gives CONTAINED, false gives
		// NONE.
		if(isContainment)
			propertyInternal.setContainmentType(IContainmentTypeInternal.CONTAINED);
		else
			propertyInternal.setContainmentType(IContainmentTypeInternal.NONE);
		((IPropertyImpl) propertyInternal).setReferenceScope(referenceScope);

		// A null opposite leaves any existing opposite untouched rather than clearing it.
		if(opposite != null)
			propertyInternal.setOppositeProperty(opposite);
		// Substitution is linked both ways: this property is marked substitute and points to the
		// other, while the other is marked substitutable, points back here and takes this
		// property's type, which therefore must be an IClass.
		if(substitutableProperty != null)
		{
			propertyInternal.setSubstitute(true);
			propertyInternal.setSubstitutableProperty(substitutableProperty);
			((IPropertyInternal) substitutableProperty).setSubstitutable(true);
			((IPropertyInternal) substitutableProperty).setSubstituteProperty(propertyInternal);
			assert type instanceof IClass;
			((IPropertyInternal) substitutableProperty).setSubstituteType((IClass) type);
		}
		propertyInternal.setMinOccurs(lowerBound);
		propertyInternal.setName(name);
		propertyInternal.setOrdered(isOrdered);
		propertyInternal.setType(type);
		propertyInternal.setUnique(isUnique);
		propertyInternal.setMaxOccurs(upperBound);

		propertyInternal.setRedefinedPropertyName(redefines);

		propertyInternal.setRedefinability(redefinability);
		propertyInternal.setComment(comment);
		// Taken after the name is set, so the identity string reflects the property's qualified
		// name.
		propertyInternal.iGetIObjectInfo().setIdentityString(
				propertyInternal.getQualifiedName());
		
		propertyInternal.setFinal(isFinal);
		propertyInternal.setNameProperty(isNameProperty);
		propertyInternal.setAggregation(isAggregation);
		propertyInternal.setAggregator(isAggregator);
		propertyInternal.setSensitive(isSensitive);
		
		// A null default, such as DEFAULT_PROPERTY_VALUE, leaves the property's default unchanged.
		if(defaultValue != null)
			propertyInternal.setDefaultValue(defaultValue);
	}

	/**
	 * Returns the namespace prefix of this package.
	 * 
	 * @see #setNsPrefix(String)
	 */
	@Override
	public String getNamespace()
	{
		// Returns the stored prefix, not a qualified name as ITypeImpl.getNamespace does for
		// types.
		return nsPrefix;
	}

	protected IEnumeration createIEnumeration(int iEnumerationId)
	{
		IEnumeration enumeration = new IEnumerationImpl();
		((IDatatypeInternal)enumeration).setTypeId(iEnumerationId);
		// The enumeration joins the types list before initIEnumeration names it, so it sits in the
		// list nameless until then.
		getTypes().add(enumeration);
		return enumeration;
	}

	protected IClass createIClass(int iClassId)
	{
		IClass classImpl = new IClassImpl();
		((IClassInternal)classImpl).setTypeId(iClassId);
		// Appended to the live types list; if getType has already been called, this class is
		// missing from its name map.
		getTypes().add(classImpl);
		return classImpl;
	}

	protected IProperty createIProperty(IClass theIClass, int iPropertyId)
	{
		IProperty property = new IPropertyImpl();
		((IPropertyInternal) property).setPropertyId(iPropertyId);
		// The property id set above is the value switches like iGet's dispatch on, so it must
		// match the case numbers of its owning class.
		theIClass.getDeclaredProperties().add(property);
		return property;
	}

	public void createPackageContents()
	{
		
		// A subclass must override this; the base version always throws.
		throw new UnsupportedOperationException(
				"Method should be overridden in the derived class");
	}
	
	public void initializePackageContents()
	{
		
		// A subclass must override this; the base version always throws.
		throw new UnsupportedOperationException(
				"Method should be overridden in the derived class");
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a string representation of this package based on its
	 *            qualified name.
	 */
	@Override
	public String toString()
	{
		// For a package whose qualified name is "a.b", this gives "IPackage[a.b]".
		return new StringBuilder("IPackage[").append(getQualifiedName())
				.append(']').toString();
	}

	@Override
	public Object iGet(final IProperty iProperty)
	{
		// Ids map 0 to name, 1 to comment, 2 to the live types list and 3 to version; any other id
		// throws, and a property that is not IPropertyInternal fails the cast.
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
		case 0:
			return getName();
		case 1:
			return getComment();
		case 2:
			return getTypes();
		case 3:
			return getVersion();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * 
	 * @param iProperty IProperty for which the ownee is being looked for
	 * @param encrypted Should the returned object be encyphered or not
	 * @return value of the property, which could be IContainmentList or the 
	 * single object
	 * 
	 */
	@Override
	public Object iGet(final IProperty iProperty, boolean encrypted)
	{
		// The encrypted flag has no effect here; results match the one-argument iGet for every id.
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
		case 0:
			return getName();
		case 1:
			return getComment();
		case 2:
			return getTypes();
		case 3:
			return getVersion();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * 
	 * @param iProperty
	 * @return true if the property is non empty other wise false, an exception 
	 * if the property is not a collection
	 * 
	 */
	@Override
	public boolean iHasItems(final IProperty iProperty)
	{
		// Only id 2 is a collection property; ids 0, 1 and 3 throw the non-collection message just
		// like unknown ids.
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
		case 2:
			return this.hasTypes();
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	@Override
	public void iSet(final IProperty iProperty,
			final Object newValue)
	{
		// Values are cast to String, so a non-String value for ids 0, 1 or 3 throws
		// ClassCastException; the version goes through setVersion and is format-checked.
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
		case 0:
			setName((String) newValue);
			break;
		case 1:
			setComment((String) newValue);
			break;
		case 2:
			// The types collection cannot be replaced as a whole; callers change it through
			// getTypes.
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		case 3:
			setVersion((String) newValue);
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * 
	 * @param iProperty
	 * @param newValue
	 * @param encrypted ignored
	 */
	@Override
	public void iSet(final IProperty iProperty, final Object newValue,
			boolean encrypted)
	{
		// The encrypted flag is ignored; behaviour matches the two-argument iSet for every id.
		switch(((IPropertyInternal) iProperty).getPropertyId())
		{
		case 0:
			setName((String) newValue);
			break;
		case 1:
			setComment((String) newValue);
			break;
		case 2:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		case 3:
			setVersion((String) newValue);
			break;
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { iProperty.getName(), iGetIClass() });
		}
	}
    
	/**
	 *
	 * @param namespace the namespace prefix
	 */
	@Override
	public void setNsPrefix(String namespace)
	{
		nsPrefix = namespace;
	}

	public void addAnnotationToElement(final IModelElement iObject,
				final Object iAnnotation)
	{
		((IModelElementInternal) iObject).addAnnotation(iAnnotation);
		// Add constraint annotation, if required.
		IClass annotIClass = IMFRuntime.getInstance().getIClass(iAnnotation);
		// Every annotation is added to the element's annotations; one whose IClass is a constraint
		// annotation is also added to the constraint annotations, so it appears in both.
		if (((IClassInternal)annotIClass).isConstraintAnnotation())
		{
			((IModelElementInternal) iObject).addConstraintAnnotation(iAnnotation);
		}
	}

	public String getXMLPackageNsPrefix() {
		return XMLPackageNsPrefix;
	}



	public void setXMLPackageNsPrefix(String xMLPackageNsPrefix) {
		XMLPackageNsPrefix = xMLPackageNsPrefix;
	}
	
	/**
     * Validates the model object. Errors are reported using exceptions.
     * 
     * @throws InvalidICoreModelException
     * 		In case of any validation errors.
     */
	public void validate() throws InvalidICoreModelException {
		
		// Callers needing the individual messages should call validateAndStroreErrors directly;
		// this method only reports whether any were found.
		List<String> errMsgs = new ArrayList<String>();
		validateAndStroreErrors(errMsgs);
		if (errMsgs.size() > 0) {
			throw new InvalidICoreModelException(
					ImfMsg.ICORE_MODEL_FAILED_VALIDATION_message,
					"Validation of the model failed for the above reasons.");
		}
	}

	/**
	 * Appends to the caller's list without clearing it, so repeated calls on one list accumulate
	 * messages.
	 */
	public void validateAndStroreErrors(List<String> errMsgs) {
		String packNameErrMsg = "Error in the package '" + getQualifiedName() + "'. ";

			String versionString = getVersion();
			// Equality with UNSET identifies a version that was never set; version cannot be null,
			// because setVersion(null) fails in split before assignment.
			if (versionString.equals(DEFAULT_VERSION)) {
				errMsgs.add(packNameErrMsg
						+ "The property 'version' of annotation 'com.valmeto.imf.annotations.Package'"
						+ " must be present in a package-info.java file "
						+ "for each package in the model");
			}
		// Only annotations whose class targets include PACKAGE pass; a null target list gets its
		// own message, and unlike the version message these carry no package prefix.
		if (getAnnotations().size() > 0) {
			
			List<Object> declaredAnnotations = getAnnotations();
			for (Object annot : declaredAnnotations) {
				// Only an InternalAnnotation carries its annotation class here; model annotations
				// are skipped.
				if (!(annot instanceof InternalAnnotation))
					continue;
				IClass annotIClass = ((InternalAnnotation)annot).getAnnotIClass();
				List<IAnnotationTarget> annotTargets = annotIClass
						.getAnnotationTargets();
				if (annotTargets != null) {
					if (!annotTargets.contains(IAnnotationTarget.PACKAGE)) {
						errMsgs.add("The annotation '"
								+ annotIClass.getQualifiedName()
								+ "' cannot be applied on a Package.");
					}
				} else {
					errMsgs.add("No target has been specified for the annotation '"
							+ annotIClass.getQualifiedName()
							+ "'.");
				}
			}
		}
	}
	
	private void validateVersionFormat(String versionString) {
		int result;
		// The backslash makes the dot a literal in the regular expression, so "1.2.3" splits into
		// "1", "2" and "3".
		String[] versionComponents = versionString.split("\\" +
				VERSION_COMPONENT_SEPERATOR);
		
		if (versionComponents.length != 3 &&
				versionComponents.length != 4)
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfMsg.VERSION_MUST_BE_OF_THE_FORM_RELEASEVERSION_MAJORVERSION_MINORVERSION_BUILDVERSION_OR_MAJORVERSION_MINORVERSION_BUILDVERSION,
					new Object[0]);
		
		for (String versionComponent : versionComponents) {
			try {
				// Non-numeric, empty or overflowing parts throw the unsigned-integer message:
				// "1.x.3", "1..3" and "1.99999999999.3" all fail here.
				result = Integer.parseInt(versionComponent);
			} catch (NumberFormatException ex) {
					throw new com.valmeto.core.exception.IllegalArgumentException(
							ImfMsg.VERSION_COMPONENTS_MUST_BE_UNSIGNED_INTEGERS,
							new Object[0]);
			}
			
			// parseInt accepts a leading minus, so "1.-2.3" parses -2 and is rejected here
			// instead.
			if (result < 0)
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfMsg.VERSION_COMPONENTS_MUST_BE_UNSIGNED_INTEGERS,
						new Object[0]);
		}
	}
}
