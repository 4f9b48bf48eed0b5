/*
 * Builds one of two things from a spec that reads a data source operation or a table: a mapplet,
 * through the Builder, or a flat file data source shaped like the spec's outputs. Both paths first
 * check the spec's kind, then read its signature through the injected SourceSpecUtils and pick
 * outputs with selectFields, whose map order fixes the order of columns and fields. convert()
 * chains transformations through one map from output name to the port that currently carries that
 * output. addSource fills it, addRules adds rule outputs, addFilter replaces it, and addOutput or
 * addTarget link from it. addInstance makes one port per field in group order, which addSource and
 * addTarget rely on when they take ports by index.
 */
package com.valmeto.platform.utils.sourcespecconverterimpl;

import com.valmeto.imf.utils.ObjectCloner;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.datasourceoperation.DataAccessGroup;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.datasourceoperation.WriteCapability;
import com.valmeto.metadata.common.datasourceoperation.util.impl.DSOUtilsImpl;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.mapplet.MappletField;
import com.valmeto.metadata.common.mapping.mapplet.MappletIFactory;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.sourcespec.DerivedFieldSet;
import com.valmeto.metadata.common.sourcespec.RuleBinding;
import com.valmeto.metadata.common.sourcespec.RuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.RuleOutput;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSORuleFieldBinding;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DSOSourceSpec;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterField;
import com.valmeto.metadata.common.transformation.filter.FilterIFactory;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.source.SourceDataInterface;
import com.valmeto.metadata.common.transformation.source.SourceIFactory;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.transformation.source.SourceTxField;
import com.valmeto.metadata.common.transformation.target.TargetDataInterface;
import com.valmeto.metadata.common.transformation.target.TargetIFactory;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.transformation.target.TargetTxField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.flatbyte.datarecord.DatarecordIFactory;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datasource.DatasourceIFactory;
import com.valmeto.metadata.flatbyte.datasource.FlatByteDataSource;
import com.valmeto.metadata.flatbyte.datasourceoperation.ColumnFeature;
import com.valmeto.metadata.flatbyte.datasourceoperation.FlatByteDataSourceOperation;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.FlatByteGenerateDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.sourcespec.TableRuleFieldBinding;
import com.valmeto.metadata.relational.sourcespec.TableSourceSpec;
import com.valmeto.metadata.seed.flatbyte.FlatFileTypeSystem;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.platform.utils.sourcespecconverter.Converter;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecConverterException;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecUtils;
import com.valmeto.sdk.metadata.profiling.ProfilingUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts the source specs that read a data source operation or a table. The mapplet it makes reads the
 * source through a source transformation (over an anonymous copy of the operation when an SQL filter is
 * pushed to a relational read, or over the read operation made for a table), runs the rule mapplets whose
 * outputs are required, filters the rows by the filter condition, and passes the required outputs to the
 * mapplet's output or to a target transformation over the target operation.
 */
public class ConverterImpl implements Converter {

	/**
	 * Supplies the signatures from which both createDataSource and convert select outputs.
	 */
	private final SourceSpecUtils sourceSpecUtils;

	public ConverterImpl(SourceSpecUtils sourceSpecUtils) {
		this.sourceSpecUtils = sourceSpecUtils;
	}

	@Override
	public ConvertSpecBuilder convertSpec(SourceSpec sourceSpec) throws SourceSpecConverterException {
		// Checking here makes an unsupported spec fail before any builder setting is given.
		checkConvertible(sourceSpec);
		return new Builder(sourceSpec);
	}

