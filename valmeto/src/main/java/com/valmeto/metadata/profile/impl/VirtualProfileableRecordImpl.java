/*
 * Describes a column selection for a record: a flag for selecting all columns with id 0 and a list
 * of selected column names with id 1. On top of IObjectImpl it defines its own proxy check,
 * property lookup, change reporting and null guard, which the typed accessors use. The generic
 * methods switch on the property id and hand other ids to IObjectImpl. The flag can be set through
 * the generic setter, but the list only by editing the one returned by getSelectedColumns. The
 * flag and the list are stored independently; setting one does not change the other.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.VirtualProfileableRecord;
import java.util.List;
import java.util.Objects;

public class VirtualProfileableRecordImpl extends IObjectImpl implements VirtualProfileableRecord {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts false.
	 */
	protected boolean allColumnsSelected = false;
	protected IMFAbstractList<String> selectedColumns;
	protected Long iInternalId;

	public VirtualProfileableRecordImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getVirtualProfileableRecordIClass());
	}

	protected void iCheckProxy() {
		// Throws UnresolvedProxyException for a proxy unless resolution is already under way or
		// the resolve callback succeeds; non-proxy objects pass straight through.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Reads the id as a position in the class's full property list, which is fetched anew on
		// each call.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Nothing is reported when no listener is active or when Objects.equals finds the values
		// equal; setting false over false, for example, is silent.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Returns a non-null value unchanged, so it can wrap the argument inside a cast.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public boolean isAllColumnsSelected() {
		iCheckProxy();
		return allColumnsSelected;
	}

	public void setAllColumnsSelected(boolean value) {
		iCheckProxy();
		boolean oldValue = allColumnsSelected;
		allColumnsSelected = value;
		// Reported under id 0, with the stored value as the new one.
		iChanged(0, oldValue, allColumnsSelected);
	}

	public List<String> getSelectedColumns() {
		iCheckProxy();
		// Built once with this object as owner and property 1; after that the same list is
		// returned.
		if (selectedColumns == null) selectedColumns = IListCreator.createBaseList(this, iProp(1), null);
		return selectedColumns;
	}

	public boolean hasSelectedColumns() {
		iCheckProxy();
		// Answers false without creating the list.
		return selectedColumns != null && selectedColumns.size() > 0;
	}

	public long iGetInternalId() {
		// 0 means no id is assigned.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return isAllColumnsSelected();
			case 1: return getSelectedColumns();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Null is refused before the Boolean is unboxed into the primitive parameter.
			case 0: setAllColumnsSelected((Boolean) iMandatory(property, value)); break;
			// Replacing the column list is refused; edit the returned list instead.
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasSelectedColumns();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct unboxing assignment, with no proxy check and no change report.
			case 0: allColumnsSelected = (Boolean) value; break;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 0 and 1 must equal the ids in the switches.
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getVirtualProfileableRecordIClass().getAllProperties(true);
		VirtualProfileableRecord.Properties.ALL_COLUMNS_SELECTED = ps.get(0);
		VirtualProfileableRecord.Properties.SELECTED_COLUMNS = ps.get(1);
	}
}
