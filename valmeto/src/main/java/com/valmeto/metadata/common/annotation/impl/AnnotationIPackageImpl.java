/*
 * Builds and registers the metadata for the annotation classes: three IClass objects and four
 * string properties, kept in the arrays c and p. Setup runs in two phases. createPackageContents
 * allocates the objects, and initializePackageContents names and configures them. init() runs both
 * under the runtime's registry lock, with registration in between. Each phase is guarded by a flag
 * so it runs once per instance. The typed getters return array slots that are non-null from the
 * first phase on.
 */
package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IClassImpl;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.annotation.AnnotationIFactory;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;

public final class AnnotationIPackageImpl extends IPackageImpl implements AnnotationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 holds InvalidCharacters, slot 1 ReservedKeywords and slot 2 NameReference; an index
	 * past 2 throws ArrayIndexOutOfBoundsException.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Slots 0 and 1 hold the single property of the first two classes; slots 2 and 3 hold the two
	 * NameReference properties.
	 */
	private final IProperty[] p = new IProperty[4];
	/**
	 * These guard flags are not synchronized themselves; init() calls both phases while holding
	 * the registry lock.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(). Reading AnnotationIFactory.I_INSTANCE here
	 * builds the factory before this package exists; the factory's getPackage() reads the package
	 * constant only when called.
	 */
	private AnnotationIPackageImpl() {
		super(AnnotationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static AnnotationIPackage init() {
		// The registered check and the registration happen under the same lock, so two threads
		// cannot each build and register their own package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A repeated call, including one from another package during its own setup, gets the
			// registered instance instead of a new one.
			if (runtime.isPackageRegistered(AnnotationIPackage.I_QUALIFIED_NAME)) return (AnnotationIPackage) runtime.getIPackageForName(AnnotationIPackage.I_QUALIFIED_NAME);
			AnnotationIPackageImpl pkg = new AnnotationIPackageImpl();
			// Contents are created before registration. A caller reaching the package through the
			// registry during initialization therefore already sees non-null IClass objects,
			// though their names and properties are not set yet.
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
		return AnnotationIFactory.I_INSTANCE;
	}

	public IClass getInvalidCharactersIClass() {
		return c[0];
	}

	public IClass getReservedKeywordsIClass() {
		return c[1];
	}

	public IClass getNameReferenceIClass() {
		return c[2];
	}

	public void createPackageContents() {
		// Returns at once on a second call, so existing IClass and IProperty objects are never
		// replaced.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		c[2] = createIClass(2);
		p[2] = createIProperty(c[2], 0);
		// The second argument numbers a property within its class: NameReference gets 0 for
		// receivingPropertyName and 1 for type, the same ids NameReferenceImpl switches on.
		p[3] = createIProperty(c[2], 1);
	}

	/**
	 * Names the package and sets its identity to the qualified name. It then gives each class its
	 * name and each property its string type and name, and finally adds PROPERTY as the annotation
	 * target of all three classes. The guard matters for that last step, since a second run would
	 * add the target to each list again.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("annotation");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		// Each initIClass or initIProperty call configures the object in the slot filled by
		// createPackageContents, and p[0] was created for c[0]; swapping slots would attach a
		// property to the wrong class.
		initIClass(c[0], "InvalidCharacters", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "characters", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ReservedKeywords", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, "", false, false, false);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "keywords", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "NameReference", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, "", false, false, false);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "receivingPropertyName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_STRING, "type", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		((IClassImpl) c[0]).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
		((IClassImpl) c[1]).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
		((IClassImpl) c[2]).getMutableListOfAnnotationTargets().add(IAnnotationTarget.PROPERTY);
	}
}
