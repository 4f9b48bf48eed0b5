/*
 * Builds a small type library before each test and checks which constraint ids the ObjectValidator
 * reports as single parts of it are broken. buildLibrary fills the fields with a "sales" library
 * holding an Order complex type and a Quantity simple type. Each test mutates those objects and
 * calls constraints() to validate the whole library and collect the ids in report order. It then
 * mostly undoes the change, so every assertion sees the faults of one change only. constraints()
 * also keeps the full diagnostics in a field so a test can read their messages afterwards.
 */
package com.valmeto.metadata.common.typesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.common.types.TypesIFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifierValue;
import com.valmeto.metadata.common.typesystem.typelibrary.MaxValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.MinValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.PatternsBasedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.ValuePattern;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A type library validated through ObjectValidator and the evaluators the
 * standalone definitions register (type library, complex type, simple type). The library holds an
 * Order record and a Quantity from 1 to 100.
 */
class TypeLibraryValidationTest {

	private static final TypelibraryIFactory TYPES = TypelibraryIFactory.I_INSTANCE;

	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	/**
	 * Replaced by each constraints() call, so an index here matches the position of the id in the
	 * list that call returned.
	 */
	private List<Diagnostic> diagnostics;
	private TypeLibrary library;
	private ComplexType order;
	private SimpleType quantity;

	@BeforeEach
	void buildLibrary() {
		// Also called inside featureAndQualifierRules to start over, since every field is
		// reassigned to fresh objects.
		library = TYPES.createTypeLibrary();
		library.setName("sales");
		library.setUrn("urn:sales");
		order = TYPES.createComplexType();
		order.setName("Order");
		// feature() makes each feature single-valued (upper 1); the id is an integer of precision
		// 10 and scale 0.
		order.getFeatures().add(feature("id", Platform.integerDT, 10, 0));
		StructuralFeature amount = feature("amount", Platform.decimalDT, 12, 2);
		// The default is a literal checked against the feature's decimal type; "0.00" fits
		// precision 12, scale 2.
		amount.setDefaultValue(value("0.00"));
		order.getFeatures().add(amount);
		library.getUserTypes().add(order);
		quantity = TYPES.createSimpleType();
		quantity.setName("Quantity");
		quantity.setDataType(Platform.integerDT);
		quantity.setPrecision(10);
		// Added before the max qualifier because minLiteral() reads the value qualifier at index
		// 0.
		MinValueQualifier min = TYPES.createMinValueQualifier();
		min.setMinValue(value("1"));
		quantity.getValueQualifier().add(min);
		MaxValueQualifier max = TYPES.createMaxValueQualifier();
		max.setMaxValue(value("100"));
		quantity.getValueQualifier().add(max);
		library.getUserTypes().add(quantity);
	}

	@Test
	void libraryPassesAndTypeFaultsAreReported() throws Exception {
		// A clean baseline, so every later id list is caused by the change made just before it.
		assertEquals(List.of(), constraints());

		// "ID" differs from "id" only by case and has another type, yet the test expects a
		// duplicate-name fault, so names are compared without case.
		StructuralFeature again = feature("ID", Platform.stringDT, 10, 0);
		order.getFeatures().add(again);
		assertEquals(List.of("ATTRIBUTE_NAME_NOT_UNIQUE"), constraints());
		assertEquals(List.of("More than one attribute of the type is named ID."), diagnostics.get(0).getErrorMessages());
		order.getFeatures().remove(again);

		order.setSuperType(order);
		assertEquals(List.of("INVALID_SUPER_TYPE_UNIQUE"), constraints());
		order.setSuperType(null);

		// Changes the literal inside the same StringValue; a minimum of 500 above the maximum of
		// 100 yields only INVALID_MIN_MAX_VALUE.
		minLiteral().setValueLiteral("500");
		assertEquals(List.of("INVALID_MIN_MAX_VALUE"), constraints());
		minLiteral().setValueLiteral("1");

		SimpleType otherQuantity = TYPES.createSimpleType();
		// "QUANTITY" against "Quantity" with a different data type is still a duplicate type name.
		otherQuantity.setName("QUANTITY");
		otherQuantity.setDataType(Platform.stringDT);
		otherQuantity.setPrecision(10);
		library.getUserTypes().add(otherQuantity);
		assertEquals(List.of("TYPE_NAME_NOT_UNIQUE"), constraints());
		library.getUserTypes().remove(otherQuantity);

		// the imported library's diagnostics, then the import reported on the library
		TypeLibrary base = TYPES.createTypeLibrary();
		base.setName("base");
		SimpleType money = TYPES.createSimpleType();
		money.setName("Money");
		money.setDataType(Platform.decimalDT);
		money.setPrecision(5);
		// Scale 9 greater than precision 5 makes the imported type faulty.
		money.setScale(9);
		base.getUserTypes().add(money);
		library.getImportedLibraries().add(base);
		// The imported library's own diagnostic comes before the one naming the import on the
		// importing library.
		assertEquals(List.of("ABSOLUTE_SCALE_BIGGER_THAN_PRECISION", "INVALID_IMPORTED_TYPE_LIBRARY"), constraints());
		assertEquals(List.of("The type library sales imports the type library base, which is not valid."),
				diagnostics.get(1).getErrorMessages());
	}

