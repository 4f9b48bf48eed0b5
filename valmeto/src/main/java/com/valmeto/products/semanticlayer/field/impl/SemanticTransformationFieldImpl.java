/*
 * Wraps a model TransformationField and forwards every read and write to it, so the view keeps no
 * field data of its own. The protected initialize fills in a freshly created model field and then
 * binds it through the inherited one-argument initialize. Subclasses such as the expression and
 * mapplet field views call it from their constructors with the direction their kind needs, for
 * example input false and output true for a mapplet input field. Only after that binding do the
 * accessors below reach a field.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.transformation.StructuralFeatureInfo;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationField;

import java.util.List;

/**
 * Semantic view of a transformation field; the field kinds extend it. Every model call forwards
 * to the adaptee.
 */
public class SemanticTransformationFieldImpl extends SemanticObjectImpl implements SemanticTransformationField {

	/**
	 * Creates the model field of the given class with its name, type, precision, scale and
	 * direction, and makes this view its adapter.
	 */
	protected void initialize(TransformationField field, String name, Type type, int precision, int scale,
			boolean input, boolean output) {
		// The values go onto the field argument directly, not through this view's setters, which
		// all go through getAdaptee.
		field.setName(name);
		field.setType(type);
		field.setPrecision(precision);
		field.setScale(scale);
		field.setInput(input);
		field.setOutput(output);
		initialize(field);
	}

	/**
	 * Narrows the inherited adaptee, and subclasses narrow it further, so a view bound to a model
	 * object of another class fails here with a ClassCastException.
	 */
	@Override
	public TransformationField getAdaptee() {
		return (TransformationField) super.getAdaptee();
	}

	/**
	 * A new field has no default value.
	 */
	@Override
	public void setInitialDefaultValue() {
		getAdaptee().setDefaultValue(null);
	}

	/**
	 * Each one-line accessor reads or writes the adaptee, so a change made on the model field is
	 * seen through the view at once, and the reverse.
	 */
	@Override public boolean isInput() { return getAdaptee().isInput(); }
	@Override public void setInput(boolean input) { getAdaptee().setInput(input); }
	@Override public boolean isOutput() { return getAdaptee().isOutput(); }
	@Override public void setOutput(boolean output) { getAdaptee().setOutput(output); }
	@Override public int getPrecision() { return getAdaptee().getPrecision(); }
	@Override public void setPrecision(int precision) { getAdaptee().setPrecision(precision); }
	@Override public int getScale() { return getAdaptee().getScale(); }
	@Override public void setScale(int scale) { getAdaptee().setScale(scale); }
	@Override public Value getDefaultValue() { return getAdaptee().getDefaultValue(); }
	@Override public void setDefaultValue(Value value) { getAdaptee().setDefaultValue(value); }
	@Override public List<StructuralFeatureInfo> getStructuralFeatureInfos() { return getAdaptee().getStructuralFeatureInfos(); }
	@Override public boolean hasStructuralFeatureInfos() { return getAdaptee().hasStructuralFeatureInfos(); }
	@Override public Type getType() { return getAdaptee().getType(); }
	@Override public void setType(Type type) { getAdaptee().setType(type); }
	@Override public String getName() { return getAdaptee().getName(); }
	@Override public void setName(String name) { getAdaptee().setName(name); }
	@Override public List<Annotation> getAnnotations() { return getAdaptee().getAnnotations(); }
	@Override public boolean hasAnnotations() { return getAdaptee().hasAnnotations(); }
}
