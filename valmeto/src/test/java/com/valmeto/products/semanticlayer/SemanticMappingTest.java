/*
 * Builds raw model transformations, namely an Oracle-style source or target with one record field
 * and a pass-through filter, and adapts them to the semantic layer. The static helpers are shared
 * with the other semantic layer tests. The test adds instances to a SemanticMappingImpl, links
 * them field to field and by index, then reads the underlying Mapping to check ports, links and
 * validation before and after removals. The helper links flattens the nested port links of an
 * instance into strings of the form "port<-from port" so that results can be compared as lists.
 */
package com.valmeto.products.semanticlayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.adapters.typesystem.relational.OracleTypeSystem;
import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterField;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.source.SourceDataInterface;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.transformation.source.SourceTxField;
import com.valmeto.metadata.common.transformation.target.TargetDataInterface;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.transformation.target.TargetTxField;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.DatarecordIFactory;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.RelationalField;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.seed.odbc.ODBC;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.products.semanticlayer.impl.SemanticMappingImpl;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstance;
import com.valmeto.products.semanticlayer.interfaces.SemanticResourceAccessTx;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformation;
import com.valmeto.products.semanticlayer.utils.SemanticUtils;
import com.valmeto.products.validators.standalone.StartUp;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A source, a filter and a target added to a SemanticMappingImpl, linked by name and by
 * column index; the model underneath holds the result and passes validation through the
 * standalone validator start-up; the filter is removed with its links; without its target the
 * mapping is reported.
 */
public class SemanticMappingTest {

	@Test
	void buildsLinksValidatesAndEditsAMapping() throws Exception {
		// The object is discarded: only its construction matters, and it has to happen before the
		// validator runs at the constraints check.
		new StartUp();
		SemanticMappingImpl mapping = new SemanticMappingImpl("m_orders");
		// The order of addition sets the instance order SRC, FIL, TGT that is read back at the
		// assertion on instance names.
		SemanticInstance source = mapping.addTransformation(adapt(source("SRC", "ID", "NAME")));
		SemanticInstance filter = mapping.addTransformation(adapt(filter("FIL", "ID", "NAME")));
		SemanticInstance target = mapping.addTransformation(adapt(target("TGT", "ORDER_ID", "ORDER_NAME")));

		// by name: each column of the source record to the filter field of that name
		SemanticTransformation sourceTx = source.getSemanticTransformation();
		// The source's "rec" field is typed by a complex type whose features are the table
		// columns. Each column becomes a nested port and is linked to the filter field of the same
		// name, with the last argument null.
		for (StructuralFeature column : ((ComplexType) sourceTx.getField("rec").getType()).getFeatures()) {
			mapping.createAndLinkPorts(source, sourceTx.getSemanticField("rec"), column, filter,
					filter.getSemanticTransformation().getSemanticField(column.getName()), null);
		}
		// by column index: the filter fields to the target columns, in order
		mapping.linkTxByColIdx(filter, 0, target, 0);

		// From here on the assertions read the raw Mapping rather than the semantic wrappers.
		Mapping model = mapping.getAdaptee();
		assertEquals(List.of("SRC", "FIL", "TGT"), names(model.getInstances()));
		assertEquals(List.of("ID<-rec.ID", "NAME<-rec.NAME"), links(model.getInstances().get(1)));
		// Linking by index ignores names, so ID goes to ORDER_ID and NAME goes to ORDER_NAME
		// purely by position.
		assertEquals(List.of("rec.ORDER_ID<-ID", "rec.ORDER_NAME<-NAME"), links(model.getInstances().get(2)));
		// Linking the ports also creates an outline link between the two instances, whose from
		// instance is SRC.
		assertSame(model.getInstances().get(0), model.getInstances().get(1).getToOutlineLinks().get(0).getFromInstance());
		assertEquals(List.of(filter), target.getLinkedInputSemanticInstances());
		assertSame(mapping, target.getContainingSemanticMapping());
		// An empty list means the validator reported no diagnostics for the complete mapping.
		assertEquals(List.of(), constraints(model));

		// Removing with true drops the filter's links along with it, so neither the source's
		// nested port nor its outline links point anywhere afterwards.
		mapping.removeTransformation(filter, true);
		assertEquals(List.of("SRC", "TGT"), names(model.getInstances()));
		assertEquals(2, model.getTransformations().size());
		assertEquals(List.of(), links(model.getInstances().get(1)));
		assertFalse(model.getInstances().get(0).getPorts().get(0).getChildren().get(0).hasToPorts());
		assertTrue(model.getInstances().get(0).getFromOutlineLinks().isEmpty());
		assertNull(source.getOutputOutlineLink(target));

		// Removal by name; a mapping left with only a source is reported with the NO_TARGET
		// constraint.
		mapping.removeTransformation("TGT");
		assertTrue(constraints(model).contains("NO_TARGET"));
	}