	@Test
	void featureAndQualifierRules() throws Exception {
		StructuralFeature id = order.getFeatures().get(0);
		StructuralFeature amount = order.getFeatures().get(1);
		// a default value is a constant expression of the feature's type
		amount.setDefaultValue(value("abc"));
		// Three faults are set at once, but while precision 100000 is present the test expects
		// only the precision fault.
		id.setUpper(-1);
		id.setPrecision(100000);
		assertEquals(List.of("PRECISION_TOO_BIG_CONSTRAINT"), constraints());
		id.setPrecision(10);
		// With precision restored the upper bound and the default value are reported, in that
		// order.
		assertEquals(List.of("INVALID_UPPER", "INVALID_DEFAULT_VALUE"), constraints());
		// Index 1 is the default-value diagnostic; its message shows that "abc" is read as a name
		// in an expression, not as a number.
		assertEquals(List.of("Unknown port or variable abc."), diagnostics.get(1).getErrorMessages());

		buildLibrary();
		// A non-integer minimum; it also makes the min/max comparison fail, which is reported
		// last.
		minLiteral().setValueLiteral("one");
		EnumeratedValueQualifier sizes = TYPES.createEnumeratedValueQualifier();
		// "10" is a valid integer and "ten" is not, so the enumerated qualifier fails on one
		// member.
		for (String size : new String[] { "10", "ten" }) {
			EnumeratedValueQualifierValue value = TYPES.createEnumeratedValueQualifierValue();
			value.setValue(size);
			sizes.getEnumeratedValues().add(value);
		}
		quantity.getValueQualifier().add(sizes);
		PatternsBasedValueQualifier digits = TYPES.createPatternsBasedValueQualifier();
		ValuePattern pattern = TYPES.createValuePattern();
		// An unclosed bracket, so the pattern cannot be compiled.
		pattern.setPattern("[0-9");
		digits.getPatterns().add(pattern);
		quantity.getValueQualifier().add(digits);
		assertEquals(List.of("INVALID_MIN_VALUE", "INVALID_ENUMERATED_VALUE", "INVALID_PATTERN_VALUE", "INVALID_MIN_MAX_VALUE"),
				constraints());
		assertEquals(List.of("The value is not a valid integer."), diagnostics.get(0).getErrorMessages());
	}

	@Test
	void decimalLiteralIsMeasuredByItsDigits() throws Exception {
		// Precision 5 with scale 2 leaves three digits before the point, so a maximum of 999.99
		// (five digits, two after the point) fits and nothing is reported.
		SimpleType price = TYPES.createSimpleType();
		price.setName("Price");
		price.setDataType(Platform.decimalDT);
		price.setPrecision(5);
		price.setScale(2);
		MaxValueQualifier max = TYPES.createMaxValueQualifier();
		max.setMaxValue(value("999.99"));
		price.getValueQualifier().add(max);
		library.getUserTypes().add(price);
		assertEquals(List.of(), constraints());
	}

	private List<String> constraints() throws Exception {
		// A fresh list per call keeps ids from earlier runs out of the result.
		diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(library, diagnostics);
		List<String> ids = new ArrayList<String>();
		for (Diagnostic diagnostic : diagnostics) {
			ids.add(diagnostic.getConstraintId());
		}
		return ids;
	}

	private StringValue minLiteral() {
		// Relies on buildLibrary adding the min qualifier first and on value() producing a
		// StringValue.
		return (StringValue) ((MinValueQualifier) quantity.getValueQualifier().get(0)).getMinValue();
	}

	private static StringValue value(String literal) {
		StringValue value = TypesIFactory.I_INSTANCE.createStringValue();
		value.setValueLiteral(literal);
		return value;
	}

	/**
	 * Upper is set to 1 so a new feature is valid until a test changes it.
	 */
	private static StructuralFeature feature(String name, DataType type, int precision, int scale) {
		StructuralFeature feature = TYPES.createStructuralFeature();
		feature.setName(name);
		feature.setType(type);
		feature.setPrecision(precision);
		feature.setScale(scale);
		feature.setUpper(1);
		return feature;
	}
}
