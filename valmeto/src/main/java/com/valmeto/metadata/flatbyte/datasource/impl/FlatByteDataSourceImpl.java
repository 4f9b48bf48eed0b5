/*
 * Stores a flat byte data source's parameters, file definitions, default parse and generate
 * operations, and default reader and writer configurations. The two lists are created lazily and
 * are changed only through the returned list. Each of the four single references is a contained
 * child: its setter unwraps a delegate, moves the container link with iContain, assigns the field
 * and passes old and new values to iChanged under ids 5 to 8. The reflective iGet, iSet, iHasItems
 * and iInverseSet switch on ids 3 to 8 and pass any other id to DataSourceImpl. initIProperties
 * maps the same ids onto the static handles of FlatByteDataSource.Properties.
 */
package com.valmeto.metadata.flatbyte.datasource.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datasource.impl.DataSourceImpl;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datasource.DatasourceIPackage;
import com.valmeto.metadata.flatbyte.datasource.FlatByteDataSource;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.FlatByteGenerateDataSourceOperation;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.FlatbyteWriterConfig;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import java.util.List;

public class FlatByteDataSourceImpl extends DataSourceImpl implements FlatByteDataSource {
	private static final long serialVersionUID = 1L;

	/**
	 * Ids 3 and 4; each list is null until its getter first runs, which lets hasParameters and
	 * hasFileDefinitions answer without creating it.
	 */
	protected IMFAbstractList<UserDefinedParameter> parameters;
	protected IMFAbstractList<FlatByteDefinition> fileDefinitions;
	/**
	 * Ids 5 to 8; each holds a contained child whose container link points back to this object
	 * under that id.
	 */
	protected FlatByteParseDataSourceOperation defaultParser;
	protected FlatByteGenerateDataSourceOperation defaultGenerator;
	protected FlatbyteReaderConfig defaultReaderConfig;
	protected FlatbyteWriterConfig defaultWriterConfig;

	public FlatByteDataSourceImpl() {
		iSetIClass(DatasourceIPackage.I_INSTANCE.getFlatByteDataSourceIClass());
	}

