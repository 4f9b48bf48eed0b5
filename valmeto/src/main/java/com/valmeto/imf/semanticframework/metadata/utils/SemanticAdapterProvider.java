package com.valmeto.imf.semanticframework.metadata.utils;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Wraps model objects in their semantic adapters. Every class path resource named
 * DEFINITION_FILE_PATH (all of them, in class path order) says which adapter class answers a
 * semantic interface for a model class:
 * <pre>
 * &lt;adapters&gt;
 *   &lt;adapter type="semantic interface" metaClass="qualified IClass name" adapterClass="SemanticObjectImpl subclass"/&gt;
 *   &lt;adapter type="..." property="transformation" metaClass="..." adapterClass="..."/&gt;
 * &lt;/adapters&gt;
 * </pre>
 * Without property, metaClass is matched against the class of the model object; with it, against
 * the class of the value of that property of the object (an instance is adapted after the kind of
 * its transformation). The nearest class, going up the super classes, that has an entry wins, and
 * property entries are tried before the object's own class. An adapter is made once per model
 * object and adapter class, and kept as an extension of the model object.
 */
public class SemanticAdapterProvider {

	public static final String DEFINITION_FILE_PATH = "META-INF/services/com.valmeto.imf.semanticframework.adapters";

	/**
	 * semantic interface -> property ("" for the object's own class) -> IClass name -> adapter
	 * class name
	 */
	private Map<String, Map<String, Map<String, String>>> definitions;

	/**
	 * @return the adapter of object that implements type; object itself when it already does; null
	 *         when the object is not modeled or no adapter is defined for it
	 */
	public synchronized <T> T getAdapter(Object object, Class<T> type) {
		// A null object has no adapter, whatever the type.
		if (object == null) {
			return null;
		}
		if (type.isInstance(object)) {
			return type.cast(object);
		}
		// The lookup and the new adapter both use the delegate object, not the object passed in.
		Object modelObject = ObjectUtils.getDelegateObject(object);
		IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(modelObject);
		if (objectInfo == null) {
			return null;
		}
		String adapterClassName = findAdapterClassName(type.getName(), objectInfo);
		if (adapterClassName == null) {
			return null;
		}
		try {
			// Adapter class names from the definition files resolve against this class's loader,
			// and the class is initialized here.
			Class<?> adapterClass = Class.forName(adapterClassName, true, getClass().getClassLoader());
			// Reuse is keyed by adapter class, so two semantic interfaces mapped to the same
			// adapter class share one instance per model object.
			Object adapter = objectInfo.getObjectExtension(adapterClass);
			if (adapter == null) {
				// The adapter class needs a no-argument constructor. Without one, or if it is not
				// accessible, a ReflectiveOperationException is thrown and wrapped below. A class
				// that does not extend SemanticObjectImpl fails the cast with a ClassCastException
				// that is not caught here.
				adapter = adapterClass.getDeclaredConstructor().newInstance();
				((SemanticObjectImpl) adapter).initialize(modelObject);
			}
			// Throws ClassCastException when the configured adapter class does not implement the
			// requested type.
			return type.cast(adapter);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the adapter " + adapterClassName, e);
		}
	}

	private String findAdapterClassName(String typeName, IObjectInfo objectInfo) {
		Map<String, Map<String, String>> byProperty = getDefinitions().get(typeName);
		if (byProperty == null) {
			return null;
		}
		// LinkedHashMap order: property entries in the order first read across the resources, then
		// the "" entry, which getDefinitions moves to the end.
		for (Map.Entry<String, Map<String, String>> entry : byProperty.entrySet()) {
			IClass metaClass;
			// getAttribute returns "" for a missing attribute, so entries without property land
			// under this key.
			if (entry.getKey().length() == 0) {
				metaClass = objectInfo.getIClass();
			} else {
				IProperty property = objectInfo.getIClass().getProperty(entry.getKey());
				// A property the class does not declare leaves metaClass null, so this entry is
				// skipped and the next one is tried.
				metaClass = property == null ? null : IMFRuntime.getInstance().getIClass(objectInfo.get(property));
			}
			// For example, if C extends B extends A and only B has an entry, an object of class C
			// gets B's adapter.
			for (; metaClass != null; metaClass = metaClass.getSuperClass()) {
				String adapterClassName = entry.getValue().get(metaClass.getQualifiedName());
				if (adapterClassName != null) {
					return adapterClassName;
				}
			}
		}
		return null;
	}

	/**
	 * Only getAdapter calls this, and it is synchronized, so the resources are read once per
	 * provider.
	 */
	private Map<String, Map<String, Map<String, String>>> getDefinitions() {
		if (definitions == null) {
			Map<String, Map<String, Map<String, String>>> read = new HashMap<String, Map<String, Map<String, String>>>();
			URL url = null;
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// The parser neither expands entity references nor loads an external DTD. If
				// setFeature is not supported, its exception is reported as IllegalStateException
				// below.
				factory.setExpandEntityReferences(false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				DocumentBuilder documentBuilder = factory.newDocumentBuilder();
				// All resources with this name on the class path are merged. For the same type,
				// property and metaClass, the resource read last wins.
				Enumeration<URL> resources = getClass().getClassLoader().getResources(DEFINITION_FILE_PATH);
				while (resources.hasMoreElements()) {
					// The url is kept so the error message names the resource that failed.
					url = resources.nextElement();
					try (InputStream in = url.openStream()) {
						// Adapter elements are matched at any depth, in document order.
						NodeList adapters = documentBuilder.parse(in).getElementsByTagName("adapter");
						for (int i = 0; i < adapters.getLength(); i++) {
							Element adapter = (Element) adapters.item(i);
							Map<String, Map<String, String>> byProperty = read.get(adapter.getAttribute("type"));
							if (byProperty == null) {
								byProperty = new LinkedHashMap<String, Map<String, String>>();
								read.put(adapter.getAttribute("type"), byProperty);
							}
							Map<String, String> byMetaClass = byProperty.get(adapter.getAttribute("property"));
							if (byMetaClass == null) {
								byMetaClass = new HashMap<String, String>();
								byProperty.put(adapter.getAttribute("property"), byMetaClass);
							}
							byMetaClass.put(adapter.getAttribute("metaClass"), adapter.getAttribute("adapterClass"));
						}
					}
				}
			} catch (Exception e) {
				// One unreadable resource fails the whole load. Because definitions is only
				// assigned after success, the next call reads again.
				throw new IllegalStateException("Cannot read the adapter definitions " + (url != null ? url : DEFINITION_FILE_PATH), e);
			}
			// the object's own class is tried after the properties
			for (Map<String, Map<String, String>> byProperty : read.values()) {
				// The "" entry is removed and put again because a LinkedHashMap put of an existing
				// key keeps its old position.
				Map<String, String> ownClass = byProperty.remove("");
				if (ownClass != null) {
					byProperty.put("", ownClass);
				}
			}
			definitions = read;
		}
		return definitions;
	}
}
