/*
 * Builds a comma delimited customer file in memory and checks what ObjectValidator reports for it,
 * first as readable messages and then as constraint ids. The flatFile factory produces a data
 * object that validates with no diagnostics. Each check changes one property of a fresh copy, so a
 * single fault shows in isolation. The messages and constraints helpers both go through validate
 * and differ only in what they pull from each Diagnostic. The cases cover the column delimiter,
 * the escape and line break codes of the read strategy, HDFS reading, a target's reject file and a
 * generator with more fields than the file has columns.
 */
package com.valmeto.metadata.flatbyte;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.standalone.StandaloneEvaluatorRegistry;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.txhandlerconfig.target.TargetIFactory;
import com.valmeto.metadata.common.txhandlerconfig.target.TargetTxHandlerConfig;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.flatbyte.datarecord.CharacterDelimitedRecordStrategy;
import com.valmeto.metadata.flatbyte.datarecord.DatarecordIFactory;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datasource.DatasourceIFactory;
import com.valmeto.metadata.flatbyte.datasource.FlatByteDataSource;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.FlatByteGenerateDataSourceOperation;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.FlatbyteWriterConfig;
import com.valmeto.metadata.flatbyte.hdfs.extension.ExtensionIFactory;
import com.valmeto.metadata.flatbyte.hdfs.extension.HDFSFlatbyteExtension;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.CharacterDelimitedParseStrategy;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.DsoconfigIFactory;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import com.valmeto.metadata.seed.flatbyte.FlatFileTypeSystem;
import com.valmeto.metadata.seed.platform.CodePages;
import com.valmeto.metadata.seed.platform.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Flat file data objects and targets validated through ObjectValidator with the registered
 * evaluators; then the rules of the delimited read strategy.
 */
class FlatFileValidationTest {

	/**
	 * Built once per test instance; every helper call passes it the same standalone registry, so
	 * the same evaluators run on every object.
	 */
	private final ObjectValidator validator = new ObjectValidator(new StandaloneEvaluatorRegistry());

	@Test
	void delimitedDataObjectPassesAndItsFaultsAreReported() throws Exception {
		// The unchanged fixture must give an empty list, because every case below expects exactly
		// the one message its own change causes.
		assertEquals(List.of(), messages(flatFile()));

		FlatByteDataSource noDelimiter = flatFile();
		((CharacterDelimitedRecordStrategy) noDelimiter.getFileDefinitions().get(0).getRecordStrategy())
				.setColumnDelimiterCharacters("");
		assertEquals(List.of("A delimited flat file needs at least one column delimiter."), messages(noDelimiter));

		FlatByteDataSource badEscape = flatFile();
		// The string is a backslash and the digits 200; as an octal code that is 128, one above
		// the 177 the message allows.
		strategy(badEscape).setEscapeCharacter("\\200");
		assertEquals(List.of("The escape character \\200 of customers is not valid: use a backslash, alone or followed by "
				+ "three octal digits from 001 to 177."), messages(badEscape));

		FlatByteDataSource hdfs = flatFile();
		// Attaching an HDFS extension with no connection name is enough to raise a diagnostic on
		// the whole data object.
		hdfs.getDefaultReaderConfig().setModelExtension(ExtensionIFactory.I_INSTANCE.createHDFSFlatbyteExtension());
		assertEquals(List.of("customers reads from HDFS but has no connection."), messages(hdfs));
		((HDFSFlatbyteExtension) hdfs.getDefaultReaderConfig().getModelExtension()).setConnectionName("hdfs_prod");
		assertEquals(List.of(), messages(hdfs), "the name of a connection is enough");

		// A target with a writer config and a target file name still fails, because the reject
		// file is checked separately.
		TargetTxHandlerConfig target = TargetIFactory.I_INSTANCE.createTargetTxHandlerConfig();
		Instance instance = MappingIFactory.I_INSTANCE.createInstance();
		instance.setName("customers_out");
		target.setTxInstance(instance);
		FlatbyteWriterConfig writer = com.valmeto.metadata.flatbyte.generate.dsoconfig.DsoconfigIFactory.I_INSTANCE
				.createFlatbyteWriterConfig();
		writer.setTargetFileName("customers.out");
		target.setDsoRuntimeConfig(writer);
		assertEquals(List.of("The flat file target customers_out has no reject file."), messages(target));
		target.setRejectFile("customers.bad");
		assertEquals(List.of(), messages(target));
	}

	/** An escape character is a backslash alone or with an octal code 1 to 127; a line break an octal code 1 to 32. */
	@Test
	void delimitedReadStrategyTakesOctalCodesInRange() throws Exception {
		// Each row holds an escape character, a line break character and the expected constraint
		// id, where an empty id means no diagnostic. Octal 177 is 127, the highest escape
		// accepted. A single digit, as in \1, is rejected, and so are the digits 8 and 9 in \089.
		// Java's \0 is one NUL character, not a backslash sequence, and is rejected. Octal 040 is
		// 32 and passes as a line break, while 041 is 33 and fails. A bare backslash is valid as
		// an escape but not as a line break, and plain letters pass for both.
		String[][] cases = { { "\\", "\\012", "" }, { "\\177", "\\040", "" }, { "\\000", "\\012", "INVALID_ESCAPE_CHARACTER" },
				{ "\\1", "\\012", "INVALID_ESCAPE_CHARACTER" }, { "\\089", "\\012", "INVALID_ESCAPE_CHARACTER" },
				{ "\0", "\\012", "INVALID_ESCAPE_CHARACTER" }, { "\\134", "\\041", "INVALID_LINE_BREAK_CHARACTER" },
				{ "\\134", "\\", "INVALID_LINE_BREAK_CHARACTER" }, { "x", "y", "" } };
		for (String[] c : cases) {
			// Each case needs its own fresh file, so that only the two characters of that row
			// differ from the valid fixture.
			FlatByteDataSource file = flatFile();
			strategy(file).setEscapeCharacter(c[0]);
			strategy(file).setLineBreakCharacter(c[1]);
			// Passing both characters as the assertion message identifies the failing row.
			assertEquals(c[2].isEmpty() ? List.of() : List.of(c[2]), constraints(file), c[0] + " " + c[1]);
		}
	}