	/**
	 * The identity field is inherited; the object is flagged as a proxy, so accessors go through
	 * iCheckProxy.
	 */
	public FlatByteDataSourceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves the parent link of a child from the old value to the new one, using the aggregator
	 * link when aggregation is set and the container link otherwise.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same object on both sides, including null to null, needs no relinking.
		if (oldValue == newValue) return;
		// This is checked before the old value is detached, so a refused call changes no links.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public List<UserDefinedParameter> getParameters() {
		iCheckProxy();
		// Created with this object and property 3 as its owner on first access; later calls return
		// the same list.
		if (parameters == null) parameters = IListCreator.createBaseList(this, iProp(3), null);
		return parameters;
	}

	public boolean hasParameters() {
		iCheckProxy();
		// Example: on a fresh object this returns false without creating the list, and after
		// getParameters().add(p) it returns true.
		return parameters != null && parameters.size() > 0;
	}

	public List<FlatByteDefinition> getFileDefinitions() {
		iCheckProxy();
		// Same lazy creation as parameters, with property 4 as the owner property.
		if (fileDefinitions == null) fileDefinitions = IListCreator.createBaseList(this, iProp(4), null);
		return fileDefinitions;
	}

	public boolean hasFileDefinitions() {
		iCheckProxy();
		// Reads the field directly, so a list that was never requested counts as empty.
		return fileDefinitions != null && fileDefinitions.size() > 0;
	}

	public FlatByteParseDataSourceOperation getDefaultParser() {
		iCheckProxy();
		return defaultParser;
	}

	public void setDefaultParser(FlatByteParseDataSourceOperation value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped so the field, the container link and the change all
		// refer to the underlying operation.
		FlatByteParseDataSourceOperation newValue = value instanceof IDelegatedObject ? (FlatByteParseDataSourceOperation) ((IDelegatedObject) value).getDelegatee() : value;
		FlatByteParseDataSourceOperation oldValue = defaultParser;
		// Relinking comes before assignment: if the new operation is held by an aggregator,
		// iContain throws and defaultParser keeps its old value.
		iContain(5, oldValue, newValue, false);
		defaultParser = newValue;
		// iChanged is called even when old and new are the same object, although iContain returned
		// early in that case.
		iChanged(5, oldValue, newValue);
	}

	public FlatByteGenerateDataSourceOperation getDefaultGenerator() {
		iCheckProxy();
		return defaultGenerator;
	}

	public void setDefaultGenerator(FlatByteGenerateDataSourceOperation value) {
		iCheckProxy();
		// Same unwrap, relink, assign and report steps as setDefaultParser, under id 6; keeping
		// that order is what leaves the field unchanged when iContain throws.
		FlatByteGenerateDataSourceOperation newValue = value instanceof IDelegatedObject ? (FlatByteGenerateDataSourceOperation) ((IDelegatedObject) value).getDelegatee() : value;
		FlatByteGenerateDataSourceOperation oldValue = defaultGenerator;
		iContain(6, oldValue, newValue, false);
		defaultGenerator = newValue;
		iChanged(6, oldValue, newValue);
	}

	public FlatbyteReaderConfig getDefaultReaderConfig() {
		iCheckProxy();
		return defaultReaderConfig;
	}

	public void setDefaultReaderConfig(FlatbyteReaderConfig value) {
		iCheckProxy();
		FlatbyteReaderConfig newValue = value instanceof IDelegatedObject ? (FlatbyteReaderConfig) ((IDelegatedObject) value).getDelegatee() : value;
		FlatbyteReaderConfig oldValue = defaultReaderConfig;
		// Id 7 must match case 7 in the reflective methods and index 7 in initIProperties.
		iContain(7, oldValue, newValue, false);
		defaultReaderConfig = newValue;
		iChanged(7, oldValue, newValue);
	}

	public FlatbyteWriterConfig getDefaultWriterConfig() {
		iCheckProxy();
		return defaultWriterConfig;
	}

	public void setDefaultWriterConfig(FlatbyteWriterConfig value) {
		iCheckProxy();
		FlatbyteWriterConfig newValue = value instanceof IDelegatedObject ? (FlatbyteWriterConfig) ((IDelegatedObject) value).getDelegatee() : value;
		FlatbyteWriterConfig oldValue = defaultWriterConfig;
		// Id 8 must match case 8 in the reflective methods and index 8 in initIProperties.
		iContain(8, oldValue, newValue, false);
		defaultWriterConfig = newValue;
		iChanged(8, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The property must belong to this class descriptor; otherwise the call fails before any
		// id is read.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The list ids return the live lists, created on demand, so changes made to the result
			// change this object.
			case 3: return getParameters();
			case 4: return getFileDefinitions();
			case 5: return getDefaultParser();
			case 6: return getDefaultGenerator();
			case 7: return getDefaultReaderConfig();
			case 8: return getDefaultWriterConfig();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Ids 5 to 8 go through the typed setters, so unwrapping, relinking and iChanged all
			// happen as for a direct call.
			case 5: setDefaultParser((FlatByteParseDataSourceOperation) value); break;
			case 6: setDefaultGenerator((FlatByteGenerateDataSourceOperation) value); break;
			case 7: setDefaultReaderConfig((FlatbyteReaderConfig) value); break;
			case 8: setDefaultWriterConfig((FlatbyteWriterConfig) value); break;
			// Ids 3 and 4 are lists and cannot be replaced; callers edit the list from
			// getParameters or getFileDefinitions instead.
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Answers whether a list property has entries without creating its list; other ids are
	 * answered by DataSourceImpl.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasParameters();
			case 4: return hasFileDefinitions();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Stores the value with no proxy check, no iContain and no iChanged, so container links and
	 * change notifications are left as they were; the lists are refused as in iSet.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 5: defaultParser = (FlatByteParseDataSourceOperation) value; break;
			case 6: defaultGenerator = (FlatByteGenerateDataSourceOperation) value; break;
			case 7: defaultReaderConfig = (FlatbyteReaderConfig) value; break;
			case 8: defaultWriterConfig = (FlatbyteWriterConfig) value; break;
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Indices 3 to 8 of getAllProperties(true) must line up with the property ids used above, from
	 * parameters at 3 to the default writer config at 8.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatasourceIPackage.I_INSTANCE.getFlatByteDataSourceIClass().getAllProperties(true);
		FlatByteDataSource.Properties.PARAMETERS = ps.get(3);
		FlatByteDataSource.Properties.FILE_DEFINITIONS = ps.get(4);
		FlatByteDataSource.Properties.DEFAULT_PARSER = ps.get(5);
		FlatByteDataSource.Properties.DEFAULT_GENERATOR = ps.get(6);
		FlatByteDataSource.Properties.DEFAULT_READER_CONFIG = ps.get(7);
		FlatByteDataSource.Properties.DEFAULT_WRITER_CONFIG = ps.get(8);
	}
}
