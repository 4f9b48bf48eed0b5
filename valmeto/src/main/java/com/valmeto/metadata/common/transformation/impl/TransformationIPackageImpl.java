/*
 * Builds the metadata model for transformations in two phases. createPackageContents allocates
 * seven classes, two enumerations and twenty-three properties into the c, e and p arrays.
 * initializePackageContents then names them, links superclasses and gives each property its type,
 * name and default. init ties the phases to the runtime registry and registers the package between
 * them. The getters below only return array slots, so they return null until createPackageContents
 * has run.
 */
package com.valmeto.metadata.common.transformation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.datahandler.impl.DatahandlerIPackageImpl;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.transformation.TracingLevelKind;
import com.valmeto.metadata.common.transformation.TransformationIFactory;
import com.valmeto.metadata.common.transformation.TransformationIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;
import com.valmeto.metadata.common.udf.impl.UdfIPackageImpl;

public final class TransformationIPackageImpl extends IPackageImpl implements TransformationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot order is fixed: 0 DataHandler, 1 AbstractTransformation, 2 TransformationConfiguration,
	 * 3 TransformationDataInterface, 4 TransformationField, 5 DerivableField, 6
	 * StructuralFeatureInfo. The getters and both setup phases index by these numbers, and the
	 * array length must grow with any added class.
	 */
	private final IClass[] c = new IClass[7];
	/**
	 * Slot 0 is TransformationScope and slot 1 is TracingLevelKind, as named in
	 * initializePackageContents.
	 */
	private final IEnumeration[] e = new IEnumeration[2];
	/**
	 * Properties are grouped by owner: 0 for DataHandler, 1 to 9 for AbstractTransformation, 10 to
	 * 12 for TransformationDataInterface, 13 to 18 for TransformationField, 19 and 20 for
	 * DerivableField, and 21 and 22 for StructuralFeatureInfo.
	 */
	private final IProperty[] p = new IProperty[23];
	/**
	 * These guards make each setup phase run at most once per instance, even if it is called again
	 * after init.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private TransformationIPackageImpl() {
		super(TransformationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TransformationIPackage init() {
		// Concurrent callers take the same lock, so only one can pass the registered check and
		// build the package; the others receive the registered instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Java monitors are reentrant, so a nested init() from another package's init, on the
			// same thread during the second phase, returns here with this already registered
			// instance instead of deadlocking.
			if (runtime.isPackageRegistered(TransformationIPackage.I_QUALIFIED_NAME)) return (TransformationIPackage) runtime.getIPackageForName(TransformationIPackage.I_QUALIFIED_NAME);
			TransformationIPackageImpl pkg = new TransformationIPackageImpl();
			// The contents exist before registration, so anyone who finds the registered package
			// can already fetch its class objects, though they are unnamed and untyped until the
			// next step.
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
		return TransformationIFactory.I_INSTANCE;
	}

	public IClass getDataHandlerIClass() {
		return c[0];
	}

	public IClass getAbstractTransformationIClass() {
		return c[1];
	}

	public IClass getTransformationConfigurationIClass() {
		return c[2];
	}

	public IClass getTransformationDataInterfaceIClass() {
		return c[3];
	}

	public IClass getTransformationFieldIClass() {
		return c[4];
	}

	public IClass getDerivableFieldIClass() {
		return c[5];
	}

	public IClass getStructuralFeatureInfoIClass() {
		return c[6];
	}

	public IEnumeration getTransformationScopeIClass() {
		return e[0];
	}

	public IEnumeration getTracingLevelKindIClass() {
		return e[1];
	}

	/**
	 * Phase one creates bare objects only and calls no other package; names, types and
	 * superclasses come in initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The number passed with each property continues from its owner's superclass.
		// DataHandler's one property is 2, its subclass AbstractTransformation uses 3 to 11, and
		// the javatx subclasses pick up at 12, 6 and 9 in their switch statements.
		p[0] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 3);
		p[2] = createIProperty(c[1], 4);
		p[3] = createIProperty(c[1], 5);
		p[4] = createIProperty(c[1], 6);
		p[5] = createIProperty(c[1], 7);
		p[6] = createIProperty(c[1], 8);
		p[7] = createIProperty(c[1], 9);
		p[8] = createIProperty(c[1], 10);
		p[9] = createIProperty(c[1], 11);
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		p[10] = createIProperty(c[3], 3);
		p[11] = createIProperty(c[3], 4);
		p[12] = createIProperty(c[3], 5);
		c[4] = createIClass(4);
		// TransformationField uses 3 to 8. DerivableField continues at 9 and 10 as its subclass,
		// and JavaFieldImpl also uses 9 because it extends TransformationFieldImpl, not
		// DerivableField.
		p[13] = createIProperty(c[4], 3);
		p[14] = createIProperty(c[4], 4);
		p[15] = createIProperty(c[4], 5);
		p[16] = createIProperty(c[4], 6);
		p[17] = createIProperty(c[4], 7);
		p[18] = createIProperty(c[4], 8);
		c[5] = createIClass(5);
		p[19] = createIProperty(c[5], 9);
		p[20] = createIProperty(c[5], 10);
		c[6] = createIClass(6);
		p[21] = createIProperty(c[6], 0);
		p[22] = createIProperty(c[6], 1);
		// The enumeration indexes 7 and 8 continue after class indexes 0 to 6.
		e[0] = createIEnumeration(7);
		e[1] = createIEnumeration(8);
	}

	/**
	 * Phase two runs after registration and calls init() on the core, datahandler, typelibrary,
	 * parameter, udf and types packages to reach their classes. Any of those that refers back here
	 * gets this instance before this method has finished.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("transformation");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		((IClassInternal) c[3]).setSuperClass(DatahandlerIPackageImpl.init().getDataInterfaceIClass());
		((IClassInternal) c[4]).setSuperClass(DatahandlerIPackageImpl.init().getDataElementIClass());
		((IClassInternal) c[5]).setSuperClass(c[4]);
		// The superclass links just above form the chains AbstractTransformation to DataHandler to
		// NamedElement, TransformationDataInterface to DataInterface, and DerivableField to
		// TransformationField to DataElement.
		initIClass(c[0], "DataHandler", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, "", false, false, false);
		// After the default come two numbers: 0 and -1 on every property that javatx exposes as a
		// list, and 1, 1 or 0, 1 on single values.
		initIProperty(p[0], DatahandlerIPackageImpl.init().getDataInterfaceIClass(), "dataInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "AbstractTransformation", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The string "dataInterfaces" names the inherited property that txInterfaces redefines
		// with the narrower type TransformationDataInterface. JavaTxImpl likewise wraps
		// getDataInterfaces in a redefining list.
		initIProperty(p[1], c[3], "txInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "dataInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], TypelibraryIPackageImpl.init().getTypeLibraryIClass(), "importedLibraries", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ParameterIPackageImpl.init().getUserDefinedParameterIClass(), "userDefinedParameters", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], UdfIPackageImpl.init().getUDFRefCountDependencyIClass(), "udfDependencies", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], e[1], "tracing", TracingLevelKind.normal, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], c[2], "transformationConfiguration", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_BOOLEAN, "active", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_BOOLEAN, "aggregateFnTypeUsable", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_BOOLEAN, "variableFnTypeUsable", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "TransformationConfiguration", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[3], "TransformationDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// txFields redefines the inherited dataElements the same way, and JavaDataInterfaceImpl
		// views that list as JavaField objects.
		initIProperty(p[10], c[4], "txFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "dataElements", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], ICoreDatatypes.I_BOOLEAN, "input", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], ICoreDatatypes.I_BOOLEAN, "output", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "TransformationField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[13], ICoreDatatypes.I_BOOLEAN, "input", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], ICoreDatatypes.I_BOOLEAN, "output", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], ICoreDatatypes.I_INTEGER, "precision", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[17], TypesIPackageImpl.init().getValueIClass(), "defaultValue", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], c[6], "structuralFeatureInfos", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "DerivableField", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[19], ICoreDatatypes.I_STRING, "expression", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[20], ICoreDatatypes.I_BOOLEAN, "variable", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "StructuralFeatureInfo", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[21], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "featurePath", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// StructuralFeatureInfo has its own defaultValue property object, separate from
		// TransformationField's, with the same Value type.
		initIProperty(p[22], TypesIPackageImpl.init().getValueIClass(), "defaultValue", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The first literal added, value 0, is passed to setDefaultLiteral. Here that is row,
		// which matches the initial scope in JavaTxImpl.
		initIEnumeration(e[0], "TransformationScope", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "row", 0, ""));
		addIEnumerationLiteral(e[0], "transaction", 1, "");
		addIEnumerationLiteral(e[0], "allInput", 2, "");
		// TracingLevelKind values run 0 to 3: normal, terse, verboseInitialization, verboseData.
		// normal is the default, the same literal the tracing property uses as its default.
		initIEnumeration(e[1], "TracingLevelKind", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "normal", 0, ""));
		addIEnumerationLiteral(e[1], "terse", 1, "");
		addIEnumerationLiteral(e[1], "verboseInitialization", 2, "");
		addIEnumerationLiteral(e[1], "verboseData", 3, "");
	}
}
