/*
 * Tests DataDomainUtils building a rule mapplet from patterns or values, a data domain holding
 * that rule, and a domain group. The first test walks the generated mapplet, checking its
 * instances, its port links and the expression text. The second test checks only how values become
 * comparison expressions.
 */
package com.valmeto.profiling.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.mapping.rule.RuleCharacteristic;
import com.valmeto.metadata.common.transformation.expression.ExpressionField;
import com.valmeto.metadata.common.transformation.expression.ExpressionTx;
import com.valmeto.metadata.profile.DataDomain;
import com.valmeto.metadata.profile.DataDomainGroup;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.List;

import org.junit.jupiter.api.Test;

class DataDomainUtilsTest {

	@Test
	void createsADataDomainWithItsRuleAndReadsItBack() {
		// The two patterns become one expression joined by OR; as the expected text shows, each 9
		// becomes \p{N} and the hyphen stays literal.
		Mapping rule = DataDomainUtils.createDataDomainExpressionRuleForPatterns("ZipRule", "US zip codes",
				List.of("99999", "99999-9999"));
		DataDomain domain = DataDomainUtils.createDataDomain("Zip", "US zip codes", rule, null);
		DataDomainGroup group = DataDomainUtils.createDataDomainGroup("Address", "");
		// One call links both sides: the group lists the domain as a child and the domain lists
		// the group.
		DataDomainUtils.addDomainToDomainGroup(group, domain);

		Mapping read = domain.getDataDomainMembershipDefn().getDataMembershipRule();
		assertSame(rule, read);
		assertEquals(List.of(domain), group.getChildDataDomains());
		assertEquals(List.of(group), domain.getDataDomainGroups());
		assertEquals("ZipRule", read.getName());
		// The mapplet characteristic comes before the rule characteristic.
		assertInstanceOf(MappletCharacteristic.class, read.getCharacteristics().get(0));
		assertInstanceOf(RuleCharacteristic.class, read.getCharacteristics().get(1));
		// The annotation is read back under the DataDomainUtils namespace and key constants, and
		// its value is the string "true".
		assertEquals("true", IMFRuntime.getInstance().getIObjectInfo(read).getAnnotation(
				DataDomainUtils.NAMESPACE_USED_BY_DXT, DataDomainUtils.RULE_CHARACTERISTIC_NOT_NULL));

		// Input (inp1) -> RuleExpressionTx (inp1, out1 = the pattern test) -> Output (out1)
		Instance input = read.getInstances().get(1);
		// Instances are not stored in flow order: the expression is at 0, the input at 1 and the
		// output at 2.
		Instance expression = read.getInstances().get(0);
		Instance output = read.getInstances().get(2);
		assertInstanceOf(MappletInputTx.class, input.getTransformation());
		assertInstanceOf(MappletOutputTx.class, output.getTransformation());
		ExpressionTx expressionTx = (ExpressionTx) expression.getTransformation();
		// Field 0 of the expression's first interface is inp1, and field 1 is the computed out1.
		ExpressionField out1 = (ExpressionField) expressionTx.getTxInterfaces().get(0).getTxFields().get(1);
		assertEquals("out1", out1.getName());
		assertEquals("REG_MATCH(TO_CHAR(inp1),'\\p{N}\\p{N}\\p{N}\\p{N}\\p{N}')=true OR "
				+ "REG_MATCH(TO_CHAR(inp1),'\\p{N}\\p{N}\\p{N}\\p{N}\\p{N}-\\p{N}\\p{N}\\p{N}\\p{N}')=true",
				out1.getExpression());
		assertSame(Platform.integerDT, out1.getType());
		// The link from input to expression is checked from both ends, fromPort here and toPorts
		// below; the link from expression to output is checked only through fromPort.
		assertSame(input.getPorts().get(0), expression.getPorts().get(0).getFromPort());
		assertSame(expression.getPorts().get(1), output.getPorts().get(0).getFromPort());
		assertTrue(input.getPorts().get(0).getToPorts().contains(expression.getPorts().get(0)));
	}

	@Test
	void valueRulesQuoteAndConvertTheirValues() {
		Mapping names = DataDomainUtils.createDataDomainExpressionRuleForValues("NameRule", "", List.of("CA", "O'Neil"));
		// A single quote inside a value is not doubled: the literal is split around it and
		// rejoined with CHR(39), so O'Neil becomes 'O' || CHR(39) || 'Neil'.
		assertEquals("inp1='CA' OR inp1='O' || CHR(39) || 'Neil'", expression(names));
		// With the "integer" argument, the input is wrapped in TO_INTEGER and the values are left
		// unquoted; the leading and doubled spaces in the expected text come from the generated
		// expression.
		Mapping numbers = DataDomainUtils.createDataDomainExpressionRuleForValues("CodeRule", "", List.of("5", "7"),
				"integer", 10, 0);
		assertEquals(" TO_INTEGER( inp1 ) = 5 OR  TO_INTEGER( inp1 ) = 7", expression(numbers));
	}

	/**
	 * Reads the same position that the first test walked: instance 0, interface 0, field 1.
	 */
	private static String expression(Mapping rule) {
		ExpressionTx expressionTx = (ExpressionTx) rule.getInstances().get(0).getTransformation();
		return ((ExpressionField) expressionTx.getTxInterfaces().get(0).getTxFields().get(1)).getExpression();
	}
}
