/*
 * Checks that constructing StartUp registers exactly two execution environment types in the
 * runtime's seed registry, Native and Hive, each with its environment class name. It also checks
 * that the validator manager gives a validator for each class name and for a native environment
 * object, but none for the type class itself.
 */
package com.valmeto.products.validators.standalone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.core.evaluator.ExecutionEnvironmentValidatorManager;
import com.valmeto.metadata.common.runtime.ExecutionEnvironmentType;
import com.valmeto.metadata.common.runtime.NativeExecutionEnvironment;
import com.valmeto.metadata.common.runtime.hadoop.HiveExecutionEnvironment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

/**
 * The start-up loads the native and Hive execution environment seeds, and the validator
 * manager gives a validator for the environment class of each.
 */
class StartUpTest {

	@Test
	void loadsTheExecutionEnvironmentSeedsThatTheValidatorManagerServes() {
		// Only the constructor's effect on the shared runtime is needed; the object itself is not
		// used.
		new StartUp();
		// A TreeMap keeps the collected names and classes comparable with the expected map
		// regardless of seed order.
		Map<String, String> environments = new TreeMap<String, String>();
		List<Object> seeds = IMFRuntime.getInstance().getSeedRegistry().getObjectsByType(ExecutionEnvironmentType.ICLASS);
		for (Object seed : seeds) {
			ExecutionEnvironmentType type = (ExecutionEnvironmentType) seed;
			environments.put(type.getName(), type.getExecutionEnvironmentClassName());
			// Each registered class name must yield a validator.
			assertNotNull(ExecutionEnvironmentValidatorManager.getInstance().createValidator(type.getExecutionEnvironmentClassName()));
		}
		assertEquals(Map.of("Hive", HiveExecutionEnvironment.ICLASS.getQualifiedName(),
				"Native", NativeExecutionEnvironment.ICLASS.getQualifiedName()), environments);
		// A validator can also be created from a newly created environment object rather than from
		// a class name.
		assertNotNull(ExecutionEnvironmentValidatorManager.getInstance()
				.createValidator((NativeExecutionEnvironment) NativeExecutionEnvironment.ICLASS.create()));
		// The qualified name of the type class itself yields no validator.
		assertNull(ExecutionEnvironmentValidatorManager.getInstance().createValidator(ExecutionEnvironmentType.ICLASS.getQualifiedName()));
	}
}