	@Override
	public FlatByteDataSource createDataSource(SourceSpec sourceSpec, String name, Set<String> requiredOutputs)
			throws SourceSpecConverterException {
		checkConvertible(sourceSpec);
		SourceSpecSignature signature = sourceSpecUtils.extractSignature(sourceSpec);
		// Holds the fields in signature order. With no required outputs it holds the source fields
		// only, never rule outputs.
		Map<String, Field> fields = selectFields(signature, requiredOutputs);

		FlatByteDefinition definition = DatarecordIFactory.I_INSTANCE.createFlatByteDefinition();
		definition.setName(name);
		definition.setRecordStrategy(DatarecordIFactory.I_INSTANCE.createCharacterDelimitedRecordStrategy());
		for (Field field : fields.values()) {
			FlatByteColumn column = DatarecordIFactory.I_INSTANCE.createFlatByteColumn();
			column.setName(field.name);
			// The column takes the flat file counterpart of the type, while the features built in
			// describeColumns keep the platform type.
			column.setType(flatFileType(field.type));
			// Precision is cast from long to int, so a value beyond the int range wraps.
			column.setPrecision((int) field.precision);
			column.setScale(field.scale);
			definition.getColumns().add(column);
		}

		FlatByteParseDataSourceOperation parser =
				com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
						.createFlatByteParseDataSourceOperation();
		parser.setParseStrategy(com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createCharacterDelimitedParseStrategy());
		ReadCapability read = DatasourceoperationIFactory.I_INSTANCE.createReadCapability();
		read.setName("read");
		// The parser and the generator share this one definition, and each call gives its
		// operation its own capability type and features.
		read.getOutGroups().add(describeColumns(parser, name, definition, fields));
		parser.getOperations().add(read);

		FlatByteGenerateDataSourceOperation generator =
				com.valmeto.metadata.flatbyte.generate.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
						.createFlatByteGenerateDataSourceOperation();
		WriteCapability write = DatasourceoperationIFactory.I_INSTANCE.createWriteCapability();
		write.setName("write");
		write.getInGroups().add(describeColumns(generator, name, definition, fields));
		generator.getOperations().add(write);

		// The data source owns the definition, with the parser and generator as its defaults for
		// reading and writing.
		FlatByteDataSource dataSource = DatasourceIFactory.I_INSTANCE.createFlatByteDataSource();
		dataSource.setName(name);
		dataSource.getFileDefinitions().add(definition);
		dataSource.setDefaultParser(parser);
		dataSource.setDefaultGenerator(generator);
		return dataSource;
	}

	/**
	 * Names the operation after the data source, sets its record definition, and gives it a capability type
	 * with a feature (platform typed) per column and the column features joining them; returns the group of
	 * that type.
	 */
	private static DataAccessGroup describeColumns(FlatByteDataSourceOperation operation, String name,
			FlatByteDefinition definition, Map<String, Field> fields) {
		operation.setName(name);
		operation.setRecordDefinition(definition);
		ComplexType groupType = TypelibraryIFactory.I_INSTANCE.createComplexType();
		groupType.setName(name);
		operation.getOwnedCapabilityTypes().add(groupType);
		// Pairs the i-th field with the i-th column, which holds because createDataSource added
		// the columns in the same order. For example, fields ID, NAME join columns 0 and 1.
		int index = 0;
		for (Field field : fields.values()) {
			StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
			feature.setName(field.name);
			feature.setType(field.type);
			feature.setPrecision((int) field.precision);
			feature.setScale(field.scale);
			groupType.getFeatures().add(feature);
			ColumnFeature columnFeature =
					com.valmeto.metadata.flatbyte.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE.createColumnFeature();
			columnFeature.setColumn(definition.getColumns().get(index++));
			columnFeature.setFeature(feature);
			operation.getColumnFeatures().add(columnFeature);
		}
		DataAccessGroup group = DatasourceoperationIFactory.I_INSTANCE.createDataAccessGroup();
		group.setName(name);
		group.setGroupType(groupType);
		return group;
	}

	/** The flat file type that holds the values of a platform type. */
	private static Type flatFileType(Type type) {
		// Anything that is not a DataType, null included, is returned unchanged.
		if (!(type instanceof DataType)) {
			return type;
		}
		// Maps the type from the platform type system to the flat file type system, keeping the
		// platform type when no match is found.
		DataType flatFileType = DirectMapUtils.INSTANCE.findBestDataType(Platform.typesystem, (DataType) type,
				FlatFileTypeSystem.typesystem);
		return flatFileType != null ? flatFileType : type;
	}

