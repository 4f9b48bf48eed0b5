package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.semantic.core.SemanticObject;

import java.util.List;

/**
 * Mapping port that is also a semantic object and can be linked to and from other semantic ports.
 */
public interface SemanticPort extends Port, SemanticObject {

	public List<SemanticNestedPort> getSemanticChildren();

	/**
	 * Covers all nested levels, not only the direct children.
	 */
	public List<SemanticNestedPort> getAllSemanticDescendants();

	/**
	 * May be null when nothing is linked into this port.
	 */
	public SemanticPort getFromSemanticPort();

	public SemanticPort getParentSemanticPort();

	public SemanticTransformationField getSemanticField();

	public SemanticInstance getParentSemanticInstance();

	/**
	 * Removes the link coming into this port.
	 */
	public boolean removeInputLink();

	/**
	 * Unlinks this input port and deletes the link itself.
	 */
	public boolean unlinkInputPortAndDeleteLink();

	/**
	 * get Ports this port is connected to
	 * @return
	 */
	public List<SemanticPort> getSemanticToPorts();
	
	/**
	 * Establish a link to another port
	 * @param toP
	 */
	public void addOutputLink(SemanticPort toP);
	
	/**
	 * remove the link going to this port
	 * @return 
	 */
	public boolean unlinkFromPort();
	
	/**
	 * remove the link to another port and delete this link if it has no remaining inbound port
	 * @return 
	 */
	public boolean unlinkFromPortAndDeleteLink();

	/**
	 * The instance and group pair that owns this port.
	 */
	public SemanticInstanceAndGroup getSemanticInstanceAndGroup();
	
}
