package com.valmeto.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.imf.compareutils.ObjectComparator;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.io.IMFBinaryInputStream;
import com.valmeto.imf.io.IMFBinaryOutputStream;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.HierarchyIFactory;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.common.types.TypesIFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.flatbyte.datarecord.CharacterDelimitedRecordStrategy;
import com.valmeto.metadata.flatbyte.datarecord.DatarecordIFactory;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datasource.DatasourceIFactory;
import com.valmeto.metadata.flatbyte.datasource.FlatByteDataSource;
import com.valmeto.metadata.flatbyte.datasourceoperation.ColumnFeature;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.CharacterDelimitedParseStrategy;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.DsoconfigIFactory;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.SourceFileType;
import com.valmeto.metadata.seed.flatbyte.FlatFileTypeSystem;
import com.valmeto.metadata.seed.platform.CodePages;
import com.valmeto.metadata.seed.platform.Platform;
import com.valmeto.metadata.webservices.datasourceoperation.WebServiceDSO;
import com.valmeto.metadata.webservices.dsoconfig.WebServiceDSOConfig;
import com.valmeto.metadata.wsdl.Binding;
import com.valmeto.metadata.wsdl.BindingInput;
import com.valmeto.metadata.wsdl.BindingOperation;
import com.valmeto.metadata.wsdl.BindingOutput;
import com.valmeto.metadata.wsdl.Definition;
import com.valmeto.metadata.wsdl.Message;
import com.valmeto.metadata.wsdl.Operation;
import com.valmeto.metadata.wsdl.PortType;
import com.valmeto.metadata.wsdl.QName;
import com.valmeto.metadata.wsdl.WSDL;
import com.valmeto.metadata.wsdl.WsdlIFactory;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPBinding;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPBody;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A flat file data object (a delimited definition read by its default parser) and a web service consumer
 * operation on a document/literal SOAP binding operation, built through the factories and written and read back
 * with the binary streams.
 */
class FlatFileAndWebServiceModelTest {

	private static final TypelibraryIFactory TYPES = TypelibraryIFactory.I_INSTANCE;
	private static final WsdlIFactory WSDLS = WsdlIFactory.I_INSTANCE;

	@Test
	void flatFileDataObjectAndWebServiceConsumerAreWrittenAndReadBackEqual() throws Exception {
		FlatByteDataSource file = flatFile();
		WSDL wsdl = WSDLS.createWSDL();
		wsdl.setName("quotes");
		BindingOperation getQuote = quotesService(wsdl);
		WebServiceDSO consumer = com.valmeto.metadata.webservices.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createWebServiceDSO();
		consumer.setName("GetQuote");
		consumer.setBindingOperation(getQuote);
		HComponent response = HierarchyIFactory.I_INSTANCE.createHComponent();
		consumer.setOutput(response);
		ReadCapability read = com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
				.createReadCapability();
		WebServiceDSOConfig config = com.valmeto.metadata.webservices.dsoconfig.DsoconfigIFactory.I_INSTANCE
				.createWebServiceDSOConfig();
		read.setDefaultConfig(config);
		consumer.getDefaultConfigs().add(config);
		consumer.getOperations().add(read);

		List<Object> written = Arrays.asList(file, wsdl, consumer);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IMFBinaryOutputStream out = new IMFBinaryOutputStream(bytes);
		out.writeObjects(written);
		out.close();
		IMFBinaryInputStream in = new IMFBinaryInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		List<Object> back = in.readObjects();
		in.close();

		assertEquals(written.size(), back.size());
		for (int i = 0; i < written.size(); i++) {
			ObjectComparator comparator = new ObjectComparator();
			assertNotSame(written.get(i), back.get(i));
			assertTrue(comparator.compare(written.get(i), back.get(i)), () -> comparator.getFailureDiagnostics().toString());
		}
		FlatByteDataSource fileBack = (FlatByteDataSource) back.get(0);
		FlatByteDefinition definitionBack = fileBack.getFileDefinitions().get(0);
		FlatByteParseDataSourceOperation parserBack = fileBack.getDefaultParser();
		assertSame(definitionBack, parserBack.getRecordDefinition());
		assertSame(definitionBack.getColumns().get(1), parserBack.getColumnFeatures().get(1).getColumn());
		assertSame(parserBack.getOwnedCapabilityTypes().get(0).getFeatures().get(1), parserBack.getColumnFeatures().get(1).getFeature());
		assertSame(FlatFileTypeSystem.intDT, definitionBack.getColumns().get(0).getType());
		assertSame(CodePages.utf8, definitionBack.getCodePageObject());
		assertEquals(",", ((CharacterDelimitedRecordStrategy) definitionBack.getRecordStrategy()).getColumnDelimiterCharacters());
		assertEquals("\\134", ((CharacterDelimitedParseStrategy) parserBack.getParseStrategy()).getEscapeCharacter());
		assertEquals(SourceFileType.indirect, fileBack.getDefaultReaderConfig().getSourceFileType());

		WSDL wsdlBack = (WSDL) back.get(1);
		WebServiceDSO consumerBack = (WebServiceDSO) back.get(2);
		Binding bindingBack = wsdlBack.getDefinition().getBindings().get(0);
		BindingOperation operationBack = consumerBack.getBindingOperation();
		assertSame(bindingBack.getBindingOperations().get(0), operationBack);
		assertSame(bindingBack, IMFRuntime.getInstance().getIObjectInfo(operationBack).getContainer());
		assertSame(SOAPBinding.ICLASS, IMFRuntime.getInstance().getIClass(bindingBack.getExtensibilityElements().get(0)));
		assertEquals("literal", ((SOAPBody) operationBack.getOutput().getExtensibilityElements().get(0)).getUse().getValueLiteral());
		assertSame(wsdlBack.getDefinition().getMessages().get(0), operationBack.getInput().getInput().getMessage());
		assertSame(consumerBack.getDefaultConfigs().get(0), consumerBack.getOperations().get(0).getDefaultConfig());
		assertSame(consumerBack, IMFRuntime.getInstance().getIObjectInfo(consumerBack.getOutput()).getContainer());
	}