	private static void checkConvertible(SourceSpec sourceSpec) throws SourceSpecConverterException {
		// A null spec fails too, since instanceof is false for null, and the message then names it
		// as none.
		if (!(sourceSpec instanceof DSOSourceSpec) && !(sourceSpec instanceof TableSourceSpec)) {
			throw new SourceSpecConverterException("Only source specs that read a data source operation or a table convert, not "
					+ (sourceSpec == null ? "none" : sourceSpec.getClass().getSimpleName()));
		}
	}

	/**
	 * The required outputs in signature order (source fields, then rule outputs), all source fields when none
	 * are named; an output the signature lacks fails the conversion.
	 */
	private static Map<String, Field> selectFields(SourceSpecSignature signature, Set<String> requiredOutputs)
			throws SourceSpecConverterException {
		// Keyed by name. If a name repeats, the later field's value replaces the earlier one while
		// the entry keeps its first position.
		Map<String, Field> all = new LinkedHashMap<String, Field>();
		for (SourceSpecSignature.SourceOutputField field : signature.getSourceOutputFields()) {
			all.put(field.getName(), new Field(field.getName(), field.getType(), field.getPrecision(), field.getScale()));
		}
		// Rule outputs are kept apart so they join the choice only when outputs are named.
		Map<String, Field> derived = new LinkedHashMap<String, Field>();
		for (SourceSpecSignature.FieldProcessor processor : signature.getDerivedFieldSets()) {
			for (SourceSpecSignature.ProcessorOutputField field : processor.getOutputFields()) {
				derived.put(field.getName(), new Field(field.getName(), field.getType(), field.getPrecision(), field.getScale()));
			}
		}
		if (requiredOutputs == null || requiredOutputs.isEmpty()) {
			return all;
		}
		// A rule output with the same name as a source field replaces that field's type, precision
		// and scale but keeps the source field's position.
		all.putAll(derived);
		Map<String, Field> selected = new LinkedHashMap<String, Field>();
		// Iterating the signature map rather than requiredOutputs makes the result follow
		// signature order. For example, required {C, A} over fields A, B, C gives A, C.
		for (Map.Entry<String, Field> entry : all.entrySet()) {
			if (requiredOutputs.contains(entry.getKey())) {
				selected.put(entry.getKey(), entry.getValue());
			}
		}
		// Any name not matched fails the whole conversion, reported by the first missing name in
		// requiredOutputs' iteration order.
		for (String required : requiredOutputs) {
			if (!selected.containsKey(required)) {
				throw new SourceSpecConverterException("The source spec has no output " + required);
			}
		}
		return selected;
	}

	/** An output of the source spec. */
	private static final class Field {
		final String name;
		final Type type;
		final long precision;
		final int scale;

		Field(String name, Type type, long precision, int scale) {
			this.name = name;
			this.type = type;
			this.precision = precision;
			this.scale = scale;
		}
	}

	/**
	 * Non-static so it can reach sourceSpecUtils. Unset settings stay null or false, and every
	 * call to convert builds a new mapplet from the settings as they are at that moment.
	 */
	private final class Builder implements ConvertSpecBuilder {
		private final SourceSpec sourceSpec;
		private String filterSql;
		private String filterCondition;
		private String mappletName;
		private Set<String> requiredOutputs;
		private boolean useTarget;
		private DataSourceOperation targetDSO;

		Builder(SourceSpec sourceSpec) {
			this.sourceSpec = sourceSpec;
		}

		public ConvertSpecBuilder filterSql(String filterSql) {
			this.filterSql = filterSql;
			return this;
		}

		public ConvertSpecBuilder filterCondition(String filterCondition) {
			this.filterCondition = filterCondition;
			return this;
		}

		public ConvertSpecBuilder mappletName(String mappletName) {
			this.mappletName = mappletName;
			return this;
		}

		public ConvertSpecBuilder requiredOutputs(Set<String> requiredOutputs) {
			this.requiredOutputs = requiredOutputs;
			return this;
		}

		public ConvertSpecBuilder useTarget(boolean useTarget) {
			this.useTarget = useTarget;
			return this;
		}