	@Test
	void generatorWithMoreFieldsThanColumnsIsValidated() throws Exception {
		// The generator reuses the fixture's two-column definition but declares three fields, and
		// the test expects no diagnostic for the extra one.
		FlatByteDataSource file = flatFile();
		FlatByteGenerateDataSourceOperation generator = com.valmeto.metadata.flatbyte.generate.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createFlatByteGenerateDataSourceOperation();
		generator.setRecordDefinition(file.getFileDefinitions().get(0));
		ComplexType row = TypelibraryIFactory.I_INSTANCE.createComplexType();
		for (String name : new String[] { "ID", "NAME", "EMAIL" }) {
			StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
			feature.setName(name);
			// Only ID gets the integer platform type; NAME and EMAIL are strings, all with
			// precision 10.
			feature.setType(name.equals("ID") ? Platform.integerDT : Platform.stringDT);
			feature.setPrecision(10);
			row.getFeatures().add(feature);
		}
		generator.getOwnedCapabilityTypes().add(row);
		file.setDefaultGenerator(generator);
		assertEquals(List.of(), constraints(file));
	}

	/**
	 * Returns a new list per call, so diagnostics from earlier objects never carry over.
	 */
	private List<Diagnostic> validate(Object object) throws Exception {
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		validator.evaluateObject(object, diagnostics);
		return diagnostics;
	}

	/**
	 * Flattens every message of every diagnostic in order, since one Diagnostic can carry more
	 * than one error message.
	 */
	private List<String> messages(Object object) throws Exception {
		List<String> messages = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			messages.addAll(d.getErrorMessages());
		}
		return messages;
	}

	/**
	 * Collects one constraint id per diagnostic, so the list length equals the number of
	 * diagnostics.
	 */
	private List<String> constraints(Object object) throws Exception {
		List<String> ids = new ArrayList<String>();
		for (Diagnostic d : validate(object)) {
			ids.add(d.getConstraintId());
		}
		return ids;
	}

	private static CharacterDelimitedParseStrategy strategy(FlatByteDataSource file) {
		// The cast holds for the fixture, whose default parser always gets a
		// CharacterDelimitedParseStrategy.
		return (CharacterDelimitedParseStrategy) file.getDefaultParser().getParseStrategy();
	}

	/** A comma delimited customer file with its default parser into platform fields and a reader config. */
	static FlatByteDataSource flatFile() {
		DatarecordIFactory records = DatarecordIFactory.I_INSTANCE;
		FlatByteDefinition definition = records.createFlatByteDefinition();
		definition.setName("customers");
		definition.setCodePageObject(CodePages.utf8);
		definition.setRecordStrategy(records.createCharacterDelimitedRecordStrategy());
		definition.getColumns().add(column("ID", FlatFileTypeSystem.intDT, 10));
		definition.getColumns().add(column("NAME", FlatFileTypeSystem.stringDT, 40));

		FlatByteParseDataSourceOperation parser = DatasourceoperationIFactory.I_INSTANCE.createFlatByteParseDataSourceOperation();
		parser.setName("customers_read");
		parser.setRecordDefinition(definition);
		CharacterDelimitedParseStrategy strategy = DatasourceoperationIFactory.I_INSTANCE.createCharacterDelimitedParseStrategy();
		// The escape \134 and line break \012 (10) fall inside the ranges the range test checks,
		// so the fixture starts valid.
		strategy.setEscapeCharacter("\\134");
		strategy.setLineBreakCharacter("\\012");
		parser.setParseStrategy(strategy);
		ComplexType row = TypelibraryIFactory.I_INSTANCE.createComplexType();
		row.setName("customers");
		parser.getOwnedCapabilityTypes().add(row);
		for (FlatByteColumn column : definition.getColumns()) {
			StructuralFeature feature = TypelibraryIFactory.I_INSTANCE.createStructuralFeature();
			feature.setName(column.getName());
			// The row's fields mirror the columns: intDT maps to the platform integer type, and
			// any other column type maps to string, with the same name and precision.
			feature.setType(column.getType() == FlatFileTypeSystem.intDT ? Platform.integerDT : Platform.stringDT);
			feature.setPrecision(column.getPrecision());
			row.getFeatures().add(feature);
		}

		FlatbyteReaderConfig reader = DsoconfigIFactory.I_INSTANCE.createFlatbyteReaderConfig();
		reader.setSourceFileName("customers.csv");
		reader.setSourceFileDirectory("/data/in");

		FlatByteDataSource file = DatasourceIFactory.I_INSTANCE.createFlatByteDataSource();
		file.setName("customers");
		file.getFileDefinitions().add(definition);
		file.setDefaultParser(parser);
		file.setDefaultReaderConfig(reader);
		return file;
	}

	private static FlatByteColumn column(String name, com.valmeto.metadata.common.types.Type type, int precision) {
		FlatByteColumn column = DatarecordIFactory.I_INSTANCE.createFlatByteColumn();
		column.setName(name);
		column.setType(type);
		column.setPrecision(precision);
		return column;
	}
}
