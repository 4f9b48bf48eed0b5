/*
 * Implements the call transformation as four stored settings plus a typed view over the inherited
 * data-interface list. Each setter runs iCheckProxy, stores the value and passes the old and new
 * values to iChanged under ids 13 to 16. Id 12 is the interface collection, which the reflective
 * iSet and iInverseSet refuse. The ids in the setters, the switch cases and initIProperties must
 * equal those the package creates for this class, or the handles would address the wrong member.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.session.Session;
import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTx;
import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxDataInterface;
import com.valmeto.metadata.common.transformation.edtmcalltx.EdtmcalltxIPackage;
import com.valmeto.metadata.common.transformation.edtmcalltx.MultiOutputResolutionKind;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.sdk.dtm.ExecutionContext;
import java.util.List;

public class EDTMCallTxImpl extends AbstractTransformationImpl implements EDTMCallTx {
	private static final long serialVersionUID = 1L;

	protected Session session;
	/**
	 * Starts as the empty string, the default the package declares for this property; the setter
	 * keeps it non-null by mapping null to "".
	 */
	protected String instanceToPreview = "";
	/**
	 * Starts at returnFirst, the literal the package also marks as the enumeration's default.
	 */
	protected MultiOutputResolutionKind multipleOutputRowHandling = MultiOutputResolutionKind.returnFirst;
	protected ExecutionContext executionContext;

	public EDTMCallTxImpl() {
		iSetIClass(EdtmcalltxIPackage.I_INSTANCE.getEDTMCallTxIClass());
	}

	public EDTMCallTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public Session getSession() {
		iCheckProxy();
		return session;
	}

	public void setSession(Session value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee before storing; setExecutionContext
		// does the same for its value.
		Session newValue = value instanceof IDelegatedObject ? (Session) ((IDelegatedObject) value).getDelegatee() : value;
		Session oldValue = session;
		session = newValue;
		iChanged(13, oldValue, newValue);
	}

	public String getInstanceToPreview() {
		iCheckProxy();
		return instanceToPreview;
	}

	public void setInstanceToPreview(String value) {
		iCheckProxy();
		String oldValue = instanceToPreview;
		// Example: setInstanceToPreview(null) stores "" and reports "" as the new value to
		// iChanged.
		instanceToPreview = value == null ? "" : value;
		iChanged(14, oldValue, instanceToPreview);
	}

	public MultiOutputResolutionKind getMultipleOutputRowHandling() {
		iCheckProxy();
		return multipleOutputRowHandling;
	}

	public void setMultipleOutputRowHandling(MultiOutputResolutionKind value) {
		iCheckProxy();
		MultiOutputResolutionKind oldValue = multipleOutputRowHandling;
		// Unlike the string setter, this setter stores null as given.
		multipleOutputRowHandling = value;
		iChanged(15, oldValue, multipleOutputRowHandling);
	}

	public ExecutionContext getExecutionContext() {
		iCheckProxy();
		return executionContext;
	}

	public void setExecutionContext(ExecutionContext value) {
		iCheckProxy();
		ExecutionContext newValue = value instanceof IDelegatedObject ? (ExecutionContext) ((IDelegatedObject) value).getDelegatee() : value;
		ExecutionContext oldValue = executionContext;
		executionContext = newValue;
		iChanged(16, oldValue, newValue);
	}

	/**
	 * The cast requires getDataInterfaces to return an IMFAbstractList. Its items are exposed
	 * typed as EDTMCallTxDataInterface.
	 */
	public List<EDTMCallTxDataInterface> getEdtmCallTxInterfaces() {
		return IListCreator.<DataInterface, EDTMCallTxDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasEdtmCallTxInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Ids 12 to 16 are answered here. Every other id goes to the superclass together with the
		// encrypted flag, which these own properties ignore.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getEdtmCallTxInterfaces();
			case 13: return getSession();
			case 14: return getInstanceToPreview();
			case 15: return getMultipleOutputRowHandling();
			case 16: return getExecutionContext();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Each case casts the value to the property's type, so a wrong type throws
			// ClassCastException before the setter runs. Case 12 throws because the interface
			// collection cannot be assigned as a whole.
			case 13: setSession((Session) value); break;
			case 14: setInstanceToPreview((String) value); break;
			case 15: setMultipleOutputRowHandling((MultiOutputResolutionKind) value); break;
			case 16: setExecutionContext((ExecutionContext) value); break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasEdtmCallTxInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse updates write the fields directly. They skip iCheckProxy, the null-to-empty
			// step, the delegatee unwrapping and iChanged.
			case 13: session = (Session) value; break;
			case 14: instanceToPreview = (String) value; break;
			case 15: multipleOutputRowHandling = (MultiOutputResolutionKind) value; break;
			case 16: executionContext = (ExecutionContext) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Reads indexes 12 to 16 in the order the package creates this class's ids. The list must hold
	 * at least 17 entries, otherwise get throws IndexOutOfBoundsException.
	 */
	public static void initIProperties() {
		List<IProperty> ps = EdtmcalltxIPackage.I_INSTANCE.getEDTMCallTxIClass().getAllProperties(true);
		EDTMCallTx.Properties.EDTM_CALL_TX_INTERFACES = ps.get(12);
		EDTMCallTx.Properties.SESSION = ps.get(13);
		EDTMCallTx.Properties.INSTANCE_TO_PREVIEW = ps.get(14);
		EDTMCallTx.Properties.MULTIPLE_OUTPUT_ROW_HANDLING = ps.get(15);
		EDTMCallTx.Properties.EXECUTION_CONTEXT = ps.get(16);
	}
}
