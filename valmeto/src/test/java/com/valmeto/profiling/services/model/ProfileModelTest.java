/*
 * Round-trips profiling result objects through the IMF binary streams and checks that the
 * identities attached through the runtime's object info survive. The run result carries a
 * three-part column run identifier and owns a field result whose aggregate row has a four-part
 * summary identifier and one rank detail. After reading back, the identities, nested values and an
 * unset default are compared. It also parses identities from their string form, both a valid empty
 * one and a malformed one.
 */
package com.valmeto.profiling.services.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;
import com.valmeto.profiling.services.model.persist.result.ColumnRunFunctionIdentifier;
import com.valmeto.profiling.services.model.persist.result.FieldFunctionResult;
import com.valmeto.profiling.services.model.persist.result.FieldRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.ResultIFactory;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummaryDetail;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionResultSummaryIdentifier;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIFactory;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryDataIdentifier;
import com.valmeto.profiling.services.util.ProfileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProfileModelTest {

	@Test
	void resultsKeepTheirWarehouseIdentities() throws Exception {
		// Called before any object is written, because the round trip below depends on it.
		ProfileUtil.registerProfileResultsExternalizers();
		FieldRunFunctionResult run = ResultIFactory.I_INSTANCE.createFieldRunFunctionResult();
		run.setTimeCreated(new Date(1000L));
		// The identity is attached through the runtime's object info for the object, not stored as
		// a field of the object.
		identify(run, new ColumnRunFunctionIdentifier(7, 3, 42));
		FieldFunctionResult result = ResultIFactory.I_INSTANCE.createFieldFunctionResult();
		run.setFieldFunctionResult(result);
		AggregateResultSummary aggregate = SummaryIFactory.I_INSTANCE.createAggregateResultSummary();
		aggregate.setMaximumValue("99");
		// The summary identifier has the run's three parts plus a row number, here 1.
		identify(aggregate, new FunctionResultSummaryIdentifier(7, 3, 42, 1));
		AggregateResultSummaryDetail top = SummaryIFactory.I_INSTANCE.createAggregateResultSummaryDetail();
		top.setRankType(1);
		top.setRankFieldValue("99");
		aggregate.getRankDetails().add(top);
		result.getResultRows().add(aggregate);

		// The run is written alone; its field result, aggregate row and rank detail come back with
		// it through containment.
		FieldRunFunctionResult runBack = (FieldRunFunctionResult) writeAndRead(Arrays.<Object>asList(run)).get(0);
		ColumnRunFunctionIdentifier runId = (ColumnRunFunctionIdentifier) IMFRuntime.getInstance().getIObjectInfo(runBack).getIdentity();
		assertEquals(new ColumnRunFunctionIdentifier(7, 3, 42), runId);
		assertEquals(42, runId.getFunctionKey());
		AggregateResultSummary aggregateBack = (AggregateResultSummary) runBack.getFieldFunctionResult().getResultRows().get(0);
		FunctionResultSummaryIdentifier rowId = (FunctionResultSummaryIdentifier) IMFRuntime.getInstance().getIObjectInfo(aggregateBack).getIdentity();
		assertEquals(1, rowId.getRowIdentifier());
		assertEquals("99", aggregateBack.getRankDetails().get(0).getRankFieldValue());
		// The minimum length was never set, and it reads back as -1.
		assertEquals(-1, aggregateBack.getMinimumLength());

		IMFRuntime runtime = IMFRuntime.getInstance();
		// A type prefix with an empty part list parses to the default identifier.
		assertEquals(new VerboseSummaryDataIdentifier(), runtime.identityFromString("VerboseSummaryDataIdentifier:"));
		// A non-numeric part fails with the product's own IllegalArgumentException, not the
		// java.lang one.
		assertThrows(com.valmeto.core.exception.IllegalArgumentException.class, () -> runtime.identityFromString("ColumnRunFunctionIdentifier:7,x"));
	}

	private static void identify(Object object, IIdentity identity) {
		IMFRuntime.getInstance().getIObjectInfo(object).setIdentity(identity);
	}

	/**
	 * Writes the list to memory, closes the stream so the bytes are complete, then reads them
	 * back. It checks that the same number of objects return.
	 */
	private static List<Object> writeAndRead(List<Object> objects) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IMFBinaryOutputStream out = new IMFBinaryOutputStream(bytes);
		out.writeObjects(objects);
		out.close();
		IMFBinaryInputStream in = new IMFBinaryInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		List<Object> back = in.readObjects();
		in.close();
		assertEquals(objects.size(), back.size());
		return back;
	}
}
