package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.TransformationField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class defines a pair of SemanticInstance and SemanticTransformationDataInterface
 * associated with a semantic output port. The pair identifies a source using which an output
 * port (or in general an output port subtree) can be identified.
 *
 */
public final class SemanticInstanceAndGroup {

	/**
	 * Semantic instance
	 */
	private SemanticInstance inst;

	/**
	 * Associated group
	 */
	private SemanticTransformationDataInterface group;

	/**
	 * Instantiate this class with semantic instance and associated group
	 * 
	 * @param inst
	 * @param grp
	 */
	public SemanticInstanceAndGroup(SemanticInstance inst,
			SemanticTransformationDataInterface grp) {
		this.inst = inst;
		this.group = grp;
	}

	/**
	 * Get the associated instance associated with this pair
	 * 
	 * @return
	 */
	public SemanticInstance getInst() {
		return inst;
	}

	/**
	 * set the instance
	 * 
	 * @param inst
	 */
	public void setInst(SemanticInstance inst) {
		this.inst = inst;
	}

	/**
	 * Get the group associated with this pair
	 * 
	 * @return
	 */
	public SemanticTransformationDataInterface getGroup() {
		return group;
	}

	/**
	 * Set the group associated with this pair
	 * 
	 * @param grp
	 */
	public void setGroup(SemanticTransformationDataInterface grp) {
		this.group = grp;
	}

	/**
	 * get all ports of swim lane
	 * 
	 * @return
	 */
	public List<TransformationFieldPort> getPorts() {
		List<TransformationFieldPort> res = new ArrayList<TransformationFieldPort>();
		// Keeps the instance's port order; a port belongs to this lane when its transformation
		// field is one of the group's fields.
		for (TransformationFieldPort p : inst.getPorts()) {
			if (group.getTxFields().contains(p.getTransformationField()))
				res.add(p);
		}
		return res;
	}

	/**
	 * get all output ports of swim lane
	 * 
	 * @param onlyLinked
	 * @return
	 */
	public List<TransformationFieldPort> getOutputPorts(boolean onlyLinked) {
		List<TransformationFieldPort> res = new ArrayList<TransformationFieldPort>();

		// Copied into a hash set so each port costs one lookup instead of a scan of the group's
		// field list.
		Set<TransformationField> fields = new HashSet<TransformationField>(
				group.getTxFields());
		for (TransformationFieldPort p : inst.getPorts()) {
			TransformationField fld = p.getTransformationField();
			// A port with outgoing links is expected to sit on an output field; only checked when
			// assertions are enabled.
			assert (!p.hasToPorts() || fld.isOutput());
			if (fld.isOutput() && fields.contains(fld)) {
				// With onlyLinked false every output port of the lane is returned, linked or not.
				if (!onlyLinked || p.hasToPorts())
					res.add(p);
			}
		}
		return res;
	}

	/**
	 * get all input ports of swim lane
	 * 
	 * @param onlyLinked
	 * @return
	 */
	public List<TransformationFieldPort> getInputPorts(boolean onlyLinked) {
		List<TransformationFieldPort> res = new ArrayList<TransformationFieldPort>();

		Set<TransformationField> fields = new HashSet<TransformationField>(
				group.getTxFields());
		for (TransformationFieldPort p : inst.getPorts()) {
			// An input port counts as linked when it has a from port.
			boolean isLinked = p.getFromPort() != null;
			TransformationField fld = p.getTransformationField();
			// A linked input port is expected to sit on an input field; only checked when
			// assertions are enabled.
			assert (!isLinked || fld.isInput());
			if (fld.isInput() && fields.contains(fld)) {
				if (!onlyLinked || isLinked)
					res.add(p);
			}
		}
		return res;
	}

