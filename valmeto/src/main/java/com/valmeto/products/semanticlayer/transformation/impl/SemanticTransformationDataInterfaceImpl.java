package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.platform.sdk.expression.IParserContext;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformation;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationDataInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationField;
import com.valmeto.products.semanticlayer.utils.SemanticUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantic view of a data interface (a group) of a transformation: its fields, looked up by name,
 * and the ports they give expressions.
 */
public class SemanticTransformationDataInterfaceImpl extends AbstractSemanticTransformationDataInterfaceImpl
		implements SemanticTransformationDataInterface {

	/**
	 * One adapter per field, in the interface's field order. The list is new on each call, so
	 * adding to or removing from it leaves the interface unchanged.
	 */
	@Override
	public List<SemanticTransformationField> getAllSemanticFields() {
		List<SemanticTransformationField> fields = new ArrayList<SemanticTransformationField>();
		for (TransformationField field : getTxFields()) {
			fields.add(AdapterUtils.getAdapter(field, SemanticTransformationField.class));
		}
		return fields;
	}

	/**
	 * A parser context that knows the fields of this interface.
	 */
	@Override
	public IParserContext getParserContext() {
		TxParserContextImpl parserCtx = new TxParserContextImpl();
		addFieldsToParserContext(parserCtx);
		return parserCtx;
	}

	/**
	 * Each field becomes a port of its expression type and precision.
	 */
	@Override
	public void addFieldsToParserContext(TxParserContextImpl parserCtx) {
		for (TransformationField field : getTxFields()) {
			// A field without a type gets a null expression type instead of a conversion. The
			// precision is passed on unchanged.
			parserCtx.addPort(field.getName(), field.getType() == null ? null
					: SemanticUtils.convertTypeToExprType(field.getType()), field.getPrecision());
		}
	}

	/**
	 * The field of that name, ignoring case, or null.
	 */
	@Override
	public TransformationField getField(String fieldName) {
		return SemanticTransformationImpl.getField(fieldName, getTxFields());
	}

	@Override
	public SemanticTransformationField getSemanticField(String fieldName) {
		return AdapterUtils.getAdapter(getField(fieldName), SemanticTransformationField.class);
	}

	/**
	 * A name that no field of the transformation holding this interface has yet (of this interface
	 * when it is not held by a transformation).
	 */
	@Override
	public String genUniqueFieldName(String generatedFieldName) {
		// Names must be unique across the whole transformation, because addField checks every
		// interface. Checking only this interface could return a name another interface already
		// uses.
		Object container = ObjectUtils.getContainer(getAdaptee());
		List<TransformationField> fields = container instanceof AbstractTransformation
				? AdapterUtils.getAdapter(container, SemanticTransformation.class).getAllFields()
				: getTxFields();
		return SemanticUtils.genUniqueName(generatedFieldName, fields);
	}
}
