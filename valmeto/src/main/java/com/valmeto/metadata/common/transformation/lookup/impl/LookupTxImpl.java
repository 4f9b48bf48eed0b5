/*
 * Lookup transformation model that stores a condition string, a multiple-match policy, a return
 * port, eight boolean flags and a lazily created list of dynamic cache fields. lookupInterface is
 * not stored; it is a typed view over the inherited data interfaces. Each stored property's getter
 * and setter call iCheckProxy first, and every setter reports the old and new value to iChanged
 * under the property's id, 15 to 25. The reflective accessors reject properties of other classes,
 * dispatch ids 14 to 26 to the typed members, and pass other ids to the superclass.
 * initIProperties publishes the handles once the package is initialized.
 */
package com.valmeto.metadata.common.transformation.lookup.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.lookup.DynamicCacheField;
import com.valmeto.metadata.common.transformation.lookup.LookupDataInterface;
import com.valmeto.metadata.common.transformation.lookup.LookupIPackage;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.lookup.MultiMatchResolutionKind;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public class LookupTxImpl extends ResourceAccessTxImpl implements LookupTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults match those declared for the same properties in the package, so a fresh object and
	 * the metadata agree.
	 */
	protected String lookupCondition = "";
	protected MultiMatchResolutionKind multipleMatchHandling = MultiMatchResolutionKind.returnAny;
	protected StructuralFeature returnPort;
	protected boolean dynamicCache = false;
	protected boolean persistentCache = false;
	protected boolean insertElseUpdate = false;
	protected boolean updateElseInsert = false;
	protected boolean sortedInput = false;
	protected boolean nullHighest = false;
	protected boolean oldValueReturnedOnUpdate = false;
	protected boolean stringCompareWithCase = false;
	/**
	 * Stays null until getDynamicCacheFields first runs.
	 */
	protected IMFAbstractList<DynamicCacheField> dynamicCacheFields;

	public LookupTxImpl() {
		iSetIClass(LookupIPackage.I_INSTANCE.getLookupTxIClass());
	}

	/**
	 * Marks the object as a proxy for the given identity; the accessors below call iCheckProxy
	 * before reading or writing fields.
	 */
	public LookupTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getLookupCondition() {
		iCheckProxy();
		return lookupCondition;
	}

	/**
	 * null is stored as "", so this setter never leaves the field null. For example,
	 * setLookupCondition(null) on a new object reports "" changing to "".
	 */
	public void setLookupCondition(String value) {
		iCheckProxy();
		String oldValue = lookupCondition;
		lookupCondition = value == null ? "" : value;
		iChanged(15, oldValue, lookupCondition);
	}

	public MultiMatchResolutionKind getMultipleMatchHandling() {
		iCheckProxy();
		return multipleMatchHandling;
	}

	/**
	 * Unlike the condition, a null policy is stored as given.
	 */
	public void setMultipleMatchHandling(MultiMatchResolutionKind value) {
		iCheckProxy();
		MultiMatchResolutionKind oldValue = multipleMatchHandling;
		multipleMatchHandling = value;
		iChanged(16, oldValue, multipleMatchHandling);
	}

	public StructuralFeature getReturnPort() {
		iCheckProxy();
		return returnPort;
	}

	/**
	 * A delegating wrapper is replaced by the object it delegates to, so the field and the change
	 * report both hold the underlying feature, never the wrapper.
	 */
	public void setReturnPort(StructuralFeature value) {
		iCheckProxy();
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = returnPort;
		returnPort = newValue;
		iChanged(17, oldValue, newValue);
	}

	public boolean isDynamicCache() {
		iCheckProxy();
		return dynamicCache;
	}

	/**
	 * All eight flag setters share one pattern: proxy check, assignment, then iChanged with their
	 * id (18 to 25) even if the value did not change.
	 */
	public void setDynamicCache(boolean value) {
		iCheckProxy();
		boolean oldValue = dynamicCache;
		dynamicCache = value;
		iChanged(18, oldValue, dynamicCache);
	}

	public boolean isPersistentCache() {
		iCheckProxy();
		return persistentCache;
	}

	public void setPersistentCache(boolean value) {
		iCheckProxy();
		boolean oldValue = persistentCache;
		persistentCache = value;
		iChanged(19, oldValue, persistentCache);
	}

	public boolean isInsertElseUpdate() {
		iCheckProxy();
		return insertElseUpdate;
	}

	public void setInsertElseUpdate(boolean value) {
		iCheckProxy();
		boolean oldValue = insertElseUpdate;
		insertElseUpdate = value;
		iChanged(20, oldValue, insertElseUpdate);
	}

	public boolean isUpdateElseInsert() {
		iCheckProxy();
		return updateElseInsert;
	}

	public void setUpdateElseInsert(boolean value) {
		iCheckProxy();
		boolean oldValue = updateElseInsert;
		updateElseInsert = value;
		iChanged(21, oldValue, updateElseInsert);
	}

	public boolean isSortedInput() {
		iCheckProxy();
		return sortedInput;
	}

	public void setSortedInput(boolean value) {
		iCheckProxy();
		boolean oldValue = sortedInput;
		sortedInput = value;
		iChanged(22, oldValue, sortedInput);
	}

	public boolean isNullHighest() {
		iCheckProxy();
		return nullHighest;
	}

	public void setNullHighest(boolean value) {
		iCheckProxy();
		boolean oldValue = nullHighest;
		nullHighest = value;
		iChanged(23, oldValue, nullHighest);
	}

	public boolean isOldValueReturnedOnUpdate() {
		iCheckProxy();
		return oldValueReturnedOnUpdate;
	}

	public void setOldValueReturnedOnUpdate(boolean value) {
		iCheckProxy();
		boolean oldValue = oldValueReturnedOnUpdate;
		oldValueReturnedOnUpdate = value;
		iChanged(24, oldValue, oldValueReturnedOnUpdate);
	}

	public boolean isStringCompareWithCase() {
		iCheckProxy();
		return stringCompareWithCase;
	}

	public void setStringCompareWithCase(boolean value) {
		iCheckProxy();
		boolean oldValue = stringCompareWithCase;
		stringCompareWithCase = value;
		iChanged(25, oldValue, stringCompareWithCase);
	}

	/**
	 * The first call allocates the list, bound to this object and property id 26, so later calls
	 * return that same instance.
	 */
	public List<DynamicCacheField> getDynamicCacheFields() {
		iCheckProxy();
		if (dynamicCacheFields == null) dynamicCacheFields = IListCreator.createBaseList(this, iProp(26), null);
		return dynamicCacheFields;
	}

	/**
	 * Never allocates: it is false both when the list was never requested and when it is empty.
	 */
	public boolean hasDynamicCacheFields() {
		iCheckProxy();
		return dynamicCacheFields != null && dynamicCacheFields.size() > 0;
	}

	/**
	 * Built from the inherited data-interface list, so the lookup interfaces and data interfaces
	 * are the same entries; no proxy check happens in this method itself.
	 */
	public List<LookupDataInterface> getLookupInterface() {
		return IListCreator.<DataInterface, LookupDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasLookupInterface() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Example: id 18 returns isDynamicCache() boxed as a Boolean; id 14 builds a new view over the
	 * data interfaces; ids outside 14–26 go to the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return getLookupInterface();
			case 15: return getLookupCondition();
			case 16: return getMultipleMatchHandling();
			case 17: return getReturnPort();
			case 18: return isDynamicCache();
			case 19: return isPersistentCache();
			case 20: return isInsertElseUpdate();
			case 21: return isUpdateElseInsert();
			case 22: return isSortedInput();
			case 23: return isNullHighest();
			case 24: return isOldValueReturnedOnUpdate();
			case 25: return isStringCompareWithCase();
			case 26: return getDynamicCacheFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Each Boolean for ids 18–25 goes through iMandatory with its property before the cast, since
	 * unboxing a null Boolean would throw NullPointerException.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 15: setLookupCondition((String) value); break;
			case 16: setMultipleMatchHandling((MultiMatchResolutionKind) value); break;
			case 17: setReturnPort((StructuralFeature) value); break;
			case 18: setDynamicCache((Boolean) iMandatory(property, value)); break;
			case 19: setPersistentCache((Boolean) iMandatory(property, value)); break;
			case 20: setInsertElseUpdate((Boolean) iMandatory(property, value)); break;
			case 21: setUpdateElseInsert((Boolean) iMandatory(property, value)); break;
			case 22: setSortedInput((Boolean) iMandatory(property, value)); break;
			case 23: setNullHighest((Boolean) iMandatory(property, value)); break;
			case 24: setOldValueReturnedOnUpdate((Boolean) iMandatory(property, value)); break;
			case 25: setStringCompareWithCase((Boolean) iMandatory(property, value)); break;
			// The two list properties cannot be assigned; callers change their contents through
			// the lists from getLookupInterface and getDynamicCacheFields.
			case 14: case 26: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Id 26 is answered without creating the list, unlike iGet, which allocates it.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return hasLookupInterface();
			case 26: return hasDynamicCacheFields();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes fields directly. There is no proxy check, no change report, no null-to-"" conversion
	 * and no unwrapping of delegates, and a null value for ids 18–25 throws NullPointerException
	 * on unboxing.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 15: lookupCondition = (String) value; break;
			case 16: multipleMatchHandling = (MultiMatchResolutionKind) value; break;
			case 17: returnPort = (StructuralFeature) value; break;
			case 18: dynamicCache = (Boolean) value; break;
			case 19: persistentCache = (Boolean) value; break;
			case 20: insertElseUpdate = (Boolean) value; break;
			case 21: updateElseInsert = (Boolean) value; break;
			case 22: sortedInput = (Boolean) value; break;
			case 23: nullHighest = (Boolean) value; break;
			case 24: oldValueReturnedOnUpdate = (Boolean) value; break;
			case 25: stringCompareWithCase = (Boolean) value; break;
			case 14: case 26: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Must run after the package is initialized; positions 14–26 of getAllProperties(true) have to
	 * hold the properties with those ids.
	 */
	public static void initIProperties() {
		List<IProperty> ps = LookupIPackage.I_INSTANCE.getLookupTxIClass().getAllProperties(true);
		LookupTx.Properties.LOOKUP_INTERFACE = ps.get(14);
		LookupTx.Properties.LOOKUP_CONDITION = ps.get(15);
		LookupTx.Properties.MULTIPLE_MATCH_HANDLING = ps.get(16);
		LookupTx.Properties.RETURN_PORT = ps.get(17);
		LookupTx.Properties.DYNAMIC_CACHE = ps.get(18);
		LookupTx.Properties.PERSISTENT_CACHE = ps.get(19);
		LookupTx.Properties.INSERT_ELSE_UPDATE = ps.get(20);
		LookupTx.Properties.UPDATE_ELSE_INSERT = ps.get(21);
		LookupTx.Properties.SORTED_INPUT = ps.get(22);
		LookupTx.Properties.NULL_HIGHEST = ps.get(23);
		LookupTx.Properties.OLD_VALUE_RETURNED_ON_UPDATE = ps.get(24);
		LookupTx.Properties.STRING_COMPARE_WITH_CASE = ps.get(25);
		LookupTx.Properties.DYNAMIC_CACHE_FIELDS = ps.get(26);
	}
}
