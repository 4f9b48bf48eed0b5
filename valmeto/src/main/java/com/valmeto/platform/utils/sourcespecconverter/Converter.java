package com.valmeto.platform.utils.sourcespecconverter;

import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.flatbyte.datasource.FlatByteDataSource;

import java.util.Set;

/**
 * Turns a source spec into a mapplet that reads its source, computes the outputs of its rules and filters
 * the rows, and makes the flat file data source such a mapplet can write to.
 */
public interface Converter {

	/** Starts the conversion of a source spec; the builder's {@link ConvertSpecBuilder#convert()} makes it. */
	ConvertSpecBuilder convertSpec(SourceSpec sourceSpec) throws SourceSpecConverterException;

	/**
	 * A flat file data source named name whose columns hold the given outputs of the source spec (source
	 * fields and rule outputs, by name, in signature order), with a parser and a generator over them.
	 */
	FlatByteDataSource createDataSource(SourceSpec sourceSpec, String name, Set<String> requiredOutputs)
			throws SourceSpecConverterException;

	/** The settings of one conversion. */
	interface ConvertSpecBuilder {

		/** An SQL filter applied by the relational read of the source. */
		ConvertSpecBuilder filterSql(String filterSql);

		/** A filter condition (transformation language) on the rows read. */
		ConvertSpecBuilder filterCondition(String filterCondition);

		/**
		 * Each setter returns the builder, so calls chain before convert.
		 */
		ConvertSpecBuilder mappletName(String mappletName);

		/** The outputs the mapplet passes on, by name; all source fields when not set. */
		ConvertSpecBuilder requiredOutputs(Set<String> requiredOutputs);

		/** Whether the rows go to the target operation ({@link #targetDSO}) instead of the mapplet's output. */
		ConvertSpecBuilder useTarget(boolean useTarget);

		/**
		 * Used when useTarget is set.
		 */
		ConvertSpecBuilder targetDSO(DataSourceOperation targetDSO);

		/**
		 * Throws when the source spec cannot be converted.
		 */
		Mapping convert() throws SourceSpecConverterException;
	}
}
