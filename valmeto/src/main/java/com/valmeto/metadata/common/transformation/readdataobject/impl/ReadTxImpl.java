/*
 * Implements a read-data-object transformation holding a canonical data object, a lookup
 * condition, input and output flags, and the inherited data-interface list typed as read
 * interfaces. Typed setters check the proxy state, normalise the value, store it and call iChanged
 * with the property id. The reflective iGet, iSet, iHasItems and iInverseSet map ids 12 to 16 onto
 * these members and pass other ids to AbstractTransformationImpl. iInverseSet bypasses the
 * setters, so it skips their normalisation and change reports.
 */
package com.valmeto.metadata.common.transformation.readdataobject.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.readdataobject.ReadInterface;
import com.valmeto.metadata.common.transformation.readdataobject.ReadTx;
import com.valmeto.metadata.common.transformation.readdataobject.ReaddataobjectIPackage;
import java.util.List;

public class ReadTxImpl extends AbstractTransformationImpl implements ReadTx {
	private static final long serialVersionUID = 1L;

	/**
	 * dataObject starts as null, lookupCondition starts empty and setLookupCondition keeps it
	 * non-null, and output starts true while input starts false.
	 */
	protected CanonicalDataObject dataObject;
	protected String lookupCondition = "";
	protected boolean input = false;
	protected boolean output = true;

	public ReadTxImpl() {
		iSetIClass(ReaddataobjectIPackage.I_INSTANCE.getReadTxIClass());
	}

	public ReadTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public CanonicalDataObject getDataObject() {
		iCheckProxy();
		return dataObject;
	}

	public void setDataObject(CanonicalDataObject value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped to its delegatee, so both the field and the change
		// report hold the underlying object. Any other value, including null, is stored as is.
		CanonicalDataObject newValue = value instanceof IDelegatedObject ? (CanonicalDataObject) ((IDelegatedObject) value).getDelegatee() : value;
		CanonicalDataObject oldValue = dataObject;
		dataObject = newValue;
		iChanged(12, oldValue, newValue);
	}

	public String getLookupCondition() {
		iCheckProxy();
		return lookupCondition;
	}

	public void setLookupCondition(String value) {
		iCheckProxy();
		String oldValue = lookupCondition;
		// Null is stored as the empty string: calling setLookupCondition(null) when the value is
		// "x" leaves "" and reports the change from "x" to "".
		lookupCondition = value == null ? "" : value;
		iChanged(13, oldValue, lookupCondition);
	}

	public boolean isInput() {
		iCheckProxy();
		return input;
	}

	public void setInput(boolean value) {
		iCheckProxy();
		boolean oldValue = input;
		input = value;
		iChanged(14, oldValue, input);
	}

	public boolean isOutput() {
		iCheckProxy();
		return output;
	}

	public void setOutput(boolean value) {
		iCheckProxy();
		boolean oldValue = output;
		output = value;
		iChanged(15, oldValue, output);
	}

	public List<ReadInterface> getReadInterface() {
		// Built by IListCreator from getDataInterfaces(), which must be an IMFAbstractList for the
		// cast; the result is typed to ReadInterface.
		return IListCreator.<DataInterface, ReadInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasReadInterface() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties outside this IClass are rejected with the property name and the qualified
		// class name; encrypted reaches only the superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getDataObject();
			case 13: return getLookupCondition();
			case 14: return isInput();
			case 15: return isOutput();
			case 16: return getReadInterface();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The data object and the lookup condition are passed on without iMandatory, so null
			// is allowed and their setters handle it. The two flags are unboxed and need non-null
			// Booleans.
			case 12: setDataObject((CanonicalDataObject) value); break;
			case 13: setLookupCondition((String) value); break;
			case 14: setInput((Boolean) iMandatory(property, value)); break;
			case 15: setOutput((Boolean) iMandatory(property, value)); break;
			// The read-interface collection cannot be replaced as a whole, so this throws with the
			// property name and the IClass.
			case 16: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 16: return hasReadInterface();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores each value as given, with no delegate unwrapping and no null-to-empty
			// mapping, unlike the setters. The Boolean casts unbox, so the flags need non-null
			// values.
			case 12: dataObject = (CanonicalDataObject) value; break;
			case 13: lookupCondition = (String) value; break;
			case 14: input = (Boolean) value; break;
			case 15: output = (Boolean) value; break;
			case 16: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Each handle is read at the list position equal to its property id, from 12 for
		// dataObject to 16 for the read interfaces.
		List<IProperty> ps = ReaddataobjectIPackage.I_INSTANCE.getReadTxIClass().getAllProperties(true);
		ReadTx.Properties.DATA_OBJECT = ps.get(12);
		ReadTx.Properties.LOOKUP_CONDITION = ps.get(13);
		ReadTx.Properties.INPUT = ps.get(14);
		ReadTx.Properties.OUTPUT = ps.get(15);
		ReadTx.Properties.READ_INTERFACE = ps.get(16);
	}
}
