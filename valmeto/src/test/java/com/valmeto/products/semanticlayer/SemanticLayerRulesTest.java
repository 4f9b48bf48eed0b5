/*
 * Exercises the rules of SemanticMappingImpl and related types, building raw model transformations
 * with the helpers of SemanticMappingTest and adapting them. Each test starts from a fresh
 * mapping, so no state is shared between tests. Name clashes are detected without regard to case:
 * a clash either throws or, with the rename or replace flag, is resolved. Further tests cover
 * linking by index with a rule about data interfaces, replacing one link with two through a middle
 * instance, expanding derived expression fields, and the cleanup of a partitioning strategy when
 * an instance is removed.
 */
package com.valmeto.products.semanticlayer;

import static com.valmeto.products.semanticlayer.SemanticMappingTest.adapt;
import static com.valmeto.products.semanticlayer.SemanticMappingTest.filter;
import static com.valmeto.products.semanticlayer.SemanticMappingTest.links;
import static com.valmeto.products.semanticlayer.SemanticMappingTest.names;
import static com.valmeto.products.semanticlayer.SemanticMappingTest.source;
import static com.valmeto.products.semanticlayer.SemanticMappingTest.target;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedPartitionPoint;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedPartitioningStrategy;
import com.valmeto.metadata.common.transformation.filter.FilterDataInterface;
import com.valmeto.metadata.common.transformation.filter.FilterTx;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.metadata.common.transformation.DerivableField;
import com.valmeto.platform.sdk.expression.ExprTree;
import com.valmeto.platform.sdk.expression.Node;
import com.valmeto.platform.sdk.expression.NodeType;
import com.valmeto.products.semanticlayer.field.impl.SemanticExpressionFieldImpl;
import com.valmeto.products.semanticlayer.field.impl.SemanticMappletInputFieldImpl;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.products.semanticlayer.impl.SemanticMappingImpl;
import com.valmeto.products.semanticlayer.interfaces.SemanticDetailedPartitioningStrategy;
import com.valmeto.products.semanticlayer.interfaces.SemanticExpressionField;
import com.valmeto.products.semanticlayer.interfaces.SemanticExpressionTx;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstance;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletInputTx;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformation;
import com.valmeto.products.semanticlayer.transformation.impl.SemanticExpressionTxImpl;
import com.valmeto.products.semanticlayer.transformation.impl.SemanticMappletInputTxImpl;
import com.valmeto.products.semanticlayer.utils.SemanticUtils;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The rules the mapping edits rest on: adding transformations, linking by column index, splitting
 * a link, field names, derived expressions and removal from a partitioning strategy.
 */
class SemanticLayerRulesTest {

	/**
	 * Adding the same transformation twice fails, while a name clash with the rename flag set gets
	 * a numeric suffix.
	 */
	@Test
	void addsATransformationOnceAndRenamesOnRequest() {
		SemanticMappingImpl mapping = new SemanticMappingImpl("m");
		SemanticTransformation tx = adapt(filter("FIL", "A"));
		mapping.addTransformation(tx);
		// The same transformation object added a second time fails with code 10000.
		SemanticLayerException twice = assertThrows(SemanticLayerException.class, () -> mapping.addTransformation(tx));
		assertEquals("[SemanticLayer_10000] Could not add transformation, because it already exists in the mapping.", twice.getMessage());

		// "fil" clashes with "FIL" although the case differs, so with the flag true it is renamed
		// to "fil0", the suffix starting at 0.
		SemanticInstance renamed = mapping.addTransformation(adapt(filter("fil", "A")), true);
		assertEquals(List.of("FIL", "fil0"), names(mapping.getInstances()));
		assertEquals("fil0", renamed.getSemanticTransformation().getName());
	}

