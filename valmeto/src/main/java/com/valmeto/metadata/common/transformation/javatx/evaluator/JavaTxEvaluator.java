/*
 * Validates a JavaTx after super-object evaluation, in three steps: the group structure, the
 * fields inside each group, then the stored bytecode. The structure check needs exactly two Java
 * interfaces, one input-only and one output-only. Any other shape gives one
 * ONE_INPUT_GROUP_ONE_OUTPUT_GROUP diagnostic and skips the field checks. Bytecode checks always
 * run and report a zero or negative length, or a CRC32 mismatch. The CRC32 covers the bytecode
 * plus the code snippets and is compared with the stored checksum. Every diagnostic uses javaTx as
 * root and failure object, with messages from JavatxMsg.
 */
package com.valmeto.metadata.common.transformation.javatx.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.transformation.javatx.JavaDataInterface;
import com.valmeto.metadata.common.transformation.javatx.JavaField;
import com.valmeto.metadata.common.transformation.javatx.JavaTx;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class JavaTxEvaluator implements Evaluator {

	/**
	 * Constraint ids, one per kind of diagnostic this evaluator can emit.
	 */
	private static final String ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT = "ONE_INPUT_GROUP_ONE_OUTPUT_GROUP";
	private static final String ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT = "ONLY_INPUT_FIELDS_IN_INPUT_GROUP";
	private static final String ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT = "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP";
	private static final String EMPTY_BYTECODE_CONSTRAINT = "EMPTY_BYTECODE";
	private static final String INVALID_BYTECODE_CONSTRAINT = "INVALID_BYTECODE";
	private static final String CORRUPTED_BYTECODE_CONSTRAINT = "CORRUPTED_BYTECODE";

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valmeto.imf.validation.Evaluator#evaluateConstraints(java.lang.Object, java.util.List,
	 * com.valmeto.imf.validation.ObjectValidator)
	 */
	@Override
	public void evaluateConstraints(Object targetObject,
			List<Diagnostic> returnDiagnostics,
			ObjectValidator validationServiceProvider)
			throws UnresolvableEvaluatorException {

		JavaTx javaTx = (JavaTx) targetObject;
		// Diagnostics from the JavaTx super-object evaluation go into the same list first.
		validationServiceProvider.evaluateSuperObject(JavaTx.ICLASS,
				targetObject, returnDiagnostics);

		if (javaTx.hasJavaInterfaces()) {
			List <JavaDataInterface>javaDIs = javaTx.getJavaInterfaces();
			// Any count other than two, for example three groups, gives one diagnostic and no
			// per-field checks.
			if (javaDIs.size() != 2) {
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(javaTx);
				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = JavaTx.Properties.DATA_INTERFACES;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(javaTx, failProps);
				diagnostic.setConstraintId(ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT);
				String errorMessage = JavatxMsg.getText(JavatxMsg.ONE_INPUT_GROUP_ONE_OUTPUT_GROUP, ValidationUtils.getName(javaTx));
				diagnostic.addErrorMessage(errorMessage);
				returnDiagnostics.add(diagnostic);
			}
			else {
				JavaDataInterface inputGroup = null;
				JavaDataInterface outputGroup = null;
				// Groups that are both input and output, or neither, match no branch. So a pair
				// such as input-only plus bidirectional leaves outputGroup null. Two input-only
				// groups do the same and end in the diagnostic below.
				for (JavaDataInterface group : javaDIs) {
					if (group.isInput() && !group.isOutput()) {
						inputGroup = group;
					}
					else if (group.isOutput() && !group.isInput()) {
						outputGroup = group;
					}
				}
				if (inputGroup != null && outputGroup != null) {
					validateInputFields(javaTx, inputGroup, returnDiagnostics, validationServiceProvider);
					validateOutputFields(javaTx, outputGroup, returnDiagnostics, validationServiceProvider);
				}
				else {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(javaTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = JavaTx.Properties.DATA_INTERFACES;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(javaTx, failProps);
					diagnostic.setConstraintId(ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT);
					String errorMessage = JavatxMsg.getText(JavatxMsg.ONE_INPUT_GROUP_ONE_OUTPUT_GROUP, ValidationUtils.getName(javaTx));
					diagnostic.addErrorMessage(errorMessage);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
		else {
			// A transformation with no Java interfaces at all gets the same group diagnostic.
			Diagnostic diagnostic = new Diagnostic();
			diagnostic.setRootObject(javaTx);
			List<IProperty> failProps = new ArrayList<IProperty>();
			IProperty failedProperty = JavaTx.Properties.DATA_INTERFACES;
			failProps.add(failedProperty);
			diagnostic.addFailureObject(javaTx, failProps);
			diagnostic.setConstraintId(ONE_INPUT_GROUP_ONE_OUTPUT_GROUP_CONSTRAINT);
			String errorMessage = JavatxMsg.getText(JavatxMsg.ONE_INPUT_GROUP_ONE_OUTPUT_GROUP, ValidationUtils.getName(javaTx));
			diagnostic.addErrorMessage(errorMessage);
			returnDiagnostics.add(diagnostic);
		}
		
		// Runs whatever the group checks found, so one transformation can collect group, field and
		// bytecode diagnostics together.
		validateBytecode(javaTx, returnDiagnostics, validationServiceProvider);
	}
	
	/**
	 * Adds one diagnostic per input-group port flagged as output, including ports that are also
	 * input. Three such ports give three identical diagnostics.
	 */
	private void validateInputFields(JavaTx javaTx, JavaDataInterface inputGroup, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
		if (inputGroup.hasDataElements()) {
			List<JavaField> inputPorts = inputGroup.getJavaFields();
			
			for (JavaField port : inputPorts) {
				if (port.isOutput()) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(javaTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = JavaField.Properties.INPUT;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(javaTx, failProps);
					diagnostic.setConstraintId(ONLY_INPUT_FIELDS_IN_INPUT_GROUP_CONSTRAINT);
					String message = JavatxMsg.getText(JavatxMsg.ONLY_INPUT_FIELDS_IN_INPUT_GROUP, ValidationUtils.getName(javaTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
	}
	
	
	/**
	 * Mirror of validateInputFields: one diagnostic per output-group port flagged as input.
	 */
	private void validateOutputFields(JavaTx javaTx, JavaDataInterface outputGroup, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
		if (outputGroup.hasDataElements()) {
			List<JavaField> outputPorts = outputGroup.getJavaFields();
			
			for (JavaField port : outputPorts) {
				if (port.isInput()) {
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(javaTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = JavaField.Properties.OUTPUT;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(javaTx, failProps);
					diagnostic.setConstraintId(ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP_CONSTRAINT);
					String message = JavatxMsg.getText(JavatxMsg.ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP, ValidationUtils.getName(javaTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
	}

	private void validateBytecode(JavaTx javaTx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider) {
		int bytecodeLen = javaTx.getByteCodeLen();		
		// Zero gives EMPTY_BYTECODE and a negative length gives INVALID_BYTECODE. The two tests
		// exclude each other, so exactly one diagnostic is added here.
		if (bytecodeLen <= 0) {
			if(bytecodeLen == 0){
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(javaTx);
				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = JavaTx.Properties.BYTE_CODE;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(javaTx, failProps);
				diagnostic.setConstraintId(EMPTY_BYTECODE_CONSTRAINT);
				String message = JavatxMsg.getText(JavatxMsg.EMPTY_BYTECODE, ValidationUtils.getName(javaTx));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
			if(bytecodeLen < 0){
				Diagnostic diagnostic = new Diagnostic();
				diagnostic.setRootObject(javaTx);
				List<IProperty> failProps = new ArrayList<IProperty>();
				IProperty failedProperty = JavaTx.Properties.BYTE_CODE;
				failProps.add(failedProperty);
				diagnostic.addFailureObject(javaTx, failProps);
				diagnostic.setConstraintId(INVALID_BYTECODE_CONSTRAINT);
				String message = JavatxMsg.getText(JavatxMsg.INVALID_BYTECODE, ValidationUtils.getName(javaTx));
				diagnostic.addErrorMessage(message);
				returnDiagnostics.add(diagnostic);
			}
		}
		else {
			String byteCode = javaTx.getByteCode();
			// A positive length with a null or empty bytecode string skips the checksum comparison
			// and adds no diagnostic.
			if(byteCode != null && !byteCode.isEmpty()){
				int numOfInnerClasses = javaTx.getNumOfInnerClasses();
				// Inner-class bytecode is joined after a ";" separator, so "AB" with inner "CD"
				// becomes "AB;CD". If the inner bytecode is null, the trailing ";" still stays in
				// the hashed text.
				if(numOfInnerClasses != 0){
					byteCode = byteCode.concat(";");
					String byteCodeOfInnerClasses = javaTx.getByteCodeOfInnerClasses();
					if(byteCodeOfInnerClasses != null){
						byteCode = byteCode.concat(byteCodeOfInnerClasses);
					}
				}
				int storedChecksum = javaTx.getCheckSum();
				int currentChecksum = computeChecksum(byteCode, javaTx, returnDiagnostics, validationServiceProvider);
				// Any difference between the stored and recomputed CRC is reported as
				// CORRUPTED_BYTECODE.
				if(storedChecksum != currentChecksum){
					Diagnostic diagnostic = new Diagnostic();
					diagnostic.setRootObject(javaTx);
					List<IProperty> failProps = new ArrayList<IProperty>();
					IProperty failedProperty = JavaTx.Properties.BYTE_CODE;
					failProps.add(failedProperty);
					diagnostic.addFailureObject(javaTx, failProps);
					diagnostic.setConstraintId(CORRUPTED_BYTECODE_CONSTRAINT);
					String message = JavatxMsg.getText(JavatxMsg.CORRUPTED_BYTECODE, ValidationUtils.getName(javaTx));
					diagnostic.addErrorMessage(message);
					returnDiagnostics.add(diagnostic);
				}
			}
		}
	}
	
	/**
	 * Hashes the bytecode followed by six snippets in a fixed order: imports, helper, onInputRow,
	 * onEndOfData, onTransaction, functions. Reordering the concatenation changes the CRC.
	 * getBytes() uses the platform default charset, so non-ASCII snippet text hashes according to
	 * that charset.
	 */
	private int computeChecksum(String byteCode, JavaTx javaTx, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider){
		String finalCode = byteCode;
		finalCode = finalCode.concat(javaTx.getImportPackagesSnippet());
		finalCode = finalCode.concat(javaTx.getHelperCodeSnippet());
		finalCode = finalCode.concat(javaTx.getOnInputRowMethodSnippet());
		finalCode = finalCode.concat(javaTx.getOnEndOfDataMethodSnippet());
		finalCode = finalCode.concat(javaTx.getOnTransactionMethodSnippet());
		finalCode = finalCode.concat(javaTx.getInfaFunctionsSnippet());
		byte buffer[] = finalCode.getBytes();
		Checksum checksum = new CRC32();
		checksum.update(buffer, 0, buffer.length);
		// CRC32.getValue() lies in 0 to 2^32-1, and the int cast keeps the low 32 bits. Values
		// above Integer.MAX_VALUE turn negative, for example 0xFFFFFFFF becomes -1.
		return (int)checksum.getValue();
	}
}
