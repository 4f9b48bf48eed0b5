package com.valmeto.products.extensions.extensionsloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Finds the class plugged in at an extension point for a key. Each extension point has its files
 * META-INF/services/&lt;extension point&gt;.extensions on the class path, in java.util.Properties
 * form, one line a key:
 * <pre>
 * &lt;key&gt;=&lt;qualified name of the extension class&gt;
 * </pre>
 * For the extension point com.valmeto.imf.validation.EvaluatorRegistry the key is the qualified
 * IClass name of an execution environment and the class its evaluator registry.
 */
public final class ExtensionsLoader {

	public static final String EXTENSIONS_FILE_PREFIX = "META-INF/services/";
	public static final String EXTENSIONS_FILE_SUFFIX = ".extensions";

	private ExtensionsLoader() {
	}

	/**
	 * The class registered for key at extensionPoint, by the first file on the class path that names
	 * the key, loaded through classLoader (this class's loader when null). Null when no file names
	 * the key, or when the files or the class cannot be read; the failure is printed.
	 */
	public static Class<?> loadExtension(String key, String extensionPoint, ClassLoader classLoader) {
		// A null classLoader falls back to the loader that loaded this class.
		ClassLoader loader = classLoader != null ? classLoader : ExtensionsLoader.class.getClassLoader();
		try {
			// Every file of that name on the class path is found, in the loader's search order.
			// For example, the extension point com.valmeto.imf.validation.EvaluatorRegistry gives
			// META-INF/services/com.valmeto.imf.validation.EvaluatorRegistry.extensions.
			Enumeration<URL> resources = loader.getResources(EXTENSIONS_FILE_PREFIX + extensionPoint + EXTENSIONS_FILE_SUFFIX);
			while (resources.hasMoreElements()) {
				// Each file gets its own Properties, so a key from an earlier file never answers
				// for a later one.
				Properties extensions = new Properties();
				try (InputStream in = resources.nextElement().openStream()) {
					extensions.load(in);
				}
				String className = extensions.getProperty(key);
				// A key with a blank value is passed over, and the search goes on to the next
				// file.
				if (className != null && className.trim().length() > 0) {
					// Trimmed because Properties keeps trailing spaces in a value.
					return loader.loadClass(className.trim());
				}
			}
		} catch (IOException | ClassNotFoundException | LinkageError e) {
			e.printStackTrace();
		}
		return null;
	}
}
