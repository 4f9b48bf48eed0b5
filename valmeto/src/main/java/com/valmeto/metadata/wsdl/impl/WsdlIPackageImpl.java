/*
 * Describes the WSDL metadata model: sixteen classes and twenty-nine properties held in the arrays
 * c and p. init builds it in a fixed order under the registry lock: createPackageContents makes
 * the class and property objects, the package is registered, and initializePackageContents then
 * names and types them, sets superclasses, and pulls in the core and XSD packages. The class
 * getters only read c, so they return null for a package on which createPackageContents has not
 * yet run.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.xsd.impl.XsdIPackageImpl;
import com.valmeto.metadata.wsdl.WsdlIFactory;
import com.valmeto.metadata.wsdl.WsdlIPackage;

public final class WsdlIPackageImpl extends IPackageImpl implements WsdlIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot i holds the class made by createIClass(i); that number is also the type id
	 * WsdlIFactoryImpl switches on.
	 */
	private final IClass[] c = new IClass[16];
	/**
	 * Properties of all classes in one flat array, grouped by owning class in class order; the
	 * index into p is not the property id, which starts again for each class.
	 */
	private final IProperty[] p = new IProperty[29];
	/**
	 * Each flag turns a second call of its build step into a no-op.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init, which registers each one it makes.
	 */
	private WsdlIPackageImpl() {
		super(WsdlIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static WsdlIPackage init() {
		// The check and the creation run under one registry lock, so two threads cannot both build
		// and register the package; the later one gets the registered instance. The lock is a Java
		// monitor, so a nested init call on the same thread while initializePackageContents runs
		// re-enters it and receives the registered package that is still being initialized.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(WsdlIPackage.I_QUALIFIED_NAME)) return (WsdlIPackage) runtime.getIPackageForName(WsdlIPackage.I_QUALIFIED_NAME);
			WsdlIPackageImpl pkg = new WsdlIPackageImpl();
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
		return WsdlIFactory.I_INSTANCE;
	}

	public IClass getWSDLIClass() {
		return c[0];
	}

	public IClass getDefinitionIClass() {
		return c[1];
	}

	public IClass getQNameIClass() {
		return c[2];
	}

	public IClass getExtensibilityElementIClass() {
		return c[3];
	}

	public IClass getMessageIClass() {
		return c[4];
	}

	public IClass getPartIClass() {
		return c[5];
	}

	public IClass getPortTypeIClass() {
		return c[6];
	}

	public IClass getOperationIClass() {
		return c[7];
	}

	public IClass getInputIClass() {
		return c[8];
	}

	public IClass getOutputIClass() {
		return c[9];
	}

	public IClass getFaultIClass() {
		return c[10];
	}

	public IClass getBindingIClass() {
		return c[11];
	}

	public IClass getBindingOperationIClass() {
		return c[12];
	}

	public IClass getBindingInputIClass() {
		return c[13];
	}

	public IClass getBindingOutputIClass() {
		return c[14];
	}

	public IClass getBindingFaultIClass() {
		return c[15];
	}

	/**
	 * The second argument of createIProperty is the property's id within its class. Classes that
	 * initializePackageContents gives NamedElement as superclass number their own properties from
	 * 2, the others from 0; for example Operation's input, output and faults are p[10], p[11] and
	 * p[12] with ids 2, 3 and 4.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// WSDL's only own property, definition, gets id 2, the case WSDLImpl routes to
		// getDefinition.
		p[0] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		p[2] = createIProperty(c[1], 1);
		p[3] = createIProperty(c[1], 2);
		p[4] = createIProperty(c[1], 3);
		c[2] = createIClass(2);
		p[5] = createIProperty(c[2], 0);
		p[6] = createIProperty(c[2], 1);
		// ExtensibilityElement gets no property of its own.
		c[3] = createIClass(3);
		c[4] = createIClass(4);
		p[7] = createIProperty(c[4], 2);
		c[5] = createIClass(5);
		p[8] = createIProperty(c[5], 2);
		c[6] = createIClass(6);
		p[9] = createIProperty(c[6], 2);
		c[7] = createIClass(7);
		p[10] = createIProperty(c[7], 2);
		p[11] = createIProperty(c[7], 3);
		p[12] = createIProperty(c[7], 4);
		c[8] = createIClass(8);
		p[13] = createIProperty(c[8], 2);
		c[9] = createIClass(9);
		p[14] = createIProperty(c[9], 2);
		c[10] = createIClass(10);
		p[15] = createIProperty(c[10], 2);
		c[11] = createIClass(11);
		// Binding numbers its properties from 0, as it gets no NamedElement superclass.
		p[16] = createIProperty(c[11], 0);
		p[17] = createIProperty(c[11], 1);
		p[18] = createIProperty(c[11], 2);
		c[12] = createIClass(12);
		p[19] = createIProperty(c[12], 2);
		p[20] = createIProperty(c[12], 3);
		p[21] = createIProperty(c[12], 4);
		p[22] = createIProperty(c[12], 5);
		c[13] = createIClass(13);
		p[23] = createIProperty(c[13], 0);
		p[24] = createIProperty(c[13], 1);
		c[14] = createIClass(14);
		p[25] = createIProperty(c[14], 0);
		p[26] = createIProperty(c[14], 1);
		c[15] = createIClass(15);
		p[27] = createIProperty(c[15], 2);
		p[28] = createIProperty(c[15], 3);
	}

	/**
	 * Must follow createPackageContents: every step here fills objects that step made, and running
	 * it first would meet empty slots of c and p.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("wsdl");
		setNsPrefix("com.valmeto.metadata");
		setComment("");
		// The qualified name serves as the package's identity. Ten classes then get NamedElement
		// from the core package as superclass, each through a call to CoreIPackageImpl.init();
		// Definition, QName, ExtensibilityElement, Binding, BindingInput and BindingOutput get
		// none.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[4]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[5]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[6]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[7]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[8]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[9]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[10]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[12]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[15]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// Every initIProperty call passes the property from p, then its type, which is a class of
		// this package, of the XSD package or a core datatype, then its name. Plural names such as
		// messages, portTypes and faults pass 0 and -1 after the default, where single ones pass 0
		// and 1.
		initIClass(c[0], "WSDL", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// definition is typed by Definition (c[1]) and passes true in the eighth place, as do the
		// other owned children below; WSDLImpl handles it as a containment.
		initIProperty(p[0], c[1], "definition", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "Definition", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// anonymousSchema, and schemaElement further down, take their types from the XSD package,
		// reached here through XsdIPackageImpl.init().
		initIProperty(p[1], XsdIPackageImpl.init().getSchemaIClass(), "anonymousSchema", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], c[4], "messages", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], c[6], "portTypes", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], c[11], "bindings", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "QName", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// QName's two parts are the only properties typed by a core datatype, the only ones
		// passing 1 in the fifth place, and the only ones marked IS_NOT_REFERABLE.
		initIProperty(p[5], ICoreDatatypes.I_STRING, "namespaceURI", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_STRING, "localPart", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// ExtensibilityElement is the only class with true as its third argument, and the factory
		// has no create case for it; it is the type of every extensibilityElements list below.
		initIClass(c[3], "ExtensibilityElement", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[4], "Message", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[7], c[5], "parts", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "Part", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// schemaElement is the one property marked IS_EXTERNAL, and it passes false in the eighth
		// place.
		initIProperty(p[8], XsdIPackageImpl.init().getSchemaElementIClass(), "schemaElement", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "PortType", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[9], c[7], "operations", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "Operation", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[10], c[8], "input", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], c[9], "output", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], c[10], "faults", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[8], "Input", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Input, Output and Fault each point to one Message through a property named message that
		// passes false in the eighth place.
		initIProperty(p[13], c[4], "message", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[9], "Output", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[14], c[4], "message", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[10], "Fault", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[15], c[4], "message", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[11], "Binding", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[16], c[3], "extensibilityElements", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[17], c[2], "qName", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], c[12], "bindingOperations", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Besides WSDL, BindingOperation is the only class initialized with IS_EXTERNAL, matching
		// the two ids for which the factory builds proxies.
		initIClass(c[12], "BindingOperation", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[19], c[3], "extensibilityElements", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[20], c[13], "input", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[21], c[14], "output", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[22], c[15], "faults", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[13], "BindingInput", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[23], c[3], "extensibilityElements", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// BindingInput, BindingOutput and BindingFault each point to one Input, Output or Fault of
		// this package through a property that passes false in the eighth place.
		initIProperty(p[24], c[8], "input", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[14], "BindingOutput", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[25], c[3], "extensibilityElements", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[26], c[9], "output", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[15], "BindingFault", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[27], c[3], "extensibilityElements", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[28], c[10], "fault", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
