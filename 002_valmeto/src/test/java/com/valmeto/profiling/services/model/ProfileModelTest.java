package com.valmeto.profiling.services.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.compareutils.ObjectComparator;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.CandidateKeyEvalFunction;
import com.valmeto.metadata.profile.DataDomain;
import com.valmeto.metadata.profile.DataDomainInferenceFunction;
import com.valmeto.metadata.profile.FilterMode;
import com.valmeto.metadata.profile.Key;
import com.valmeto.metadata.profile.PrimaryKeyInferenceTuning;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileIFactory;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableDataDomain;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.metadata.profile.Type;
import com.valmeto.metadata.profile.VerbosePolicy;
import com.valmeto.profiling.services.model.persist.KeyIdentifier;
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
import com.valmeto.profiling.services.util.exception.IdpMsg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class ProfileModelTest {

	@Test
	void profileDefinitionRoundTripsInBinary() throws Exception {
		ProfileIFactory f = ProfileIFactory.I_INSTANCE;
		DataSourceOperation dso = DatasourceoperationIFactory.I_INSTANCE.createDataSourceOperation();
		dso.setName("CUSTOMERS");
		DSOSourceSpec spec = com.valmeto.metadata.common.sourcespec.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE.createDSOSourceSpec();
		spec.setSourceDso(dso);
		DataDomain ssn = f.createDataDomain();
		ssn.setName("SSN");

		ProfileableRecord record = f.createProfileableRecord();
		record.setName("CUSTOMERS");
		record.setSourceSpec(spec);
		ProfileableField id = field("ID");
		ProfileableField name = field("NAME");
		record.getProfileableFields().addAll(Arrays.asList(id, name));
		Key key = f.createKey();
		key.setType(Type.PRIMARY);
		key.getKeyFields().add(id);
		record.getKeys().add(key);
		record.getSourceFilters().add(f.createFilterCriteria());
		record.getSourceFilters().get(0).setFilterMode(FilterMode.SQL);
		record.getSourceFilters().get(0).setCondition("ID > 10");

		ProfileTask task = (ProfileTask) ProfileTask.ICLASS.create();
		task.setName("Customers");
		task.getProfileableRecords().add(record);
		task.getPreviewableFields().add(name);
		AggregateFunction aggregate = (AggregateFunction) AggregateFunction.ICLASS.create();
		aggregate.setName("F1");
		aggregate.setFunctionType("CFN_AGGREGATE");
		aggregate.setProfileField(name);
		aggregate.setMaximumLength(true);
		CandidateKeyEvalFunction candidateKey = f.createCandidateKeyEvalFunction();
		candidateKey.setName("F2");
		candidateKey.setFunctionType("SFN_CANDIDATE_KEY_EVAL");
		candidateKey.setProfileRecord(record);
		candidateKey.getSelectedFields().addAll(Arrays.asList(id, name));
		candidateKey.setEnabled(false);
		DataDomainInferenceFunction domains = f.createDataDomainInferenceFunction();
		domains.setName("F3");
		domains.setVerbosePolicy(VerbosePolicy.VALID_ROWS);
		ProfileableDataDomain selected = f.createProfileableDataDomain();
		selected.setDataDomain(ssn);
		domains.getSelectedDataDomains().add(selected);
		task.getFunctionDefinitions().addAll(Arrays.asList(aggregate, candidateKey, domains));
		SamplingPolicy sampling = f.createSamplingPolicy();
		sampling.setSamplingType("First N Sampling");
		sampling.setSamplingValue(1000);
		task.setSamplingPolicy(sampling);
		PrimaryKeyInferenceTuning tuning = f.createPrimaryKeyInferenceTuning();
		tuning.setMaximumRows(1000L);
		tuning.setMinimumConfidencePercent(99f);
		task.getProfileTunings().add(tuning);
		task.setTimeLastSaved(new Date(1234567890L));

		ProfileDefinition definition = (ProfileDefinition) ProfileDefinition.ICLASS.create();
		definition.setName("Customers");
		definition.getProfileableRecords().add(record);
		definition.getProfileTasks().add(task);

		// a field knows its record through its container, and functions are enabled until switched off
		assertSame(record, name.getProfileableRecord());
		assertTrue(aggregate.isEnabled());
		assertEquals(VerbosePolicy.NO_ROW, aggregate.getVerbosePolicy());

		List<Object> written = Arrays.asList(dso, ssn, definition);
		List<Object> back = writeAndRead(written);
		for (int i = 0; i < written.size(); i++) {
			ObjectComparator comparator = new ObjectComparator();
			assertNotSame(written.get(i), back.get(i));
			assertTrue(comparator.compare(written.get(i), back.get(i)), () -> comparator.getFailureDiagnostics().toString());
		}
		ProfileDefinition definitionBack = (ProfileDefinition) back.get(2);
		ProfileableRecord recordBack = definitionBack.getProfileableRecords().get(0);
		ProfileTask taskBack = definitionBack.getProfileTasks().get(0);
		assertSame(recordBack, taskBack.getProfileableRecords().get(0));
		assertSame(recordBack, taskBack.getPreviewableFields().get(0).getProfileableRecord());
		assertSame(recordBack.getProfileableFields().get(0), recordBack.getKeys().get(0).getKeyFields().get(0));
		assertSame(back.get(0), ((DSOSourceSpec) recordBack.getSourceSpec()).getSourceDso());
		assertSame(back.get(1), ((DataDomainInferenceFunction) taskBack.getFunctionDefinitions().get(2)).getSelectedDataDomains().get(0).getDataDomain());
		assertFalse(taskBack.getFunctionDefinitions().get(1).isEnabled());
	}

	@Test
	void resultsKeepTheirWarehouseIdentities() throws Exception {
		ProfileUtil.registerProfileResultsExternalizers();
		FieldRunFunctionResult run = ResultIFactory.I_INSTANCE.createFieldRunFunctionResult();
		run.setTimeCreated(new Date(1000L));
		identify(run, new ColumnRunFunctionIdentifier(7, 3, 42));
		FieldFunctionResult result = ResultIFactory.I_INSTANCE.createFieldFunctionResult();
		run.setFieldFunctionResult(result);
		AggregateResultSummary aggregate = SummaryIFactory.I_INSTANCE.createAggregateResultSummary();
		aggregate.setMaximumValue("99");
		identify(aggregate, new FunctionResultSummaryIdentifier(7, 3, 42, 1));
		AggregateResultSummaryDetail top = SummaryIFactory.I_INSTANCE.createAggregateResultSummaryDetail();
		top.setRankType(1);
		top.setRankFieldValue("99");
		aggregate.getRankDetails().add(top);
		result.getResultRows().add(aggregate);

		FieldRunFunctionResult runBack = (FieldRunFunctionResult) writeAndRead(Arrays.<Object>asList(run)).get(0);
		ColumnRunFunctionIdentifier runId = (ColumnRunFunctionIdentifier) IMFRuntime.getInstance().getIObjectInfo(runBack).getIdentity();
		assertEquals(new ColumnRunFunctionIdentifier(7, 3, 42), runId);
		assertEquals(42, runId.getFunctionKey());
		AggregateResultSummary aggregateBack = (AggregateResultSummary) runBack.getFieldFunctionResult().getResultRows().get(0);
		FunctionResultSummaryIdentifier rowId = (FunctionResultSummaryIdentifier) IMFRuntime.getInstance().getIObjectInfo(aggregateBack).getIdentity();
		assertEquals(1, rowId.getRowIdentifier());
		assertEquals("99", aggregateBack.getRankDetails().get(0).getRankFieldValue());
		assertEquals(-1, aggregateBack.getMinimumLength());

		// every externalizer reads back what it wrote, keyed by its own id
		IMFRuntime runtime = IMFRuntime.getInstance();
		for (KeyIdentifier identifier : allIdentifiers()) {
			String text = runtime.identityToString(identifier);
			assertEquals(identifier.getClass().getSimpleName() + ":5,6,7", text);
			assertEquals(identifier, runtime.identityFromString(text));
		}
		assertEquals(new VerboseSummaryDataIdentifier(), runtime.identityFromString("VerboseSummaryDataIdentifier:"));
		assertThrows(com.valmeto.core.exception.IllegalArgumentException.class, () -> runtime.identityFromString("ColumnRunFunctionIdentifier:7,x"));
	}

	@Test
	void everyProfilingMessageHasItsText() {
		for (IdpMsg msg : IdpMsg.values()) {
			assertTrue(IdpMsg.isAvailable(msg), msg.name());
		}
		Date start = new Date(0L);
		String text = IdpMsg.INVALID_DATE_RANGE.getText(Locale.ENGLISH, start, start);
		assertTrue(text.startsWith("The start date ") && !text.contains("{0}"), text);
	}

	private static ProfileableField field(String name) {
		ProfileableField field = ProfileIFactory.I_INSTANCE.createProfileableField();
		field.setName(name);
		field.setProfileable(true);
		return field;
	}

	private static void identify(Object object, IIdentity identity) {
		IMFRuntime.getInstance().getIObjectInfo(object).setIdentity(identity);
	}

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

	private static List<KeyIdentifier> allIdentifiers() throws Exception {
		URL root = KeyIdentifier.class.getResource("KeyIdentifier.class");
		File dir = new File(root.toURI()).getParentFile();
		List<KeyIdentifier> identifiers = new java.util.ArrayList<KeyIdentifier>();
		collect(dir, KeyIdentifier.class.getPackage().getName(), identifiers);
		assertEquals(26, identifiers.size());
		return identifiers;
	}

	private static void collect(File dir, String pkg, List<KeyIdentifier> identifiers) throws Exception {
		for (File file : dir.listFiles()) {
			if (file.isDirectory()) {
				collect(file, pkg + "." + file.getName(), identifiers);
			} else if (file.getName().endsWith(".class")) {
				Class<?> type = Class.forName(pkg + "." + file.getName().replace(".class", ""));
				if (KeyIdentifier.class.isAssignableFrom(type) && type != KeyIdentifier.class) {
					identifiers.add((KeyIdentifier) type.getConstructor(long[].class).newInstance((Object) new long[] {5, 6, 7}));
				}
			}
		}
	}
}
