/*
 * Defines the datarecord metamodel at runtime: seven classes, their nineteen properties and two
 * enumerations, held in the c, p and e arrays and read back by the typed getters. Setup runs in
 * two phases under init(). createPackageContents allocates every element with its numeric id.
 * initializePackageContents runs only after registration; it names the elements, sets
 * superclasses, types, bounds and defaults, and adds enumeration literals. The ids fixed here are
 * a contract for the rest of the package: the factory switches on the class and enumeration ids,
 * and each Impl class switches on property ids and reads the same positions in initIProperties.
 */
package com.valmeto.metadata.canonical.datarecord.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.canonical.datarecord.DatarecordIFactory;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.canonical.datarecord.EntityAttributeWriteAccessKind;
import com.valmeto.metadata.canonical.datarecord.EntityWriteAccessKind;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

public final class DatarecordIPackageImpl extends IPackageImpl implements DatarecordIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by type id: c[i] was created with createIClass(i), so getDataObjectAttributeIClass
	 * returns c[6], the class with id 6.
	 */
	private final IClass[] c = new IClass[7];
	private final IEnumeration[] e = new IEnumeration[2];
	/**
	 * Flat over all classes; the per-class property id is the second argument to createIProperty,
	 * not the index here, so p[17] is property 0 of class 6.
	 */
	private final IProperty[] p = new IProperty[19];
	/**
	 * Each flag lets its phase run only once, even if it is called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(), which registers the one it builds.
	 */
	private DatarecordIPackageImpl() {
		super(DatarecordIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatarecordIPackage init() {
		// The registry lock makes check, create and register one step, so two threads cannot each
		// build and register a package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package that is already registered is returned as it is, including one still
			// initializing further up this same call chain.
			if (runtime.isPackageRegistered(DatarecordIPackage.I_QUALIFIED_NAME)) return (DatarecordIPackage) runtime.getIPackageForName(DatarecordIPackage.I_QUALIFIED_NAME);
			DatarecordIPackageImpl pkg = new DatarecordIPackageImpl();
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			pkg.initializePackageContents();
			return pkg;
		}
	}

	public String getGeneratedWithIMFVersion() {
		return "9.5.0";
	}

	public String getQualifiedName() {
		return I_QUALIFIED_NAME;
	}

	public IFactory getFactory() {
		return DatarecordIFactory.I_INSTANCE;
	}

	public IClass getCanonicalDataModelIClass() {
		return c[0];
	}

	public IClass getCanonicalDataObjectIClass() {
		return c[1];
	}

	public IClass getDataObjectElementIClass() {
		return c[2];
	}

	public IClass getDataObjectKeyIClass() {
		return c[3];
	}

	public IClass getDataObjectReferenceIClass() {
		return c[4];
	}

	public IClass getFeaturePathIClass() {
		return c[5];
	}

	public IClass getDataObjectAttributeIClass() {
		return c[6];
	}

	public IEnumeration getEntityWriteAccessKindIClass() {
		return e[0];
	}

	public IEnumeration getEntityAttributeWriteAccessKindIClass() {
		return e[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Classes 0, 1, 3 and 4 start their own properties at id 2 because
		// initializePackageContents gives them NamedElement as superclass; classes 2, 5 and 6 have
		// no superclass set and start at 0.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		c[1] = createIClass(1);
		p[4] = createIProperty(c[1], 2);
		p[5] = createIProperty(c[1], 3);
		p[6] = createIProperty(c[1], 4);
		c[2] = createIClass(2);
		// Ids 0 to 5 here are the cases used by the switches in DataObjectElementImpl.
		p[7] = createIProperty(c[2], 0);
		p[8] = createIProperty(c[2], 1);
		p[9] = createIProperty(c[2], 2);
		p[10] = createIProperty(c[2], 3);
		p[11] = createIProperty(c[2], 4);
		p[12] = createIProperty(c[2], 5);
		c[3] = createIClass(3);
		p[13] = createIProperty(c[3], 2);
		c[4] = createIClass(4);
		p[14] = createIProperty(c[4], 2);
		p[15] = createIProperty(c[4], 3);
		c[5] = createIClass(5);
		p[16] = createIProperty(c[5], 0);
		c[6] = createIClass(6);
		p[17] = createIProperty(c[6], 0);
		p[18] = createIProperty(c[6], 1);
		// Enumerations continue the type numbering at 7 and 8, the ids that the factory's datatype
		// methods switch on.
		e[0] = createIEnumeration(7);
		e[1] = createIEnumeration(8);
	}

	/**
	 * Must follow createPackageContents, since every call below reads the array slots that method
	 * filled.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("datarecord");
		setNsPrefix("com.valmeto.metadata.canonical");
		setComment("");
		// The package's identity is its qualified name; the four lines that follow give classes 0,
		// 1, 3 and 4 the core package's NamedElement class as superclass.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[3]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[4]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "CanonicalDataModel", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], TypelibraryIPackageImpl.init().getTypeLibraryIClass(), "definedLibraries", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], TypelibraryIPackageImpl.init().getTypeLibraryIClass(), "importedLibraries", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], c[1], "entities", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], MappingIPackageImpl.init().getMappingIClass(), "mappings", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "CanonicalDataObject", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// A property type may be a class from this package, such as c[2] here, or one fetched from
		// another package through its init().
		initIProperty(p[4], c[2], "dataObject", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], MappingIPackageImpl.init().getMappingIClass(), "readMappings", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], MappingIPackageImpl.init().getMappingIClass(), "writeMappings", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "DataObjectElement", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[7], TypelibraryIPackageImpl.init().getComplexTypeIClass(), "dataObjectType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Across these declarations, the two numbers after the default value are 0, 1 for
		// properties held in a single field and 0, -1 for those exposed as lists, as with
		// dataObjectType and keys here.
		initIProperty(p[8], c[3], "keys", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], c[3], "primaryKey", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], c[4], "references", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], c[6], "attributes", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// writeAccess is declared 1 to 1 with readOnly as its default, matching the field
		// initializer in DataObjectElementImpl; p[18] repeats this for DataObjectAttributeImpl.
		initIProperty(p[12], e[0], "writeAccess", EntityWriteAccessKind.readOnly, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "DataObjectKey", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[13], c[5], "featurePath", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "DataObjectReference", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[14], c[3], "referencedKey", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], c[5], "featurePath", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "FeaturePath", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[16], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "features", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "DataObjectAttribute", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[17], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "feature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], e[1], "writeAccess", EntityAttributeWriteAccessKind.readOnly, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The literal readOnly, value 0, is also made the default, in step with the readOnly
		// defaults given to both writeAccess properties.
		initIEnumeration(e[0], "EntityWriteAccessKind", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "readOnly", 0, ""));
		addIEnumerationLiteral(e[0], "updateOnly", 1, "");
		addIEnumerationLiteral(e[0], "insertOnly", 2, "");
		addIEnumerationLiteral(e[0], "insertDelete", 3, "");
		addIEnumerationLiteral(e[0], "insertUpdate", 4, "");
		addIEnumerationLiteral(e[0], "fullWrite", 5, "");
		// The attribute-level enumeration has three literals, all names also found in the
		// entity-level one, with readOnly again the default.
		initIEnumeration(e[1], "EntityAttributeWriteAccessKind", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "readOnly", 0, ""));
		addIEnumerationLiteral(e[1], "insertOnly", 1, "");
		addIEnumerationLiteral(e[1], "insertUpdate", 2, "");
	}
}
