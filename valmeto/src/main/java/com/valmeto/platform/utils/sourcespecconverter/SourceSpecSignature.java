package com.valmeto.platform.utils.sourcespecconverter;

import com.valmeto.metadata.common.types.Type;

import java.util.List;
import java.util.Set;

/**
 * What a source spec yields: the fields its source reads, in source order, and the field sets derived from
 * them (the outputs of the rules bound to the spec). Types are platform types.
 */
public interface SourceSpecSignature {

	Set<SourceOutputField> getSourceOutputFields();

	Set<FieldProcessor> getDerivedFieldSets();

	/**
	 * A field the source reads. Its name is unique within the source (a source reading several records
	 * prefixes it); its physical name is the name of the column it reads.
	 */
	interface SourceOutputField {
		String getName();

		String getPhysicalName();

		Type getType();

		long getPrecision();

		int getScale();
	}

	/** A derived field set: named after the rule that computes its output fields. */
	interface FieldProcessor {
		String getName();

		List<ProcessorOutputField> getOutputFields();
	}

	/** A field a derived field set computes. */
	interface ProcessorOutputField {
		String getName();

		/**
		 * Null for a rule output that has no field; precision and scale are then 0.
		 */
		Type getType();

		long getPrecision();

		int getScale();
	}
}
