package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.OutlineLink;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstance;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstanceAndGroup;
import com.valmeto.products.semanticlayer.interfaces.SemanticNestedPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationField;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantic view of a port of an instance: the field port of a transformation field, or a nested
 * port of a feature of its complex type. A link sets the from port of the target port and adds
 * the target to the to ports of the source port.
 */
public abstract class SemanticPortImpl extends AbstractSemanticPortImpl implements SemanticPort {

	@Override
	public List<SemanticNestedPort> getSemanticChildren() {
		// A new list on each call, so callers can change it without touching the model.
		List<SemanticNestedPort> children = new ArrayList<SemanticNestedPort>();
		for (NestedPort child : getChildren()) {
			children.add(AdapterUtils.getAdapter(child, SemanticNestedPort.class));
		}
		return children;
	}

	/**
	 * The nested ports below this port, depth first.
	 */
	@Override
	public List<SemanticNestedPort> getAllSemanticDescendants() {
		List<SemanticNestedPort> descendants = new ArrayList<SemanticNestedPort>();
		for (SemanticNestedPort child : getSemanticChildren()) {
			descendants.add(child);
			// Each child comes before its own descendants. For children A, holding A1, and B, the
			// result is A, A1, B.
			descendants.addAll(child.getAllSemanticDescendants());
		}
		return descendants;
	}

	@Override
	public SemanticPort getFromSemanticPort() {
		return AdapterUtils.getAdapter(getFromPort(), SemanticPort.class);
	}

	/**
	 * A field port has no parent port.
	 */
	@Override
	public SemanticPort getParentSemanticPort() {
		// Overridden by nested ports, which always have a parent.
		return null;
	}

	/**
	 * The field of the field port this port is, or is nested in.
	 */
	@Override
	public SemanticTransformationField getSemanticField() {
		return AdapterUtils.getAdapter(getFieldPort().getTransformationField(), SemanticTransformationField.class);
	}

	/**
	 * The instance that holds the field port this port is, or is nested in.
	 */
	@Override
	public SemanticInstance getParentSemanticInstance() {
		return AdapterUtils.getAdapter(ObjectUtils.getContainer(getFieldPort()), SemanticInstance.class);
	}

	private TransformationFieldPort getFieldPort() {
		Port port = getAdaptee();
		// Climbs from a nested port to the field port at the top of its chain.
		while (port instanceof NestedPort) {
			port = ((NestedPort) port).getParent();
		}
		return (TransformationFieldPort) port;
	}

	/**
	 * Removes the link into this port.
	 *
	 * @return false when the port has no input link
	 */
	@Override
	public boolean removeInputLink() {
		Port fromPort = getFromPort();
		if (fromPort == null) {
			return false;
		}
		// Both ends are cleared, so no to ports list still holds a port whose from port is gone.
		fromPort.getToPorts().remove(getAdaptee());
		setFromPort(null);
		return true;
	}

	/**
	 * Removes the link into this port, and the outline link between the two instances when no
	 * other port link joins them.
	 */
	@Override
	public boolean unlinkInputPortAndDeleteLink() {
		// Read before removeInputLink, which clears the from port this lookup needs.
		SemanticPort fromPort = getFromSemanticPort();
		if (!removeInputLink()) {
			return false;
		}
		// Runs after the port link is gone, so outputPortLinkExists no longer counts it.
		deleteOutlineLinkIfUnused(fromPort.getParentSemanticInstance(), getParentSemanticInstance());
		return true;
	}

	@Override
	public List<SemanticPort> getSemanticToPorts() {
		List<SemanticPort> toPorts = new ArrayList<SemanticPort>();
		for (Port toPort : getToPorts()) {
			toPorts.add(AdapterUtils.getAdapter(toPort, SemanticPort.class));
		}
		return toPorts;
	}

	/**
	 * Links this port to toP, and the two instances by an outline link when they have none.
	 */
	@Override
	public void addOutputLink(SemanticPort toP) {
		Port toPort = (Port) toP.getAdaptee();
		// Adding the same link twice leaves a single entry in the to ports.
		if (!getToPorts().contains(toPort)) {
			getToPorts().add(toPort);
		}
		toPort.setFromPort(getAdaptee());
		SemanticInstance fromInstance = getParentSemanticInstance();
		SemanticInstance toInstance = toP.getParentSemanticInstance();
		// One outline link joins a pair of instances, shared by every port link between them.
		if (fromInstance.getOutputOutlineLink(toInstance) == null) {
			fromInstance.createOutputOutlineLink(toInstance);
		}
	}

	/**
	 * Removes the links out of this port.
	 *
	 * @return false when the port has no output link
	 */
	@Override
	public boolean unlinkFromPort() {
		if (!hasToPorts()) {
			return false;
		}
		for (Port toPort : getToPorts()) {
			// The from ports are cleared before the list, because after clear() they cannot be
			// reached.
			toPort.setFromPort(null);
		}
		getToPorts().clear();
		return true;
	}

	/**
	 * Removes the links out of this port, and each outline link to an instance that no other port
	 * link reaches.
	 */
	@Override
	public boolean unlinkFromPortAndDeleteLink() {
		// The target instances are gathered first, because unlinkFromPort empties the to ports.
		List<SemanticInstance> toInstances = new ArrayList<SemanticInstance>();
		for (SemanticPort toPort : getSemanticToPorts()) {
			toInstances.add(toPort.getParentSemanticInstance());
		}
		if (!unlinkFromPort()) {
			return false;
		}
		SemanticInstance fromInstance = getParentSemanticInstance();
		for (SemanticInstance toInstance : toInstances) {
			deleteOutlineLinkIfUnused(fromInstance, toInstance);
		}
		return true;
	}

	@Override
	public SemanticInstanceAndGroup getSemanticInstanceAndGroup() {
		SemanticInstance instance = getParentSemanticInstance();
		return new SemanticInstanceAndGroup(instance, instance.getSemanticTransformation()
				.getSemanticTransformationDataInterface(getFieldPort().getTransformationField()));
	}

	private static void deleteOutlineLinkIfUnused(SemanticInstance fromInstance, SemanticInstance toInstance) {
		// Call only after the port links are removed. Otherwise they still count, and the outline
		// link stays.
		if (!fromInstance.outputPortLinkExists(toInstance)) {
			OutlineLink link = fromInstance.getOutputOutlineLink(toInstance);
			if (link != null) {
				// The link is removed at both instances so that both ends stay in step.
				fromInstance.getFromOutlineLinks().remove(link);
				toInstance.getToOutlineLinks().remove(link);
			}
		}
	}
}
