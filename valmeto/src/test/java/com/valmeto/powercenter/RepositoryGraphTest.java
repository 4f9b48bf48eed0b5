/*
 * Builds a small mapping graph, a source with one field, an expression that doubles it and a
 * target, with instances joined by dependencies. It writes the top objects with
 * IMFBinaryOutputStream and reads them back. Each object read must be a new instance that still
 * compares equal to the one written. Shared references must stay shared, so the field a dependency
 * points to is the very object the source holds as its first field.
 */
package com.valmeto.powercenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.compareutils.ObjectComparator;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class RepositoryGraphTest {

	private static final PowercenterIFactory F = PowercenterIFactory.I_INSTANCE;

	/**
	 * Assigns a UUID through the runtime and returns the same object, so creating and identifying
	 * fit in one expression; the multivalued and field attributes are not passed through it.
	 */
	private static <T> T id(T o) {
		IMFRuntime.getInstance().assignUUID(o);
		return o;
	}

	private static TRepObjectType type(PMObjectType kind, String name) {
		TRepObjectType t = id(F.createTRepObjectType());
		t.setObjectType(kind);
		t.setObjectTypeName(name);
		return t;
	}

	/**
	 * Adds the field to the widget's field list and points both its parent and table back at the
	 * widget.
	 */
	private static TWidgetField port(TRepWidget w, String name, PMPortType portType, int order) {
		TWidgetField f = id(F.createTWidgetField());
		f.setName(name);
		// The field stores the port type's ordinal value, not the enum itself.
		f.setPortType(portType.getOrdinalValue());
		f.setDataType(PMDataType.SQL_DEFAULT);
		f.setFieldOrder(order);
		w.getFieldList().add(f);
		f.setParent(w);
		f.setTable(w);
		return f;
	}

	/**
	 * Appends to the mapping's instance list, so list order follows call order: source at 0,
	 * expression at 1, target at 2.
	 */
	private static TWidgetInstance instance(TLoaderMapping m, TRepTable widget, String name) {
		TWidgetInstance i = id(F.createTWidgetInstance());
		i.setName(name);
		i.setWidget(widget);
		i.setMapping(m);
		m.getInstanceList().add(i);
		return i;
	}

	@Test
	void repositoryGraphWrittenInBinaryReadsBackEqual() throws Exception {
		TRepObjectType sourceType = type(PMObjectType.PM_SOURCE_WIDGET, "Source Definition");
		TRepObjectType exprType = type(PMObjectType.PM_EXPR_WIDGET, "Expression");
		TRepObjectType targetType = type(PMObjectType.PM_TARGET_WIDGET, "Target Definition");
		TRepObjectAttr attr = id(F.createTRepObjectAttr());
		attr.setAttrId(1);
		attr.setAttrValue("Tracing Level");
		attr.setObjectType(exprType);
		TRepMultivaluedAttr choice = F.createTRepMultivaluedAttr();
		choice.setAttrIndex(2);
		choice.setDisplayName("Normal");
		attr.getMultiValuedAttr().add(choice);
		exprType.setFirstAttr(attr);

		TRepDBD dbd = id(F.createTRepDBD());
		dbd.setName("SALES");
		dbd.setDbType(TRepDBType.DBTYP_ORACLE);
		dbd.setSrcType(2);
		TRepSource source = id(F.createTRepSource());
		source.setName("ORDERS");
		source.setWidgetType(sourceType);
		source.setDbd(dbd);
		dbd.setSource(source);
		TSourceField orderId = id(F.createTSourceField());
		orderId.setName("ORDER_ID");
		orderId.setFldno(1);
		orderId.setParent(source);
		orderId.setTable(source);
		TSourceFieldAttr fieldAttr = F.createTSourceFieldAttr();
		fieldAttr.setAttrId(3);
		fieldAttr.setField(orderId);
		orderId.getSrcFldAttrs().add(fieldAttr);
		source.setFirstField(orderId);

		TRepWidget expr = id(F.createTRepWidget());
		expr.setName("EXP_DOUBLE");
		expr.setWidgetType(exprType);
		TWidgetField in = port(expr, "IN_ID", PMPortType.PM_FIELD_INPUT, 1);
		in.setSourceField(orderId);
		TWidgetField out = port(expr, "OUT_ID", PMPortType.PM_FIELD_OUTPUT, 2);
		TEvalObject eval = id(F.createTEvalObject());
		eval.setName("OUT_ID");
		eval.setExpression("IN_ID * 2");
		eval.setOutField(out);
		eval.setWidget(expr);
		expr.getEvalList().add(eval);
		TRepWidget target = id(F.createTRepWidget());
		target.setName("ORDERS_OUT");
		target.setWidgetType(targetType);
		TWidgetField targetId = port(target, "ORDER_ID", PMPortType.PM_FIELD_INPUT, 1);

		TLoaderMapping mapping = id(F.createTLoaderMapping());
		mapping.setName("m_orders");
		mapping.getWidgetList().add(source);
		mapping.getWidgetList().add(expr);
		mapping.getWidgetList().add(target);
		TWidgetInstance sourceInstance = instance(mapping, source, "ORDERS");
		TWidgetInstance exprInstance = instance(mapping, expr, "EXP_DOUBLE");
		TWidgetInstance targetInstance = instance(mapping, target, "ORDERS_OUT");
		// Each dependency belongs to its destination instance, which is both its parent and the
		// list that holds it.
		TWidgetDependency link = id(F.createTWidgetDependency());
		link.setFromInstance(sourceInstance);
		link.setFromField(orderId);
		link.setToInstance(exprInstance);
		link.setToField(in);
		link.setParent(exprInstance);
		exprInstance.getDependencyList().add(link);
		TWidgetDependency load = id(F.createTWidgetDependency());
		load.setFromInstance(exprInstance);
		load.setFromField(out);
		load.setToInstance(targetInstance);
		load.setToField(targetId);
		load.setParent(targetInstance);
		targetInstance.getDependencyList().add(load);

		// The read list keeps this order, so index 0 is the mapping, 1 the DBD, 2 the source and 3
		// the expression widget.
		List<Object> graph = List.of(mapping, dbd, source, expr, target, sourceType, exprType, targetType);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IMFBinaryOutputStream os = new IMFBinaryOutputStream(bytes);
		os.writeObjects(graph);
		os.close();
		IMFBinaryInputStream is = new IMFBinaryInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		List<Object> back = is.readObjects();
		is.close();

		assertEquals(graph.size(), back.size());
		ObjectComparator comparator = new ObjectComparator();
		for (int i = 0; i < graph.size(); i++) {
			// Each object read must be a fresh instance, not the one written.
			assertNotSame(graph.get(i), back.get(i));
			final int n = i;
			// The supplier builds the index and the comparator's failure text only when the check
			// fails; n is a final copy because the loop variable cannot be captured.
			assertTrue(comparator.compare(graph.get(i), back.get(i)), () -> n + " " + comparator.getFailureDiagnostics());
		}
		TLoaderMapping m = (TLoaderMapping) back.get(0);
		// Instance 1 is the expression instance, whose only dependency is the link from the source
		// field.
		TWidgetDependency l = m.getInstanceList().get(1).getDependencyList().get(0);
		// Identity, not equality: the field reached through the dependency must be the same object
		// as the read source's first field.
		assertSame(((TRepSource) back.get(2)).getFirstField(), l.getFromField());
		// Widget list entry 1 must be the same object as the expression widget read at index 3.
		assertSame(back.get(3), m.getWidgetList().get(1));
		assertSame(back.get(1), ((TRepSource) back.get(2)).getDbd());
		assertEquals(PMObjectType.PM_EXPR_WIDGET, ((TRepWidget) back.get(3)).getWidgetType().getObjectType());
	}
}
