/*
 * Holds a rank field's two boolean flags, groupBy and rank, on top of the inherited
 * derivable-field state. Typed setters store a flag and report the change through iChanged under
 * its property id. The reflective iGet, iSet and iInverseSet route ids 11 and 12 to these flags
 * and pass every other id to DerivableFieldImpl. initIProperties binds the static handles using
 * the same ids.
 */
package com.valmeto.metadata.common.transformation.rank.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.impl.DerivableFieldImpl;
import com.valmeto.metadata.common.transformation.rank.RankField;
import com.valmeto.metadata.common.transformation.rank.RankIPackage;
import java.util.List;

public class RankFieldImpl extends DerivableFieldImpl implements RankField {
	private static final long serialVersionUID = 1L;

	protected boolean groupBy = false;
	protected boolean rank = false;

	public RankFieldImpl() {
		iSetIClass(RankIPackage.I_INSTANCE.getRankFieldIClass());
	}

	/**
	 * The proxy constructor runs the plain constructor first, so the IClass is set before the
	 * object is marked as a proxy with the given identity.
	 */
	public RankFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public boolean isGroupBy() {
		iCheckProxy();
		return groupBy;
	}

	public void setGroupBy(boolean value) {
		iCheckProxy();
		boolean oldValue = groupBy;
		groupBy = value;
		iChanged(11, oldValue, groupBy);
	}

	public boolean isRank() {
		iCheckProxy();
		return rank;
	}

	public void setRank(boolean value) {
		iCheckProxy();
		boolean oldValue = rank;
		rank = value;
		iChanged(12, oldValue, rank);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property that this object's IClass does not contain is rejected, and the error names
		// the property and the class's qualified name. The encrypted flag is only forwarded to the
		// superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 11: return isGroupBy();
			case 12: return isRank();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The value returned by iMandatory is cast to Boolean and unboxed, so it must be a
			// non-null Boolean or the call fails before the setter runs.
			case 11: setGroupBy((Boolean) iMandatory(property, value)); break;
			case 12: setRank((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping the proxy check and the iChanged report that
			// setGroupBy performs.
			case 11: groupBy = (Boolean) value; break;
			case 12: rank = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// A property's position in the full property list is taken as its id, so index 11 is
		// groupBy and index 12 is rank.
		List<IProperty> ps = RankIPackage.I_INSTANCE.getRankFieldIClass().getAllProperties(true);
		RankField.Properties.GROUP_BY = ps.get(11);
		RankField.Properties.RANK = ps.get(12);
	}
}