		public ConvertSpecBuilder targetDSO(DataSourceOperation targetDSO) {
			this.targetDSO = targetDSO;
			return this;
		}

		public Mapping convert() throws SourceSpecConverterException {
			// Outputs are selected at convert time, so requiredOutputs given after convertSpec
			// still apply.
			Map<String, Field> fields = selectFields(sourceSpecUtils.extractSignature(sourceSpec), requiredOutputs);
			Mapping mapplet = MappingIFactory.I_INSTANCE.createMapping();
			mapplet.setName(mappletName);
			// The mapplet characteristic marks this mapping as a mapplet.
			mapplet.getCharacteristics().add(MappletIFactory.I_INSTANCE.createMappletCharacteristic());

			// the ports that carry each output, by output name: the source's, then the rules', then the filter's
			Map<String, Port> ports = addSource(mapplet);
			// Rule outputs go into the same map, so a later step finds a source field and a rule
			// output the same way.
			addRules(mapplet, fields, ports);
			// selectFields already checked the signature; this checks that the source and rules
			// really provide every required output. A signature field that is not a feature of a
			// read group fails here.
			for (String name : fields.keySet()) {
				if (!ports.containsKey(name)) {
					throw new SourceSpecConverterException("The source of the spec does not read " + name);
				}
			}
			// A null or empty condition leaves out the filter, and the outputs then come straight
			// from source and rule ports.
			if (filterCondition != null && filterCondition.length() > 0) {
				// From here on the links start at the filter's ports, so the output or target
				// reads the filtered rows.
				ports = addFilter(mapplet, fields, ports);
			}
			// A target writes the outputs to targetDSO, while the default exposes them as the
			// mapplet's output fields.
			if (useTarget) {
				addTarget(mapplet, fields, ports);
			} else {
				addOutput(mapplet, fields, ports);
			}
			return mapplet;
		}

		/** The source transformation and instance; returns the nested port of each feature it reads. */
		private Map<String, Port> addSource(Mapping mapplet) throws SourceSpecConverterException {
			DataSourceOperation dso = ProfilingUtils.getDSO(sourceSpec);
			// A table spec's operation is always set as the anonymous DSO. A DSO spec's operation
			// is set that way only once it is cloned below.
			boolean anonymous = sourceSpec instanceof TableSourceSpec;
			// The SQL filter applies only to a relational read and is ignored for any other
			// operation.
			if (filterSql != null && filterSql.length() > 0 && dso instanceof ReadRelationalDataSourceOperation) {
				if (!anonymous) {
					// The clone skips identity, so the filter is set on a copy owned by this
					// transformation and not on the spec's shared operation. A table spec's
					// operation is not cloned and takes the filter directly.
					dso = (DataSourceOperation) new ObjectCloner().clone(dso, ObjectCloner.SKIP_IDENTITY);
					anonymous = true;
				}
				((ReadRelationalDataSourceOperation) dso).setFilterCondition(filterSql);
			}
			// A null operation and an operation with no read signature both fail the same way.
			ReadCapability read = dso == null ? null : DSOUtilsImpl.getInstance().getReadSignature(dso);
			if (read == null) {
				throw new SourceSpecConverterException("The source of the spec cannot be read");
			}
			SourceTx tx = SourceIFactory.I_INSTANCE.createSourceTx();
			// For example, an operation named Orders gives a transformation named Read_Orders.
			tx.setName("Read_" + dso.getName());
			if (anonymous) {
				tx.setAnonymousDso(dso);
			}
			tx.setDso(dso);
			SourceDataInterface group = SourceIFactory.I_INSTANCE.createSourceDataInterface();
			group.setName(dso.getName());
			group.setOutput(true);
			tx.getTxInterfaces().add(group);
			List<DataAccessGroup> outGroups = new ArrayList<DataAccessGroup>();
			for (DataInterface outGroup : read.getOutGroups()) {
				// Only out groups with a group type become fields. outGroups keeps them in the
				// same order as the fields, so index i refers to the same group in both.
				if (outGroup instanceof DataAccessGroup && ((DataAccessGroup) outGroup).getGroupType() != null) {
					SourceTxField field = SourceIFactory.I_INSTANCE.createSourceTxField();
					field.setName(outGroup.getName());
					field.setType(((DataAccessGroup) outGroup).getGroupType());
					field.setOutput(true);
					group.getTxFields().add(field);
					outGroups.add((DataAccessGroup) outGroup);
				}
			}
			Instance instance = addInstance(mapplet, tx);
			Map<String, Port> ports = new LinkedHashMap<String, Port>();
			for (int i = 0; i < outGroups.size(); i++) {
				// The source transformation has one group, so port i is the port of the i-th
				// field, which belongs to outGroups' i-th group.
				TransformationFieldPort fieldPort = instance.getPorts().get(i);
				for (StructuralFeature feature : outGroups.get(i).getGroupType().getFeatures()) {
					// Each feature is reached through a port nested in its group's port. A feature
					// name found in two groups keeps only the later group's port.
					ports.put(feature.getName(), addNestedPort(fieldPort, feature));
				}
			}
			return ports;
		}

