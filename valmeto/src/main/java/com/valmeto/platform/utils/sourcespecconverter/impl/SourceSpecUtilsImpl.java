/*
 * Builds a source spec's signature in two passes: first the fields its source reads, then the
 * outputs of each rule bound to it. For a mapplet source spec, the source fields are the
 * input-group fields of the mapplet's output transformations. For any other spec they come from
 * the column features that ProfilingUtils reports for it. Each rule binding becomes a processor
 * named after the binding, listing its rule outputs in order. Both collections are handed out as
 * unmodifiable views, and one OutputField class stands for both source fields and rule outputs.
 */
package com.valmeto.platform.utils.sourcespecconverter.impl;

import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.sourcespec.DerivedFieldSet;
import com.valmeto.metadata.common.sourcespec.RuleBinding;
import com.valmeto.metadata.common.sourcespec.RuleOutput;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletSourceSpec;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecSignature;
import com.valmeto.platform.utils.sourcespecconverter.SourceSpecUtils;
import com.valmeto.sdk.metadata.profiling.ColFeature;
import com.valmeto.sdk.metadata.profiling.ProfilingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the signature of a source spec from its model: the columns of its data source operation (or table,
 * or data object), the output fields of its mapplet, and the outputs of the rules bound to it.
 */
public class SourceSpecUtilsImpl implements SourceSpecUtils {

	@Override
	public SourceSpecSignature extractSignature(SourceSpec sourceSpec) {
		// LinkedHashSet keeps source order. OutputField does not override equals, so two fields
		// with the same name are both kept rather than merged.
		Set<SourceSpecSignature.SourceOutputField> sourceFields = new LinkedHashSet<SourceSpecSignature.SourceOutputField>();
		if (sourceSpec instanceof MappletSourceSpec) {
			Mapping mapplet = ((MappletSourceSpec) sourceSpec).getSourceMapplet();
			for (TransformationField field : getMappletOutputs(mapplet)) {
				// A mapplet output field reads no column of its own, so its name also serves as
				// its physical name.
				sourceFields.add(new OutputField(field.getName(), field.getName(), field.getType(),
						field.getPrecision(), field.getScale()));
			}
		} else {
			for (ColFeature colFeature : ProfilingUtils.getColFeaturesFromSourceSpec(sourceSpec)) {
				StructuralFeature feature = colFeature.getStructuralFeature();
				// The logical name, type, precision and scale come from the structural feature.
				// Only the physical name comes from the column feature itself.
				sourceFields.add(new OutputField(feature.getName(), colFeature.getPhysicalName(), feature.getType(),
						feature.getPrecision(), feature.getScale()));
			}
		}

		Set<SourceSpecSignature.FieldProcessor> derivedFieldSets = new LinkedHashSet<SourceSpecSignature.FieldProcessor>();
		for (DerivedFieldSet derivedFieldSet : sourceSpec.getDerivedFieldSets()) {
			// Derived field sets of any other kind are skipped, so they never show up in the
			// signature or in any conversion built from it.
			if (derivedFieldSet instanceof RuleBinding) {
				List<SourceSpecSignature.ProcessorOutputField> outputs = new ArrayList<SourceSpecSignature.ProcessorOutputField>();
				for (RuleOutput ruleOutput : ((RuleBinding) derivedFieldSet).getRuleOutputs()) {
					TransformationField field = ruleOutput.getRuleOutputField();
					// A rule output with no output field does not fail here. It gets a null type
					// and zero precision and scale, which later flow into columns and fields as
					// they are.
					outputs.add(new OutputField(ruleOutput.getName(), ruleOutput.getName(),
							field == null ? null : field.getType(), field == null ? 0 : field.getPrecision(),
							field == null ? 0 : field.getScale()));
				}
				derivedFieldSets.add(new Processor(derivedFieldSet.getName(), outputs));
			}
		}
		return new Signature(sourceFields, derivedFieldSets);
	}

	/** The fields a mapplet outputs: those of the input groups of its output transformations. */
	static List<TransformationField> getMappletOutputs(Mapping mapplet) {
		// A null mapplet yields an empty list, so a mapplet source spec with no mapplet has no
		// source fields.
		List<TransformationField> fields = new ArrayList<TransformationField>();
		if (mapplet == null) {
			return fields;
		}
		for (Instance instance : mapplet.getInstances()) {
			if (instance.getTransformation() instanceof MappletOutputTx) {
				for (TransformationDataInterface group : instance.getTransformation().getTxInterfaces()) {
					if (group.isInput()) {
						for (DataElement element : group.getDataElements()) {
							// Every data element of an input group is cast to TransformationField.
							fields.add((TransformationField) element);
						}
					}
				}
			}
		}
		return fields;
	}

	private static final class Signature implements SourceSpecSignature {
		private final Set<SourceOutputField> sourceOutputFields;
		private final Set<FieldProcessor> derivedFieldSets;

		Signature(Set<SourceOutputField> sourceOutputFields, Set<FieldProcessor> derivedFieldSets) {
			// The views stop callers from changing the signature; extractSignature keeps no other
			// reference to the sets it passes in.
			this.sourceOutputFields = Collections.unmodifiableSet(sourceOutputFields);
			this.derivedFieldSets = Collections.unmodifiableSet(derivedFieldSets);
		}

		public Set<SourceOutputField> getSourceOutputFields() {
			return sourceOutputFields;
		}

		public Set<FieldProcessor> getDerivedFieldSets() {
			return derivedFieldSets;
		}
	}

	private static final class Processor implements SourceSpecSignature.FieldProcessor {
		private final String name;
		private final List<SourceSpecSignature.ProcessorOutputField> outputFields;

		Processor(String name, List<SourceSpecSignature.ProcessorOutputField> outputFields) {
			this.name = name;
			this.outputFields = Collections.unmodifiableList(outputFields);
		}

		public String getName() {
			return name;
		}

		public List<SourceSpecSignature.ProcessorOutputField> getOutputFields() {
			return outputFields;
		}
	}

	/**
	 * Serves both interfaces. For a rule output the physical name is the same as the name, since
	 * extractSignature passes the name twice.
	 */
	private static final class OutputField
			implements SourceSpecSignature.SourceOutputField, SourceSpecSignature.ProcessorOutputField {
		private final String name;
		private final String physicalName;
		private final Type type;
		private final long precision;
		private final int scale;

		OutputField(String name, String physicalName, Type type, long precision, int scale) {
			this.name = name;
			this.physicalName = physicalName;
			this.type = type;
			this.precision = precision;
			this.scale = scale;
		}

		public String getName() {
			return name;
		}

		public String getPhysicalName() {
			return physicalName;
		}

		public Type getType() {
			return type;
		}

		public long getPrecision() {
			return precision;
		}

		public int getScale() {
			return scale;
		}
	}
}
