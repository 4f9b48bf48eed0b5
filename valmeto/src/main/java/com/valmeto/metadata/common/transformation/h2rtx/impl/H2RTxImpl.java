/*
 * Holds an H2R transformation's hComponent reference and enforceXMLValidation flag, and exposes
 * the inherited data-interface list as h2rInterfaces. setHComponent unwraps delegating wrappers
 * and calls iContain before storing; both setters then report through iChanged with ids 12 and 13.
 * The reflective accessors check that the class owns the property, handle ids 12 to 14, and send
 * any other id to AbstractTransformationImpl.
 */
package com.valmeto.metadata.common.transformation.h2rtx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.transformation.h2rtx.H2RDataInterface;
import com.valmeto.metadata.common.transformation.h2rtx.H2RTx;
import com.valmeto.metadata.common.transformation.h2rtx.H2rtxIPackage;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import java.util.List;

public class H2RTxImpl extends AbstractTransformationImpl implements H2RTx {
	private static final long serialVersionUID = 1L;

	protected HComponent hComponent;
	/**
	 * Starts false, the default the package declares for enforceXMLValidation.
	 */
	protected boolean enforceXMLValidation = false;

	public H2RTxImpl() {
		iSetIClass(H2rtxIPackage.I_INSTANCE.getH2RTxIClass());
	}

	/**
	 * Proxy constructor: this() binds the class, then the object is flagged as a proxy for
	 * identity.
	 */
	public H2RTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public HComponent getHComponent() {
		iCheckProxy();
		return hComponent;
	}

	public void setHComponent(HComponent value) {
		iCheckProxy();
		// A wrapper implementing IDelegatedObject is swapped for its delegatee; null stays null.
		HComponent newValue = value instanceof IDelegatedObject ? (HComponent) ((IDelegatedObject) value).getDelegatee() : value;
		HComponent oldValue = hComponent;
		// iContain runs while hComponent still holds the old value and before iChanged, taking
		// both values and id 12.
		iContain(12, oldValue, newValue, false);
		hComponent = newValue;
		iChanged(12, oldValue, newValue);
	}

	public boolean isEnforceXMLValidation() {
		iCheckProxy();
		return enforceXMLValidation;
	}

	public void setEnforceXMLValidation(boolean value) {
		iCheckProxy();
		boolean oldValue = enforceXMLValidation;
		enforceXMLValidation = value;
		// Reported under id 13, the id created for enforceXMLValidation.
		iChanged(13, oldValue, enforceXMLValidation);
	}

	/**
	 * Views the inherited getDataInterfaces list as H2RDataInterface objects; no separate field
	 * backs it.
	 */
	public List<H2RDataInterface> getH2rInterfaces() {
		return IListCreator.<DataInterface, H2RDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasH2rInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Unknown properties throw IllegalArgumentException naming the property and the class;
	 * encrypted only matters for ids passed to the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getHComponent();
			case 13: return isEnforceXMLValidation();
			case 14: return getH2rInterfaces();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Id 13 passes through iMandatory before the Boolean cast. Id 14 is a list, so it always
	 * throws here.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: setHComponent((HComponent) value); break;
			case 13: setEnforceXMLValidation((Boolean) iMandatory(property, value)); break;
			case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return hasH2rInterfaces();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes the fields without iCheckProxy, iContain, unwrapping or iChanged. Null for id 13
	 * throws NullPointerException on unboxing.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: hComponent = (HComponent) value; break;
			case 13: enforceXMLValidation = (Boolean) value; break;
			case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 12 to 14 of getAllProperties(true) are stored as the three Properties
		// constants, matching ids 12 to 14 from H2rtxIPackageImpl.
		List<IProperty> ps = H2rtxIPackage.I_INSTANCE.getH2RTxIClass().getAllProperties(true);
		H2RTx.Properties.H_COMPONENT = ps.get(12);
		H2RTx.Properties.ENFORCE_X_M_L_VALIDATION = ps.get(13);
		H2RTx.Properties.H2R_INTERFACES = ps.get(14);
	}
}
