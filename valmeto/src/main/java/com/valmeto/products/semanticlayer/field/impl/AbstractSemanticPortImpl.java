/*
 * Adapts a Port adaptee to the semantic object layer, forwarding children, the from-port and
 * to-port connections and the typed element to it. Queries such as hasChildren and hasToPorts are
 * answered by the adaptee, and setFromPort and setTypedElement update the adaptee, so this object
 * carries no port state of its own.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.types.TypedElement;

import java.util.List;

public abstract class AbstractSemanticPortImpl extends SemanticObjectImpl
		implements Port {

	@Override
	public Port getAdaptee() {
		return (Port) super.getAdaptee();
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
	public TypedElement getTypedElement() {
		return getAdaptee().getTypedElement();
	}

	@Override
	public void setTypedElement(TypedElement typedElement) {
		getAdaptee().setTypedElement(typedElement);
	}

}
