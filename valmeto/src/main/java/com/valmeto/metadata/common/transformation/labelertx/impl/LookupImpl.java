/*
 * Stores the seven properties of a Lookup metadata object: a dictionary reference, a format text
 * and five booleans. They are exposed both through typed accessors and through the generic iGet,
 * iSet and iInverseSet calls keyed by property id. Each typed accessor first checks that the
 * object is not an unresolved proxy. Setters then store the new value and report a change to the
 * runtime's listener, and setDictionary also moves container ownership from the old dictionary to
 * the new one. Property ids 0 to 6 are positions in the class's full property list, and the same
 * positions fill the Lookup.Properties constants.
 */
package com.valmeto.metadata.common.transformation.labelertx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.dqdict.Dictionary;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIPackage;
import com.valmeto.metadata.common.transformation.labelertx.Lookup;
import java.util.List;
import java.util.Objects;

public class LookupImpl extends IObjectImpl implements Lookup {
	private static final long serialVersionUID = 1L;

	/**
	 * Contained: setDictionary makes this object the dictionary's container.
	 */
	protected Dictionary dictionary;
	protected boolean enabled = false;
	protected String formatText = "";
	protected boolean priority = false;
	protected boolean caseSensitive = false;
	protected boolean standardize = false;
	protected boolean inclusive = false;
	/**
	 * Null until an id is assigned; iGetInternalId reports it as 0 until then.
	 */
	protected Long iInternalId;

	public LookupImpl() {
		iSetIClass(LabelertxIPackage.I_INSTANCE.getLookupIClass());
	}

	/**
	 * Passes when the object is not a proxy, when its proxy is already being resolved, or when the
	 * resolve callback succeeds. Otherwise every getter and setter throws.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * The id is the index into getAllProperties(true), the same list that initIProperties reads,
	 * so the ids used in the setters must stay in step with that list's order.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Listeners hear only of real changes. For example, setting enabled to true when it is already
	 * true compares equal after boxing and sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * When aggregation is false, a new value that another object aggregates is rejected, so no
	 * object ends up both aggregated and contained. The old value is detached before the new one
	 * is attached, and passing the current value again does nothing.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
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

	/**
	 * Guards the boolean cases of iSet. Without it, a null there would fail with a
	 * NullPointerException when unboxed for the typed setter, instead of raising this named error.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public Dictionary getDictionary() {
		iCheckProxy();
		return dictionary;
	}

	public void setDictionary(Dictionary value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so that the field and the container link point at the
		// underlying Dictionary.
		Dictionary newValue = value instanceof IDelegatedObject ? (Dictionary) ((IDelegatedObject) value).getDelegatee() : value;
		Dictionary oldValue = dictionary;
		// Ownership moves before the field changes, so if the new dictionary is aggregated
		// elsewhere, the exception leaves this object unchanged.
		iContain(0, oldValue, newValue, false);
		dictionary = newValue;
		iChanged(0, oldValue, newValue);
	}

	public boolean isEnabled() {
		iCheckProxy();
		return enabled;
	}

	public void setEnabled(boolean value) {
		iCheckProxy();
		boolean oldValue = enabled;
		enabled = value;
		iChanged(1, oldValue, enabled);
	}

	public String getFormatText() {
		iCheckProxy();
		return formatText;
	}

	public void setFormatText(String value) {
		iCheckProxy();
		String oldValue = formatText;
		// Null is stored as the empty string, so clearing a text that is already empty raises no
		// change event.
		formatText = value == null ? "" : value;
		iChanged(2, oldValue, formatText);
	}

	public boolean isPriority() {
		iCheckProxy();
		return priority;
	}

	public void setPriority(boolean value) {
		iCheckProxy();
		boolean oldValue = priority;
		priority = value;
		iChanged(3, oldValue, priority);
	}

	public boolean isCaseSensitive() {
		iCheckProxy();
		return caseSensitive;
	}

	public void setCaseSensitive(boolean value) {
		iCheckProxy();
		boolean oldValue = caseSensitive;
		caseSensitive = value;
		iChanged(4, oldValue, caseSensitive);
	}

	public boolean isStandardize() {
		iCheckProxy();
		return standardize;
	}

	public void setStandardize(boolean value) {
		iCheckProxy();
		boolean oldValue = standardize;
		standardize = value;
		iChanged(5, oldValue, standardize);
	}

	public boolean isInclusive() {
		iCheckProxy();
		return inclusive;
	}

	public void setInclusive(boolean value) {
		iCheckProxy();
		boolean oldValue = inclusive;
		inclusive = value;
		iChanged(6, oldValue, inclusive);
	}

	public long iGetInternalId() {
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
		// Rejects properties of other classes before the id switch; ids beyond 6 go to the
		// inherited handling.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getDictionary();
			case 1: return isEnabled();
			case 2: return getFormatText();
			case 3: return isPriority();
			case 4: return isCaseSensitive();
			case 5: return isStandardize();
			case 6: return isInclusive();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setDictionary((Dictionary) value); break;
			// dictionary and formatText accept null; the five booleans do not.
			case 1: setEnabled((Boolean) iMandatory(property, value)); break;
			case 2: setFormatText((String) value); break;
			case 3: setPriority((Boolean) iMandatory(property, value)); break;
			case 4: setCaseSensitive((Boolean) iMandatory(property, value)); break;
			case 5: setStandardize((Boolean) iMandatory(property, value)); break;
			case 6: setInclusive((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the fields directly, skipping the proxy check, the containment bookkeeping and the
	 * change event that the typed setters perform.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: dictionary = (Dictionary) value; break;
			case 1: enabled = (Boolean) value; break;
			case 2: formatText = (String) value; break;
			case 3: priority = (Boolean) value; break;
			case 4: caseSensitive = (Boolean) value; break;
			case 5: standardize = (Boolean) value; break;
			case 6: inclusive = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the Lookup.Properties constants from positions 0 to 6 of the full property list, the
	 * same ids that iGet and iSet switch on.
	 */
	public static void initIProperties() {
		List<IProperty> ps = LabelertxIPackage.I_INSTANCE.getLookupIClass().getAllProperties(true);
		Lookup.Properties.DICTIONARY = ps.get(0);
		Lookup.Properties.ENABLED = ps.get(1);
		Lookup.Properties.FORMAT_TEXT = ps.get(2);
		Lookup.Properties.PRIORITY = ps.get(3);
		Lookup.Properties.CASE_SENSITIVE = ps.get(4);
		Lookup.Properties.STANDARDIZE = ps.get(5);
		Lookup.Properties.INCLUSIVE = ps.get(6);
	}
}
