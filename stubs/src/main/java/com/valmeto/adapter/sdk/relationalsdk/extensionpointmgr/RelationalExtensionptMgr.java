package com.valmeto.adapter.sdk.relationalsdk.extensionpointmgr;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the relational extension point manager of the connector plug-in host, which is not
 * part of this code base. The host lists the relational connections that installed SDK connectors
 * declare; here a connector declares its connection in a class path resource named
 * CONNECTIONS_FILE_PATH, a properties file with two keys per connection id:
 * <pre>
 * &lt;id&gt;.metaClass  = qualified name of the connection's connect info class
 * &lt;id&gt;.typeSystem = seed provider class of its type system (it holds the "typesystem" seed)
 * </pre>
 * With no such resource on the class path no connection is registered.
 */
public class RelationalExtensionptMgr {

	public static final String CONNECTIONS_FILE_PATH = "META-INF/services/com.valmeto.adapter.sdk.relationalsdk.connections";

	private static final String META_CLASS_SUFFIX = ".metaClass";
	private static final String TYPE_SYSTEM_SUFFIX = ".typeSystem";

	private static RelationalExtensionptMgr instance;

	private final Map<String, String> metaClassNames = new LinkedHashMap<String, String>();
	private final Map<String, String> typeSystemClassNames = new LinkedHashMap<String, String>();

	private RelationalExtensionptMgr() {
		try {
			Enumeration<URL> resources = getClassLoader().getResources(CONNECTIONS_FILE_PATH);
			while (resources.hasMoreElements()) {
				Properties connections = new Properties();
				try (InputStream in = resources.nextElement().openStream()) {
					connections.load(in);
				}
				for (String key : connections.stringPropertyNames()) {
					String value = connections.getProperty(key).trim();
					if (key.endsWith(META_CLASS_SUFFIX)) {
						metaClassNames.put(key.substring(0, key.length() - META_CLASS_SUFFIX.length()), value);
					} else if (key.endsWith(TYPE_SYSTEM_SUFFIX)) {
						typeSystemClassNames.put(key.substring(0, key.length() - TYPE_SYSTEM_SUFFIX.length()), value);
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + CONNECTIONS_FILE_PATH, e);
		}
	}

	public static synchronized RelationalExtensionptMgr getInstance() {
		if (instance == null) {
			instance = new RelationalExtensionptMgr();
		}
		return instance;
	}

	/**
	 * The ids of the registered connections that name their connect info class.
	 */
	public List<String> getRegisteredRelationalConnections() {
		return new ArrayList<String>(metaClassNames.keySet());
	}

	public String getConnectionMetaClassName(String connID) {
		return metaClassNames.get(connID);
	}

	public String getTypeSystemClassName(String connID) {
		return typeSystemClassNames.get(connID);
	}

	/**
	 * Loads and initializes the connection's type system class, so its seeds register; false when
	 * the connection names none or it cannot be loaded.
	 */
	public boolean loadTypeSystemClass(String connID) {
		String className = typeSystemClassNames.get(connID);
		if (className == null) {
			return false;
		}
		try {
			Class.forName(className, true, getClassLoader());
			return true;
		} catch (ClassNotFoundException | LinkageError e) {
			return false;
		}
	}

	private static ClassLoader getClassLoader() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : RelationalExtensionptMgr.class.getClassLoader();
	}
}