		/** An instance of each rule whose outputs are required, fed by the source ports its bindings name. */
		private void addRules(Mapping mapplet, Map<String, Field> fields, Map<String, Port> ports)
				throws SourceSpecConverterException {
			// The copy lets rule inputs bind only to source ports, never to the outputs of rules
			// added earlier in this loop.
			Map<String, Port> sourcePorts = new LinkedHashMap<String, Port>(ports);
			for (DerivedFieldSet derivedFieldSet : sourceSpec.getDerivedFieldSets()) {
				// A rule none of whose outputs are required gets no instance, so its inputs need
				// not be present in the source.
				if (!(derivedFieldSet instanceof RuleBinding) || !isRequired((RuleBinding) derivedFieldSet, fields)) {
					continue;
				}
				RuleBinding binding = (RuleBinding) derivedFieldSet;
				MappletTx tx = MappletIFactory.I_INSTANCE.createMappletTx();
				tx.setName(binding.getName());
				tx.setMapplet(binding.getRuleMapplet());
				// Copies each group of the rule mapplet's input and output transformations into
				// the mapplet transformation, with input groups as inputs and output groups as
				// outputs. All other rule transformations are skipped.
				for (AbstractTransformation ruleTx : binding.getRuleMapplet().getTransformations()) {
					boolean input = ruleTx instanceof MappletInputTx;
					if (input || ruleTx instanceof MappletOutputTx) {
						for (TransformationDataInterface ruleGroup : ruleTx.getTxInterfaces()) {
							MappletInterface group = MappletIFactory.I_INSTANCE.createMappletInterface();
							group.setName(ruleGroup.getName());
							group.setMappletInterface(ruleGroup);
							group.setInput(input);
							group.setOutput(!input);
							for (TransformationField ruleField : ruleGroup.getTxFields()) {
								MappletField field = MappletIFactory.I_INSTANCE.createMappletField();
								field.setName(ruleField.getName());
								field.setMappletField(ruleField);
								field.setType(ruleField.getType());
								field.setPrecision(ruleField.getPrecision());
								field.setScale(ruleField.getScale());
								field.setInput(input);
								field.setOutput(!input);
								group.getTxFields().add(field);
							}
							tx.getTxInterfaces().add(group);
						}
					}
				}
				Instance instance = addInstance(mapplet, tx);
				for (RuleFieldBinding fieldBinding : binding.getRuleFieldBindings()) {
					String sourceName = null;
					// Takes the source name from a DSO binding's feature or a table binding's
					// column. Any other binding leaves it null, and the lookup below then finds no
					// port unless one is stored under null.
					if (fieldBinding instanceof DSORuleFieldBinding && ((DSORuleFieldBinding) fieldBinding).getSourceOutputFeature() != null) {
						sourceName = ((DSORuleFieldBinding) fieldBinding).getSourceOutputFeature().getName();
					} else if (fieldBinding instanceof TableRuleFieldBinding && ((TableRuleFieldBinding) fieldBinding).getSourceColumn() != null) {
						sourceName = ((TableRuleFieldBinding) fieldBinding).getSourceColumn().getName();
					}
					Port from = sourcePorts.get(sourceName);
					if (from == null) {
						throw new SourceSpecConverterException("The rule " + binding.getName() + " reads a field the source lacks: " + sourceName);
					}
					// Feeds the rule's input field from the source port the binding names.
					link(from, portOf(instance, fieldBinding.getRuleInputField()));
				}
				for (RuleOutput ruleOutput : binding.getRuleOutputs()) {
					// Stores every output of the rule, required or not, in the caller's map. An
					// output named like a source field replaces that field's port for every later
					// step.
					ports.put(ruleOutput.getName(), portOf(instance, ruleOutput.getRuleOutputField()));
				}
			}
		}

