/*
 * Builds and registers the metadata for the restdso package: two classes, ten properties and two
 * enumerations. init() runs under the runtime's registry lock and returns an already registered
 * instance, so repeated calls get the same package. Construction happens in two phases.
 * createPackageContents makes the empty class, property and enumeration objects with their ids.
 * initializePackageContents then names them and fills in types, bounds and literals, calling
 * init() of other packages for the types they supply. The isCreated and isInitialized flags make
 * each phase run once.
 */
package com.valmeto.metadata.resttx.restdso.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl;
import com.valmeto.metadata.common.hierarchy.impl.HierarchyIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;
import com.valmeto.metadata.common.xsd.impl.XsdIPackageImpl;
import com.valmeto.metadata.resttx.restdso.RestdsoIFactory;
import com.valmeto.metadata.resttx.restdso.RestdsoIPackage;

public final class RestdsoIPackageImpl extends IPackageImpl implements RestdsoIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by type id: c[0] is RestDSO (type 0) and c[1] is RestFieldMetadata (type 1); the
	 * enumerations in e have type ids 2 and 3.
	 */
	private final IClass[] c = new IClass[2];
	private final IEnumeration[] e = new IEnumeration[2];
	/**
	 * p[0] to p[8] are the RestDSO properties with ids 6 to 14, and p[9] is the RestFieldMetadata
	 * feature with id 0.
	 */
	private final IProperty[] p = new IProperty[10];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private RestdsoIPackageImpl() {
		super(RestdsoIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static RestdsoIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// An existing registration wins, so a second call never builds another package.
			if (runtime.isPackageRegistered(RestdsoIPackage.I_QUALIFIED_NAME)) return (RestdsoIPackage) runtime.getIPackageForName(RestdsoIPackage.I_QUALIFIED_NAME);
			RestdsoIPackageImpl pkg = new RestdsoIPackageImpl();
			// The contents exist before registration, so init() calls from other packages during
			// initializePackageContents get a package whose class objects are already set.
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
		return RestdsoIFactory.I_INSTANCE;
	}

	/**
	 * Returns null until createPackageContents has run.
	 */
	public IClass getRestDSOIClass() {
		return c[0];
	}

	public IClass getRestFieldMetadataIClass() {
		return c[1];
	}

	public IEnumeration getRestMethodIClass() {
		return e[0];
	}

	public IEnumeration getRestDataFormatIClass() {
		return e[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property id; it must match the switch cases in RestDSOImpl
		// and the indexes its initIProperties reads.
		p[0] = createIProperty(c[0], 6);
		p[1] = createIProperty(c[0], 7);
		p[2] = createIProperty(c[0], 8);
		p[3] = createIProperty(c[0], 9);
		p[4] = createIProperty(c[0], 10);
		p[5] = createIProperty(c[0], 11);
		p[6] = createIProperty(c[0], 12);
		p[7] = createIProperty(c[0], 13);
		p[8] = createIProperty(c[0], 14);
		c[1] = createIClass(1);
		p[9] = createIProperty(c[1], 0);
		e[0] = createIEnumeration(2);
		e[1] = createIEnumeration(3);
	}

	public void initializePackageContents() {
		// Returning early keeps a repeated call from renaming the contents or adding the literals
		// a second time.
		if (isInitialized) return;
		isInitialized = true;
		setName("restdso");
		setNsPrefix("com.valmeto.metadata.resttx");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(DatasourceoperationIPackageImpl.init().getDataSourceOperationIClass());
		initIClass(c[0], "RestDSO", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], e[0], "restMethod", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The default of "" matches the field initializer in RestDSOImpl.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "endpointUrl", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], e[1], "inputDataformat", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], e[1], "outputDataformat", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], XsdIPackageImpl.init().getSchemaIClass(), "anonymousInputSchema", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], XsdIPackageImpl.init().getSchemaIClass(), "anonymousOutputSchema", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], HierarchyIPackageImpl.init().getRHComponentIClass(), "input", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], HierarchyIPackageImpl.init().getHComponentIClass(), "output", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The only property here with an upper bound of -1, which RestDSOImpl stores as a list;
		// its type is c[1], RestFieldMetadata.
		initIProperty(p[8], c[1], "restFieldMetadata", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "RestFieldMetadata", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[9], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "feature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIEnumeration(e[0], "RestMethod", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "HTTP_GET", 0, ""));
		addIEnumerationLiteral(e[0], "HTTP_POST", 1, "");
		addIEnumerationLiteral(e[0], "HTTP_PUT", 2, "");
		addIEnumerationLiteral(e[0], "HTTP_DELETE", 3, "");
		initIEnumeration(e[1], "RestDataFormat", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "XML", 0, ""));
		addIEnumerationLiteral(e[1], "JSON", 1, "");
	}
}