	/**
	 * Built from the same two fields as equals, so pairs equal there land in the same hash bucket;
	 * either field may be null.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((group == null) ? 0 : group.hashCode());
		result = prime * result + ((inst == null) ? 0 : inst.hashCode());
		return result;
	}

	/**
	 * Two pairs are equal when both instance and group are equal, nulls counting as equal to
	 * nulls.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SemanticInstanceAndGroup other = (SemanticInstanceAndGroup) obj;
		if (group == null) {
			if (other.group != null)
				return false;
		} else if (!group.equals(other.group))
			return false;
		if (inst == null) {
			if (other.inst != null)
				return false;
		} else if (!inst.equals(other.inst))
			return false;
		return true;
	}

	/**
	 * Get all ports which are connected to input ports of this swim lane.
	 * 
	 * @return list of SemanticInstanceAndGroup representing all neighboring
	 *         nodes from which data can be pushed to this swim lane
	 */
	public List<SemanticInstanceAndGroup> getLinkedInputSemanticInstancesAndGroups() {
		return getLinkedSemanticInstancesAndGroups(true);
	}

	/**
	 * Get all ports which are connected to output ports of this swim lane.
	 * 
	 * @return list of SemanticInstanceAndGroup representing all neighboring
	 *         nodes to which data can be pushed from this swim lane
	 */
	public List<SemanticInstanceAndGroup> getLinkedOutputSemanticInstancesAndGroups() {
		return getLinkedSemanticInstancesAndGroups(false);
	}

	/**
	 * Get all ports which are connected to either output ports of this lane or
	 * input ports of this lane, based on the input parameter.
	 * 
	 * @param input
	 *            if true input links will be extracted, else output links will
	 *            be extracted
	 * @return list of SemanticInstanceAndGroup representing all neighboring
	 *         nodes in the direction specificed as a input parameter
	 */
	private List<SemanticInstanceAndGroup> getLinkedSemanticInstancesAndGroups(
			boolean input) {
		// keep track of instances already processed
		List<SemanticInstanceAndGroup> inputInstances = new ArrayList<SemanticInstanceAndGroup>();

		List<SemanticTransformationDataInterface> interfaces = inst
				.getSemanticTransformation()
				.getAllSemanticTransformationDataInterfaces();
		// Returns null rather than an empty list when the group, after adapting, is not one of the
		// instance transformation's data interfaces; callers must check for null.
		if(!interfaces.contains(AdapterUtils.getAdapter(group, SemanticTransformationDataInterface.class)))
			return null;
		Set<SemanticTransformationFieldPort> groupPorts = inst
				.getSemanticPorts(group);
		for (SemanticTransformationFieldPort port : groupPorts) {
			// Each top level port is visited together with all its nested descendants, so links on
			// nested ports are followed too.
			List<SemanticPort> subPorts = new ArrayList<SemanticPort>();
			subPorts.add(port);
			if (port.hasChildren()) {
				subPorts.addAll(port.getAllSemanticDescendants());
			}
			for (SemanticPort subPort : subPorts) {
				List<SemanticPort> otherports;
				// An input port has at most one from port, which may be null; an output port may
				// have many to ports.
				if (input)
					otherports = Arrays.asList(subPort.getFromSemanticPort());
				else
					otherports = subPort.getSemanticToPorts();
				for (SemanticPort fromPort : otherports) {
					// Skips the null from port of an unlinked input port.
					if (fromPort == null)
						continue;
					SemanticInstance inputInstance = fromPort
							.getParentSemanticInstance();
					// The neighbour's group is looked up through the neighbour field's adaptee,
					// which is cast to TransformationField.
					SemanticTransformationDataInterface inputGroup = inputInstance
							.getSemanticTransformation()
							.getSemanticTransformationDataInterface(
									(TransformationField) fromPort
											.getSemanticField().getAdaptee());

					SemanticInstanceAndGroup inputInstanceAndGroup = new SemanticInstanceAndGroup(
							inputInstance, inputGroup);
					// Pairs are compared with equals, so each neighbouring instance and group pair
					// appears once, in first seen order; the list scan makes this quadratic in the
					// number of links.
					if (!inputInstances.contains(inputInstanceAndGroup)) {
						inputInstances.add(inputInstanceAndGroup);
					}
				}
			}
		}

		// An empty list means the lane has no links in the requested direction.
		return inputInstances;
	}
}
