/*
 * Builds canonical data models, data objects, lookups on data objects and data object operations
 * in memory through the generated factories. It runs each built object through one ObjectValidator
 * whose evaluators come from a StandaloneEvaluatorRegistry, and compares the collected constraint
 * ids or error messages with fixed lists. Each check starts from a freshly built object that
 * differs from a valid one by one change, so each expected list names only that change's rule. The
 * Hive check instead uses a validator from ExecutionEnvironmentValidatorManager. Among the
 * helpers, connect relies on the layout lookupInstance builds, so it must be called on such an
 * instance.
 */
package com.valmeto.metadata.canonical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataModel;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.canonical.datarecord.DataObjectAttribute;
import com.valmeto.metadata.canonical.datarecord.DataObjectElement;
import com.valmeto.metadata.canonical.datarecord.DataObjectKey;
import com.valmeto.metadata.canonical.datarecord.DatarecordIFactory;
import com.valmeto.metadata.canonical.datarecord.EntityAttributeWriteAccessKind;
import com.valmeto.metadata.canonical.datarecord.EntityWriteAccessKind;
import com.valmeto.metadata.canonical.datarecord.FeaturePath;
import com.valmeto.metadata.common.core.evaluator.ExecutionEnvironmentValidatorManager;
import com.valmeto.metadata.common.datasourceoperation.DataAccessGroup;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapCharacteristic;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIFactory;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.transformation.lookup.LookupDataInterface;
import com.valmeto.metadata.common.transformation.lookup.LookupField;
import com.valmeto.metadata.common.transformation.lookup.LookupIFactory;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.dataobject.datasourceoperation.DataObjectDataSourceOperation;
import com.valmeto.metadata.dataobject.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Canonical data models, their data objects and lookups on data objects validated through
 * ObjectValidator with the evaluators the definitions file registers; then the rules those
 * evaluators apply.
 */
class CanonicalDataModelValidationTest {

	/**
	 * Shared factory for the datarecord types (models, data objects, elements, keys, attributes
	 * and feature paths) that the helpers create.
	 */
	private static final DatarecordIFactory RECORDS = DatarecordIFactory.I_INSTANCE;

