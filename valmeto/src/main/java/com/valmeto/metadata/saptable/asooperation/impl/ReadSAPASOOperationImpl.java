/*
 * Holds a read operation's two child lists and its select-syntax mode, and plugs them into the
 * generic id-based property access inherited from DataSourceOperationImpl. Ids 6 and 7 are the
 * lists: they are created lazily on first read and can never be replaced through iSet or
 * iInverseSet. Id 8 is the mode, which starts as OpenSQL and reports a change event when changed
 * through setSelectSyntaxMode. Each generic method first rejects properties the object's class
 * does not contain, and passes any id other than 6 to 8 to the superclass.
 */
package com.valmeto.metadata.saptable.asooperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;
import com.valmeto.metadata.sap.table.datarecord.SAPSelectSyntax;
import com.valmeto.metadata.saptable.asooperation.AsooperationIPackage;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;
import com.valmeto.metadata.saptable.asooperation.SAPASOOperationField;
import com.valmeto.metadata.saptable.asooperation.SAPRecordInstance;
import java.util.List;

public class ReadSAPASOOperationImpl extends DataSourceOperationImpl implements ReadSAPASOOperation {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<SAPRecordInstance> sapRecordInstances;
	protected IMFAbstractList<SAPASOOperationField> sapASOOperationFields;
	/**
	 * Uses the same default the package declares for selectSyntaxMode, so a fresh object and its
	 * metadata agree.
	 */
	protected SAPSelectSyntax selectSyntaxMode = SAPSelectSyntax.OpenSQL;

	public ReadSAPASOOperationImpl() {
		iSetIClass(AsooperationIPackage.I_INSTANCE.getReadSAPASOOperationIClass());
	}

	/**
	 * This is the proxy form that AsooperationIFactoryImpl.createProxy uses. Every accessor runs
	 * iCheckProxy before reading or writing a field.
	 */
	public ReadSAPASOOperationImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<SAPRecordInstance> getSapRecordInstances() {
		iCheckProxy();
		// Binds the new list to this object and property 6 on the first call, then reuses it on
		// later calls.
		if (sapRecordInstances == null) sapRecordInstances = IListCreator.createBaseList(this, iProp(6), null);
		return sapRecordInstances;
	}

	public boolean hasSapRecordInstances() {
		iCheckProxy();
		// Never builds the list, so an untouched object answers false without allocating one.
		return sapRecordInstances != null && sapRecordInstances.size() > 0;
	}

	public List<SAPASOOperationField> getSapASOOperationFields() {
		iCheckProxy();
		if (sapASOOperationFields == null) sapASOOperationFields = IListCreator.createBaseList(this, iProp(7), null);
		return sapASOOperationFields;
	}

	public boolean hasSapASOOperationFields() {
		iCheckProxy();
		return sapASOOperationFields != null && sapASOOperationFields.size() > 0;
	}

	public SAPSelectSyntax getSelectSyntaxMode() {
		iCheckProxy();
		return selectSyntaxMode;
	}

	public void setSelectSyntaxMode(SAPSelectSyntax value) {
		iCheckProxy();
		SAPSelectSyntax oldValue = selectSyntaxMode;
		// Stores the value as given, null included. iChanged(8, ...) then reports the old and new
		// mode.
		selectSyntaxMode = value;
		iChanged(8, oldValue, selectSyntaxMode);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getSapRecordInstances();
			case 7: return getSapASOOperationFields();
			case 8: return getSelectSyntaxMode();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only the mode can be set through this generic path. The cast fails with
			// ClassCastException for a value that is not a SAPSelectSyntax.
			case 8: setSelectSyntaxMode((SAPSelectSyntax) value); break;
			// List properties cannot be assigned as a whole, so ids 6 and 7 always throw here.
			case 6: case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasSapRecordInstances();
			case 7: return hasSapASOOperationFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, bypassing setSelectSyntaxMode and its change event.
			case 8: selectSyntaxMode = (SAPSelectSyntax) value; break;
			case 6: case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Called from the static block in ReadSAPASOOperation.Properties. It reads positions 6 to 8 of
	 * the class's property list, the same numbers the switches above use as ids.
	 */
	public static void initIProperties() {
		List<IProperty> ps = AsooperationIPackage.I_INSTANCE.getReadSAPASOOperationIClass().getAllProperties(true);
		ReadSAPASOOperation.Properties.SAP_RECORD_INSTANCES = ps.get(6);
		ReadSAPASOOperation.Properties.SAP_A_S_O_OPERATION_FIELDS = ps.get(7);
		ReadSAPASOOperation.Properties.SELECT_SYNTAX_MODE = ps.get(8);
	}
}
