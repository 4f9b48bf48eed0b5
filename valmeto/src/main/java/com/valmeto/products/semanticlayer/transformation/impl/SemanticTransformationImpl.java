package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.products.semanticlayer.SemanticlayerMsg;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformation;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationDataInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationField;
import com.valmeto.products.semanticlayer.utils.SemanticUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantic view of any transformation: its fields across its data interfaces, looked up by name,
 * and the parser context of its expressions. The kinds with operations of their own extend it; a
 * kind without them is adapted by this class itself.
 */
public class SemanticTransformationImpl extends AbstractSemanticTransformationImpl implements SemanticTransformation {

	/**
	 * The fields of all data interfaces, interface by interface.
	 */
	@Override
	public List<TransformationField> getAllFields() {
		// Interface order, then field order within each interface. The list is a copy, so callers
		// may change it without touching the interfaces. addField and removeField change the
		// interfaces' own lists instead.
		List<TransformationField> fields = new ArrayList<TransformationField>();
		for (TransformationDataInterface tdi : getTxInterfaces()) {
			fields.addAll(tdi.getTxFields());
		}
		return fields;
	}

	@Override
	public List<SemanticTransformationField> getAllSemanticFields() {
		List<SemanticTransformationField> fields = new ArrayList<SemanticTransformationField>();
		for (TransformationField field : getAllFields()) {
			fields.add(AdapterUtils.getAdapter(field, SemanticTransformationField.class));
		}
		return fields;
	}

	/**
	 * The fields of the transformation and the parameters of the mapping that holds it.
	 */
	@Override
	public TxParserContextImpl getLocalParserContext() {
		TxParserContextImpl parserCtx = new TxParserContextImpl();
		// Fields go in first and the mapping parameters after them. Without a containing mapping,
		// the context holds only the fields.
		addFieldsToParserContext(parserCtx);
		Mapping mapping = SemanticUtils.getMapping(getAdaptee());
		if (mapping != null) {
			SemanticUtils.addParametersToContext(mapping, parserCtx);
		}
		return parserCtx;
	}

	/**
	 * The field of that name, ignoring case, or null.
	 */
	@Override
	public TransformationField getField(String fieldName) {
		return getField(fieldName, getAllFields());
	}

	/**
	 * Shared with the data interface class. The first match in list order wins. Returns null for
	 * an empty list or when no name matches.
	 */
	static TransformationField getField(String fieldName, List<TransformationField> fields) {
		for (TransformationField field : fields) {
			if (SemanticUtils.compareNames(fieldName, field.getName())) {
				return field;
			}
		}
		return null;
	}

	@Override
	public SemanticTransformationField getSemanticField(String fieldName) {
		return AdapterUtils.getAdapter(getField(fieldName), SemanticTransformationField.class);
	}

	@Override
	public SemanticTransformationDataInterface getSemanticTransformationDataInterface(TransformationField field) {
		return AdapterUtils.getAdapter(getTxInterface(field), SemanticTransformationDataInterface.class);
	}

	/**
	 * The data interface that holds the field (a model field or its view), or null.
	 */
	@Override
	public TransformationDataInterface getTxInterface(TransformationField field) {
		// Unwrap first, because the interfaces hold model fields and contains() compares against
		// those, not against their views.
		Object modelField = AdapterUtils.getAdaptee(field);
		for (TransformationDataInterface tdi : getTxInterfaces()) {
			if (tdi.getTxFields().contains(modelField)) {
				return tdi;
			}
		}
		return null;
	}

	@Override
	public List<SemanticTransformationDataInterface> getAllSemanticTransformationDataInterfaces() {
		List<SemanticTransformationDataInterface> interfaces = new ArrayList<SemanticTransformationDataInterface>();
		for (TransformationDataInterface tdi : getTxInterfaces()) {
			interfaces.add(AdapterUtils.getAdapter(tdi, SemanticTransformationDataInterface.class));
		}
		return interfaces;
	}

	@Override
	public List<TransformationDataInterface> getAllInputTransformationDataInterfaces() {
		List<TransformationDataInterface> interfaces = new ArrayList<TransformationDataInterface>();
		for (TransformationDataInterface tdi : getTxInterfaces()) {
			if (tdi.isInput()) {
				interfaces.add(tdi);
			}
		}
		return interfaces;
	}

	@Override
	public List<TransformationDataInterface> getAllOutputTransformationDataInterfaces() {
		List<TransformationDataInterface> interfaces = new ArrayList<TransformationDataInterface>();
		for (TransformationDataInterface tdi : getTxInterfaces()) {
			if (tdi.isOutput()) {
				interfaces.add(tdi);
			}
		}
		return interfaces;
	}

	@Override
	public void addFieldsToParserContext(TxParserContextImpl txParserCtx) {
		// Each interface adds its own fields, so the ports come interface by interface.
		for (SemanticTransformationDataInterface tdi : getAllSemanticTransformationDataInterfaces()) {
			tdi.addFieldsToParserContext(txParserCtx);
		}
	}

	/**
	 * Only a lookup may stay without links in a mapping.
	 */
	@Override
	public boolean canBeUnconnected() {
		// Kinds that may stay unconnected override this.
		return false;
	}

	/**
	 * A transformation without input interfaces starts a flow.
	 */
	@Override
	public boolean isSource() {
		// An interface that is both input and output counts as input. A transformation with no
		// interfaces at all is a source.
		return getAllInputTransformationDataInterfaces().isEmpty();
	}

	/**
	 * Adds a field to one of the data interfaces. Field names are unique in the transformation
	 * (ignoring case): on a clash the new field is renamed when rename is set, else the field of
	 * that name is replaced when replace is set, else the field is refused.
	 *
	 * @return the name the field was added under
	 */
	protected String addField(TransformationDataInterface tdi, TransformationField field, boolean replace, boolean rename)
			throws SemanticLayerException {
		// Read and store the model field, so the name checked is the one the interface will hold.
		TransformationField modelField = AdapterUtils.getAdaptee(field);
		String name = modelField.getName();
		// A name of only blanks is refused like an empty one.
		if (name == null || name.trim().length() == 0) {
			throw new SemanticLayerException(SemanticlayerMsg.INVALID_FIELD_NAME, name);
		}
		// Searches all interfaces, not only tdi, because names are unique per transformation.
		TransformationField existing = getField(name);
		if (existing != null) {
			if (rename) {
				// Rename wins over replace when both are set. The model field is renamed in place,
				// so the caller's field object changes too.
				modelField.setName(SemanticUtils.genUniqueName(name, getAllFields()));
			} else if (replace) {
				// The replaced field may belong to a different interface than tdi. It is removed
				// from its own interface, and the new field then goes into tdi.
				getTxInterface(existing).getTxFields().remove(existing);
			} else {
				throw new SemanticLayerException(SemanticlayerMsg.DUPLICATE_FIELD_NAME_name_name2, name, getName());
			}
		}
		tdi.getTxFields().add(modelField);
		// The returned name may differ from the requested one after a rename.
		return modelField.getName();
	}

	/**
	 * Removes a field from the data interface that holds it.
	 */
	protected void removeField(TransformationField field) {
		TransformationDataInterface tdi = getTxInterface(field);
		if (tdi != null) {
			// A field that no interface holds is ignored.
			tdi.getTxFields().remove(AdapterUtils.getAdaptee(field));
		}
	}

}
