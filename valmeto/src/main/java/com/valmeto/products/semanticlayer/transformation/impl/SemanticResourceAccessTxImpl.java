package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.LookupCapability;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.datasourceoperation.WriteCapability;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;
import com.valmeto.metadata.common.transformation.source.SourceTx;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import com.valmeto.products.semanticlayer.interfaces.SemanticResourceAccessTx;

/**
 * Semantic view of a transformation that reads or writes through a data source operation. The
 * operation is always referenced as the dso; a non-reusable one is also held by the
 * transformation as its anonymous dso.
 */
public class SemanticResourceAccessTxImpl extends SemanticTransformationImpl implements SemanticResourceAccessTx {

	@Override
	public ResourceAccessTx getAdaptee() {
		return (ResourceAccessTx) super.getAdaptee();
	}

	@Override public DataSourceOperation getDso() { return getAdaptee().getDso(); }
	@Override public void setDso(DataSourceOperation dso) { getAdaptee().setDso(dso); }
	@Override public DataSourceOperation getAnonymousDso() { return getAdaptee().getAnonymousDso(); }
	@Override public void setAnonymousDso(DataSourceOperation dso) { getAdaptee().setAnonymousDso(dso); }

	/**
	 * Uses an operation defined outside the transformation.
	 */
	@Override
	public void setReusableDso(DataSourceOperation reusableDso) {
		// The anonymous dso is cleared so that the transformation no longer holds an operation of
		// its own once an outside one is used.
		getAdaptee().setAnonymousDso(null);
		getAdaptee().setDso(reusableDso);
	}

	/**
	 * Uses an operation that the transformation holds itself.
	 */
	@Override
	public void setNonReusableDso(DataSourceOperation nonReusableDso) {
		// Both references point at the same operation, so getDso gives the operation in use after
		// either setter.
		getAdaptee().setAnonymousDso(nonReusableDso);
		getAdaptee().setDso(nonReusableDso);
	}

	/**
	 * The capability of the dso that this kind of transformation uses: read for a source, write
	 * for a target, lookup for a lookup; null when the dso has none.
	 */
	@Override
	public Capability getCorrespondingDsoCapability() {
		return getCapability(getDso());
	}

	@Override
	public Capability getCorrespondingAnonymousDsoCapability() {
		return getCapability(getAnonymousDso());
	}

	private Capability getCapability(DataSourceOperation dso) {
		// Only source, target and lookup transformations map to a capability kind. Any other kind
		// gives null even when a dso is set.
		Class<? extends Capability> kind = getAdaptee() instanceof SourceTx ? ReadCapability.class
				: getAdaptee() instanceof TargetTx ? WriteCapability.class
				: getAdaptee() instanceof LookupTx ? LookupCapability.class : null;
		if (dso != null && kind != null) {
			for (Capability capability : dso.getOperations()) {
				// The first capability of the matching kind is returned; later ones of that kind
				// are not reached.
				if (kind.isInstance(capability)) {
					return capability;
				}
			}
		}
		return null;
	}
}
