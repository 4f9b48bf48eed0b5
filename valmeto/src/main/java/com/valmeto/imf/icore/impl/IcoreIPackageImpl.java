/*
 * Builds and serves the self-describing ICore metamodel: one package object whose classes,
 * properties and enumerations describe ICore's own concepts. init() creates this instance under
 * the runtime registry lock and registers it. It then builds the package in a fixed order:
 * createPackageContents allocates every class, property and enumeration object, ICoreDatatypes
 * prepares the primitive types, and initializePackageContents sets supertypes, metadata, defaults,
 * metaclasses and container links. The integer constants act both as class IDs and as positions in
 * each class's full property list, which the property getters index on every call. The instance
 * fields holding the metaobjects stay null until createPackageContents runs.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IClassKind;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IRedefinability;
import com.valmeto.imf.icore.IReferenceScope;
import com.valmeto.imf.icore.IType;
import com.valmeto.imf.icore.IcoreIFactory;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.collection.IMFICoreList;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IContainerTypeInternal;
import com.valmeto.imf.icore.internal.IContainmentTypeInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Singleton implementation of the ICore meta package.
 */

public final class IcoreIPackageImpl extends IPackageImpl implements IcoreIPackage {

    /**
     * Flag to ensure the method 'init' is invoked only once.
     */
    private static volatile boolean isInited = false;

    /**
     * SUID.
     */
    private static final long serialVersionUID = -8_257_852_265_567_018_121L;

    /**
     * The IMF version for which this code was generated.
     */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

    /**
     * Class ID handed to createIClass for IClass. Its property indices count inherited properties
     * first: name 0 and comment 1 from IModelElement, declaringPackage 2 from IType. Its own
     * properties follow in the order createPackageContents creates them, Abstract 3, Final 4,
     * Seeded 5, DeclaredProperties 6, up to ReferenceScope 9, which gives a feature count of 10.
     * These values must stay in step with that creation order and with the supertype chain set in
     * addSuperTypesToClasses.
     */
    public static final int I_CLASS = 0;

    /**
     * Name property for class IClass.
     */
    public static final int I_CLASS__NAME = 0;

    /**
     * Comment property for class IClass.
     */
    public static final int I_CLASS__COMMENT = 1;

    /**
     * DeclaringPackage property for class IClass.
     */
    public static final int I_CLASS__DECLARING_PACKAGE = 2;

    /**
     * Abstract property for class IClass.
     */
    public static final int I_CLASS__ABSTRACT = 3;

    /**
     * Final property for class IClass.
     */
    public static final int I_CLASS__FINAL = 4;

    /**
     * DeclaredProperties property for class IClass.
     */
    public static final int I_CLASS__DECLARED_PROPERTIES = 6;

    /**
     * SuperClass property for class IClass.
     */
    public static final int I_CLASS__SUPER_CLASS = 7;

    /**
     * Seeded property for class IClass.
     */
    public static final int I_CLASS__SEEDED = 5;

    /**
     * ClassKind property for class IClass.
     */
    public static final int I_CLASS__CLASS_KIND = 8;

    /**
     * ReferenceScope property for class IClass.
     */
    public static final int I_CLASS__REFERENCE_SCOPE = 9;

    /**
     * Feature count property for class IClass.
     */
    public static final int I_CLASS_FEATURE_COUNT = 10;

    /**
     * IDataType declares no properties of its own. Its three indices are inherited through IType
     * (declaringPackage 2) and IModelElement (name 0, comment 1), so its feature count is 3.
     */
    public static final int I_DATATYPE = 1;

    /**
     * Name property for class IDataType.
     */
    public static final int I_DATATYPE__NAME = 0;

    /**
     * Comment property for class IDataType.
     */
    public static final int I_DATATYPE__COMMENT = 1;

    /**
     * DeclaringPackage property for class IDataType.
     */
    public static final int I_DATATYPE__DECLARING_PACKAGE = 2;

    /**
     * Feature count property for class IDataType.
     */
    public static final int I_DATATYPE_FEATURE_COUNT = 3;

    /**
     * IEnumeration sits below IDataType, so indices 0 to 2 are the inherited name, comment and
     * declaringPackage. Its own literals and defaultLiteral follow at 3 and 4 in creation order,
     * for a count of 5.
     */
    public static final int I_ENUMERATION = 2;

    /**
     * Name property for class IEnumeration.
     */
    public static final int I_ENUMERATION__NAME = 0;

    /**
     * Comment property for class IEnumeration.
     */
    public static final int I_ENUMERATION__COMMENT = 1;

    /**
     * DeclaringPackage property for class IEnumeration.
     */
    public static final int I_ENUMERATION__DECLARING_PACKAGE = 2;

    /**
     * Literals property for class IEnumeration.
     */
    public static final int I_ENUMERATION__LITERALS = 3;

    /**
     * DefaultLiteral property for class IEnumeration.
     */
    public static final int I_ENUMERATION__DEFAULT_LITERAL = 4;

    /**
     * Feature count property for class IEnumeration.
     */
    public static final int I_ENUMERATION_FEATURE_COUNT = 5;

    /**
     * The direct superclass is IModelElement, so only name 0 and comment 1 are inherited.
     * declaringEnumeration 2 and ordinalValue 3 are declared here and are created in that order.
     */
    public static final int I_ENUMERATION_LITERAL = 3;

    /**
     * Name property for class IEnumerationLiteral.
     */
    public static final int I_ENUMERATION_LITERAL__NAME = 0;

    /**
     * Comment property for class IEnumerationLiteral.
     */
    public static final int I_ENUMERATION_LITERAL__COMMENT = 1;

    /**
     * DeclaringEnumeration property for class IEnumerationLiteral.
     */
    public static final int I_ENUMERATION_LITERAL__DECLARING_ENUMERATION = 2;

    /**
     * OrdinalValue property for class IEnumerationLiteral.
     */
    public static final int I_ENUMERATION_LITERAL__ORDINAL_VALUE = 3;

    /**
     * Feature count property for class IEnumerationLiteral.
     */
    public static final int I_ENUMERATION_LITERAL_FEATURE_COUNT = 4;

    /**
     * Root of the named hierarchy: IModelElement declares name and comment itself. Every class
     * that reaches IModelElement through addSuperTypesToClasses starts its index numbering with
     * these two at 0 and 1.
     */
    public static final int I_MODEL_ELEMENT = 4;

    /**
     * Name property for class IModelElement.
     */
    public static final int I_MODEL_ELEMENT__NAME = 0;

    /**
     * Comment property for class IModelElement.
     */
    public static final int I_MODEL_ELEMENT__COMMENT = 1;

    /**
     * Feature count property for class IModelElement.
     */
    public static final int I_MODEL_ELEMENT_FEATURE_COUNT = 2;

    /**
     * IObject gets no properties and no superclass here, hence a feature count of 0. Like the
     * other classes, it is still created and given IClass as its metaclass.
     */
    public static final int I_OBJECT = 5;

    /**
     * Feature count property for class IObject.
     */
    public static final int I_OBJECT_FEATURE_COUNT = 0;

    /**
     * The supertype IModelElement supplies indices 0 and 1; types 2 and version 3 are declared
     * here. This package object itself is classified by the IPackage class in
     * initializeMetaClasses.
     */
    public static final int I_PACKAGE = 6;

    /**
     * Name property for class IPackage.
     */
    public static final int I_PACKAGE__NAME = 0;

    /**
     * Comment property for class IPackage.
     */
    public static final int I_PACKAGE__COMMENT = 1;

    /**
     * Types property for class IPackage.
     */
    public static final int I_PACKAGE__TYPES = 2;

    /**
     * Version property for class IPackage.
     */
    public static final int I_PACKAGE__VERSION = 3;

    /**
     * Feature count property for class IPackage.
     */
    public static final int I_PACKAGE_FEATURE_COUNT = 4;

    /**
     * IProperty extends ITypedElement, which extends IModelElement, so name 0, comment 1 and type
     * 2 come first. Its thirteen own properties run from declaringClass 3 to aggregator 15, in
     * exactly the order createPackageContents creates them, for 16 in all. Containment 8 and
     * Container 9 are named containmentType and containerType in initClasses.
     */
    public static final int I_PROPERTY = 7;

    /**
     * Name property for class IProperty.
     */
    public static final int I_PROPERTY__NAME = 0;

    /**
     * Comment property for class IProperty.
     */
    public static final int I_PROPERTY__COMMENT = 1;

    /**
     * Type property for class IProperty.
     */
    public static final int I_PROPERTY__TYPE = 2;

    /**
     * DeclaringClass property for class IProperty.
     */
    public static final int I_PROPERTY__DECLARING_CLASS = 3;

    /**
     * DefaultValueLiteral property for class IProperty.
     */
    public static final int I_PROPERTY__DEFAULT_VALUE_LITERAL = 4;

    /**
     * MinOccurs property for class IProperty.
     */
    public static final int I_PROPERTY__MIN_OCCURS = 5;

    /**
     * MaxOccurs property for class IProperty.
     */
    public static final int I_PROPERTY__MAX_OCCURS = 6;

    /**
     * OppositeProperty property for class IProperty.
     */
    public static final int I_PROPERTY__OPPOSITE_PROPERTY = 7;

    /**
     * Containment property for class IProperty.
     */
    public static final int I_PROPERTY__CONTAINMENT = 8;

    /**
     * Container property for class IProperty.
     */
    public static final int I_PROPERTY__CONTAINER = 9;

    /**
     * Redefinability property for class IProperty.
     */
    public static final int I_PROPERTY__REDEFINABILITY = 10;

    /**
     * RedefinedProperty property for class IProperty.
     */
    public static final int I_PROPERTY__REDEFINED_PROPERTY = 11;

    /**
     * ReferenceScope property for class IProperty.
     */
    public static final int I_PROPERTY__REFERENCE_SCOPE = 12;

    /**
     * Ordered property for class IProperty.
     */
    public static final int I_PROPERTY__ORDERED = 13;

    /**
     * Unique property for class IProperty.
     */
    public static final int I_PROPERTY__UNIQUE = 14;

    /**
     * Aggregator property for class IProperty.
     */
    public static final int I_PROPERTY__AGGREGATOR = 15;

    /**
     * Feature count property for class IProperty.
     */
    public static final int I_PROPERTY_FEATURE_COUNT = 16;

    /**
     * IType adds declaringPackage at 2 after the two properties inherited from IModelElement.
     * IClass, IDataType and, through IDataType, IEnumeration reuse these three positions.
     */
    public static final int I_TYPE = 8;

    /**
     * Name property for class IType.
     */
    public static final int I_TYPE__NAME = 0;

    /**
     * Comment property for class IType.
     */
    public static final int I_TYPE__COMMENT = 1;

    /**
     * DeclaringPackage property for class IType.
     */
    public static final int I_TYPE__DECLARING_PACKAGE = 2;

