package com.valmeto.imf;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;

import java.util.List;

/**
 * Builds a small graph of Icore model objects (a package holding a class and an enumeration with
 * one literal) through the runtime's reflective API, for the imf tests.
 */
public final class IcoreModel {

	public static final IMFRuntime RT = IMFRuntime.getInstance();

	private IcoreModel() {
	}

	public static IClass iClass(String name) {
		// Only classes in the icore package can be named.
		return RT.getIClassForName("com.valmeto.imf.icore." + name);
	}

	public static Object create(String className, String name) {
		IClass iClass = iClass(className);
		// The object is made by the factory of the package that owns its IClass.
		Object object = iClass.getPackage().getFactory().create(iClass);
		set(object, "name", name);
		// Every object from create gets a UUID once its name is set.
		RT.assignUUID(object);
		return object;
	}

	public static Object get(Object object, String property) {
		IObjectInfo info = RT.getIObjectInfo(object);
		// The property is looked up by name on the object's own IClass, so names must match that
		// class.
		return info.get(info.getIClass().getProperty(property));
	}

	public static void set(Object object, String property, Object value) {
		IObjectInfo info = RT.getIObjectInfo(object);
		info.set(info.getIClass().getProperty(property), value);
	}

	@SuppressWarnings("unchecked")
	public static void add(Object object, String property, Object value) {
		((List<Object>) get(object, property)).add(value);
	}

	/**
	 * Package "people" (version 1.0.0) containing class Person and enumeration Color, whose
	 * literal RED (ordinal 3) is also its default literal, a reference inside the graph.
	 */
	public static Object buildPackage() {
		Object pkg = create("IPackage", "people");
		set(pkg, "version", "1.0.0");
		Object person = create("IClass", "Person");
		Object color = create("IEnumeration", "Color");
		Object red = create("IEnumerationLiteral", "RED");
		set(red, "ordinalValue", 3);
		add(color, "literals", red);
		set(color, "defaultLiteral", red);
		add(pkg, "types", person);
		add(pkg, "types", color);
		return pkg;
	}
}
