/*
 * Forwards the master lookup role of a LookupField adaptee, so setting it here changes the adaptee
 * and later reads return the adaptee's value.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.transformation.lookup.LookupField;
import com.valmeto.metadata.common.transformation.lookup.MasterLookupFieldRole;

public abstract class AbstractSemanticLookupFieldImpl extends
		SemanticTransformationFieldImpl implements LookupField {

	@Override
	public LookupField getAdaptee() {
		return (LookupField) super.getAdaptee();
	}

	@Override
	public MasterLookupFieldRole getMasterRole() {
		return getAdaptee().getMasterRole();
	}

	@Override
	public void setMasterRole(MasterLookupFieldRole masterRole) {
		getAdaptee().setMasterRole(masterRole);
	}

}