    /**
     * Feature count property for class IType.
     */
    public static final int I_TYPE_FEATURE_COUNT = 3;

    /**
     * ITypedElement adds type at 2 after name and comment. IProperty inherits all three, which is
     * why its own indices start at 3.
     */
    public static final int I_TYPED_ELEMENT = 9;

    /**
     * Name property for class ITypedElement.
     */
    public static final int I_TYPED_ELEMENT__NAME = 0;

    /**
     * Comment property for class ITypedElement.
     */
    public static final int I_TYPED_ELEMENT__COMMENT = 1;

    /**
     * Type property for class ITypedElement.
     */
    public static final int I_TYPED_ELEMENT__TYPE = 2;

    /**
     * Feature count property for class ITypedElement.
     */
    public static final int I_TYPED_ELEMENT_FEATURE_COUNT = 3;

    /**
     * IDs 10 to 12, and 15 and 16, go to createIEnumeration rather than createIClass. Enumerations
     * carry literals rather than indexed properties, so no index constants follow them.
     */
    public static final int I_CLASS_KIND = 10;

    /**
     * Enumeration ID for IRedefinability; initEnums adds its literals later, and the literal added
     * last becomes its default literal.
     */
    public static final int I_REDEFINABILITY = 11;

    /**
     * Enumeration ID for IReferenceScope, which types the referenceScope property of both IClass
     * and IProperty.
     */
    public static final int I_REFERENCE_SCOPE = 12;

    /**
     * XMLPackage gets no superclass in addSuperTypesToClasses, so its only property, nsPrefix,
     * sits at index 0 and the count is 1. initClasses initializes it with IS_ANNOTATION_CLASS.
     */
    public static final int X_M_L_PACKAGE = 13;

    /**
     * NsPrefix property for class XMLPackage.
     */
    public static final int X_M_L_PACKAGE__NS_PREFIX = 0;

    /**
     * Feature count property for class XMLPackage.
     */
    public static final int X_M_L_PACKAGE_FEATURE_COUNT = 1;

    /**
     * Like XMLPackage, XMLProperty has no superclass, so asElement is 0 and elementName is 1,
     * matching their creation order.
     */
    public static final int X_M_L_PROPERTY = 14;

    /**
     * AsElement property for class XMLProperty.
     */
    public static final int X_M_L_PROPERTY__AS_ELEMENT = 0;

    /**
     * ElementName property for class XMLProperty.
     */
    public static final int X_M_L_PROPERTY__ELEMENT_NAME = 1;

    /**
     * Feature count property for class XMLProperty.
     */
    public static final int X_M_L_PROPERTY_FEATURE_COUNT = 2;

    /**
     * IDs 15 and 16 continue after the XML classes but are enumerations. IContainerType types the
     * containerType property of IProperty.
     */
    public static final int I_CONTAINER_TYPE = 15;

    /**
     * IContainmentType types the containmentType property of IProperty.
     */
    public static final int I_CONTAINMENT_TYPE = 16;

    /**
     * The Core logger.
     */
    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

    /**
     * IClass storage for the corresponding class
     */
    private IClass aIClassIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aIDataTypeIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aIEnumerationIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aIEnumerationLiteralIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aIModelElementIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aIObjectIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aIPackageIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aIPropertyIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aITypeIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aITypedElementIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aXMLPackageIClass = null;

    /**
     * IClass storage for the corresponding class
     */
    private IClass aXMLPropertyIClass = null;

    /**
     * IEnumeration storage for the corresponding enum
     */
    private IEnumeration aIClassKindIEnumeration = null;

    /**
     * IEnumeration storage for the corresponding enum
     */
    private IEnumeration aIContainerTypeIEnumeration = null;

    /**
     * IEnumeration storage for the corresponding enum
     */
    private IEnumeration aIContainmentTypeIEnumeration = null;

    /**
     * IEnumeration storage for the corresponding enum
     */
    private IEnumeration aIRedefinabilityIEnumeration = null;

    /**
     * IEnumeration storage for the corresponding enum
     */
    private IEnumeration aIReferenceScopeIEnumeration = null;

    /**
     * private constructor as this is a singleton. Here we create the IPackage.
     */
    private IcoreIPackageImpl() {
        // Passes the shared factory instance up to IPackageImpl; initializePackageContents and
        // initializeMetaClasses hand that same instance to setFactory again.
        super(IcoreIFactory.I_INSTANCE);
        // This is the package's own version value, separate from GENERATED_WITH_IMF_VERSION, which
        // getGeneratedWithIMFVersion reports.
        this.setVersion("9.0.0.1");
    }