	/**
	 * Linking by index starts at each side's offset and pairs fields until the shorter remainder
	 * runs out.
	 */
	@Test
	void linksByColumnIndexFromTheOffsetsOverTheShorterTail() {
		SemanticMappingImpl mapping = new SemanticMappingImpl("m");
		SemanticInstance filter = mapping.addTransformation(adapt(filter("FIL", "A", "B", "C")));
		SemanticInstance target = mapping.addTransformation(adapt(target("TGT", "X", "Y", "Z")));
		// Offsets: filter from 1 leaves B and C, and target from 0 leaves X, Y and Z. The shorter
		// count is 2, so B goes to X, C goes to Y, and Z stays unlinked.
		mapping.linkTxByColIdx(filter, 1, target, 0);
		assertEquals(List.of("rec.X<-B", "rec.Y<-C"), links(target));

		// Adding a second data interface named io2 gives this filter two interfaces, which linking
		// by index refuses.
		FilterTx twoGroups = filter("TWO", "A");
		FilterDataInterface second = (FilterDataInterface) FilterDataInterface.ICLASS.create();
		second.setName("io2");
		twoGroups.getFilterInterface().add(second);
		SemanticInstance two = mapping.addTransformation(adapt(twoGroups));
		// The call fails with code 10010 even though the target side has only one interface.
		SemanticLayerException error = assertThrows(SemanticLayerException.class, () -> mapping.linkTxByColIdx(two, 0, target, 2));
		assertEquals("[SemanticLayer_10010] Ports can be linked by column index only between transformations that have at most one data interface each.",
				error.getMessage());
	}

	@Test
	void splitsALinkThroughAnInsertedTransformation() {
		SemanticMappingImpl mapping = new SemanticMappingImpl("m");
		SemanticInstance filter = mapping.addTransformation(adapt(filter("FIL", "A")));
		SemanticInstance target = mapping.addTransformation(adapt(target("TGT", "X")));
		mapping.linkTxByColIdx(filter, 0, target, 0);

		// The middle transformation has a single field named like the filter field, so it can
		// carry A through.
		SemanticExpressionTx expression = new SemanticExpressionTxImpl("EXP");
		SemanticExpressionField passThrough = new SemanticExpressionFieldImpl("A", Platform.stringDT, 20, 0, true, true);
		expression.addField(passThrough);
		SemanticInstance middle = mapping.addTransformation(expression);
		// The link being split runs from the filter's first field port to element 1 of the
		// target's port list. The assertions below show that element 1 is the nested X port.
		mapping.splitLink(filter.getSemanticPort(filter.getAllSemanticFields().get(0)),
				target.getSemanticTransformationAndNestedPorts().get(1), passThrough, middle);

		// After the split the middle instance feeds target X, the target's only input instance is
		// the middle one, and no outline link remains from filter to target.
		assertEquals(List.of("A<-A"), links(middle));
		assertEquals(List.of("rec.X<-A"), links(target));
		assertEquals(List.of(middle), target.getLinkedInputSemanticInstances());
		assertNull(filter.getOutputOutlineLink(target));
	}

	@Test
	void keepsFieldNamesUniqueInATransformation() {
		SemanticExpressionTx expression = new SemanticExpressionTxImpl("EXP");
		// The later "a" clashes with "A", since the comparison ignores case, and fails with code
		// 10002.
		expression.addField(new SemanticExpressionFieldImpl("A", Platform.stringDT, 10, 0, true, true));
		SemanticLayerException duplicate = assertThrows(SemanticLayerException.class,
				() -> expression.addField(new SemanticExpressionFieldImpl("a", Platform.stringDT, 10, 0, true, true)));
		assertEquals("[SemanticLayer_10002] The transformation EXP already has a field named a.", duplicate.getMessage());
		// With the flag true an expression field replaces the clashing one: only one field
		// remains, and it has the integer type.
		expression.addField(new SemanticExpressionFieldImpl("a", Platform.integerDT, 10, 0, false, true), true);
		assertEquals(List.of(Platform.integerDT), expression.getAllFields().stream().map(f -> f.getType()).toList());

		SemanticMappletInputTx input = new SemanticMappletInputTxImpl("Input");
		input.addField(new SemanticMappletInputFieldImpl("in", Platform.stringDT, 10, 0));
		// A mapplet input field, unlike an expression field, is renamed on a clash, and the call
		// returns the new name "in0".
		assertEquals("in0", input.addField(new SemanticMappletInputFieldImpl("in", Platform.stringDT, 10, 0), true));
		assertEquals(List.of("in", "in0"), input.getSemanticMappletInputInterface(0).getAllSemanticFields().stream()
				.map(f -> f.getName()).toList());
	}