	/**
	 * JUnit 5 creates a new test-class instance for each test method by default, so each test gets
	 * its own validator over a new evaluator registry.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	@Test
	void reportsDuplicateEntitiesOrphanMapsAndUnconnectedDataObjectLookups() throws Exception {
		CanonicalDataModel model = model();
		// The baseline model must yield no diagnostics, so any diagnostic in the variants below
		// comes from their single change.
		assertEquals(List.of(), validate(model));

		CanonicalDataModel duplicates = model();
		// The model already holds Customer, so the expected single message naming CUSTOMER shows
		// that the duplicate check treats names differing only in case as the same name.
		duplicates.getEntities().add(dataObject("CUSTOMER"));
		assertEquals(List.of("The model has more than one data object named CUSTOMER."), messages(duplicates));

		CanonicalDataModel orphan = model();
		// The model still holds readCustomer, whose read characteristic maps Customer, but
		// Customer no longer lists it among its read mappings, so the mapping becomes one-sided.
		orphan.getEntities().get(0).getReadMappings().clear();
		assertEquals(List.of("The read mapping readCustomer is not a read mapping of the data object Customer."),
				messages(orphan));

		Instance unconnected = lookupInstance(model.getEntities().get(0), "ID = in_ID");
		// contains rather than equals because other evaluators of the instance may also report.
		// The instance has no ports at all, since connect is not called.
		assertTrue(messages(unconnected).contains("A lookup on a data object must be connected."));
	}

	@Test
	void connectedDataObjectLookupRules() throws Exception {
		CanonicalDataObject customer = dataObject("Customer");
		StructuralFeature photo = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
		photo.setName("PHOTO");
		photo.setType(Platform.binaryDT);
		// PHOTO is a binary feature, so a condition that names it brings in a binary port.
		customer.getDataObject().getDataObjectType().getFeatures().add(photo);
		Instance byId = lookupInstance(customer, "ID = in_ID");
		connect(byId);
		// lookupConstraints keeps only the data object lookup rule ids, so diagnostics from other
		// evaluators of the instance don't affect this assertion.
		assertEquals(List.of(), lookupConstraints(byId));

		Instance byPhoto = lookupInstance(customer, "ID = in_ID AND PHOTO = in_PHOTO");
		connect(byPhoto);
		// Only the PHOTO comparison changed from the case above, so the binary rule is the only
		// remaining lookup rule id.
		assertEquals(List.of("BINARYPORT_NOT_ALLOWED"), lookupConstraints(byPhoto));
	}

	@Test
	void dataObjectKeyAccessAndMappingRules() throws Exception {
		CanonicalDataObject customer = dataObject("Customer");
		DataObjectElement element = customer.getDataObject();
		StructuralFeature id = element.getDataObjectType().getFeatures().get(0);
		// Making the primary key's only feature nullable triggers KEY_ATTRIBUTE_NULLABLE.
		id.setNullable(true);
		element.getKeys().add(key("PK", id));
		element.setPrimaryKey(element.getKeys().get(0));
		// This second key has no feature paths (KEY_EMPTY), and its name differs from PK only in
		// case, which the expected KEY_NAME_NOT_UNIQUE shows counts as a clash.
		element.getKeys().add(key("pk"));
		// The ids appear in the order the evaluators report them, not in the order the faults were
		// added.
		assertEquals(List.of("KEY_ATTRIBUTE_NULLABLE", "KEY_EMPTY", "KEY_NAME_NOT_UNIQUE"), constraints(customer));

		CanonicalDataObject readOnly = dataObject("Customer");
		readOnly.getDataObject().setWriteAccess(EntityWriteAccessKind.readOnly);
		DataObjectAttribute attribute = RECORDS.createDataObjectAttribute();
		attribute.setFeature(readOnly.getDataObject().getDataObjectType().getFeatures().get(0));
		// An insertUpdate attribute on a readOnly element is the mismatch behind
		// WRITE_ACCESS_INVALID.
		attribute.setWriteAccess(EntityAttributeWriteAccessKind.insertUpdate);
		readOnly.getDataObject().getAttributes().add(attribute);
		assertEquals(List.of("WRITE_ACCESS_INVALID"), constraints(readOnly));

		CanonicalDataObject twice = dataObject("Customer");
		twice.getReadMappings().add(readMapping("first", twice));
		// Two batch read mappings of the same data object give DUPLICATE_BATCH_READ_MAP. The
		// mappings are named apart, so the duplicate check does not depend on names.
		twice.getReadMappings().add(readMapping("second", twice));
		assertEquals(List.of("DUPLICATE_BATCH_READ_MAP"), constraints(twice));
	}

	@Test
	void dataObjectOperationNeedsADataObjectWithAReadMapping() throws Exception {
		// With no data object, dataObjectOperation adds no read capability either.
		DataObjectDataSourceOperation none = dataObjectOperation(null);
		assertEquals(List.of("The data object operation readCustomer has no data object."), messages(none));

		// The dataObject helper adds no read mappings, so only the missing-mapping rule fires.
		DataObjectDataSourceOperation unmapped = dataObjectOperation(dataObject("Customer"));
		assertEquals(List.of("The data object Customer has no read mapping."), messages(unmapped));

		List<Diagnostic> hive = new ArrayList<Diagnostic>();
		// The Hive validator is looked up by the class name of the execution environment and fills
		// its own list, independent of the standalone validator.
		ExecutionEnvironmentValidatorManager.getInstance()
				.createValidator("com.valmeto.metadata.common.runtime.hadoop.HiveExecutionEnvironment")
				.evaluateObject(unmapped, hive);
		// Only constraint ids are compared: DOLOOKUP_NOT_SUPPORTED is the one Hive rule hit by a
		// data object operation.
		assertEquals(List.of("DOLOOKUP_NOT_SUPPORTED"), hive.stream().map(Diagnostic::getConstraintId).toList());
	}

	private List<Diagnostic> validate(Object object) throws Exception {
		// A fresh list on each call, since evaluateObject appends to whatever list it is given.
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	private List<String> messages(Object object) throws Exception {
		List<String> messages = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			// A diagnostic can carry several messages, and addAll keeps them all in report order.
			messages.addAll(d.getErrorMessages());
		}
		return messages;
	}

	private List<String> constraints(Object object) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			// One id per diagnostic, in report order, with repeats kept.
			ids.add(d.getConstraintId());
		}
		return ids;
	}

	/** The constraints of the data object lookup rules among those of all the instance's evaluators. */
	private List<String> lookupConstraints(Instance instance) throws Exception {
		List<String> ids = constraints(instance);
		// retainAll runs on the mutable ArrayList from constraints. It keeps the order and repeats
		// of the listed ids and drops every other id.
		ids.retainAll(List.of("DATAOBJECT_DSO_NOT_ALLOWED_UNCONNECTED", "BINARYPORT_NOT_ALLOWED", "LOOKUP_FIELD_NOT_FOUND",
				"DEFAULT_VALUE_NOT_CONSTANT"));
		return ids;
	}

