package com.valmeto.infanative;

import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;

/**
 * This clas is the evaluator registry for {@link NativeEvaluator}. It provides implementation
 * for populating paths for evaluator definition file and evaluator classes for its own use.
 */
public class NativeEvaluatorRegistry extends StandaloneEvaluatorRegistry {
	
	/**
	 * Points the standalone registry at the native definition and startup service files on the
	 * classpath.
	 */
	public NativeEvaluatorRegistry() {
		DEFINITION_XML_FILE_PATH = "META-INF/services/com.valmeto.imf.validation.native.definitions";
		START_UP_FILE_PATH = "META-INF/services/com.valmeto.imf.validation.native.startup";
	}

}