	@Test
	void expandsDerivedFieldsToTheirInputsAndRefusesForwardReferences() {
		SemanticMappingImpl mapping = new SemanticMappingImpl("m");
		SemanticExpressionTx expression = new SemanticExpressionTxImpl("EXP");
		expression.addField(new SemanticExpressionFieldImpl("A", Platform.stringDT, 10, 0, true, false));
		// B uses A, C uses B and D, and D is declared after C, so C holds a forward reference.
		SemanticExpressionField b = derived(expression, "B", "A || 'x'");
		SemanticExpressionField c = derived(expression, "C", "B || D");
		derived(expression, "D", "A");
		SemanticInstance instance = mapping.addTransformation(expression);

		// B expands to its inputs, so the only port referenced is A.
		ExprTree expanded = SemanticUtils.getInputExprForDerivableField((DerivableField) b.getAdaptee(), instance, true);
		assertEquals(Set.of("A"), expanded.getRootNode().getPortsReferenced());
		DerivableField forward = (DerivableField) c.getAdaptee();
		// With true, the forward reference to D makes the expansion of C fail, and null is
		// returned.
		assertNull(SemanticUtils.getInputExprForDerivableField(forward, instance, true));
		// With false, the expansion goes ahead: B is inlined as (A || 'x'), and the node for D has
		// no ref name and prints its node type, shown as NULL.
		assertEquals("((A || 'x') || NULL)", text(SemanticUtils.getInputExprForDerivableField(forward, instance, false).getRootNode()));
	}

	/**
	 * Renders the expression tree for comparison. A string constant is quoted, any other leaf
	 * prints its ref name or else its type, and each inner node is read as a binary || of its
	 * first two children.
	 */
	private static String text(Node node) {
		if (node.getNumChildren() == 0) {
			return node.getType() == NodeType.StrConst ? "'" + node.getRefName() + "'" : String.valueOf(node.getRefName() == null ? node.getType() : node.getRefName());
		}
		return "(" + text(node.getChild(0)) + " || " + text(node.getChild(1)) + ")";
	}

	/**
	 * The expression is set before the field is added to the transformation, and the field is
	 * returned for later lookups.
	 */
	private static SemanticExpressionField derived(SemanticExpressionTx expression, String name, String expr) {
		SemanticExpressionField field = new SemanticExpressionFieldImpl(name, Platform.stringDT, 10, 0, false, true);
		field.setExpression(expr);
		expression.addField(field);
		return field;
	}

	@Test
	void removesAnInstanceFromItsPartitioningStrategy() {
		SemanticMappingImpl mapping = new SemanticMappingImpl("m");
		SemanticInstance source = mapping.addTransformation(adapt(source("SRC", "A")));
		SemanticInstance filter = mapping.addTransformation(adapt(filter("FIL", "A")));
		// The strategy is put into the mapping's characteristics, which lets removing an instance
		// from the mapping also clean up the strategy, as checked at the end.
		DetailedPartitioningStrategy strategy = (DetailedPartitioningStrategy) DetailedPartitioningStrategy.ICLASS.create();
		mapping.getCharacteristics().add(strategy);
		SemanticDetailedPartitioningStrategy partitioning = AdapterUtils.getAdapter(strategy, SemanticDetailedPartitioningStrategy.class);
		for (Instance instance : List.of(source, filter)) {
			// Each instance gets one handler association with an empty config list and one
			// partition point headed by that instance.
			partitioning.addTxHandlerConfigAssociation(instance, List.of());
			DetailedPartitionPoint point = (DetailedPartitionPoint) DetailedPartitionPoint.ICLASS.create();
			point.setHeadWidget(instance);
			strategy.getPartitionPoints().add(point);
		}
		// A second association for an instance that already has one is refused.
		assertThrows(SemanticLayerException.class, () -> partitioning.addTxHandlerConfigAssociation(filter, List.of()));

		// The lookup by "fil" finds "FIL". The filter's association and partition point are both
		// removed, while those of the source remain.
		mapping.removeTransformation("fil");
		assertEquals(List.of(source.getAdaptee()), strategy.getHandlerAssociations().stream().map(a -> a.getInstance()).toList());
		assertEquals(List.of(source.getAdaptee()), strategy.getPartitionPoints().stream().map(p -> p.getHeadWidget()).toList());
	}
}
