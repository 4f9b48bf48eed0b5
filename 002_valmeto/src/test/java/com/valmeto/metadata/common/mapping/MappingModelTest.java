package com.valmeto.metadata.common.mapping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.compareutils.ObjectComparator;
import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterField;
import com.valmeto.metadata.common.transformation.filter.FilterIFactory;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerIFactory;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.transformation.source.SourceDataInterface;
import com.valmeto.metadata.common.transformation.source.SourceIFactory;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.transformation.target.TargetDataInterface;
import com.valmeto.metadata.common.transformation.target.TargetIFactory;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

/**
 * A mapping built through the model factories: a source of Customer records, a filter, a joiner of
 * the filtered rows (master) with the source rows (detail) and a target, linked port to port.
 */
class MappingModelTest {

	private static final TypelibraryIFactory TYPES = TypelibraryIFactory.I_INSTANCE;
	private static final MappingIFactory MAPPINGS = MappingIFactory.I_INSTANCE;

	@Test
	void mappingWithLinkedPortsIsWrittenAndReadBackEqual() throws Exception {
		TypeLibrary library = TYPES.createTypeLibrary();
		library.setName("types");
		SimpleType text = TYPES.createSimpleType();
		text.setName("text");
		text.setPrecision(40);
		ComplexType customer = TYPES.createComplexType();
		customer.setName("Customer");
		customer.getFeatures().add(feature("id", text));
		customer.getFeatures().add(feature("name", text));
		library.getUserTypes().add(text);
		library.getUserTypes().add(customer);

		SourceTx source = SourceIFactory.I_INSTANCE.createSourceTx();
		SourceDataInterface sourceGroup = SourceIFactory.I_INSTANCE.createSourceDataInterface();
		sourceGroup.getSourceFields().add(field(SourceIFactory.I_INSTANCE.createSourceTxField(), "Customer", customer, false, true));
		source.getSourceInterfaces().add(group(sourceGroup, "Output", false, true));

		FilterTx filter = FilterIFactory.I_INSTANCE.createFilterTx();
		filter.setFilterCondition("NOT ISNULL(name)");
		FilterDataInterface filterGroup = FilterIFactory.I_INSTANCE.createFilterDataInterface();
		for (String name : new String[] {"id", "name"}) {
			FilterField field = FilterIFactory.I_INSTANCE.createFilterField();
			filterGroup.getFilterFields().add(field(field, name, text, true, true));
		}
		filter.getFilterInterface().add(group(filterGroup, "", true, true));

		JoinerTx joiner = JoinerIFactory.I_INSTANCE.createJoinerTx();
		joiner.setJoinCondition("id = id_detail");
		JoinerDataInterface master = joinerGroup(joiner, text, "Master", false, true, false, "id", "name");
		JoinerDataInterface detail = joinerGroup(joiner, text, "Detail", true, true, false, "id_detail");
		joinerGroup(joiner, text, "Output", false, false, true, "id", "name");

		TargetTx target = TargetIFactory.I_INSTANCE.createTargetTx();
		TargetDataInterface targetGroup = TargetIFactory.I_INSTANCE.createTargetDataInterface();
		targetGroup.getTargetFields().add(field(TargetIFactory.I_INSTANCE.createTargetTxField(), "Customer", customer, true, false));
		target.getTargetInterfaces().add(group(targetGroup, "Input", true, false));

		Mapping mapping = MAPPINGS.createMapping();
		mapping.setName("m_named_customers");
		mapping.setDefinedLibraries(library);
		Instance read = instance(mapping, "Read_Customer", source);
		Instance fil = instance(mapping, "FIL_named", filter);
		Instance jnr = instance(mapping, "JNR_self", joiner);
		Instance write = instance(mapping, "Write_Customer", target);
		// the record port of the source feeds the filter and the detail group field by field
		link(port(read, 0).getChildren().get(0), port(fil, 0));
		link(port(read, 0).getChildren().get(1), port(fil, 1));
		link(port(read, 0).getChildren().get(0), port(jnr, 2));
		link(port(fil, 0), port(jnr, 0));
		link(port(fil, 1), port(jnr, 1));
		link(port(jnr, 3), port(write, 0).getChildren().get(0));
		link(port(jnr, 4), port(write, 0).getChildren().get(1));

		assertSame(master, joiner.getTxInterfaces().get(0));
		assertTrue(detail.isDetail());
		assertEquals(2, port(read, 0).getChildren().get(0).getToPorts().size());
		assertEquals("name", port(fil, 1).getName());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IMFBinaryOutputStream out = new IMFBinaryOutputStream(bytes);
		out.writeObject(mapping);
		out.close();
		IMFBinaryInputStream in = new IMFBinaryInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		Mapping back = (Mapping) in.readObject();
		in.close();

		assertNotSame(mapping, back);
		ObjectComparator comparator = new ObjectComparator();
		assertTrue(comparator.compare(mapping, back), () -> comparator.getFailureDiagnostics().toString());
		Instance filBack = back.getInstances().get(1);
		assertEquals("NOT ISNULL(name)", ((FilterTx) filBack.getTransformation()).getFilterCondition());
		Port nameBack = port(filBack, 1);
		assertSame(port(back.getInstances().get(0), 0).getChildren().get(1), nameBack.getFromPort());
		assertSame(back.getDefinedLibraries().getUserTypes().get(0), ((FilterTx) filBack.getTransformation())
				.getFilterInterface().get(0).getFilterFields().get(1).getType());
	}

