/*
 * Standalone evaluator registry that reads its evaluator definitions and its startup list from
 * Hive-specific service resource paths, which the constructor assigns after the base constructor
 * runs.
 */
package com.valmeto.hive;

import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;

public class HiveEvaluatorRegistry extends StandaloneEvaluatorRegistry {

    public HiveEvaluatorRegistry() {
        super();
        DEFINITION_XML_FILE_PATH = "META-INF/services/com.valmeto.imf.validation.hive.definitions";
        START_UP_FILE_PATH = "META-INF/services/com.valmeto.imf.validation.hive.startup";
    }

}
