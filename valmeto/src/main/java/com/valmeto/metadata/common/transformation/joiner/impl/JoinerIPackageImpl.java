/*
 * Holds the runtime description of the joiner model: three classes, two enumerations and sixteen
 * properties. init() builds it under the runtime's registry lock in two phases. First,
 * createPackageContents allocates every class, enumeration and property with its id. After
 * registration, initializePackageContents names them, links the classes to their transformation
 * superclasses, and sets each property's type and default. Because every object exists before the
 * second phase, a property can be typed with an enumeration of this package, as joinType is typed
 * with e[0], even though that enumeration is only initialized later. JoinerIFactoryImpl and
 * JoinerDataInterfaceImpl switch on the ids fixed here.
 */
package com.valmeto.metadata.common.transformation.joiner.impl;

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
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.joiner.JoinTypeKind;
import com.valmeto.metadata.common.transformation.joiner.JoinerIFactory;
import com.valmeto.metadata.common.transformation.joiner.JoinerIPackage;
import com.valmeto.metadata.common.transformation.joiner.MasterSortOrderKind;

public final class JoinerIPackageImpl extends IPackageImpl implements JoinerIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Class slots are indexed by type id: c[0] is JoinerTx, c[1] is JoinerDataInterface and c[2]
	 * is JoinerField.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * e[0] is JoinTypeKind and e[1] is MasterSortOrderKind, created with type ids 3 and 4.
	 */
	private final IEnumeration[] e = new IEnumeration[2];
	/**
	 * p[0] to p[13] belong to JoinerTx, and p[14] and p[15] belong to JoinerDataInterface;
	 * JoinerField adds none.
	 */
	private final IProperty[] p = new IProperty[16];
	/**
	 * These guard flags make each setup phase run its body once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private JoinerIPackageImpl() {
		super(JoinerIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static JoinerIPackage init() {
		// Java monitors are reentrant, so a nested init() call on the same thread re-enters here
		// without blocking, and the registry check below then returns the registered instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package that is already registered is returned as is, so this method never builds
			// a second instance under this qualified name.
			if (runtime.isPackageRegistered(JoinerIPackage.I_QUALIFIED_NAME)) return (JoinerIPackage) runtime.getIPackageForName(JoinerIPackage.I_QUALIFIED_NAME);
			JoinerIPackageImpl pkg = new JoinerIPackageImpl();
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
		return JoinerIFactory.I_INSTANCE;
	}

	public IClass getJoinerTxIClass() {
		return c[0];
	}

	public IClass getJoinerDataInterfaceIClass() {
		return c[1];
	}

	public IClass getJoinerFieldIClass() {
		return c[2];
	}

	public IEnumeration getJoinTypeKindIClass() {
		return e[0];
	}

	public IEnumeration getMasterSortOrderKindIClass() {
		return e[1];
	}

	public void createPackageContents() {
		// Repeated calls return at once and leave the objects already stored in c, e and p
		// untouched.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// JoinerTx's property ids run from 12 to 25, with p[i] taking id i + 12. For example,
		// p[11] (cacheDir$) gets id 23.
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		p[3] = createIProperty(c[0], 15);
		p[4] = createIProperty(c[0], 16);
		p[5] = createIProperty(c[0], 17);
		p[6] = createIProperty(c[0], 18);
		p[7] = createIProperty(c[0], 19);
		p[8] = createIProperty(c[0], 20);
		p[9] = createIProperty(c[0], 21);
		p[10] = createIProperty(c[0], 22);
		p[11] = createIProperty(c[0], 23);
		p[12] = createIProperty(c[0], 24);
		p[13] = createIProperty(c[0], 25);
		c[1] = createIClass(1);
		// Ids 6 and 7 are the cases JoinerDataInterfaceImpl handles for joinerFields and detail,
		// and the positions its initIProperties reads.
		p[14] = createIProperty(c[1], 6);
		p[15] = createIProperty(c[1], 7);
		c[2] = createIClass(2);
		// Enumerations continue the type id sequence after the classes, receiving 3 and 4, the ids
		// the factory's string conversions switch on.
		e[0] = createIEnumeration(3);
		e[1] = createIEnumeration(4);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("joiner");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The identity is the qualified name that init() uses as the registry key.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		// JoinerTx extends the abstract transformation class, and the other two classes extend the
		// transformation data interface and field classes. All three superclass links are set just
		// above, before any class here is initialized.
		initIClass(c[0], "JoinerTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// joinerInterfaces is the only collection on JoinerTx. It passes 0 and -1 where single
		// values pass 1 and 1, and names txInterfaces with IS_REDEFINABLE where the others pass an
		// empty name with IS_FINALREDEFINE.
		initIProperty(p[0], c[1], "joinerInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "joinCondition", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The innerJoin default here matches the default literal set on e[0] further down.
		// Likewise, auto on the next line matches the default literal of e[1].
		initIProperty(p[2], e[0], "joinType", JoinTypeKind.innerJoin, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], e[1], "masterSortOrder", MasterSortOrderKind.auto, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The type of scope and its default, TransformationScope.row, both come from the
		// transformation package.
		initIProperty(p[4], TransformationIPackageImpl.init().getTransformationScopeIClass(), "scope", TransformationScope.row, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// caseSensitive is the one boolean on JoinerTx that defaults to true.
		initIProperty(p[5], ICoreDatatypes.I_BOOLEAN, "caseSensitive", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_BOOLEAN, "masterDataSorted", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_BOOLEAN, "detailDataSorted", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_BOOLEAN, "masterDataNullHighest", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_BOOLEAN, "detailDataNullHighest", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], ICoreDatatypes.I_STRING, "cacheDir", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// cacheDir$ is typed with the Parameter class from the parameter package. It passes
		// Integer.MIN_VALUE where single values pass 1 and 1, uses IS_EXTERNAL, and is the only
		// property whose last argument is another property, p[10] (cacheDir).
		initIProperty(p[11], ParameterIPackageImpl.init().getParameterIClass(), "cacheDir$", DEFAULT_PROPERTY_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, p[10]);
		// The cache sizes use the long datatype, so their defaults are written as 0L.
		initIProperty(p[12], ICoreDatatypes.I_LONG, "dataCacheSize", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[13], ICoreDatatypes.I_LONG, "indexCacheSize", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "JoinerDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// joinerFields is typed with c[2] (JoinerField) and names txFields, the way
		// joinerInterfaces names txInterfaces.
		initIProperty(p[14], c[2], "joinerFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], ICoreDatatypes.I_BOOLEAN, "detail", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "JoinerField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Literal values 0 to 3 equal the ordinal values in the JoinTypeKind enum. The literal
		// names equal its constant names, which datatypeFromString relies on through valueOf.
		initIEnumeration(e[0], "JoinTypeKind", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "innerJoin", 0, ""));
		addIEnumerationLiteral(e[0], "masterOuterJoin", 1, "");
		addIEnumerationLiteral(e[0], "detailOuterJoin", 2, "");
		addIEnumerationLiteral(e[0], "fullOuterJoin", 3, "");
		// MasterSortOrderKind follows the same pattern, with auto as the default literal at value
		// 0 and ascending at value 1.
		initIEnumeration(e[1], "MasterSortOrderKind", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "auto", 0, ""));
		addIEnumerationLiteral(e[1], "ascending", 1, "");
	}
}