		/**
		 * A rule counts as required when any one of its outputs is required.
		 */
		private boolean isRequired(RuleBinding binding, Map<String, Field> fields) {
			for (RuleOutput ruleOutput : binding.getRuleOutputs()) {
				if (fields.containsKey(ruleOutput.getName())) {
					return true;
				}
			}
			return false;
		}

		/** The port of the mapplet instance's field that stands for the given field of the mapplet. */
		private TransformationFieldPort portOf(Instance instance, TransformationField mappletField)
				throws SourceSpecConverterException {
			for (TransformationFieldPort port : instance.getPorts()) {
				// Matches by identity against the rule mapplet field that each MappletField wraps.
				// The cast holds because addRules gives rule instances only MappletField ports.
				if (((MappletField) port.getTransformationField()).getMappletField() == mappletField) {
					return port;
				}
			}
			// A null field is reported as a field named null.
			throw new SourceSpecConverterException("The rule " + instance.getName() + " has no field "
					+ (mappletField == null ? null : mappletField.getName()));
		}

		/** A filter passing the required outputs on the rows that meet the condition; returns its ports. */
		private Map<String, Port> addFilter(Mapping mapplet, Map<String, Field> fields, Map<String, Port> ports) {
			FilterTx tx = FilterIFactory.I_INSTANCE.createFilterTx();
			tx.setName("Filter");
			tx.setFilterCondition(filterCondition);
			FilterDataInterface group = FilterIFactory.I_INSTANCE.createFilterDataInterface();
			group.setName("Filter");
			group.setInput(true);
			// One group that is both input and output, with each field in and out, so every port
			// both receives and passes on its value.
			group.setOutput(true);
			for (Field field : fields.values()) {
				FilterField filterField = FilterIFactory.I_INSTANCE.createFilterField();
				setField(filterField, field, true, true);
				group.getTxFields().add(filterField);
			}
			tx.getTxInterfaces().add(group);
			Instance instance = addInstance(mapplet, tx);
			Map<String, Port> filtered = new LinkedHashMap<String, Port>();
			for (TransformationFieldPort port : instance.getPorts()) {
				String name = port.getTransformationField().getName();
				// Each name is found in ports, since convert already checked every required
				// output.
				link(ports.get(name), port);
				// The new map holds only the required outputs, so rule outputs that were not
				// required stop here.
				filtered.put(name, port);
			}
			return filtered;
		}

		/** The mapplet's output, one field per required output. */
		private void addOutput(Mapping mapplet, Map<String, Field> fields, Map<String, Port> ports) {
			MappletOutputTx tx = MappletIFactory.I_INSTANCE.createMappletOutputTx();
			tx.setName("Output");
			MappletOutputInterface group = MappletIFactory.I_INSTANCE.createMappletOutputInterface();
			group.setName("Output");
			group.setInput(true);
			for (Field field : fields.values()) {
				MappletOutputField outputField = MappletIFactory.I_INSTANCE.createMappletOutputField();
				// The output fields are input only: they receive the values the mapplet exposes.
				setField(outputField, field, true, false);
				group.getOutputFields().add(outputField);
			}
			tx.getTxInterfaces().add(group);
			Instance instance = addInstance(mapplet, tx);
			for (TransformationFieldPort port : instance.getPorts()) {
				// Links each output port from the port carrying the output of the same name.
				link(ports.get(port.getTransformationField().getName()), port);
			}
		}

