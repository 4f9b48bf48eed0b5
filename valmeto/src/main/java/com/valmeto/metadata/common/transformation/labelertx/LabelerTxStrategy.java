/*
 * Contract for one labeler strategy. It is a named element with a function, input and output
 * parameter lists, output and tokenized output fields, a labeler type, delimiters, an output
 * delimiter, a reverse flag and token labels. Each collection has a get method and a has method
 * but no setter.
 */
package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.dqstrategy.FieldParameter;
import com.valmeto.metadata.common.transformation.dqstrategy.function.Function;
import com.valmeto.metadata.common.transformation.labelertx.impl.LabelerTxStrategyImpl;
import java.util.List;

public interface LabelerTxStrategy extends NamedElement {
	IClass ICLASS = LabelertxIPackage.I_INSTANCE.getLabelerTxStrategyIClass();

	Function getFunction();
	void setFunction(Function value);

	List<FieldParameter> getInputs();
	/**
	 * The has methods let callers test for items without forcing the list to be created.
	 */
	boolean hasInputs();

	List<FieldParameter> getOutputs();
	boolean hasOutputs();

	TransformationField getOutputField();
	void setOutputField(TransformationField value);

	TransformationField getTokenizedOutputField();
	void setTokenizedOutputField(TransformationField value);

	LabelerType getLabelerType();
	void setLabelerType(LabelerType value);

	List<String> getDelimiters();
	boolean hasDelimiters();

	String getOutputDelimiter();
	void setOutputDelimiter(String value);

	boolean isReverseEnabled();
	void setReverseEnabled(boolean value);

	List<TokenLabel> getLabels();
	boolean hasLabels();

	/**
	 * Every constant starts as null until the static block runs
	 * LabelerTxStrategyImpl.initIProperties on first use of this class, which assigns each one
	 * from the strategy IClass property list.
	 */
	public static class Properties extends NamedElement.Properties {
		public static IProperty FUNCTION = null;
		public static IProperty INPUTS = null;
		public static IProperty OUTPUTS = null;
		public static IProperty OUTPUT_FIELD = null;
		public static IProperty TOKENIZED_OUTPUT_FIELD = null;
		public static IProperty LABELER_TYPE = null;
		public static IProperty DELIMITERS = null;
		public static IProperty OUTPUT_DELIMITER = null;
		public static IProperty REVERSE_ENABLED = null;
		public static IProperty LABELS = null;

		static {
			LabelerTxStrategyImpl.initIProperties();
		}
	}
}