	/**
	 * Runs the object validator with the standalone evaluator registry over the mapping and
	 * returns the constraint ID of each diagnostic in the order reported.
	 */
	private static List<String> constraints(Mapping mapping) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		new ObjectValidator(new StandaloneEvaluatorRegistry()).evaluateObject(mapping, diagnostics);
		return diagnostics.stream().map(Diagnostic::getConstraintId).toList();
	}

	/**
	 * Public so that other tests can reuse it; it returns the semantic layer's view of a raw model
	 * transformation.
	 */
	public static SemanticTransformation adapt(Object tx) {
		return AdapterUtils.getAdapter(tx, SemanticTransformation.class);
	}

	/**
	 * The record of a table of string columns (of the given column type, on a database of the given
	 * connection type), as the capability type of the operation that reads or writes it (its fields
	 * read the columns as ODBC varchar).
	 */
	static ComplexType record(DataSourceOperation dso, List<RelationalField> fields, Table table, String connectionType,
			DataType columnType, String... columns) {
		// The operation and the table share the table name, and the physical name is set to the
		// same value.
		dso.setName(table.getName());
		table.setPhysicalName(table.getName());
		table.setConnectionType(connectionType);
		// The record is named after the table with a "_REC" suffix and is owned by the operation
		// as a capability type.
		ComplexType record = (ComplexType) ComplexType.ICLASS.create();
		record.setName(table.getName() + "_REC");
		dso.getOwnedCapabilityTypes().add(record);
		// For each column name the loop adds a table column of the given type with precision 20,
		// which may be null. It adds a record feature that is always a platform string of
		// precision 20 and scale 0, plus a relational field tying the two together as ODBC
		// varchar. With no columns the record is left empty.
		for (String name : columns) {
			Column column = DatarecordIFactory.I_INSTANCE.createColumn();
			column.setName(name);
			column.setType(columnType);
			column.setPrecision(20);
			column.setNullable(true);
			table.getColumns().add(column);
			StructuralFeature feature = SemanticUtils.createStructuralFeature(name, Platform.stringDT, 20, 0);
			record.getFeatures().add(feature);
			RelationalField field = DatasourceoperationIFactory.I_INSTANCE.createRelationalField();
			field.setName(name);
			field.setColumn(column);
			field.setOdbcType(ODBC.varcharDT);
			field.setFeature(feature);
			// The field goes into the caller's list, which is the read or write operation's own
			// relational field list.
			fields.add(field);
		}
		return record;
	}

	static SourceTx source(String name, String... columns) {
		// Defaults to the Oracle type system, the qualified name of the Oracle native connect info
		// as connection type, and varchar2 columns.
		return source(name, OracleTypeSystem.typesystem, OracleNativeConnectInfo.ICLASS.getQualifiedName(), OracleTypeSystem.varchar2DT, columns);
	}

	/**
	 * A source reading all columns of a table on a database of the given type system and connection type.
	 */
	public static SourceTx source(String name, TypeSystem typeSystem, String connectionType, DataType columnType, String... columns) {
		// The source has one output group "out" holding a single output field "rec", typed by the
		// record of a table named after the source with "_T".
		SourceTx tx = (SourceTx) SourceTx.ICLASS.create();
		tx.setName(name);
		SourceDataInterface group = (SourceDataInterface) SourceDataInterface.ICLASS.create();
		group.setName("out");
		group.setOutput(true);
		tx.getSourceInterfaces().add(group);
		SourceTxField field = (SourceTxField) SourceTxField.ICLASS.create();
		ReadRelationalDataSourceOperation read = DatasourceoperationIFactory.I_INSTANCE.createReadRelationalDataSourceOperation();
		read.setTypeSystem(typeSystem);
		Table table = DatarecordIFactory.I_INSTANCE.createTable();
		table.setName(name + "_T");
		read.getTableDefinitions().add(table);
		field.setName("rec");
		field.setType(record(read, read.getRelationalFields(), table, connectionType, columnType, columns));
		field.setOutput(true);
		group.getSourceFields().add(field);
		// The read operation is attached through the semantic adapter only after the field and its
		// type are in place.
		AdapterUtils.getAdapter(tx, SemanticResourceAccessTx.class).setNonReusableDso(read);
		return tx;
	}

	/**
	 * The condition "TRUE" passes every row. There is one group "io", both input and output, and
	 * each field is an input and output platform string of precision 20, so the filter can sit
	 * between a source and a target.
	 */
	static FilterTx filter(String name, String... fields) {
		FilterTx tx = (FilterTx) FilterTx.ICLASS.create();
		tx.setName(name);
		tx.setFilterCondition("TRUE");
		FilterDataInterface group = (FilterDataInterface) FilterDataInterface.ICLASS.create();
		group.setName("io");
		group.setInput(true);
		group.setOutput(true);
		tx.getFilterInterface().add(group);
		for (String fieldName : fields) {
			FilterField field = (FilterField) FilterField.ICLASS.create();
			field.setName(fieldName);
			field.setType(Platform.stringDT);
			field.setPrecision(20);
			field.setInput(true);
			field.setOutput(true);
			group.getFilterFields().add(field);
		}
		return tx;
	}

	static TargetTx target(String name, String... columns) {
		// Has the same defaults as the short source overload.
		return target(name, OracleTypeSystem.typesystem, OracleNativeConnectInfo.ICLASS.getQualifiedName(), OracleTypeSystem.varchar2DT, columns);
	}

	/**
	 * A target writing all columns of a table on a database of the given type system and connection type.
	 */
	public static TargetTx target(String name, TypeSystem typeSystem, String connectionType, DataType columnType, String... columns) {
		// Mirrors the source, but with one input group "in", an input field "rec" and a write
		// operation that has a single table definition.
		TargetTx tx = (TargetTx) TargetTx.ICLASS.create();
		tx.setName(name);
		TargetDataInterface group = (TargetDataInterface) TargetDataInterface.ICLASS.create();
		group.setName("in");
		group.setInput(true);
		tx.getTargetInterfaces().add(group);
		TargetTxField field = (TargetTxField) TargetTxField.ICLASS.create();
		WriteRelationalDataSourceOperation write = DatasourceoperationIFactory.I_INSTANCE.createWriteRelationalDataSourceOperation();
		write.setTypeSystem(typeSystem);
		Table table = DatarecordIFactory.I_INSTANCE.createTable();
		table.setName(name + "_T");
		write.setTableDefinition(table);
		field.setName("rec");
		field.setType(record(write, write.getRelationalFields(), table, connectionType, columnType, columns));
		field.setInput(true);
		group.getTargetFields().add(field);
		AdapterUtils.getAdapter(tx, SemanticResourceAccessTx.class).setNonReusableDso(write);
		return tx;
	}

	/**
	 * Returns the instance names in list order, for comparison with expected lists.
	 */
	static List<String> names(List<Instance> instances) {
		List<String> names = new ArrayList<String>();
		for (Instance instance : instances) {
			names.add(instance.getName());
		}
		return names;
	}

	/**
	 * The links into the ports of an instance, as "port<-from port".
	 */
	static List<String> links(Instance instance) {
		// Entries follow port order, and nested ports are walked depth first, parent before
		// children.
		List<String> links = new ArrayList<String>();
		for (TransformationFieldPort port : instance.getPorts()) {
			addLinks(port, port.getName(), links);
		}
		return links;
	}

	private static void addLinks(Port port, String name, List<String> links) {
		// Only ports that actually have a from-port produce an entry, so an unlinked parent such
		// as the record port "rec" adds nothing itself.
		if (port.getFromPort() != null) {
			links.add(name + "<-" + portName(port.getFromPort()));
		}
		for (NestedPort child : port.getChildren()) {
			// A child's display name extends the parent's with "." and the feature name, for
			// example rec.X.
			addLinks(child, name + "." + child.getStructuralFeature().getName(), links);
		}
	}

	/**
	 * Walks up the nested parents to build a dotted path such as rec.ID. Any port that is not
	 * nested is cast as a top-level field port.
	 */
	private static String portName(Port port) {
		return port instanceof NestedPort
				? portName(((NestedPort) port).getParent()) + "." + ((NestedPort) port).getStructuralFeature().getName()
				: ((TransformationFieldPort) port).getName();
	}
}
