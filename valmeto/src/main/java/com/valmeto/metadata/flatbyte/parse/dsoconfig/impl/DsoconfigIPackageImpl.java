/*
 * Builds and registers the runtime metadata for the dsoconfig package. init() does this once per
 * runtime, under the registry lock. createPackageContents first allocates the class, the eight
 * properties and the two enumerations with their ids. After registration,
 * initializePackageContents names them, sets types, defaults and the superclass, adds the enum
 * literals and attaches length constraints. The property ids and slots set here are what
 * FlatbyteReaderConfigImpl and DsoconfigIFactoryImpl switch on.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.flatbyte.common.extension.impl.ExtensionIPackageImpl;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.DsoconfigIFactory;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.DsoconfigIPackage;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.InputType;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.SourceFileType;

public final class DsoconfigIPackageImpl extends IPackageImpl implements DsoconfigIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the single class with type id 0, the id DsoconfigIFactoryImpl maps to
	 * FlatbyteReaderConfig.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * Holds InputType at index 0 (type id 1) and SourceFileType at index 1 (type id 2).
	 */
	private final IEnumeration[] e = new IEnumeration[2];
	/**
	 * Holds the eight FlatbyteReaderConfig properties; each slot index equals the property id the
	 * impl class switches on.
	 */
	private final IProperty[] p = new IProperty[8];
	/**
	 * These flags make each build phase run at most once, even if it is called again directly.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DsoconfigIPackageImpl() {
		super(DsoconfigIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DsoconfigIPackage init() {
		// Java monitors are reentrant, so a nested init() on the same thread during initialization
		// passes this lock and finds the package already registered.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Returns the instance that is already registered, even one still being initialized,
			// so a second package object is never built.
			if (runtime.isPackageRegistered(DsoconfigIPackage.I_QUALIFIED_NAME)) return (DsoconfigIPackage) runtime.getIPackageForName(DsoconfigIPackage.I_QUALIFIED_NAME);
			DsoconfigIPackageImpl pkg = new DsoconfigIPackageImpl();
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			// Runs only after registration, because this phase calls init() on other packages,
			// which may call back into this one.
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
		return DsoconfigIFactory.I_INSTANCE;
	}

	public IClass getFlatbyteReaderConfigIClass() {
		return c[0];
	}

	public IEnumeration getInputTypeIClass() {
		return e[0];
	}

	public IEnumeration getSourceFileTypeIClass() {
		return e[1];
	}

	public void createPackageContents() {
		// Allocates the metadata objects without naming them; naming waits for the second phase.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		p[1] = createIProperty(c[0], 1);
		p[2] = createIProperty(c[0], 2);
		p[3] = createIProperty(c[0], 3);
		p[4] = createIProperty(c[0], 4);
		p[5] = createIProperty(c[0], 5);
		p[6] = createIProperty(c[0], 6);
		p[7] = createIProperty(c[0], 7);
		e[0] = createIEnumeration(1);
		e[1] = createIEnumeration(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("dsoconfig");
		setNsPrefix("com.valmeto.metadata.flatbyte.parse");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl.init().getDSORuntimeConfigIClass());
		initIClass(c[0], "FlatbyteReaderConfig", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The defaults given here (file, "", direct) must match the field initializers in
		// FlatbyteReaderConfigImpl.
		initIProperty(p[0], e[0], "inputType", InputType.file, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "command", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], e[1], "sourceFileType", SourceFileType.direct, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_STRING, "sourceFileName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The final argument links sourceFileName$ to the string property p[3], pairing the
		// Parameter with the value it stands for.
		initIProperty(p[4], ParameterIPackageImpl.init().getParameterIClass(), "sourceFileName$", DEFAULT_PROPERTY_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, p[3]);
		initIProperty(p[5], ICoreDatatypes.I_STRING, "sourceFileDirectory", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Likewise links sourceFileDirectory$ to the string property p[5].
		initIProperty(p[6], ParameterIPackageImpl.init().getParameterIClass(), "sourceFileDirectory$", DEFAULT_PROPERTY_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, p[5]);
		// Bounds of 0 to 1 make the model extension optional.
		initIProperty(p[7], ExtensionIPackageImpl.init().getFlatbyteExtensionIClass(), "modelExtension", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIEnumeration(e[0], "InputType", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "file", 0, ""));
		addIEnumerationLiteral(e[0], "command", 1, "");
		addIEnumerationLiteral(e[0], "console", 2, "");
		initIEnumeration(e[1], "SourceFileType", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "direct", 0, ""));
		addIEnumerationLiteral(e[1], "indirect", 1, "");
		addIEnumerationLiteral(e[1], "directory", 2, "");
		{
			// Limits sourceFileName to between 0 and 3000 characters, treated as a full file path.
			LengthImpl a = new LengthImpl();
			a.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			a.setLengthType(LengthType.FILE_FULL_PATH);
			a.setMax(3000);
			a.setMin(0);
			addAnnotationToElement(p[3], a);
		}
		{
			// Limits sourceFileDirectory to between 0 and 2000 characters, treated as a directory.
			LengthImpl a = new LengthImpl();
			a.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			a.setLengthType(LengthType.DIRECTORY);
			a.setMax(2000);
			a.setMin(0);
			addAnnotationToElement(p[5], a);
		}
	}
}
