package com.valmeto.platform.editfw.editdomain;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Part of the stand-in for the design tool's edit framework (see {@link EditDomainManager}). The editors
 * build real model objects of the main module, which is built after this module: they reach the model
 * through its public API by name, creating an object through its class's ICLASS and reading and writing its
 * properties through their accessors.
 */
public final class ModelObjects {

	private static final String PLATFORM = "com.valmeto.metadata.seed.platform.Platform";

	private final ClassLoader loader;

	ModelObjects() {
		ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
		this.loader = contextLoader != null ? contextLoader : ModelObjects.class.getClassLoader();
	}

	/** A new object of the model class of the given interface name. */
	public Object create(String interfaceName) {
		try {
			Field iclassField = loader.loadClass(interfaceName).getField("ICLASS");
			Object iclass = iclassField.get(null);
			return iclassField.getType().getMethod("create").invoke(iclass);
		} catch (ReflectiveOperationException e) {
			throw failure("create " + interfaceName, e);
		}
	}

	/** Sets a property through its setter. */
	public void set(Object object, String property, Object value) {
		String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
		for (Method method : object.getClass().getMethods()) {
			if (method.getName().equals(setter) && method.getParameterCount() == 1
					&& (value == null || wrap(method.getParameterTypes()[0]).isInstance(value))) {
				invoke(method, object, value);
				return;
			}
		}
		throw new IllegalStateException("No setter " + setter + " on " + object.getClass().getName());
	}

	/** Reads a property through its getter. */
	public Object get(Object object, String property) {
		String name = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		for (String getter : new String[] {"get" + name, "is" + name}) {
			try {
				return invoke(object.getClass().getMethod(getter), object);
			} catch (NoSuchMethodException e) {
				// try the next accessor form
			}
		}
		throw new IllegalStateException("No getter for " + property + " on " + object.getClass().getName());
	}

	/** A list property, to add to. */
	@SuppressWarnings("unchecked")
	public List<Object> list(Object object, String property) {
		return (List<Object>) get(object, property);
	}

	/** Whether the object is of the model interface of the given name. */
	public boolean isA(Object object, String interfaceName) {
		try {
			return object != null && loader.loadClass(interfaceName).isInstance(object);
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/** The platform data type (a seeded model object) of the given type name. */
	public Object platformType(String typeName) {
		try {
			for (Field field : loader.loadClass(PLATFORM).getFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					Object type = field.get(null);
					if (type != null && hasName(type, typeName)) {
						return type;
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw failure("read the platform types", e);
		}
		throw new IllegalStateException("No platform type " + typeName);
	}

	private boolean hasName(Object object, String name) {
		try {
			return name.equals(invoke(object.getClass().getMethod("getName"), object));
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	private static Object invoke(Method method, Object target, Object... args) {
		try {
			return method.invoke(target, args);
		} catch (IllegalAccessException e) {
			throw failure(method.getName(), e);
		} catch (InvocationTargetException e) {
			throw failure(method.getName(), e.getCause());
		}
	}

	private static Class<?> wrap(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) {
			return Integer.class;
		}
		if (type == boolean.class) {
			return Boolean.class;
		}
		if (type == long.class) {
			return Long.class;
		}
		return type;
	}

	private static IllegalStateException failure(String what, Throwable cause) {
		return new IllegalStateException("Edit command failed: " + what, cause);
	}
}
