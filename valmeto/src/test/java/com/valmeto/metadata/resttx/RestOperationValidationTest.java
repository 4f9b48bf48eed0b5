/*
 * Builds a REST data source operation with quotes() and checks the messages ObjectValidator
 * reports for it. An XML GET with an endpoint URL passes, a JSON output format is reported, and a
 * missing HTTP method and an empty endpoint URL are each reported. messages() collects every
 * diagnostic's error messages in the order they were reported, so the two-message expectation also
 * fixes that the method is reported before the URL.
 */
package com.valmeto.metadata.resttx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.resttx.restdso.RestDSO;
import com.valmeto.metadata.resttx.restdso.RestDataFormat;
import com.valmeto.metadata.resttx.restdso.RestMethod;
import com.valmeto.metadata.resttx.restdso.RestdsoIFactory;
import com.valmeto.metadata.resttx.restdsoconfig.RestDSOConfig;
import com.valmeto.metadata.resttx.restdsoconfig.RestdsoconfigIFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A REST operation validated through ObjectValidator with the registered evaluators.
 */
class RestOperationValidationTest {

	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	@Test
	void xmlOperationWithEndpointPassesAndOtherFormatsOrNoEndpointAreReported() throws Exception {
		assertEquals(List.of(), messages(quotes()));

		RestDSO json = quotes();
		// Only the output format changes here; the input stays XML. One message covers both
		// formats.
		json.setOutputDataformat(RestDataFormat.JSON);
		assertEquals(List.of("The REST operation GetQuotes must take and return XML."), messages(json));

		RestDSO noEndpoint = quotes();
		// An empty URL counts as no endpoint URL.
		noEndpoint.setEndpointUrl("");
		noEndpoint.setRestMethod(null);
		assertEquals(List.of("The REST operation GetQuotes has no HTTP method.", "The REST operation GetQuotes has no endpoint URL."),
				messages(noEndpoint));
	}

	/**
	 * Uses a new list for each call because evaluateObject adds to it, then flattens the messages
	 * of all diagnostics in order.
	 */
	private List<String> messages(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		List<String> messages = new ArrayList<String>();
		for (Diagnostic d : diagnostics) {
			messages.addAll(d.getErrorMessages());
		}
		return messages;
	}

	/** A GET of XML quotes, with its read capability and run-time configuration. */
	private static RestDSO quotes() {
		RestDSO rest = RestdsoIFactory.I_INSTANCE.createRestDSO();
		rest.setName("GetQuotes");
		rest.setRestMethod(RestMethod.HTTP_GET);
		rest.setInputDataformat(RestDataFormat.XML);
		rest.setOutputDataformat(RestDataFormat.XML);
		rest.setEndpointUrl("https://quotes.example.com/quotes");
		// The same config object serves as the read capability's default config and as an entry in
		// the operation's default configs.
		RestDSOConfig config = RestdsoconfigIFactory.I_INSTANCE.createRestDSOConfig();
		ReadCapability read = DatasourceoperationIFactory.I_INSTANCE.createReadCapability();
		read.setDefaultConfig(config);
		rest.getDefaultConfigs().add(config);
		rest.getOperations().add(read);
		return rest;
	}
}
