/*
 * Wraps a NestedPort adaptee and forwards each member it overrides to it: the child list, the
 * parent link, the from-port and to-port connections, the structural feature and the typed
 * element. The class extends SemanticPortImpl and overrides these members so each call reaches the
 * NestedPort adaptee; no field is declared here, so state shared between calls lives on the
 * adaptee.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.List;

public abstract class AbstractSemanticNestedPortImpl extends
		SemanticPortImpl implements NestedPort {

	@Override
	public NestedPort getAdaptee() {
		return (NestedPort) super.getAdaptee();
	}

	@Override
	public boolean hasChildren() {
		return getAdaptee().hasChildren();
	}

	@Override
	public List<NestedPort> getChildren() {
		return getAdaptee().getChildren();
	}

	@Override
	public StructuralFeature getStructuralFeature() {
		return getAdaptee().getStructuralFeature();
	}

	@Override
	public void setParent(Port parent) {
		getAdaptee().setParent(parent);
	}

	@Override
	public void setFromPort(Port fromports) {
		getAdaptee().setFromPort(fromports);
	}

	@Override
	public Port getFromPort() {
		return getAdaptee().getFromPort();
	}

	@Override
	public boolean hasToPorts() {
		return getAdaptee().hasToPorts();
	}

	@Override
	public List<Port> getToPorts() {
		return getAdaptee().getToPorts();
	}

	@Override
	public void setStructuralFeature(StructuralFeature feature) {
		getAdaptee().setStructuralFeature(feature);
	}

	@Override
	public Port getParent() {
		return getAdaptee().getParent();
	}

	@Override
	public TypedElement getTypedElement() {
		return getAdaptee().getTypedElement();
	}

	@Override
	public void setTypedElement(TypedElement typedElement) {
		getAdaptee().setTypedElement(typedElement);
	}

}
