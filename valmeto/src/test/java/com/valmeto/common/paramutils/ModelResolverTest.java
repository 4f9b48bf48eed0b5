package com.valmeto.common.paramutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.common.paramutils.resolver.ObjectSummary;
import com.valmeto.common.paramutils.resolver.ParameterProcessor;
import com.valmeto.common.paramutils.resolver.ParameterResolutionManager;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.StringParameterValue;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.parameter.util.InfaParameterSeed;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.runtime.RuntimeIFactory;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupIFactory;
import com.valmeto.metadata.common.txhandlerconfig.sql.SqlHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.sql.SqlIFactory;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ModelResolverTest {

	/** Registered for SqlHandlerConfig in the test definitions file read by the standalone registry. */
	public static class RecordingProcessor implements ParameterProcessor {
		/**
		 * Static so the test can read what an instance it never holds has recorded. Any resolution
		 * in the same JVM may append, so the reading test clears it first.
		 */
		static final List<ObjectSummary> SUMMARIES = new ArrayList<ObjectSummary>();

		public boolean postProcess(ObjectSummary objectSummary) {
			SUMMARIES.add(objectSummary);
			return true;
		}
	}

	@Test
	void substitutedPropertiesTakeTheDefaultValueOrTheLegacyDirectory() throws Exception {
		LookupHandlerConfig lookup = LookupIFactory.I_INSTANCE.createLookupHandlerConfig();
		// The seed parameter has no default value; the first test expects it to become the legacy
		// cache directory.
		lookup.setCacheDirectory$(InfaParameterSeed.CACHE_DIR);
		SqlHandlerConfig sql = SqlIFactory.I_INSTANCE.createSqlHandlerConfig();
		sql.setConnectionName$(parameter("Connection", "orders_db"));
		RuntimeCharacteristic runtime = runtime(lookup, sql);

		ModelResolverFactory.createInstance().resolve(runtime);

		// After resolution the plain property holds the value and the parameter ($) property is
		// cleared.
		assertEquals(LegacyDTMParameters.PM_CACHE_DIR, lookup.getCacheDirectory());
		assertNull(lookup.getCacheDirectory$());
		assertEquals("orders_db", sql.getConnectionName());
		assertNull(sql.getConnectionName$());
	}

	@Test
	void aUserParameterWithoutDefaultValueStopsTheResolution() {
		SqlHandlerConfig sql = SqlIFactory.I_INSTANCE.createSqlHandlerConfig();
		UserDefinedParameter parameter = parameter("Connection", null);
		sql.setConnectionName$(parameter);

		ModelResolverException e = assertThrows(ModelResolverException.class, () -> ModelResolverFactory.createInstance().resolve(runtime(sql)));
		assertEquals("The parameter Connection has no default value.", e.getMessageWithoutCode());
		// A failed resolution leaves the parameter property as it was.
		assertSame(parameter, sql.getConnectionName$());
	}

	@Test
	void resolutionManagerUsesTheProcessorOfTheStandaloneRegistry() throws Exception {
		SqlHandlerConfig sql = SqlIFactory.I_INSTANCE.createSqlHandlerConfig();
		sql.setConnectionName$(parameter("Connection", "orders_db"));
		RecordingProcessor.SUMMARIES.clear();

		// Only SqlHandlerConfig has a processor, so exactly one summary is expected.
		assertTrue(ParameterResolutionManager.INSTANCE.resolveParameters(null, runtime(sql)));

		assertEquals("orders_db", sql.getConnectionName());
		assertEquals(1, RecordingProcessor.SUMMARIES.size());
		ObjectSummary summary = RecordingProcessor.SUMMARIES.get(0);
		assertSame(sql, summary.getObject());
		// The summary names the property that took its parameter's default value.
		assertEquals(List.of(SqlHandlerConfig.Properties.CONNECTION_NAME), summary.getDefaultedProperties());
	}

	private static RuntimeCharacteristic runtime(Object... handlers) {
		RuntimeCharacteristic runtime = RuntimeIFactory.I_INSTANCE.createRuntimeCharacteristic();
		for (Object handler : handlers) {
			// Every argument must be a TxHandlerConfig; anything else fails here with a
			// ClassCastException.
			runtime.getHandlers().add((com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig) handler);
		}
		return runtime;
	}

	private static UserDefinedParameter parameter(String name, String defaultValue) {
		UserDefinedParameter parameter = ParameterIFactory.I_INSTANCE.createUserDefinedParameter();
		parameter.setName(name);
		parameter.setType(Platform.stringDT);
		// A null default creates a parameter with no default value, which makes resolution fail.
		if (defaultValue != null) {
			StringParameterValue value = ParameterIFactory.I_INSTANCE.createStringParameterValue();
			value.setValueLiteral(defaultValue);
			parameter.setDefaultValue(value);
		}
		return parameter;
	}
}