    /**
     * External interface to initialize the ICore package.
     * 
     * @return the initialized package
     */
    public static IcoreIPackage init() {
        // Logs at FINE on entry and on each exit path, so a trace shows whether a fresh build or
        // the already-initialized branch ran.
        LOGGER.log(Level.FINE, "Initialization of IcoreIPackage: enter 'init()'");
        // The whole check-and-build runs under the runtime's registry lock, so concurrent callers
        // of init are serialized. The first caller builds and registers the package; the others
        // wait, then take the already-initialized branch. isInited is static and volatile, and it
        // is only read and written inside this block.
        synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
            IcoreIPackageImpl theComInformaticaImfIcoreIPackage;

            // isInited stays false until every step below has finished. If any step throws, the
            // flag is not set, and a later call starts over with a new instance.
            if (isInited == false) {
                theComInformaticaImfIcoreIPackage = new IcoreIPackageImpl();
                // The package is registered before its contents exist. Because the registry lock
                // is still held, other init callers cannot proceed until the build below
                // completes.
                IMFRuntime.getInstance().registerPackage(theComInformaticaImfIcoreIPackage);
                // Allocates every class, property and enumeration object first. Later steps can
                // then refer to any of them, including an opposite property that has not been
                // initialized yet.
                theComInformaticaImfIcoreIPackage.createPackageContents();
                // Primitive datatypes are set up from this package once its classes exist. They
                // must be ready before initializePackageContents, because initClasses uses
                // ICoreDatatypes.I_BOOLEAN, I_INTEGER and I_STRING as property types.
                ICoreDatatypes.initializeInternal(theComInformaticaImfIcoreIPackage);
                // Checked only when assertions are enabled; I_INTEGER serves as the probe that
                // initializeInternal actually ran.
                assert ICoreDatatypes.I_INTEGER != null : "IcoreIPackage Init failed to "
                        + "initialize ICore Datatypes";
                // Wires supertypes, metadata, metaclasses and containment. This has to come last
                // because it reads the datatypes and every object created above.
                theComInformaticaImfIcoreIPackage.initializePackageContents();
                // Set only after a complete build. Because the check and the set share the lock,
                // no later call builds again once this is true.
                isInited = true;
                LOGGER.log(Level.FINE, "Initialization of IcoreIPackage: exit 'init()'");
                return theComInformaticaImfIcoreIPackage;

            } else {
                // Later calls build nothing and return the interface's I_INSTANCE constant rather
                // than a new object.
                LOGGER.log(Level.FINE, "Initialization of IcoreIPackage: already initialized");

                IcoreIPackage icorePackage = null;

                // Runs only with assertions enabled. It confirms that the interface constant and
                // the registry entry under the qualified name are the same object.
                assert IcoreIPackage.I_INSTANCE == (IcoreIPackage) IMFRuntime.getInstance().getIPackageForName(
                        "com.valmeto.imf.icore");

                icorePackage = IcoreIPackage.I_INSTANCE;

                assert icorePackage != null;

                return icorePackage;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getGeneratedWithIMFVersion() {
        // Returns a fixed constant that setVersion does not affect.
        return GENERATED_WITH_IMF_VERSION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getIClassIClass() {
        // Returns null until createPackageContents has run. The same holds for every IClass and
        // IEnumeration getter here, since those fields start as null.
        return this.aIClassIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_NameIProperty() {
        // Property getters do not cache. Each call asks the class for its full property list
        // including inherited ones, takes the entry at the index constant and casts it. Before
        // createPackageContents the field is null and the call throws NullPointerException. Index
        // 0 is name, which is inherited from IModelElement rather than declared on IClass.
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_CommentIProperty() {
        // Like name, comment at index 1 is inherited from IModelElement.
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__COMMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_DeclaringPackageIProperty() {
        // declaringPackage at 2 belongs to IType. The index presumes IType is already IClass's
        // superclass, as set in addSuperTypesToClasses.
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__DECLARING_PACKAGE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_AbstractIProperty() {
        // The first property IClass declares itself, at index 3; initClasses names it Abstract and
        // types it boolean.
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__ABSTRACT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_FinalIProperty() {
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__FINAL);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_DeclaredPropertiesIProperty() {
        // declaredProperties at 6 is the multi-valued property holding a class's own properties.
        // setContainmentProperty and setDeclaringClass use it as the containment property for
        // those lists and their elements.
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__DECLARED_PROPERTIES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_SuperClassIProperty() {
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__SUPER_CLASS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_SeededIProperty() {
        // The constant for Seeded is declared after SuperClass, but its value 5 places it before
        // DeclaredProperties, in line with the creation order in createPackageContents.
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__SEEDED);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_ClassKindIProperty() {
        // classKind at 8 is typed by the IClassKind enumeration and defaults to IClassKind.UNSET.
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__CLASS_KIND);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIClass_ReferenceScopeIProperty() {
        // referenceScope at 9 is the last IClass property, so I_CLASS_FEATURE_COUNT of 10 is this
        // index plus one.
        return (IProperty) aIClassIClass.getAllProperties(true).get(I_CLASS__REFERENCE_SCOPE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getIDataTypeIClass() {
        return this.aIDataTypeIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIDataType_NameIProperty() {
        // IDataType declares nothing, so all three of its getters resolve to inherited properties.
        return (IProperty) aIDataTypeIClass.getAllProperties(true).get(I_DATATYPE__NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIDataType_CommentIProperty() {
        return (IProperty) aIDataTypeIClass.getAllProperties(true).get(I_DATATYPE__COMMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIDataType_DeclaringPackageIProperty() {
        return (IProperty) aIDataTypeIClass.getAllProperties(true).get(I_DATATYPE__DECLARING_PACKAGE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getIEnumerationIClass() {
        return this.aIEnumerationIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIEnumeration_NameIProperty() {
        return (IProperty) aIEnumerationIClass.getAllProperties(true).get(I_ENUMERATION__NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIEnumeration_CommentIProperty() {
        return (IProperty) aIEnumerationIClass.getAllProperties(true).get(I_ENUMERATION__COMMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIEnumeration_DeclaringPackageIProperty() {
        // Index 2 is declaringPackage from IType, reached through IDataType; IEnumeration's own
        // properties start at 3.
        return (IProperty) aIEnumerationIClass.getAllProperties(true).get(I_ENUMERATION__DECLARING_PACKAGE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIEnumeration_DefaultLiteralIProperty() {
        // defaultLiteral is index 4 and literals is 3, the reverse of the order of these two
        // getters. The indices follow creation order, not method order.
        return (IProperty) aIEnumerationIClass.getAllProperties(true).get(I_ENUMERATION__DEFAULT_LITERAL);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIEnumeration_LiteralsIProperty() {
        // literals is the collection whose entries receive this property as their containment
        // property, in both initializeMetaClasses and setContainmentProperty.
        return (IProperty) aIEnumerationIClass.getAllProperties(true).get(I_ENUMERATION__LITERALS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getIEnumerationLiteralIClass() {
        return this.aIEnumerationLiteralIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIEnumerationLiteral_NameIProperty() {
        return (IProperty) aIEnumerationLiteralIClass.getAllProperties(true).get(I_ENUMERATION_LITERAL__NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIEnumerationLiteral_CommentIProperty() {
        return (IProperty) aIEnumerationLiteralIClass.getAllProperties(true).get(I_ENUMERATION_LITERAL__COMMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIEnumerationLiteral_DeclaringEnumerationIProperty() {
        // declaringEnumeration at 2 is the opposite of IEnumeration's literals, as wired in
        // initClasses.
        return (IProperty) aIEnumerationLiteralIClass.getAllProperties(true).get(I_ENUMERATION_LITERAL__DECLARING_ENUMERATION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIEnumerationLiteral_OrdinalValueIProperty() {
        // ordinalValue at 3 is integer-typed and defaults to 0.
        return (IProperty) aIEnumerationLiteralIClass.getAllProperties(true).get(I_ENUMERATION_LITERAL__ORDINAL_VALUE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getIModelElementIClass() {
        return this.aIModelElementIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIModelElement_NameIProperty() {
        // IModelElement has no superclass, so indices 0 and 1 are simply the first two properties
        // created for it.
        return (IProperty) aIModelElementIClass.getAllProperties(true).get(I_MODEL_ELEMENT__NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIModelElement_CommentIProperty() {
        return (IProperty) aIModelElementIClass.getAllProperties(true).get(I_MODEL_ELEMENT__COMMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getIObjectIClass() {
        // IObject has no properties, so it has no property getters.
        return this.aIObjectIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getIPackageIClass() {
        // IPackage is also the metaclass given to this package object at the start of
        // initializeMetaClasses.
        return this.aIPackageIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIPackage_NameIProperty() {
        return (IProperty) aIPackageIClass.getAllProperties(true).get(I_PACKAGE__NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIPackage_CommentIProperty() {
        return (IProperty) aIPackageIClass.getAllProperties(true).get(I_PACKAGE__COMMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIPackage_TypesIProperty() {
        // types at 2 holds this package's types. It is the containment property given to the type
        // list and to each type.
        return (IProperty) aIPackageIClass.getAllProperties(true).get(I_PACKAGE__TYPES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIPackage_VersionIProperty() {
        return (IProperty) aIPackageIClass.getAllProperties(true).get(I_PACKAGE__VERSION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getIPropertyIClass() {
        return this.aIPropertyIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_NameIProperty() {
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_CommentIProperty() {
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__COMMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_TypeIProperty() {
        // type at 2 comes from ITypedElement, the superclass of IProperty.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__TYPE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_MinOccursIProperty() {
        // The IProperty getters appear in no fixed order, and each reads its own index constant.
        // Reordering these methods changes nothing, whereas reordering property creation shifts
        // what the indices hit.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__MIN_OCCURS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_OrderedIProperty() {
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__ORDERED);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_UniqueIProperty() {
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__UNIQUE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_MaxOccursIProperty() {
        // maxOccurs is at 6; its description in initClasses treats -1 as unbounded.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__MAX_OCCURS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_DeclaringClassIProperty() {
        // declaringClass at 3 is the first property IProperty declares and the opposite of
        // IClass's declaredProperties.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__DECLARING_CLASS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_DefaultValueLiteralIProperty() {
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__DEFAULT_VALUE_LITERAL);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_OppositePropertyIProperty() {
        // oppositeProperty at 7 is an optional reference to another IProperty.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__OPPOSITE_PROPERTY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_ContainmentIProperty() {
        // Index 8 is the property initClasses names containmentType, typed by the IContainmentType
        // enumeration.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__CONTAINMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_ContainerIProperty() {
        // Index 9 is named containerType, typed by IContainerType, with
        // IContainerTypeInternal.UNSET as its default.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__CONTAINER);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_ReferenceScopeIProperty() {
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__REFERENCE_SCOPE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_RedefinedPropertyIProperty() {
        // Index 11, redefinedProperty, is string-typed, so a redefinition names the superclass
        // property rather than holding a reference to it.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__REDEFINED_PROPERTY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIProperty_RedefinabilityIProperty() {
        // Index 10; redefinability defaults to IRedefinability.FINAL_PROPERTY.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__REDEFINABILITY);
    }

    /**
     * Returns the aggregator property of class IProperty.
     */
    public IProperty getIProperty_AggregatorIProperty() {
        // Index 15 is the last IProperty property; initClasses types it boolean with a default of
        // false.
        return (IProperty) aIPropertyIClass.getAllProperties(true).get(I_PROPERTY__AGGREGATOR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getITypeIClass() {
        // IType is the superclass given to IClass and IDataType.
        return this.aITypeIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIType_NameIProperty() {
        return (IProperty) aITypeIClass.getAllProperties(true).get(I_TYPE__NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIType_CommentIProperty() {
        return (IProperty) aITypeIClass.getAllProperties(true).get(I_TYPE__COMMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getIType_DeclaringPackageIProperty() {
        // declaringPackage at 2 is IType's own property and the opposite of IPackage's types.
        return (IProperty) aITypeIClass.getAllProperties(true).get(I_TYPE__DECLARING_PACKAGE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getITypedElementIClass() {
        // ITypedElement is IProperty's superclass.
        return this.aITypedElementIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getITypedElement_NameIProperty() {
        return (IProperty) aITypedElementIClass.getAllProperties(true).get(I_TYPED_ELEMENT__NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getITypedElement_CommentIProperty() {
        return (IProperty) aITypedElementIClass.getAllProperties(true).get(I_TYPED_ELEMENT__COMMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getITypedElement_TypeIProperty() {
        // type at 2 references IType, so a property's type can be a class or a datatype.
        return (IProperty) aITypedElementIClass.getAllProperties(true).get(I_TYPED_ELEMENT__TYPE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getXMLPackageIClass() {
        return this.aXMLPackageIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getXMLPackage_NsPrefixIProperty() {
        // XMLPackage has no superclass, so nsPrefix is index 0.
        return (IProperty) aXMLPackageIClass.getAllProperties(true).get(X_M_L_PACKAGE__NS_PREFIX);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClass getXMLPropertyIClass() {
        return this.aXMLPropertyIClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getXMLProperty_AsElementIProperty() {
        // asElement at 0 and elementName at 1 are XMLProperty's only properties.
        return (IProperty) aXMLPropertyIClass.getAllProperties(true).get(X_M_L_PROPERTY__AS_ELEMENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IProperty getXMLProperty_ElementNameIProperty() {
        return (IProperty) aXMLPropertyIClass.getAllProperties(true).get(X_M_L_PROPERTY__ELEMENT_NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IEnumeration getIClassKindIClass() {
        // Returns an IEnumeration despite the IClass in its name, as do the other four enumeration
        // getters.
        return this.aIClassKindIEnumeration;
    }

    /**
     * Returns the IContainerType enumeration.
     */
    public IEnumeration getIContainerTypeIClass() {
        // initClasses uses this as the type of IProperty's containerType.
        return this.aIContainerTypeIEnumeration;
    }

    /**
     * Returns the IContainmentType enumeration.
     */
    public IEnumeration getIContainmentTypeIClass() {
        // initClasses uses this as the type of IProperty's containmentType.
        return this.aIContainmentTypeIEnumeration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IEnumeration getIRedefinabilityIClass() {
        return this.aIRedefinabilityIEnumeration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IEnumeration getIReferenceScopeIClass() {
        return this.aIReferenceScopeIEnumeration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IcoreIFactory getIcoreIFactory() {
        // Returns the same shared factory instance passed to the constructor and to setFactory.
        return IcoreIFactory.I_INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQualifiedName() {
        // Hard-coded qualified name. initializePackageContents uses it as the package identity,
        // and it matches the literal that init's already-initialized branch looks up in the
        // registry.
        return "com.valmeto.imf.icore";
    }

    /**
     * Flag to ensure the method 'createPackageContents' is invoked only once.
     */
    private volatile boolean isCreated = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public void createPackageContents() {
        // Logged at FINE on entry even when the guard below skips the work.
        LOGGER.log(Level.FINE, "Initialization of IcoreIPackage: enter 'createPackageContents()'");

        // Runs once per instance; a second call leaves the existing objects untouched. The guard
        // itself is not synchronized; init calls this method while holding the registry lock.
        if (isCreated == false) {
            // Each class is created from its ID, then its own properties from their index
            // constants in ascending index order. That order is what the inherited-plus-declared
            // numbering expects. Inherited properties such as name and comment are not created
            // again on subclasses.
            aIClassIClass = createIClass(I_CLASS);
            createIProperty(aIClassIClass, I_CLASS__ABSTRACT);
            createIProperty(aIClassIClass, I_CLASS__FINAL);
            createIProperty(aIClassIClass, I_CLASS__SEEDED);
            // DeclaredProperties, index 6, is created after Seeded at 5, even though their
            // constants are declared the other way round.
            createIProperty(aIClassIClass, I_CLASS__DECLARED_PROPERTIES);
            createIProperty(aIClassIClass, I_CLASS__SUPER_CLASS);
            createIProperty(aIClassIClass, I_CLASS__CLASS_KIND);
            createIProperty(aIClassIClass, I_CLASS__REFERENCE_SCOPE);

            // IDataType gets no properties, since it only inherits.
            aIDataTypeIClass = createIClass(I_DATATYPE);

            // IEnumeration creates literals and then defaultLiteral, matching indices 3 and 4.
            aIEnumerationIClass = createIClass(I_ENUMERATION);
            createIProperty(aIEnumerationIClass, I_ENUMERATION__LITERALS);
            createIProperty(aIEnumerationIClass, I_ENUMERATION__DEFAULT_LITERAL);

            aIEnumerationLiteralIClass = createIClass(I_ENUMERATION_LITERAL);
            createIProperty(aIEnumerationLiteralIClass, I_ENUMERATION_LITERAL__DECLARING_ENUMERATION);
            createIProperty(aIEnumerationLiteralIClass, I_ENUMERATION_LITERAL__ORDINAL_VALUE);

            // name and comment are created only on IModelElement; every class below it reaches
            // them through inheritance.
            aIModelElementIClass = createIClass(I_MODEL_ELEMENT);
            createIProperty(aIModelElementIClass, I_MODEL_ELEMENT__NAME);
            createIProperty(aIModelElementIClass, I_MODEL_ELEMENT__COMMENT);

            // IObject gets no properties.
            aIObjectIClass = createIClass(I_OBJECT);

            aIPackageIClass = createIClass(I_PACKAGE);
            createIProperty(aIPackageIClass, I_PACKAGE__TYPES);
            createIProperty(aIPackageIClass, I_PACKAGE__VERSION);

            // IProperty's thirteen own properties are created in index order, 3 to 15.
            aIPropertyIClass = createIClass(I_PROPERTY);
            createIProperty(aIPropertyIClass, I_PROPERTY__DECLARING_CLASS);
            createIProperty(aIPropertyIClass, I_PROPERTY__DEFAULT_VALUE_LITERAL);
            createIProperty(aIPropertyIClass, I_PROPERTY__MIN_OCCURS);
            createIProperty(aIPropertyIClass, I_PROPERTY__MAX_OCCURS);
            createIProperty(aIPropertyIClass, I_PROPERTY__OPPOSITE_PROPERTY);
            createIProperty(aIPropertyIClass, I_PROPERTY__CONTAINMENT);
            createIProperty(aIPropertyIClass, I_PROPERTY__CONTAINER);
            createIProperty(aIPropertyIClass, I_PROPERTY__REDEFINABILITY);
            createIProperty(aIPropertyIClass, I_PROPERTY__REDEFINED_PROPERTY);
            createIProperty(aIPropertyIClass, I_PROPERTY__REFERENCE_SCOPE);
            createIProperty(aIPropertyIClass, I_PROPERTY__ORDERED);
            createIProperty(aIPropertyIClass, I_PROPERTY__UNIQUE);
            createIProperty(aIPropertyIClass, I_PROPERTY__AGGREGATOR);

            // XMLPackage and XMLProperty are created before IType and ITypedElement, so class
            // creation does not follow ID order. Within each class, though, the property order
            // matches the indices.
            aXMLPackageIClass = createIClass(X_M_L_PACKAGE);
            createIProperty(aXMLPackageIClass, X_M_L_PACKAGE__NS_PREFIX);

            aXMLPropertyIClass = createIClass(X_M_L_PROPERTY);
            createIProperty(aXMLPropertyIClass, X_M_L_PROPERTY__AS_ELEMENT);
            createIProperty(aXMLPropertyIClass, X_M_L_PROPERTY__ELEMENT_NAME);

            // IType and ITypedElement each declare one property, at index 2.
            aITypeIClass = createIClass(I_TYPE);
            createIProperty(aITypeIClass, I_TYPE__DECLARING_PACKAGE);

            aITypedElementIClass = createIClass(I_TYPED_ELEMENT);
            createIProperty(aITypedElementIClass, I_TYPED_ELEMENT__TYPE);

            // The five enumerations are created without literals. initEnums adds those later, once
            // the IEnumeration and IEnumerationLiteral classes exist.
            aIClassKindIEnumeration = createIEnumeration(I_CLASS_KIND);
            aIRedefinabilityIEnumeration = createIEnumeration(I_REDEFINABILITY);
            aIReferenceScopeIEnumeration = createIEnumeration(I_REFERENCE_SCOPE);
            aIContainerTypeIEnumeration = createIEnumeration(I_CONTAINER_TYPE);
            aIContainmentTypeIEnumeration = createIEnumeration(I_CONTAINMENT_TYPE);

            // Set only after every object exists. A failure partway leaves it false, so a rerun
            // starts over and reassigns the fields.
            isCreated = true;
            LOGGER.log(Level.FINE, "Initialization of IcoreIPackage: exit 'createPackageContents()'");
        }
    }

    static {
        // Reading this non-constant interface field while this class is statically initialized
        // forces IcoreIPackage's own static initialization to run at that point; the value is then
        // logged at FINE.
        final IcoreIPackage singletonIcoreIPackageImpl = IcoreIPackage.I_INSTANCE;
        LOGGER.log(Level.FINE, "singletonIcoreIPackageImpl value: " + singletonIcoreIPackageImpl);
    }

    /**
     * Flag to ensure the method 'initializePackageContents' is invoked only once.
     */
    private volatile boolean isInitialized = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializePackageContents() {
        LOGGER.log(Level.FINE, "Initialization of IcoreIPackage: enter 'initializePackageContents()'");

        // A per-instance guard, separate from isCreated and isInited, so calling this method again
        // does not reapply the metadata.
        if (this.isInitialized == false) {

            // Package-level metadata: name, an empty comment, the namespace prefix, and an
            // identity equal to the qualified name.
            this.setName("icore");
            this.setComment("");
            this.setNsPrefix("com.valmeto.imf");
            // The identity comes from getQualifiedName, the same string init's already-initialized
            // branch looks up.
            this.iSetIdentity(this.getQualifiedName());

            // Supertypes go first. The property getters used in initClasses index into full
            // property lists that count inherited properties, so an index such as
            // I_CLASS__ABSTRACT = 3 only lands on the intended property once IType and
            // IModelElement are in IClass's chain.
            addSuperTypesToClasses();

            // Create and initialize classes meta information.
            initClasses();

            // Create and initialize enums meta information.
            initEnums();

            // The factory is set here and again at the end of initializeMetaClasses.
            this.setFactory(IcoreIFactory.I_INSTANCE);

            // Metaclasses are assigned after initEnums because this step walks the enumeration
            // literal lists that initEnums fills.
            initializeMetaClasses();

            // Containment properties go on the lists first; setOwnerForPackageContents then sets
            // the container and containment property on each element.
            setContainmentProperty();

            setOwnerForPackageContents();

            // Set only after every step above has run.
            this.isInitialized = true;
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.imf.icore.IcoreIPackage: " + "exit 'initializePackageContents()'");
        }
    }

    /**
     * Set super classes for the ICore model.
     */
    private void addSuperTypesToClasses() {
        // Each class is checked by an assertion, active only with -ea, then cast; a class that is
        // not IClassInternal makes the cast throw ClassCastException. The resulting chains: IClass
        // and IDataType extend IType; IEnumeration extends IDataType; IProperty extends
        // ITypedElement; IEnumerationLiteral, IPackage, IType and ITypedElement extend
        // IModelElement. IModelElement, IObject, XMLPackage and XMLProperty get no superclass.
        assert this.aIClassIClass instanceof IClassInternal;
        ((IClassInternal) this.aIClassIClass).setSuperClass(this.getITypeIClass());

        assert this.aIDataTypeIClass instanceof IClassInternal;
        ((IClassInternal) this.aIDataTypeIClass).setSuperClass(this.getITypeIClass());

        // IEnumeration gets IDataType, so it reaches IType's declaringPackage at index 2 through
        // two levels.
        assert this.aIEnumerationIClass instanceof IClassInternal;
        ((IClassInternal) this.aIEnumerationIClass).setSuperClass(this.getIDataTypeIClass());

        assert this.aIEnumerationLiteralIClass instanceof IClassInternal;
        ((IClassInternal) this.aIEnumerationLiteralIClass).setSuperClass(this.getIModelElementIClass());

        assert this.aIPackageIClass instanceof IClassInternal;
        ((IClassInternal) this.aIPackageIClass).setSuperClass(this.getIModelElementIClass());

        assert this.aIPropertyIClass instanceof IClassInternal;
        ((IClassInternal) this.aIPropertyIClass).setSuperClass(this.getITypedElementIClass());

        assert this.aITypeIClass instanceof IClassInternal;
        ((IClassInternal) this.aITypeIClass).setSuperClass(this.getIModelElementIClass());

        assert this.aITypedElementIClass instanceof IClassInternal;
        ((IClassInternal) this.aITypedElementIClass).setSuperClass(this.getIModelElementIClass());
    }

    /**
     * Create classes for the ICore model.
     */
    private void initClasses() {
        // Property setup below starts from the getters, which is why every property object had to
        // exist and the supertypes had to be in place beforehand. The flag after the class name is
        // true only for IModelElement, IObject, IType and ITypedElement. Those given
        // IS_ANY_CLASS_KIND also take IS_ANY_REFERENCE_SCOPE, in line with the IClassKind text
        // that reserves the any value for abstract classes.
        initIClass(aIClassIClass, "IClass", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false,
                " A class represents a concept in the modeling domain. An example\n" + " of a concept in the relational database domain is a table.\n"
                        + " Thus, when modeling the relational database domain, a table would be\n"
                        + " represented as a class. Different occurances of the concept in the\n"
                        + " domain are represented by objects. Thus, continuing on our example\n"
                        + " of the relational domain, let's say we have tables called SALES,\n"
                        + " CUSTOMER and PRODUCT. Each of these tables will be an object of the\n"
                        + " class 'table'. The objects are said to be classified by the\n"
                        + " corresponding class. Each object is said to be an instance of the\n"
                        + " class. A class is identified by its name.\n" + " <P>\n"
                        + " The structure of a class is defined by the properties it contains.\n"
                        + " Each object of the class has values for each these properties. The\n"
                        + " collection of values of all these properties is said to represent\n"
                        + " the state of an object. Properties have types which specify the\n"
                        + " domain of values the property can take. The types can be primitive\n"
                        + " data types, enumerations or classes. When the type of a property\n"
                        + " is a class, the property is called a reference. When the type is\n"
                        + " either a primitive data type or an enumeration the\n" + " property is called an attribute.\n" + " <P>\n"
                        + " A class may inherit from one or more classes. These classes are called\n"
                        + " the supertypes of the class. A class acquires all the properties\n"
                        + " defined for each of its supertypes. The state of an object\n"
                        + " of the class is represented by the closure of all the properties of the\n"
                        + " class and those of all its supertypes. Note that the supertypes may\n"
                        + " themselves inherit from other classes. The properties of those\n"
                        + " super-supertypes and so on are available to the object of the class.\n"
                        + " If a super-supertype is inheritedthrough more than one supertype,\n"
                        + " the properties of that super-supertype are represented only once in the class.\n"
                        + " <P>\n" + " All references to operations of a class have been removed from the\n"
                        + " comments above as we in the new version of Icore the semantics of\n"
                        + " operations have been removed from the metamodeling language. The\n"
                        + " contructs that used to support the concept of operation have been\n"
                        + " commented out in the metaclass structure below.\n" + "\n" + " @author amiller\n" + " @since IMF 1.3.0\n",
                false, false, false);

        // Abstract is a single boolean with bounds 1 and 1 and a default of false. Its type,
        // ICoreDatatypes.I_BOOLEAN, was prepared by initializeInternal before this method ran.
        initIProperty(getIClass_AbstractIProperty(), ICoreDatatypes.I_BOOLEAN, "Abstract", false, 1, 1, null, false,
                IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty specifies whether the class is abstract. An\n"
                        + " abstract class cannot be instantiated. Abstract classes are used as\n"
                        + " supertypes by other classes and provides reuse of their properties.\n", false, false, false,
                false, false, true, null);

        initIProperty(getIClass_FinalIProperty(), ICoreDatatypes.I_BOOLEAN, "Final", false, 1, 1, null, false,
                IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty specifies whether the class can be extended by other\n"
                        + " model classes. An abstract class cannot be marked final.\n", false, false, false,
                false, false, false, null);

        initIProperty(getIClass_SeededIProperty(), ICoreDatatypes.I_BOOLEAN, "Seeded", false, 1, 1, null, false,
                IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty represents whether this class is seeded or not\n" + " @since IMF 2.0.0\n", false,
                false, false, false, false, false, null);

        // declaredProperties is the owning side of a pair. It names
        // getIProperty_DeclaringClassIProperty as its opposite and passes IS_NO, while
        // declaringClass names this property back and passes IS_YES. Bounds 0 and -1 make it
        // multi-valued. The opposite can be passed before it is initialized because
        // createPackageContents already created it.
        initIProperty(getIClass_DeclaredPropertiesIProperty(), getIPropertyIClass(), "declaredProperties", DEFAULT_PROPERTY_VALUE, 0, -1,
                getIProperty_DeclaringClassIProperty(), true, IS_NO, IS_INTERNAL, true, true,
                "", IS_FINALREDEFINE, " This metaproperty represents the properties of a class. The collection does not\n"
                        + " include metaproperties inherited from the supertypes.\n", false, false, false,
                false, false, false, null);

        // superClass is a single optional reference (0, 1) back to IClass, with no opposite and
        // any reference scope.
        initIProperty(getIClass_SuperClassIProperty(), getIClassIClass(), "superClass", DEFAULT_PROPERTY_VALUE, 0, 1,
                null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty represents the superClass of a class.\n", false, false, false,
                false, false, false, null);

        // classKind defaults to IClassKind.UNSET, the same literal initEnums makes the
        // enumeration's default.
        initIProperty(getIClass_ClassKindIProperty(), getIClassKindIClass(), "classKind", IClassKind.UNSET, 0, 1,
                null, false, IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty represents the classKind of a class.\n" + " @since IMF 2.0.0\n", false, false, false,
                false, false, false, null);

        // The IReferenceScope enumeration is used as a type here before initEnums adds its
        // literals; its default value is IReferenceScope.UNSET.
        initIProperty(getIClass_ReferenceScopeIProperty(), getIReferenceScopeIClass(), "referenceScope", IReferenceScope.UNSET, 0,
                1, null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, " This metaproperty represents the referenceScope of a class.\n" + " @since IMF 2.0.0\n",
                false, false, false, false, false, false, null);

        // IDataType gets class metadata only; it has no properties to initialize.
        initIClass(this.aIDataTypeIClass, "IDataType", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false,
                " This Class represents data types which are types whose instances don't have\n"
                        + " identity as opposed to instances of classes, also known as objects, which have\n"
                        + " identity.\n" + "\n" + " @author amiller\n" + " @since IMF 1.3.0\n",
                false, false, false);

        initIClass(this.aIEnumerationIClass, "IEnumeration", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false,
                " An enumerated type is defined by an explicit list of values that defines\n"
                        + " all possible instances of the type. Each instances is identified by a\n"
                        + " literal within the context of the enumeration.\n" + "\n" + " @author amiller\n" + " @since IMF 1.3.0\n",
                false, false, false);

        // literals pairs with declaringEnumeration the same way declaredProperties pairs with
        // declaringClass, as a multi-valued owning side with bounds 0 and -1.
        initIProperty(getIEnumeration_LiteralsIProperty(), getIEnumerationLiteralIClass(), "literals", DEFAULT_PROPERTY_VALUE, 0, -1,
                getIEnumerationLiteral_DeclaringEnumerationIProperty(), true, IS_NO,
                IS_INTERNAL, false, true, "", IS_FINALREDEFINE,
                " This metaproperty represents the collection of literals of the enumeration\n", false, false, false,
                false, false, false, null);

        // defaultLiteral is required (1, 1) and typed by IEnumerationLiteral. initEnums later sets
        // each enumeration's actual default literal directly through IEnumerationInternal.
        initIProperty(getIEnumeration_DefaultLiteralIProperty(), getIEnumerationLiteralIClass(), "defaultLiteral", DEFAULT_PROPERTY_VALUE, 1,
                1, null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, " This metaproperty specifies the default value of the data type\n"
                        + " in a string representation\n", false, false, false, false, false,
                false, null);

        initIClass(this.aIEnumerationLiteralIClass, "IEnumerationLiteral", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false,
                " An enumerated type is defined by an explicit list of values that define\n"
                        + " all the instances of the type where each instance is identified by a string\n"
                        + " literal defined by this class. The name property serves as the string literal.\n" + "\n" + " @author bnorth\n"
                        + " @since IMF 1.3.0\n",
                false, false, false);

        // declaringEnumeration is the single, required IS_YES side pointing back to literals.
        initIProperty(getIEnumerationLiteral_DeclaringEnumerationIProperty(), getIEnumerationIClass(), "declaringEnumeration", DEFAULT_PROPERTY_VALUE,
                1, 1, getIEnumeration_LiteralsIProperty(), false, IS_YES, IS_INTERNAL,
                false, false, "", IS_FINALREDEFINE,
                " This metaproperty represents the enumeration that the literal belongs to\n", false, false, false,
                false, false, false, null);

        // ordinalValue defaults to 0 here; each literal's real value comes from the Java enum
        // constant's getOrdinalValue in initEnums.
        initIProperty(getIEnumerationLiteral_OrdinalValueIProperty(), ICoreDatatypes.I_INTEGER, "ordinalValue", 0, 1,
                1, null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE,
                " Get the generated integer id for this property.\n"
                        + " Note that this integer id is unique within the scope of all literals of this enumeration.\n"
                        + " @return enumLiteralId the unique identifier for this literal within the scope of its\n" + " enumeration\n", false,
                false, false, false, false, false, null);

        // The name and comment properties created on IModelElement are initialized once here and
        // then serve every subclass at indices 0 and 1.
        initIClass(this.aIModelElementIClass, "IModelElement", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false,
                " An abstract class which classifies objects that have a name. The name is used\n"
                        + " to identify the object in the namespace the object belongs to. The name is\n"
                        + " required to be unique in its namespace within its type of objects.\n" + " For every element its container is its namespace. Package is the namespace\n"
                        + " for types. Class is the namespace for properties. Enumeration is the namespace\n"
                        + " for EnumerationLiterals. A parent package is the namespace for contained\n"
                        + " packages. The outermost package provides a root namespace.\n" + "\n"
                        + " Thus it is possible to identify any named object by a qualified name which\n"
                        + " is built up of the name of the named element and the names of all the namespaces\n"
                        + " containing the said named element starting with the root namespace.\n" + "\n" + " @author amiller\n" + " @since IMF 1.3.0\n",
                false, false, false);

        // name is optional (0, 1) and defaults to an empty string.
        initIProperty(getIModelElement_NameIProperty(), ICoreDatatypes.I_STRING, "name", "", 0, 1, null, false,
                IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty represents the name of a named element. This\n" + " is the unqualified name of the object\n", false, false,
                false, false, false, false, null);

        initIProperty(getIModelElement_CommentIProperty(), ICoreDatatypes.I_STRING, "comment", "", 0, 1, null, false,
                IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE,
                " This metaproperty is used to associate comments specified in the model. Being a part\n"
                        + " of the named-element, this will and should only be avaialable at the metamodel level\n"
                        + " and not the model instance level.\n", false, false, false, false, false, false, null);

        // IObject receives class metadata but no properties.
        initIClass(this.aIObjectIClass, "IObject", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false,
                " This metaclass represents M2 elements that have object identity. It\n"
                        + " is also used as the base class for M1 elements that have object\n"
                        + " identity. This metaclass mainly contains reflective methods to\n"
                        + " introspect the metamodel (M2) for M1 elements and introspect the\n"
                        + " metametamodel (M3 i.e. ICore) for the metamodel and to get and set\n" + " the object state.\n" + "\n" + " @author amiller\n"
                        + " @since IMF 1.3.0\n",
                false, false, false);

        initIClass(this.aIPackageIClass, "IPackage", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false,
                " This class represents a package which is an organization entity. It is used\n"
                        + " to group together elements which are closely related to each other. Unrelated\n"
                        + " or loosely related elements are organized in different packages to promote\n"
                        + " modularity. Thus, loose coupling and strong cohesion are guiding principles\n"
                        + " in organizing elements into packages.\n" + " <P>\n" + " A package contains types and other nested packages. Types are first-class\n"
                        + " elements. Other elements are contained within types. This is very similar to\n"
                        + " the Java language where Java classes are organized within Java packages and\n"
                        + " Java classes contain Java attributes and Java operations.\n" + "\n" + " @author amiller\n" + " @since IMF 1.3.0\n",
                false, false, false);

        // types is the third owning collection, paired with IType's declaringPackage.
        // setContainmentProperty and setOwnerForPackageContents apply it to this package's type
        // list and to each type.
        initIProperty(getIPackage_TypesIProperty(), getITypeIClass(), "types", DEFAULT_PROPERTY_VALUE, 0, -1,
                getIType_DeclaringPackageIProperty(), true, IS_NO, IS_INTERNAL, true, true, "",
                IS_FINALREDEFINE, " This metaproperty identifies the types that belong to this package. Types are\n"
                        + " organized into packages based on the principle of strong cohesion and\n" + " loose coupling such that related types are grouped together in the same\n"
                        + " package and unrelated types belong to difference packages.\n" + " @return Returns a collection of the types that belong to this package\n", false,
                false, false, false, false, false, null);

        // version defaults to the string UNSET; this package's own version is set separately
        // through setVersion in the constructor.
        initIProperty(getIPackage_VersionIProperty(), ICoreDatatypes.I_STRING, "version", "UNSET", 0, 1,
                null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, " This metaproperty specifies the version of this package as defined by model developer.\n"
                        + " @since IMF 2.0.0\n", false, false, false, false, false, false, null);

        initIClass(this.aIPropertyIClass, "IProperty", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false,
                " This class represents data members of a class. A class is a classifier that\n"
                        + " classifies its instances also known as objects based on common structural features.\n" + " <p>\n"
                        + " Properties represents the structural features of a class. They provide slots to objects of the\n"
                        + " class for holding values corresponding to those properties. The values of all properties\n"
                        + " represent the state of an object.\n" + " <p>\n" + " Properties have types which specify the range of values the property can take. The types\n"
                        + " can be primitive data types, enumerations or classes. When the type of a property is a class,\n"
                        + " the property is called a reference.\n" + " When the type is either a primitive data type or an enumeration the property is called an\n"
                        + " attribute. Attributes provide slots which can hold data values classified by data types whereas\n"
                        + " references provide slots which hold pointers to object values.\n"
                        + " A objects value can be collections of other values or an instance of a class.\n" + "\n" + " @author bnorth\n" + " @since IMF 1.3.0\n",
                false, false, false);

        // declaringClass is the single, required back-reference (1, 1) with IS_YES.
        // setDeclaringClass later points each property's container at its class to match.
        initIProperty(getIProperty_DeclaringClassIProperty(), getIClassIClass(), "declaringClass", DEFAULT_PROPERTY_VALUE, 1, 1,
                getIClass_DeclaredPropertiesIProperty(), false, IS_YES, IS_INTERNAL,
                false, false, "", IS_FINALREDEFINE,
                " This metaproperty identifies the class that owns this property\n" + " @return Returns the class owning the property\n", false, false,
                false, false, false, false, null);

        initIProperty(getIProperty_DefaultValueLiteralIProperty(), ICoreDatatypes.I_STRING, "defaultValueLiteral", "", 1,
                1, null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE,
                " This metaproperty is the string representation of the default value of a\n"
                        + " property. Default value literal can be specified for properties whose\n"
                        + " type is either a data type or an enumeration\n", false, false, false, false, false, false, null);

        // oppositeProperty is an optional reference to another IProperty and declares no opposite
        // of its own.
        initIProperty(getIProperty_OppositePropertyIProperty(), getIPropertyIClass(), "oppositeProperty", DEFAULT_PROPERTY_VALUE, 0,
                1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false,
                "", IS_FINALREDEFINE,
                " This metaproperty applies to properties that are references.\n"
                        + " It specifies the property of the opposite class associated in a\n"
                        + " relationship with the class of this property such that this class is\n"
                        + " associated to the opposite class by the returned property specifying the\n"
                        + " same relationship. Such a property is called the opposite of this\n"
                        + " property. As such, this applies to properties which are references. For\n"
                        + " example, a table class may have a property called columns which may\n"
                        + " contains a collection of column objects for a table object representing\n"
                        + " the columns owned by the table. Each of those column objects may have a\n"
                        + " property called table which contains a pointer to the table object owning\n"
                        + " the column. In this the property called columns of the table class has an\n"
                        + " opposite called table in the column class.\n" + " @return Returns the opposite property of the this property\n", false,
                false, false, false, false, false, null);

        // Named containmentType, typed by IContainmentType, defaulting to DEFAULT_PROPERTY_VALUE,
        // with an empty comment.
        initIProperty(getIProperty_ContainmentIProperty(), getIContainmentTypeIClass(), "containmentType", DEFAULT_PROPERTY_VALUE, 0, 1,
                null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, "", false, false, false, false, false,
                false, null);

        // containerType is required (1, 1) and defaults to IContainerTypeInternal.UNSET.
        initIProperty(getIProperty_ContainerIProperty(), getIContainerTypeIClass(), "containerType", IContainerTypeInternal.UNSET, 1, 1, null,
                false, IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE,
                " This metaproperty specifies whether thid property is a container property. This\n"
                        + " means that the instance of the class of this property is owned by the instance\n"
                        + " of the class referenced by the property such that the lifecycle of this\n"
                        + " instance is tied to the lifecycle of the instance of the referenced class\n"
                        + " This property is the opposite of the containment property. So in the example\n"
                        + " of the Table and Column class describe in\n" + "\n"
                        + " @link #isContainment(), if the Column class has a property called\n" + "       owningTable then the owningTable property will return isContainer\n"
                        + "       to be true\n" + " <P>\n"
                        + " This metaproperty can be derived from the containment property of the\n"
                        + " opposite. This metaproperty applies to properties that are references.\n" + "\n"
                        + " @see #isContainment()\n"
                        + " TODO bnorth Handle derived propery\n", false, false, false, false, false, false, null);

        initIProperty(getIProperty_ReferenceScopeIProperty(), getIReferenceScopeIClass(), "referenceScope", IReferenceScope.UNSET, 1, 1,
                null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, " This metaproperty specifies the referenceScope of this property.\n", false,
                false, false, false, false, false, null);

        // redefinedProperty is a string, so a redefinition names the superclass property rather
        // than referencing it.
        initIProperty(getIProperty_RedefinedPropertyIProperty(), ICoreDatatypes.I_STRING, "redefinedProperty", "", 1, 1,
                null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, " This metaproperty specifies what property from the superclass is getting redefined.\n", false,
                false, false, false, false, false, null);

        // redefinability is optional (0, 1) and defaults to FINAL_PROPERTY.
        initIProperty(getIProperty_RedefinabilityIProperty(), getIRedefinabilityIClass(), "redefinability", IRedefinability.FINAL_PROPERTY, 0,
                1, null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, " This metaproperty defines whether (1) the property may not be redefined in any\n"
                        + " subclass, (2) the property must be redefined as a precondition for an inheriting\n"
                        + " metaclass to be concrete, or (3) the property may be redefined in a subclass without\n" + " requiring it be redefined.\n", false,
                false, false, false, false, false, null);

        // minOccurs and maxOccurs both default to Integer.MIN_VALUE, which is distinct from the -1
        // that the maxOccurs text uses for unbounded.
        initIProperty(getIProperty_MinOccursIProperty(), ICoreDatatypes.I_INTEGER, "minOccurs", Integer.MIN_VALUE, 1, 1,
                null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, " This metaproperty represents the lower bound of the\n"
                        + " number of instances in the collection the typed element belongs to\n", false, false, false,
                false, false, false, null);

        initIProperty(getIProperty_OrderedIProperty(), ICoreDatatypes.I_BOOLEAN, "ordered", false, 1, 1, null, false,
                IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty specifies whether the instances\n" + " in the collection of the typed element are ordered\n", false,
                false, false, false, false, false, null);

        initIProperty(getIProperty_UniqueIProperty(), ICoreDatatypes.I_BOOLEAN, "unique", false, 1, 1, null, false,
                IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty specifies whether the instances\n" + " in the collection of the typed element are unique\n", false,
                false, false, false, false, false, null);

        initIProperty(getIProperty_MaxOccursIProperty(), ICoreDatatypes.I_INTEGER, "maxOccurs", Integer.MIN_VALUE, 1, 1,
                null, false, IS_NO, IS_NOT_REFERABLE, false, false,
                "", IS_FINALREDEFINE, " This metaproperty specifies the maximum number of instances\n"
                        + " that can be part of the collection of the typed element. A value of -1\n" + " indicates that the value is unbounded\n", false,
                false, false, false, false, false, null);

        // aggregator, index 15, is set up like ordered and unique: a required boolean defaulting
        // to false.
        initIProperty(getIProperty_AggregatorIProperty(), ICoreDatatypes.I_BOOLEAN, "aggregator", false, 1, 1, null,
                false, IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty specifies if the value of this property is an aggregator\n", false, false,
                false, false, false, false, null);

        // IType passes true like the other abstract bases, yet keeps IS_SECOND_CLASS and
        // IS_EXTERNAL, as IClass and IDataType do.
        initIClass(this.aITypeIClass, "IType", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false,
                " This class represents types that typed elements can take thereby\n"
                        + " restricting the range of values those typed elements can take\n" + " to the set of instances of that type.\n" + " @author amiller\n"
                        + " @since IMF 1.3.0\n",
                false, false, false);

        // declaringPackage closes the third opposite pair, with IPackage's types.
        initIProperty(getIType_DeclaringPackageIProperty(), getIPackageIClass(), "declaringPackage", DEFAULT_PROPERTY_VALUE, 1, 1,
                getIPackage_TypesIProperty(), false, IS_YES, IS_INTERNAL, false, false,
                "", IS_FINALREDEFINE,
                " This metaproperty represents the package a type belongs to. A type is a\n"
                        + " packageable element. A package provides a namespace and a container\n"
                        + " for the type. Packages are used to modularize types based on the\n"
                        + " principles of strong cohesion and loose coupling whereby closely related\n"
                        + " types are put in the same package whereas unrelated types are organized\n"
                        + " into distinct packages. Mostly, the distinction is not so clearcut and\n" + " a balance has to be made.\n"
                        + " @return Returns the package that contains the type\n", false, false, false, false,
                false, false, null);

        initIClass(this.aITypedElementIClass, "ITypedElement", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false,
                " This class represents elements that have an associated type.\n"
                        + " For example, columns are typed element while tables are not.\n" + " All typed elements subtype named element as they are required\n"
                        + " to have a name.\n" + " @author amiller\n" + " @since IMF 1.3.0\n",
                false, false, false);

        // type is required (1, 1) and refers to IType, so it accepts classes and datatypes alike.
        initIProperty(getITypedElement_TypeIProperty(), getITypeIClass(), "type", DEFAULT_PROPERTY_VALUE, 1, 1, null,
                false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "",
                IS_FINALREDEFINE, " This metaproperty represents the type of the typed element. The\n"
                        + " type can be a data type or a class.\n" + " @return Returns the type of the typed element\n", false, false,
                false, false, false, false, null);

        // XMLPackage and XMLProperty are the two classes initialized with IS_ANNOTATION_CLASS, and
        // neither has a superclass.
        initIClass(this.aXMLPackageIClass, "XMLPackage", false, IS_ANNOTATION_CLASS, IS_EXTERNAL, false, false,
                " Provides information which is used in xml serialization of an instance of\n"
                        + " type defined in the package bearing this annotation. This annotation can be\n"
                        + " applied on an IPackage and it provides the {@link nsPrefix} for the package\n" + " namespace.\n"
                        + "\n" + " @see com.valmeto.imf.serializer.XMLSerializer\n",
                false, false, false);

        // nsPrefix is a required string with an empty default; this package's own prefix is set
        // directly through setNsPrefix in initializePackageContents.
        initIProperty(getXMLPackage_NsPrefixIProperty(), ICoreDatatypes.I_STRING, "nsPrefix", "", 1, 1, null, false,
                IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

        initIClass(this.aXMLPropertyIClass, "XMLProperty", false, IS_ANNOTATION_CLASS, IS_EXTERNAL, false, false,
                " Annotation to customize XML serialization of properties in a class.\n"
                        + " {@link InvalidICoreModelException}\n",
                false, false, false);

        // asElement and elementName are required single values with empty comments.
        initIProperty(getXMLProperty_AsElementIProperty(), ICoreDatatypes.I_BOOLEAN, "asElement", "false", 1, 1, null,
                false, IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, "", false, false, false, false, false, false, null);

        initIProperty(getXMLProperty_ElementNameIProperty(), ICoreDatatypes.I_STRING, "elementName", "", 1, 1, null,
                false, IS_NO, IS_NOT_REFERABLE, false, false, "",
                IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    }

    /**
     * Create Enumerations for the ICore model.
     */
    private void initEnums() {
        // Each enumeration follows the same steps. initIEnumeration sets its name and comment.
        // addIEnumerationLiteral appends literals using the Java constant's name() and
        // getOrdinalValue(). The literal returned for the last one added is then set as the
        // default through IEnumerationInternal. So the model literal names are the Java constant
        // names, such as FIRST_CLASS, not the camel-case names in the comment text.
        initIEnumeration(aIClassKindIEnumeration, "IClassKind",
                " This meta enumeration provides information about a metaclass and specifies if the instances\n"
                        + " for the metaclass under consideration can can have independent existence or not.\n"
                        + " The following literals are present in the enumeration:\n"
                        + "  \t{@link com.valmeto.imf.icore.IClassKind#firstClass firstClass}\n"
                        + "  \t{@link com.valmeto.imf.icore.IClassKind#secondClass secondClass}\n"
                        + "      {@link com.valmeto.imf.icore.IClassKind#valueClass valueClass}\n"
                        + "      {@link com.valmeto.imf.icore.IClassKind#any any}\n" + "      {@link com.valmeto.imf.icore.IClassKind#unset unset}\n"
                        + "\n"
                        + " Note that a concrete class can only have a firstClass, secondClass or valueClass as a valid value\n"
                        + " When IClassKind is given an explicit value instead of the default, the value should be consistent\n"
                        + " with its super-class classKind value. The value is consistent if the meta-class satisfies any of\n"
                        + " the following criteria:\n" + "     1. It has no super-class\n"
                        + "     2. It has a super-class with IClassKind=any\n" + "     3. It has a super-class with the same classKind value\n" + "\n"
                        + " In particular, a meta-class's IClassKind value is NOT consistent if its super-class exists\n"
                        + " and sets a different IClassKind other than any.\n" + "\n" + " @since IMF 2.0.0\n" + " @author ckeller\n"
                        + " @see {@link com.valmeto.imf.annotations.ClassKind ClassKind}\n");

        // The order of these calls sets the list order of the literals; ordinals come from the
        // Java enum constants.
        addIEnumerationLiteral(aIClassKindIEnumeration, IClassKind.FIRST_CLASS.name(), IClassKind.FIRST_CLASS.getOrdinalValue(),
                " Specifies that instances of this meta-class can have independent existence.\n"
                        + " First-class meta-classes must be externally referable.\n"
                        + " @see {@link com.valmeto.imf.annotations.ReferenceScope ReferenceScope}\n");

        addIEnumerationLiteral(aIClassKindIEnumeration, IClassKind.SECOND_CLASS.name(), IClassKind.SECOND_CLASS.getOrdinalValue(),
                " Specifies that instances of this meta-class cannot have an independent existence but\n"
                        + " still can be referred externally if marked for.\n");

        addIEnumerationLiteral(aIClassKindIEnumeration, IClassKind.VALUE_CLASS.name(), IClassKind.VALUE_CLASS.getOrdinalValue(),
                " Specifies that instances of this meta-class class cannot have independent existence and\n"
                        + " can be referred in other classes only as value containment. That is @Property(containment = true)\n"
                        + " is required. A value class is considered valid only if the properties defined in the class are of\n"
                        + " primitive type and are non-collection properties.\n");

        addIEnumerationLiteral(aIClassKindIEnumeration, IClassKind.ANY_CLASS.name(), IClassKind.ANY_CLASS.getOrdinalValue(),
                " Specifies that the decision of setting the class Kind is deferred to the sub-class.\n"
                        + " Can only be used with an abstract class that is if @Class(abstractType = true) is set.\n");

        // UNSET is added last, so the returned literal can become the default.
        IEnumerationLiteral defaultLiteral = addIEnumerationLiteral(aIClassKindIEnumeration, IClassKind.UNSET.name(), IClassKind.UNSET.getOrdinalValue(),
                " Specifies that no value has been set by the user and a default value should be generated for the class.\n"
                        + " The generation of default value depends upon the context of the class and superClasses definition.\n");

        // The assertion runs only with -ea; the cast itself throws ClassCastException if the
        // enumeration is not IEnumerationInternal.
        assert aIClassKindIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal) aIClassKindIEnumeration).setDefaultLiteral(defaultLiteral);

        initIEnumeration(aIRedefinabilityIEnumeration, "IRedefinability",
                " This metaenumeration provides information about an IProperty and specifies if the\n"
                        + " IProperty under consideration can be redefined by another property in the sub-class.\n"
                        + " Following are the enumeration literals possible for this enumeration:\n"
                        + " \t{@link com.valmeto.imf.icore.IRedefinability#finalProperty finalProperty}\n"
                        + "  {@link com.valmeto.imf.icore.IRedefinability#abstarctProperty abstractProperty}\n"
                        + "  {@link com.valmeto.imf.icore.IRedefinability#redefinableProperty redefinableProperty}\n" + "\n"
                        + " The default value for this enumeration variable in IProperty is finalProperty.\n" + " @since IMF 2.0.0\n" + " @author ckeller\n"
                        + " @see {@link com.valmeto.imf.annotations.Redefinability Redefinability}\n" + "\n");

        addIEnumerationLiteral(aIRedefinabilityIEnumeration, IRedefinability.FINAL_PROPERTY.name(), IRedefinability.FINAL_PROPERTY.getOrdinalValue(),
                "  Specifies that this property cannot be redefined in any subclass.\n"
                        + "  This is the default value associated with the property if no value is specified by the user.\n");

        addIEnumerationLiteral(aIRedefinabilityIEnumeration, IRedefinability.ABSTRACT_PROPERTY.name(), IRedefinability.ABSTRACT_PROPERTY.getOrdinalValue(),
                " The enumeration constant abstractProperty.\n"
                        + " Specifies that the metaproperty must be redefined by the sub-class.\n");

        defaultLiteral = addIEnumerationLiteral(aIRedefinabilityIEnumeration, IRedefinability.REDEFINABLE_PROPERTY.name(),
                IRedefinability.REDEFINABLE_PROPERTY.getOrdinalValue(),
                " The enumeration constant redefinableProperty.\n"
                        + " Specifies that the metaproperty can be redefined by the subclass if required but\n"
                        + " it is not mandatory to redefine it.\n");

        assert aIRedefinabilityIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal) aIRedefinabilityIEnumeration).setDefaultLiteral(defaultLiteral);

        initIEnumeration(aIReferenceScopeIEnumeration, "IReferenceScope",
                "  This metaenumeration provides information about an IClass and specifies that the object instance\n"
                        + "  with the IClass under consideration as the metaclass can be referred externally or not.\n"
                        + "  That is the object instance can be referred outside its first class parent hierarchy or not.\n"
                        + "  Following are the enumeration literals available for this enumeration:\n"
                        + "  \t{@link com.valmeto.imf.icore.IReferenceScope#internal internal}\n"
                        + "  \t{@link com.valmeto.imf.icore.IReferenceScope#external external}\n"
                        + "  \t{@link com.valmeto.imf.icore.IReferenceScope#any any}\n" + "      {@link com.valmeto.imf.icore.IReferenceScope#none none}\n"
                        + "      {@link com.valmeto.imf.icore.IReferenceScope#unset unset}\n" + "\n"
                        + " Note that the valid values possible for this enumeration for a concrete class are internal or external\n"
                        + " Validity constraints on this are:\n" + "    1. First class can only have an external reference scope\n"
                        + "    2. Second class can have only external or internal as valid values for this\n"
                        + "    3. Value class can only have none as a valid value for this\n"
                        + "    4. A reference scope of any is allowed for classes with classKind having values of any or second class\n"
                        + " @since IMF 2.0.0\n" + " @author ckeller\n" + " @see {@link com.valmeto.imf.annotations.ReferenceScope ReferenceScope}\n" + "\n");

        // IReferenceScope receives INTERNAL, EXTERNAL, DEFERRED, NONE and then UNSET; UNSET comes
        // last and becomes the default.
        addIEnumerationLiteral(aIReferenceScopeIEnumeration, IReferenceScope.INTERNAL.name(), IReferenceScope.INTERNAL.getOrdinalValue(),
                " This cannot be referred outside its first class parent hierarchy.\n" + " Objects sharing same first class parent can refer to this.\n");

        addIEnumerationLiteral(aIReferenceScopeIEnumeration, IReferenceScope.EXTERNAL.name(), IReferenceScope.EXTERNAL.getOrdinalValue(),
                " This can be referred outside its first class parent hierarchy. The generated IObjects will allocate and\n"
                        + " provide implementation of getting and setting the com.valmeto.imf.icore.runtime.IIdentity\n");

        addIEnumerationLiteral(aIReferenceScopeIEnumeration, IReferenceScope.DEFERRED.name(), IReferenceScope.DEFERRED.getOrdinalValue(),
                " Specifies that the decision of referenceability is deferred to a sub-class.\n"
                        + " The value can only be used with abstract classes.\n");

        addIEnumerationLiteral(aIReferenceScopeIEnumeration, IReferenceScope.NONE.name(), IReferenceScope.NONE.getOrdinalValue(),
                " This cannot be referred without value containment.\n");

        defaultLiteral = addIEnumerationLiteral(aIReferenceScopeIEnumeration, IReferenceScope.UNSET.name(), IReferenceScope.UNSET.getOrdinalValue(),
                " Specifes that no value has been set by the user and a default value should be provided based on the context.\n");

        assert aIReferenceScopeIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal) aIReferenceScopeIEnumeration).setDefaultLiteral(defaultLiteral);

        // IContainerType takes its literals from IContainerTypeInternal: CONTAINER, NONE and
        // UNSET, with UNSET as the default.
        initIEnumeration(aIContainerTypeIEnumeration, "IContainerType",
                " This meta enumeration provides details about an IProperty and specifies if the reference pointed to by\n"
                        + " the property (as property value) serves as a container for an instance of this meta-class or not.\n"
                        + " Following are the enumeration literals available for this enumeration:\n"
                        + " \t{@link com.valmeto.imf.icore.IContainerType#yes yes}\n" + " \t{@link com.valmeto.imf.icore.IContainerType#no no}\n"
                        + " \t{@link com.valmeto.imf.icore.IContainerType#unset unset}\n" + "\n"
                        + " Note that a concrete class can only have a yes or no as a valid value In case the containerType value\n"
                        + " (either specified or generated default) associated with the base property (in case of redefinition)\n"
                        + " does not match the value specified in this property, then it is an ERROR.\n" + " @since IMF 2.0.0\n" + " @author ckeller\n"
                        + " @see {@link com.valmeto.imf.annotations.ContainerType ContainerType}\n" + "\n");

        addIEnumerationLiteral(aIContainerTypeIEnumeration, IContainerTypeInternal.CONTAINER.name(), IContainerTypeInternal.CONTAINER.getOrdinalValue(),
                " Specifies that the instance for this meta-class is contained in the class referred through a property\n"
                        + " having the(yes) value. The instance is contained through the property defined with the\n"
                        + " {@link com.valmeto.imf.annotations.Property#opposite() Property.opposite()} attribute of\n"
                        + " {@link com.valmeto.imf.annotations.Property Property} annotation\n");

        addIEnumerationLiteral(aIContainerTypeIEnumeration, IContainerTypeInternal.NONE.name(), IContainerTypeInternal.NONE.getOrdinalValue(),
                " Specifies that the instance for this meta-class is not-contained in the class referred through a property\n" + " having the(no) value.\n");

        defaultLiteral = addIEnumerationLiteral(aIContainerTypeIEnumeration, IContainerTypeInternal.UNSET.name(), IContainerTypeInternal.UNSET
                .getOrdinalValue(),
                " Specifies that the user has not provided a value and a default needs to be provided based on the context.\n");

        assert aIContainerTypeIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal) aIContainerTypeIEnumeration).setDefaultLiteral(defaultLiteral);

        // IContainmentType uses IContainmentTypeInternal's CONTAINED, NONE and UNSET, again with
        // UNSET as the default.
        initIEnumeration(aIContainmentTypeIEnumeration, "IContainmentType",
                " This meta enumeration provides details about an IProperty and specifies if a\n" + " class reference pointed as the property value is contained in the instance of\n"
                        + " this meta-class or not. Following are the enumeration literals available for\n" + " this enumeration:\n" + " <ul>\n"
                        + " <li>{@link #yes}</li>\n" + " <li>{@link #no}</li>\n" + " <li>{@link #unset}</li>\n" + " </ul>\n" + " <em>\n"
                        + "    Note that a concrete class can only have a yes or no as a valid value\n" + " </em>\n"
                        + " In case the containmentType value (either specified or generated default)\n"
                        + " associated with the base property does not (in case of redefinition match the\n"
                        + " value specified in this property, then it is an ERROR.\n" + " </p>\n" + "\n"
                        + " @author IMF Team\n" + " @since IMF 2.0.0\n" + " @see com.valmeto.imf.annotations.ContainmentType\n");

        addIEnumerationLiteral(aIContainmentTypeIEnumeration, IContainmentTypeInternal.CONTAINED.name(), IContainmentTypeInternal.CONTAINED.getOrdinalValue(),
                "The enumeration constant yes.\n" + " <p>\n" + " Specifies that the instance for this meta-class is containing the class referred through a property having\n"
                        + " the(yes) value.\n" + " The instance is contained through the property defined with the {@link com.valmeto.imf.annotations.Property#opposite()}\n"
                        + " attribute of {@link com.valmeto.imf.annotations.Property} annotation\n");

        addIEnumerationLiteral(aIContainmentTypeIEnumeration, IContainmentTypeInternal.NONE.name(), IContainmentTypeInternal.NONE.getOrdinalValue(),
                "The enumeration constant no.\n" + " <p>\n"
                        + " Specifies that the instance for this meta-class is not-containing in the class referred through a property having\n"
                        + " the(no) value.\n");

        defaultLiteral = addIEnumerationLiteral(aIContainmentTypeIEnumeration, IContainmentTypeInternal.UNSET.name(), IContainmentTypeInternal.UNSET
                .getOrdinalValue(),
                "The enumeration constant unset.\n" + " <p>\n"
                        + " Specifies that the user has not provided a value and a default needs to be provided based on the context.\n");

        assert aIContainmentTypeIEnumeration instanceof IEnumerationInternal;
        ((IEnumerationInternal) aIContainmentTypeIEnumeration).setDefaultLiteral(defaultLiteral);     
    }

    /**
     * Sets the meta classes of the ICore classes, properties, enumerations and literals.
     */
    private void initializeMetaClasses() {

        // The package object itself is classified by IPackage before its types are walked.
        this.iSetIClass(this.aIPackageIClass);

        // Only types returned by getTypes get a metaclass, so a class or enumeration must be in
        // that list to be classified.
        for (IType type : this.getTypes()) {

            // Classes get IClass as their metaclass, and each of their declared properties gets
            // IProperty. Inherited properties are handled on the class that declares them.
            if (type instanceof IClassInternal) {

                IClassInternal iClass = (IClassInternal) type;

                iClass.iSetIClass(this.aIClassIClass);

                List<IProperty> props = iClass.getDeclaredProperties();

                Iterator<IProperty> iter = props.iterator();

                for (; iter.hasNext();) {
                    IProperty property = iter.next();
                    ((IObjectInternal) property).iSetIClass(this.aIPropertyIClass);
                }
            }

            // This is a separate if rather than else, so a type that is both IClassInternal and
            // IEnumeration would pass through both branches.
            if (type instanceof IEnumeration) {

                IEnumeration iEnum = (IEnumeration) type;

                assert iEnum instanceof IObjectInternal;

                ((IObjectInternal) iEnum).iSetIClass(this.aIEnumerationIClass);

                List<IEnumerationLiteral> literals = iEnum.getLiterals();

                Iterator<IEnumerationLiteral> iter = literals.iterator();

                for (; iter.hasNext();) {
                    IEnumerationLiteral literal = iter.next();
                    // Literals are expected to be IObjectImpl so their containment property can be
                    // set directly. The cast throws ClassCastException otherwise, and the
                    // assertion before it runs only with -ea.
                    assert literal instanceof IObjectImpl;
                    ((IObjectInternal) literal).iSetIClass(this.aIEnumerationLiteralIClass);
                    ((IObjectImpl) literal).iSetContainmentProperty(this.getIEnumeration_LiteralsIProperty());
                }
            }
        }

        // Sets the factory again, as initializePackageContents also does.
        this.setFactory(IcoreIFactory.I_INSTANCE);
    }

    /**
     * Sets the containment properties of the composite collections in ICore
     */
    private void setContainmentProperty() {

        // Each list is cast to IMFICoreList to reach setContainmentProperty; a list of any other
        // class throws ClassCastException at the cast.
        IMFICoreList<IType> typeList = null;
        IMFICoreList<IProperty> propList = null;

        // The package's type list is tagged with types, the property that contains it.
        IProperty containmentProperty = this.getIPackage_TypesIProperty();

        typeList = (IMFICoreList<IType>) this.getTypes();
        typeList.setContainmentProperty(containmentProperty);

        // A single containment property, declaredProperties, is shared by the declared-property
        // lists of nine classes: IClass, IDataType, IEnumeration, IEnumerationLiteral, IObject,
        // IPackage, IProperty, IType and ITypedElement.
        containmentProperty = this.getIClass_DeclaredPropertiesIProperty();

        propList = (IMFICoreList<IProperty>) this.aIClassIClass.getDeclaredProperties();
        propList.setContainmentProperty(containmentProperty);

        propList = (IMFICoreList<IProperty>) this.aIDataTypeIClass.getDeclaredProperties();
        propList.setContainmentProperty(containmentProperty);

        propList = (IMFICoreList<IProperty>) this.aIEnumerationIClass.getDeclaredProperties();
        propList.setContainmentProperty(containmentProperty);

        propList = (IMFICoreList<IProperty>) this.aIEnumerationLiteralIClass.getDeclaredProperties();
        propList.setContainmentProperty(containmentProperty);

        propList = (IMFICoreList<IProperty>) this.aIObjectIClass.getDeclaredProperties();
        propList.setContainmentProperty(containmentProperty);

        propList = (IMFICoreList<IProperty>) this.aIPackageIClass.getDeclaredProperties();
        propList.setContainmentProperty(containmentProperty);

        propList = (IMFICoreList<IProperty>) this.aIPropertyIClass.getDeclaredProperties();
        propList.setContainmentProperty(containmentProperty);

        propList = (IMFICoreList<IProperty>) this.aITypeIClass.getDeclaredProperties();
        propList.setContainmentProperty(containmentProperty);

        propList = (IMFICoreList<IProperty>) this.aITypedElementIClass.getDeclaredProperties();
        propList.setContainmentProperty(containmentProperty);

        // The literal lists of IClassKind, IRedefinability and IReferenceScope are tagged with
        // literals.
        IMFICoreList<IEnumerationLiteral> list = null;

        containmentProperty = this.getIEnumeration_LiteralsIProperty();

        list = (IMFICoreList<IEnumerationLiteral>) this.aIClassKindIEnumeration.getLiterals();
        list.setContainmentProperty(containmentProperty);

        list = (IMFICoreList<IEnumerationLiteral>) this.aIRedefinabilityIEnumeration.getLiterals();
        list.setContainmentProperty(containmentProperty);

        list = (IMFICoreList<IEnumerationLiteral>) this.aIReferenceScopeIEnumeration.getLiterals();
        list.setContainmentProperty(containmentProperty);
    }

    /**
     * Sets the owner of the contained objects
     */
    private final void setOwnerForPackageContents() {
      
        // Every type gets this package as its container and types as its containment property.
        // This is the element-level counterpart to tagging the list in setContainmentProperty.
        IProperty packageContainmentProp = this.getIPackage_TypesIProperty();

        for (IType type : this.getTypes()) {
            ((ITypeInternal) type).iSetContainer(this);
            ((ITypeInternal) type).iSetContainmentProperty(packageContainmentProp);
        }

        // Ten classes, IModelElement included, have each of their declared properties pointed at
        // the class.
        setDeclaringClass(this.aIClassIClass);
        setDeclaringClass(this.aIDataTypeIClass);
        setDeclaringClass(this.aIEnumerationIClass);
        setDeclaringClass(this.aIEnumerationLiteralIClass);
        setDeclaringClass(this.aIModelElementIClass);
        setDeclaringClass(this.aIObjectIClass);
        setDeclaringClass(this.aIPackageIClass);
        setDeclaringClass(this.aIPropertyIClass);
        setDeclaringClass(this.aITypeIClass);
        setDeclaringClass(this.aITypedElementIClass);
    }

    /**
     * Sets the owner of the contained objects
     * @param clazz the IClass whose container has to be set.
     */
    private final void setDeclaringClass(IClass clazz) {

        // Each declared property gets its class as container and declaredProperties as containment
        // property. For a class with no declared properties, such as IObject or IDataType, the
        // loop does nothing.
        IProperty containingProperty = this.getIClass_DeclaredPropertiesIProperty();

        for (IProperty prop : clazz.getDeclaredProperties()) {
            ((IPropertyInternal) prop).iSetContainer((IObjectInternal) clazz);
            ((IPropertyInternal) prop).iSetContainmentProperty(containingProperty);
        }
    }
}
