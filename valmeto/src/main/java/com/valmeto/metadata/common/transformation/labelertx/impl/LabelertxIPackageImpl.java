/*
 * Holds the metadata for the labelertx package: six classes, the LabelerType enumeration and
 * twenty properties, built in two phases behind a registry lock. init first creates the empty
 * class, property and enumeration objects and registers the package. Only after that does it name
 * them, link superclasses and set property types. This order matters because the second phase
 * calls init on the transformation, core, function, dqstrategy and dqdict packages. The arrays are
 * filled once and then read by the typed getters that the Impl classes and the factory use.
 */
package com.valmeto.metadata.common.transformation.labelertx.impl;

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
import com.valmeto.metadata.common.transformation.dqdict.impl.DqdictIPackageImpl;
import com.valmeto.metadata.common.transformation.dqstrategy.function.impl.FunctionIPackageImpl;
import com.valmeto.metadata.common.transformation.dqstrategy.impl.DqstrategyIPackageImpl;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.labelertx.LabelerType;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIFactory;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIPackage;

public final class LabelertxIPackageImpl extends IPackageImpl implements LabelertxIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed like the factory's type ids: 0 LabelerTx, 1 LabelerDataInterface, 2 LabelerField, 3
	 * LabelerTxStrategy, 4 TokenLabel, 5 Lookup.
	 */
	private final IClass[] c = new IClass[6];
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * Properties are stored in creation order across all classes, not per class: 0 belongs to
	 * LabelerTx, 1 to 10 to LabelerTxStrategy, 11 and 12 to TokenLabel, and 13 to 19 to Lookup.
	 */
	private final IProperty[] p = new IProperty[20];
	/**
	 * These flags make each phase run at most once, so a repeated or re-entrant call returns
	 * without recreating or reinitializing anything.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private LabelertxIPackageImpl() {
		super(LabelertxIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static LabelertxIPackage init() {
		// The lock covers the check, the creation and the registration, so two threads cannot both
		// build and register the package. A call that finds the package already registered gets
		// the registered instance, even while that instance is still being initialized.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(LabelertxIPackage.I_QUALIFIED_NAME)) return (LabelertxIPackage) runtime.getIPackageForName(LabelertxIPackage.I_QUALIFIED_NAME);
			LabelertxIPackageImpl pkg = new LabelertxIPackageImpl();
			pkg.createPackageContents();
			// Because the contents were created first, any caller that sees this package
			// registered gets a non-null object from every getter, even though names and types are
			// not set yet.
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
		return LabelertxIFactory.I_INSTANCE;
	}

	public IClass getLabelerTxIClass() {
		return c[0];
	}

	public IClass getLabelerDataInterfaceIClass() {
		return c[1];
	}

	public IClass getLabelerFieldIClass() {
		return c[2];
	}

	public IClass getLabelerTxStrategyIClass() {
		return c[3];
	}

	public IClass getTokenLabelIClass() {
		return c[4];
	}

	public IClass getLookupIClass() {
		return c[5];
	}

	public IEnumeration getLabelerTypeIClass() {
		return e[0];
	}

	public void createPackageContents() {
		// Only allocates the metadata objects; names, types and superclasses stay unset until
		// initializePackageContents.
		if (isCreated) return;
		isCreated = true;
		// The number passed to createIClass is the type id that the factory switches on. The
		// number passed to createIProperty is the property id within its class. For example,
		// Lookup's ids 0 to 6 below are the cases in LookupImpl.iGet, and TokenLabel's 0 and 1 are
		// those in TokenLabelImpl.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 12);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		p[1] = createIProperty(c[3], 2);
		p[2] = createIProperty(c[3], 3);
		p[3] = createIProperty(c[3], 4);
		p[4] = createIProperty(c[3], 5);
		p[5] = createIProperty(c[3], 6);
		p[6] = createIProperty(c[3], 7);
		p[7] = createIProperty(c[3], 8);
		p[8] = createIProperty(c[3], 9);
		p[9] = createIProperty(c[3], 10);
		p[10] = createIProperty(c[3], 11);
		c[4] = createIClass(4);
		p[11] = createIProperty(c[4], 0);
		p[12] = createIProperty(c[4], 1);
		c[5] = createIClass(5);
		p[13] = createIProperty(c[5], 0);
		p[14] = createIProperty(c[5], 1);
		p[15] = createIProperty(c[5], 2);
		p[16] = createIProperty(c[5], 3);
		p[17] = createIProperty(c[5], 4);
		p[18] = createIProperty(c[5], 5);
		p[19] = createIProperty(c[5], 6);
		// Id 6 is the datatype id that datatypeFromString and datatypeToString accept.
		e[0] = createIEnumeration(6);
	}

	public void initializePackageContents() {
		// Must run after createPackageContents, because it reads every slot of c, p and e. The
		// flag is set before any work, so any later call returns at once, including one made while
		// this method is still running.
		if (isInitialized) return;
		isInitialized = true;
		setName("labelertx");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The package's identity is its qualified name, the same key that init uses to look the
		// package up in the registry.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		((IClassInternal) c[3]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// The superclass links above come from the transformation and core packages, each fetched
		// through its own init. From here the classes and properties are described in creation
		// order; each property gets its type, name and default value as the second, third and
		// fourth arguments.
		initIClass(c[0], "LabelerTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// LabelerTx's strategies property is typed by LabelerTxStrategy, c[3], which is
		// initialized a few lines later; only the object reference is needed here.
		initIProperty(p[0], c[3], "strategies", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "LabelerDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "LabelerField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[3], "LabelerTxStrategy", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], FunctionIPackageImpl.init().getFunctionIClass(), "function", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], DqstrategyIPackageImpl.init().getFieldParameterIClass(), "inputs", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], DqstrategyIPackageImpl.init().getFieldParameterIClass(), "outputs", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], TransformationIPackageImpl.init().getTransformationFieldIClass(), "outputField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], TransformationIPackageImpl.init().getTransformationFieldIClass(), "tokenizedOutputField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// labelerType defaults to the character literal, which is also the enumeration's default
		// literal, set at the end of this method.
		initIProperty(p[6], e[0], "labelerType", LabelerType.character, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_STRING, "delimiters", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_STRING, "outputDelimiter", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_BOOLEAN, "reverseEnabled", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// labels is typed by TokenLabel, whose lookup property is typed by Lookup, and Lookup's
		// dictionary property is typed by the dqdict Dictionary class. TokenLabelImpl and
		// LookupImpl store the last two as containment.
		initIProperty(p[10], c[4], "labels", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "TokenLabel", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The default values given for TokenLabel and Lookup match the field initializers in
		// TokenLabelImpl and LookupImpl: false for each boolean and the empty string for
		// formatText.
		initIProperty(p[11], ICoreDatatypes.I_BOOLEAN, "enabled", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], c[5], "lookup", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "Lookup", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[13], DqdictIPackageImpl.init().getDictionaryIClass(), "dictionary", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], ICoreDatatypes.I_BOOLEAN, "enabled", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], ICoreDatatypes.I_STRING, "formatText", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], ICoreDatatypes.I_BOOLEAN, "priority", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[17], ICoreDatatypes.I_BOOLEAN, "caseSensitive", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], ICoreDatatypes.I_BOOLEAN, "standardize", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[19], ICoreDatatypes.I_BOOLEAN, "inclusive", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIEnumeration(e[0], "LabelerType", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "character", 0, ""));
		addIEnumerationLiteral(e[0], "token", 1, "");
	}
}