	/**
	 * An instance, in a mapping, of a lookup on the data object with the condition; its lookup
	 * field holds a row of the data object type.
	 */
	private static Instance lookupInstance(CanonicalDataObject dataObject, String condition) {
		Mapping mapping = MappingIFactory.I_INSTANCE.createMapping();
		// The mapping owns both the lookup transformation and the instance. The instance gets no
		// ports here, so it counts as unconnected until connect adds one.
		mapping.setName("orders");
		LookupTx lookup = LookupIFactory.I_INSTANCE.createLookupTx();
		lookup.setName("customerLookup");
		// The operation is always named readCustomer, whatever the data object is called.
		lookup.setDso(dataObjectOperation(dataObject));
		lookup.setLookupCondition(condition);
		LookupDataInterface group = LookupIFactory.I_INSTANCE.createLookupDataInterface();
		group.setName("lookup");
		LookupField row = LookupIFactory.I_INSTANCE.createLookupField();
		row.setName("Customer");
		// The field's type is the whole data object type, so the lookup returns a full row; the
		// test that adds PHOTO to that type changes this row type too.
		row.setType(dataObject.getDataObject().getDataObjectType());
		row.setOutput(true);
		group.getLookupFields().add(row);
		lookup.getLookupInterface().add(group);
		mapping.getTransformations().add(lookup);
		Instance instance = MappingIFactory.I_INSTANCE.createInstance();
		instance.setName("customerLookup");
		instance.setTransformation(lookup);
		mapping.getInstances().add(instance);
		return instance;
	}

	/** Gives the instance a port for its lookup field. */
	private static void connect(Instance instance) {
		TransformationFieldPort port = MappingIFactory.I_INSTANCE.createTransformationFieldPort();
		// Fixed indices: the first lookup group and its first field, as lookupInstance builds
		// them. A transformation other than LookupTx fails with ClassCastException.
		port.setTransformationField(((LookupTx) instance.getTransformation()).getLookupInterface().get(0).getLookupFields().get(0));
		instance.getPorts().add(port);
	}

	/** A model of the data object Customer with its read mapping readCustomer. */
	private static CanonicalDataModel model() {
		CanonicalDataModel model = RECORDS.createCanonicalDataModel();
		model.setName("sales");
		CanonicalDataObject customer = dataObject("Customer");
		model.getEntities().add(customer);
		// The mapping is linked on both sides, in the model's mappings and in the data object's
		// read mappings. Clearing one side gives the orphan message in the first test.
		Mapping read = readMapping("readCustomer", customer);
		model.getMappings().add(read);
		customer.getReadMappings().add(read);
		return model;
	}

	/** A data object whose type has the string feature ID. */
	private static CanonicalDataObject dataObject(String name) {
		ComplexType type = TypelibraryIFactory.I_INSTANCE.createComplexType();
		type.setName(name);
		StructuralFeature id = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
		id.setName("ID");
		id.setType(Platform.stringDT);
		id.setPrecision(10);
		// ID starts out as not nullable, a string of precision 10. The key test makes it nullable
		// to trigger KEY_ATTRIBUTE_NULLABLE.
		id.setNullable(false);
		type.getFeatures().add(id);
		DataObjectElement element = RECORDS.createDataObjectElement();
		element.setDataObjectType(type);
		CanonicalDataObject dataObject = RECORDS.createCanonicalDataObject();
		dataObject.setName(name);
		dataObject.setDataObject(element);
		return dataObject;
	}

	private static DataObjectKey key(String name, StructuralFeature... features) {
		DataObjectKey key = RECORDS.createDataObjectKey();
		key.setName(name);
		// Each feature gets its own one-step feature path. Passing no features leaves the key
		// empty, as key("pk") does.
		for (StructuralFeature feature : features) {
			FeaturePath path = RECORDS.createFeaturePath();
			path.getFeatures().add(feature);
			key.getFeaturePath().add(path);
		}
		return key;
	}

	/** A batch read mapping of the data object. */
	private static Mapping readMapping(String name, CanonicalDataObject dataObject) {
		Mapping mapping = MappingIFactory.I_INSTANCE.createMapping();
		mapping.setName(name);
		DataObjectMapCharacteristic characteristic = DataobjectmapIFactory.I_INSTANCE.createDataObjectMapCharacteristic();
		characteristic.setMethod(MethodKind.read);
		// The characteristic maps the data object itself, which is how the orphan check finds
		// Customer from readCustomer.
		characteristic.getMappedDataObjects().add(dataObject);
		mapping.getCharacteristics().add(characteristic);
		return mapping;
	}

	/** An operation reading the data object's rows (none for no data object). */
	private static DataObjectDataSourceOperation dataObjectOperation(CanonicalDataObject dataObject) {
		DataObjectDataSourceOperation operation = DatasourceoperationIFactory.I_INSTANCE.createDataObjectDataSourceOperation();
		operation.setName("readCustomer");
		operation.setCdo(dataObject);
		if (dataObject != null) {
			// Fully qualified because the simple name DatasourceoperationIFactory is already
			// imported from the dataobject package.
			ReadCapability read = com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
					.createReadCapability();
			DataAccessGroup rows = com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
					.createDataAccessGroup();
			rows.setName(dataObject.getName());
			// The read group is named after the data object and typed by its type, so it carries
			// the same row shape as the lookup field.
			rows.setGroupType(dataObject.getDataObject().getDataObjectType());
			read.getOutGroups().add(rows);
			operation.getOperations().add(read);
		}
		return operation;
	}
}
