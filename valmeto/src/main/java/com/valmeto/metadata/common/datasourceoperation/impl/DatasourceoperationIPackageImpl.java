/*
 * Builds and registers the metadata description of the datasourceoperation package: six classes
 * and nine properties whose types come from the core, datahandler, dsoconfig, typelibrary,
 * constraints and annotation packages. createPackageContents makes the class and property objects
 * with their ids. initializePackageContents, run by init after registration, then sets
 * superclasses, names, property types and the two constraints on name. Each getter returns a slot
 * filled in the first phase.
 */
package com.valmeto.metadata.common.datasourceoperation.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.annotation.impl.AnnotationIPackageImpl;
import com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.datahandler.impl.DatahandlerIPackageImpl;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

public final class DatasourceoperationIPackageImpl extends IPackageImpl implements DatasourceoperationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Six class slots, each index equal to the id passed to createIClass, and nine property slots
	 * filled in declaration order: p[0] to p[3] on DataSourceOperation, p[4] on Capability, then
	 * one each on ReadCapability, WriteCapability, LookupCapability and DataAccessGroup.
	 */
	private final IClass[] c = new IClass[6];
	private final IProperty[] p = new IProperty[9];
	/**
	 * Each phase runs at most once; a repeat call returns immediately.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatasourceoperationIPackageImpl() {
		super(DatasourceoperationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatasourceoperationIPackage init() {
		// The check and the registration both happen under the runtime's registry lock, so two
		// threads calling init together end up sharing one registered instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DatasourceoperationIPackage.I_QUALIFIED_NAME)) return (DatasourceoperationIPackage) runtime.getIPackageForName(DatasourceoperationIPackage.I_QUALIFIED_NAME);
			DatasourceoperationIPackageImpl pkg = new DatasourceoperationIPackageImpl();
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
		return DatasourceoperationIFactory.I_INSTANCE;
	}

	/**
	 * Each getter returns null until createPackageContents has filled its slot.
	 */
	public IClass getDataSourceOperationIClass() {
		return c[0];
	}

	public IClass getCapabilityIClass() {
		return c[1];
	}

	public IClass getReadCapabilityIClass() {
		return c[2];
	}

	public IClass getWriteCapabilityIClass() {
		return c[3];
	}

	public IClass getLookupCapabilityIClass() {
		return c[4];
	}

	public IClass getDataAccessGroupIClass() {
		return c[5];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		c[1] = createIClass(1);
		// These ids match the cases in the Impl switches: Capability's property is id 2,
		// ReadCapability's and WriteCapability's are id 3, and LookupCapability's is id 4.
		p[4] = createIProperty(c[1], 2);
		c[2] = createIClass(2);
		p[5] = createIProperty(c[2], 3);
		c[3] = createIClass(3);
		p[6] = createIProperty(c[3], 3);
		c[4] = createIClass(4);
		p[7] = createIProperty(c[4], 4);
		c[5] = createIClass(5);
		p[8] = createIProperty(c[5], 3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("datasourceoperation");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[2]).setSuperClass(c[1]);
		((IClassInternal) c[3]).setSuperClass(c[1]);
		((IClassInternal) c[4]).setSuperClass(c[2]);
		((IClassInternal) c[5]).setSuperClass(DatahandlerIPackageImpl.init().getDataInterfaceIClass());
		// All superclasses are set above before any class is initialized: Capability is the parent
		// of ReadCapability and WriteCapability, ReadCapability is the parent of LookupCapability,
		// and DataAccessGroup extends DataInterface from the datahandler package.
		initIClass(c[0], "DataSourceOperation", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// List-valued properties pass 0 and -1 where single-valued ones such as defaultConfig and
		// groupType pass 0 and 1, and name passes 1 and 1.
		initIProperty(p[0], DsoconfigIPackageImpl.init().getDSORuntimeConfigIClass(), "defaultConfigs", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "", false, false, false, true, false, false, null);
		initIProperty(p[2], c[1], "operations", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], TypelibraryIPackageImpl.init().getComplexTypeIClass(), "ownedCapabilityTypes", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Capability is the only class here initialized with true as the third argument, and the
		// factory has no create case for it.
		initIClass(c[1], "Capability", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], DsoconfigIPackageImpl.init().getDSORuntimeConfigIClass(), "defaultConfig", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "ReadCapability", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[5], DatahandlerIPackageImpl.init().getDataInterfaceIClass(), "outGroups", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "WriteCapability", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], DatahandlerIPackageImpl.init().getDataInterfaceIClass(), "inGroups", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "LookupCapability", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// LookupCapability declares its own inGroups with id 4, separate from WriteCapability's
		// inGroups with id 3, since its parent is ReadCapability and not WriteCapability.
		initIProperty(p[7], DatahandlerIPackageImpl.init().getDataInterfaceIClass(), "inGroups", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "DataAccessGroup", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[8], TypelibraryIPackageImpl.init().getComplexTypeIClass(), "groupType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		{
			// Constrains the name property, p[1], to a length from 0 to 128 typed as an object
			// name, the same limit the datasource package puts on its name.
			LengthImpl a = new LengthImpl();
			a.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			a.setLengthType(LengthType.OBJECT_NAME);
			a.setMax(128);
			a.setMin(0);
			addAnnotationToElement(p[1], a);
		}
		{
			// Second annotation on name: a regular-expression character class set through
			// setCharacters, identical to the one in the datasource package.
			InvalidCharactersImpl a = new InvalidCharactersImpl();
			a.iSetIClass(AnnotationIPackageImpl.init().getInvalidCharactersIClass());
			a.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
			addAnnotationToElement(p[1], a);
		}
	}
}