		/** A target transformation writing the required outputs to the features of the same name of the target. */
		private void addTarget(Mapping mapplet, Map<String, Field> fields, Map<String, Port> ports)
				throws SourceSpecConverterException {
			WriteCapability write = null;
			if (targetDSO != null) {
				for (Object capability : targetDSO.getOperations()) {
					// Only the first write capability of the target operation is used.
					if (write == null && capability instanceof WriteCapability) {
						write = (WriteCapability) capability;
					}
				}
			}
			// Needs at least one in group, and its first in group must be a DataAccessGroup; only
			// that first group is written.
			if (write == null || write.getInGroups().isEmpty() || !(write.getInGroups().get(0) instanceof DataAccessGroup)) {
				throw new SourceSpecConverterException("The target operation cannot be written");
			}
			ComplexType groupType = ((DataAccessGroup) write.getInGroups().get(0)).getGroupType();
			TargetTx tx = TargetIFactory.I_INSTANCE.createTargetTx();
			// targetDSO is non-null here, because a write capability was found on it.
			tx.setName("Write_" + targetDSO.getName());
			tx.setDso(targetDSO);
			TargetDataInterface group = TargetIFactory.I_INSTANCE.createTargetDataInterface();
			group.setName(targetDSO.getName());
			group.setInput(true);
			// The target gets a single complex-typed field for the group, so port 0 of the
			// instance is that field's port.
			TargetTxField field = TargetIFactory.I_INSTANCE.createTargetTxField();
			field.setName(write.getInGroups().get(0).getName());
			field.setType(groupType);
			field.setInput(true);
			group.getTxFields().add(field);
			tx.getTxInterfaces().add(group);
			Instance instance = addInstance(mapplet, tx);
			TransformationFieldPort fieldPort = instance.getPorts().get(0);
			for (StructuralFeature feature : groupType.getFeatures()) {
				// Only target features named like a required output get a link. For example,
				// outputs ID, NAME over features ID, CITY link only ID, and NAME is not written.
				if (fields.containsKey(feature.getName())) {
					link(ports.get(feature.getName()), addNestedPort(fieldPort, feature));
				}
			}
		}
	}

	private static void setField(TransformationField target, Field field, boolean input, boolean output) {
		target.setName(field.name);
		target.setType(field.type);
		// Precision is cast from long to int here as well.
		target.setPrecision((int) field.precision);
		target.setScale(field.scale);
		target.setInput(input);
		target.setOutput(output);
	}

	/** Adds the transformation and its instance, with a port per field of its groups, to the mapplet. */
	private static Instance addInstance(Mapping mapplet, AbstractTransformation tx) {
		mapplet.getTransformations().add(tx);
		Instance instance = MappingIFactory.I_INSTANCE.createInstance();
		instance.setName(tx.getName());
		instance.setTransformation(tx);
		// Ports follow group order, then field order. addSource and addTarget take ports by index
		// relying on this.
		for (TransformationDataInterface group : tx.getTxInterfaces()) {
			for (TransformationField field : group.getTxFields()) {
				TransformationFieldPort port = MappingIFactory.I_INSTANCE.createTransformationFieldPort();
				port.setTransformationField(field);
				instance.getPorts().add(port);
			}
		}
		mapplet.getInstances().add(instance);
		return instance;
	}

	/** The port of a feature of the field port's complex type, nested in the field port. */
	private static NestedPort addNestedPort(TransformationFieldPort fieldPort, StructuralFeature feature) {
		NestedPort nestedPort = MappingIFactory.I_INSTANCE.createNestedPort();
		nestedPort.setStructuralFeature(feature);
		nestedPort.setParent(fieldPort);
		// Parent and child are set in both directions.
		fieldPort.getChildren().add(nestedPort);
		return nestedPort;
	}

	private static void link(Port from, Port to) {
		// Sets both ends of the link, so from must not be null.
		to.setFromPort(from);
		from.getToPorts().add(to);
	}
}