	/** A delimited customer file: its definition, a default parser reading it into platform fields, a reader config. */
	private static FlatByteDataSource flatFile() {
		DatarecordIFactory records = DatarecordIFactory.I_INSTANCE;
		FlatByteDefinition definition = records.createFlatByteDefinition();
		definition.setName("customers");
		definition.setCodePageObject(CodePages.utf8);
		CharacterDelimitedRecordStrategy delimited = records.createCharacterDelimitedRecordStrategy();
		definition.setRecordStrategy(delimited);
		definition.getColumns().add(column("ID", FlatFileTypeSystem.intDT, 10));
		definition.getColumns().add(column("NAME", FlatFileTypeSystem.stringDT, 40));

		com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIFactory parse =
				com.valmeto.metadata.flatbyte.parse.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE;
		FlatByteParseDataSourceOperation parser = parse.createFlatByteParseDataSourceOperation();
		parser.setName("customers_read");
		parser.setRecordDefinition(definition);
		CharacterDelimitedParseStrategy strategy = parse.createCharacterDelimitedParseStrategy();
		strategy.setEscapeCharacter("\\134");
		strategy.setLineBreakCharacter("\\012");
		parser.setParseStrategy(strategy);
		ComplexType row = TYPES.createComplexType();
		row.setName("customers");
		parser.getOwnedCapabilityTypes().add(row);
		for (FlatByteColumn column : definition.getColumns()) {
			StructuralFeature feature = TYPES.createStructuralFeature();
			feature.setName(column.getName());
			feature.setType(column.getType() == FlatFileTypeSystem.intDT ? Platform.integerDT : Platform.stringDT);
			feature.setPrecision(column.getPrecision());
			row.getFeatures().add(feature);
			ColumnFeature columnFeature = com.valmeto.metadata.flatbyte.datasourceoperation.DatasourceoperationIFactory.I_INSTANCE
					.createColumnFeature();
			columnFeature.setColumn(column);
			columnFeature.setFeature(feature);
			parser.getColumnFeatures().add(columnFeature);
		}

		FlatbyteReaderConfig reader = DsoconfigIFactory.I_INSTANCE.createFlatbyteReaderConfig();
		reader.setSourceFileType(SourceFileType.indirect);
		reader.setSourceFileName("customers.lst");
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

	/** The document/literal operation GetQuote of a SOAP 1.1 binding of the WSDL; returns its binding operation. */
	private static BindingOperation quotesService(WSDL wsdl) {
		Definition definition = WSDLS.createDefinition();
		wsdl.setDefinition(definition);
		Message request = message(definition, "GetQuoteRequest");
		Message reply = message(definition, "GetQuoteResponse");
		PortType portType = WSDLS.createPortType();
		portType.setName("Quotes");
		Operation operation = WSDLS.createOperation();
		operation.setName("GetQuote");
		operation.setInput(WSDLS.createInput());
		operation.getInput().setMessage(request);
		operation.setOutput(WSDLS.createOutput());
		operation.getOutput().setMessage(reply);
		portType.getOperations().add(operation);
		definition.getPortTypes().add(portType);

		SOAPIFactory soap = SOAPIFactory.I_INSTANCE;
		Binding binding = WSDLS.createBinding();
		QName name = WSDLS.createQName();
		name.setNamespaceURI("urn:quotes");
		name.setLocalPart("QuotesSoap");
		binding.setQName(name);
		SOAPBinding soapBinding = soap.createSOAPBinding();
		soapBinding.setStyle(literal("document"));
		binding.getExtensibilityElements().add(soapBinding);
		BindingOperation bindingOperation = WSDLS.createBindingOperation();
		bindingOperation.setName("GetQuote");
		BindingInput input = WSDLS.createBindingInput();
		input.setInput(operation.getInput());
		input.getExtensibilityElements().add(body(soap));
		bindingOperation.setInput(input);
		BindingOutput output = WSDLS.createBindingOutput();
		output.setOutput(operation.getOutput());
		output.getExtensibilityElements().add(body(soap));
		bindingOperation.setOutput(output);
		binding.getBindingOperations().add(bindingOperation);
		definition.getBindings().add(binding);
		return bindingOperation;
	}

	private static Message message(Definition definition, String name) {
		Message message = WSDLS.createMessage();
		message.setName(name);
		com.valmeto.metadata.wsdl.Part part = WSDLS.createPart();
		part.setName("parameters");
		message.getParts().add(part);
		definition.getMessages().add(message);
		return message;
	}

	private static SOAPBody body(SOAPIFactory soap) {
		SOAPBody body = soap.createSOAPBody();
		body.setUse(literal("literal"));
		return body;
	}

	private static ShortStringValue literal(String text) {
		ShortStringValue value = TypesIFactory.I_INSTANCE.createShortStringValue();
		value.setValueLiteral(text);
		return value;
	}
}
