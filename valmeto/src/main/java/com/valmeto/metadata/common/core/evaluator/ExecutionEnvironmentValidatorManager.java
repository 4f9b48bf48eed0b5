/*
 * Singleton that builds ObjectValidators for an execution environment, keyed by the qualified name
 * of the environment's IMF class. On the first request for a name, the EvaluatorRegistry extension
 * is loaded, instantiated reflectively and cached. Later requests wrap the cached registry in a
 * new ObjectValidator.
 */
package com.valmeto.metadata.common.core.evaluator;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.validation.EvaluatorRegistry;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.metadata.common.runtime.ExecutionEnvironment;
import com.valmeto.products.extensions.extensionsloader.ExtensionsLoader;

import java.util.HashMap;

public class ExecutionEnvironmentValidatorManager{
	private static ExecutionEnvironmentValidatorManager instance = null;
	/**
	 * Cache from environment class name to registry, read and written inside the synchronized
	 * createValidator methods.
	 */
	HashMap<String, EvaluatorRegistry> envToEvaluatorRegistryMap = new HashMap<String, EvaluatorRegistry>();

	private ExecutionEnvironmentValidatorManager() {
		
	}
	

	public static synchronized  ExecutionEnvironmentValidatorManager getInstance() {
		if (instance == null) {
			instance = new ExecutionEnvironmentValidatorManager();
		}
		return instance;
	}

	public synchronized ObjectValidator createValidator(ExecutionEnvironment env) {
		String executionEnvClassName = IMFRuntime.getInstance().getIClass(env).getQualifiedName();
		return createValidator(executionEnvClassName);		
	}

	public synchronized ObjectValidator createValidator(String executionEnvClassName) {
		EvaluatorRegistry evaluatorRegistry = envToEvaluatorRegistryMap.get(executionEnvClassName);
		// If loading or instantiation fails, nothing is cached, so the next call tries again and
		// this call returns null.
		if (evaluatorRegistry == null) {
			Class evaluatorRegistryClass = ExtensionsLoader.loadExtension(executionEnvClassName,
					EvaluatorRegistry.class.getName(), null);
			if (evaluatorRegistryClass != null) {
				try {
					evaluatorRegistry = (EvaluatorRegistry) evaluatorRegistryClass.newInstance();
					envToEvaluatorRegistryMap.put(executionEnvClassName, evaluatorRegistry);
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		if (evaluatorRegistry != null) {
			// Every call gets a new validator, but validators for the same name share one
			// registry.
			return new ObjectValidator(evaluatorRegistry);
		}
		return null;
	}
	

}