	private static StructuralFeature feature(String name, Type type) {
		StructuralFeature feature = TYPES.createStructuralFeature();
		feature.setName(name);
		feature.setType(type);
		return feature;
	}

	private static <F extends TransformationField> F field(F field, String name, Type type, boolean input, boolean output) {
		field.setName(name);
		field.setType(type);
		field.setInput(input);
		field.setOutput(output);
		return field;
	}

	private static <G extends TransformationDataInterface> G group(G group, String name, boolean input, boolean output) {
		group.setName(name);
		group.setInput(input);
		group.setOutput(output);
		return group;
	}

	private static JoinerDataInterface joinerGroup(JoinerTx joiner, Type type, String name, boolean detail, boolean input,
			boolean output, String... fields) {
		JoinerDataInterface group = group(JoinerIFactory.I_INSTANCE.createJoinerDataInterface(), name, input, output);
		group.setDetail(detail);
		for (String field : fields) {
			group.getJoinerFields().add(field(JoinerIFactory.I_INSTANCE.createJoinerField(), field, type, input, output));
		}
		joiner.getJoinerInterfaces().add(group);
		return group;
	}

	/** Places the transformation in the mapping with a port for each field (nested ports for a record's features). */
	private static Instance instance(Mapping mapping, String name, AbstractTransformation tx) {
		tx.setName(name);
		mapping.getTransformations().add(tx);
		Instance instance = MAPPINGS.createInstance();
		instance.setName(name);
		instance.setTransformation(tx);
		for (TransformationDataInterface group : tx.getTxInterfaces()) {
			for (TransformationField field : group.getTxFields()) {
				TransformationFieldPort port = MAPPINGS.createTransformationFieldPort();
				port.setTransformationField(field);
				if (field.getType() instanceof ComplexType) {
					for (StructuralFeature feature : ((ComplexType) field.getType()).getFeatures()) {
						NestedPort child = MAPPINGS.createNestedPort();
						child.setStructuralFeature(feature);
						child.setParent(port);
						port.getChildren().add(child);
					}
				}
				instance.getPorts().add(port);
			}
		}
		mapping.getInstances().add(instance);
		return instance;
	}

	private static TransformationFieldPort port(Instance instance, int index) {
		return instance.getPorts().get(index);
	}

	private static void link(Port from, Port to) {
		from.getToPorts().add(to);
		to.setFromPort(from);
	}
}
