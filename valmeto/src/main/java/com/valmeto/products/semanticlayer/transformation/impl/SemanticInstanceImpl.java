package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.OutlineLink;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.lookup.LookupHandlerConfig;
import com.valmeto.metadata.common.txinstanceorigin.TxInstanceOrigin;
import com.valmeto.metadata.common.txinstanceorigin.TxInstanceOriginCharacteristic;
import com.valmeto.products.semanticlayer.field.impl.SemanticTransformationFieldPortImpl;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstance;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstanceAndGroup;
import com.valmeto.products.semanticlayer.interfaces.SemanticMapping;
import com.valmeto.products.semanticlayer.interfaces.SemanticNestedPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformation;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationDataInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationField;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationFieldPort;
import com.valmeto.products.semanticlayer.utils.SemanticUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Semantic view of an instance of a transformation in a mapping: its ports by field and data
 * interface, the instances its ports link to and from, and the outline links between instances.
 */
public class SemanticInstanceImpl extends AbstractSemanticInstanceImpl implements SemanticInstance {

	/**
	 * The namespace of the IMF annotation that keeps the original name of an instance.
	 */
	private static final String ANNOTATION_NAMESPACE = "com.valmeto.products.semanticlayer";
	/**
	 * Key under ANNOTATION_NAMESPACE. The setter and getter must use the same pair, or a stored
	 * original name is not found.
	 */
	private static final String ORIGINAL_NAME = "originalName";

	public SemanticInstanceImpl() {
	}

	/**
	 * Creates an instance of tx named instanceName. The instance has no ports yet and is in no
	 * mapping.
	 */
	public SemanticInstanceImpl(String instanceName, SemanticTransformation tx) {
		Instance instance = (Instance) Instance.ICLASS.create();
		instance.setName(instanceName);
		instance.setTransformation(tx);
		initialize(instance);
	}

	/**
	 * The name of the model class of the transformation, such as FilterTx.
	 */
	@Override
	public String getTransformationType() {
		return ObjectUtils.getMetaClass(getTransformation()).getName();
	}

	@Override
	public SemanticTransformation getSemanticTransformation() {
		return AdapterUtils.getAdapter(getTransformation(), SemanticTransformation.class);
	}

	@Override
	public SemanticMapping getContainingSemanticMapping() {
		return AdapterUtils.getAdapter(getMapping(), SemanticMapping.class);
	}

	private Mapping getMapping() {
		// Gives null when the container is absent or is not a Mapping. addParameters then adds no
		// parameters.
		Object container = ObjectUtils.getContainer(getAdaptee());
		return container instanceof Mapping ? (Mapping) container : null;
	}

	@Override
	public List<SemanticTransformationFieldPort> getAllSemanticPorts() {
		List<SemanticTransformationFieldPort> ports = new ArrayList<SemanticTransformationFieldPort>();
		// Order follows getPorts, and the input and output filters below keep it. A port that is
		// both input and output appears in both lists.
		for (TransformationFieldPort port : getPorts()) {
			ports.add(AdapterUtils.getAdapter(port, SemanticTransformationFieldPort.class));
		}
		return ports;
	}

	@Override
	public List<SemanticTransformationFieldPort> getAllSemanticInputPorts() {
		List<SemanticTransformationFieldPort> ports = new ArrayList<SemanticTransformationFieldPort>();
		for (SemanticTransformationFieldPort port : getAllSemanticPorts()) {
			if (port.isInput()) {
				ports.add(port);
			}
		}
		return ports;
	}

	@Override
	public List<SemanticTransformationFieldPort> getAllSemanticOutputPorts() {
		List<SemanticTransformationFieldPort> ports = new ArrayList<SemanticTransformationFieldPort>();
		for (SemanticTransformationFieldPort port : getAllSemanticPorts()) {
			if (port.isOutput()) {
				ports.add(port);
			}
		}
		return ports;
	}

	@Override
	public List<SemanticPort> getSemanticTransformationAndNestedPorts() {
		List<SemanticPort> ports = new ArrayList<SemanticPort>();
		for (SemanticTransformationFieldPort port : getAllSemanticPorts()) {
			// Each field port comes right before its own descendants, so nested ports follow the
			// port they belong to.
			ports.add(port);
			ports.addAll(port.getAllSemanticDescendants());
		}
		return ports;
	}

	@Override
	public List<SemanticTransformationField> getAllSemanticFields() {
		return getSemanticTransformation().getAllSemanticFields();
	}

	/**
	 * The port of the field (a model field or its view) on this instance, or null.
	 */
	@Override
	public TransformationFieldPort getPort(TransformationField field) {
		// Matching is by identity with the model field. A separate field object with the same name
		// or content does not match.
		Object modelField = AdapterUtils.getAdaptee(field);
		for (TransformationFieldPort port : getPorts()) {
			if (port.getTransformationField() == modelField) {
				return port;
			}
		}
		return null;
	}

	@Override
	public TransformationFieldPort getPort(SemanticTransformationField field) {
		return getPort((TransformationField) field);
	}

	@Override
	public SemanticTransformationFieldPort getSemanticPortFromField(TransformationField field) {
		return AdapterUtils.getAdapter(getPort(field), SemanticTransformationFieldPort.class);
	}

	@Override
	public SemanticTransformationFieldPort getSemanticPort(SemanticTransformationField field) {
		return getSemanticPortFromField(field);
	}

	/**
	 * The ports of the fields of one data interface, in port order.
	 */
	@Override
	public Set<SemanticTransformationFieldPort> getSemanticPorts(TransformationDataInterface tdi) {
		// The LinkedHashSet keeps the order of getPorts and holds each port once.
		Set<SemanticTransformationFieldPort> ports = new LinkedHashSet<SemanticTransformationFieldPort>();
		List<TransformationField> fields = ((TransformationDataInterface) AdapterUtils.getAdaptee(tdi)).getTxFields();
		for (TransformationFieldPort port : getPorts()) {
			if (fields.contains(port.getTransformationField())) {
				ports.add(AdapterUtils.getAdapter(port, SemanticTransformationFieldPort.class));
			}
		}
		return ports;
	}

	/**
	 * Gives every field of the transformation that has no port on this instance its port.
	 */
	@Override
	public void createPorts() {
		for (SemanticTransformationField field : getAllSemanticFields()) {
			// Only fields without a port get one, so repeated calls add no second port for a
			// field.
			if (getPort(field) == null) {
				new SemanticTransformationFieldPortImpl(this, field);
			}
		}
	}

	/**
	 * Deletes a port that has no link and no nested port left, then its parent port when that is
	 * left the same way.
	 */
	@Override
	public void deletePortIfNecessary(SemanticPort semanticPort) {
		Port port = (Port) semanticPort.getAdaptee();
		// A port still in use (by an incoming link, outgoing links or nested ports) is kept, and
		// the walk up stops here.
		if (port.getFromPort() != null || port.hasToPorts() || port.hasChildren()) {
			return;
		}
		if (port instanceof NestedPort) {
			// Losing its last child can leave the parent unused, so the parent is checked next.
			// Example: removing the only, unlinked child of an unlinked top-level port deletes
			// both.
			SemanticPort parent = semanticPort.getParentSemanticPort();
			parent.getChildren().remove(port);
			deletePortIfNecessary(parent);
		} else {
			// A top-level port is held by the instance itself.
			getPorts().remove(port);
		}
	}

	/**
	 * The instances whose ports link into the ports (nested ones included) of this instance.
	 */
	@Override
	public List<SemanticInstance> getLinkedInputSemanticInstances() {
		return getLinkedInstances(getAllSemanticPorts(), true);
	}

	@Override
	public List<SemanticInstance> getLinkedInputSemanticInstances(TransformationDataInterface tdi) {
		return getLinkedInstances(getSemanticPorts(tdi), true);
	}

	/**
	 * The instances that the ports (nested ones included) of this instance link into.
	 */
	@Override
	public List<SemanticInstance> getLinkedOutputSemanticInstances() {
		return getLinkedInstances(getAllSemanticPorts(), false);
	}

	private List<SemanticInstance> getLinkedInstances(Collection<SemanticTransformationFieldPort> fieldPorts, boolean input) {
		// The set keeps each instance once, in the order it is first reached. An instance linked
		// by three ports is listed once.
		Set<SemanticInstance> instances = new LinkedHashSet<SemanticInstance>();
		for (SemanticTransformationFieldPort fieldPort : fieldPorts) {
			List<SemanticPort> ports = new ArrayList<SemanticPort>();
			ports.add(fieldPort);
			// Nested ports are checked too, so a link made at any depth of a port counts.
			ports.addAll(fieldPort.getAllSemanticDescendants());
			for (SemanticPort port : ports) {
				if (input) {
					// A port has at most one source, so on the input side each port adds at most
					// one instance. On the output side a port may add several.
					if (port.getFromPort() != null) {
						// A link between two ports of this same instance lists this instance
						// itself.
						instances.add(port.getFromSemanticPort().getParentSemanticInstance());
					}
				} else {
					for (SemanticPort toPort : port.getSemanticToPorts()) {
						instances.add(toPort.getParentSemanticInstance());
					}
				}
			}
		}
		return new ArrayList<SemanticInstance>(instances);
	}

	@Override
	public List<SemanticInstanceAndGroup> getInputSemanticGroups() {
		return getGroups(getSemanticTransformation().getAllInputTransformationDataInterfaces());
	}

	@Override
	public List<SemanticInstanceAndGroup> getOutputSemanticGroups() {
		return getGroups(getSemanticTransformation().getAllOutputTransformationDataInterfaces());
	}

	private List<SemanticInstanceAndGroup> getGroups(List<TransformationDataInterface> interfaces) {
		List<SemanticInstanceAndGroup> groups = new ArrayList<SemanticInstanceAndGroup>();
		for (TransformationDataInterface tdi : interfaces) {
			groups.add(new SemanticInstanceAndGroup(this,
					AdapterUtils.getAdapter(tdi, SemanticTransformationDataInterface.class)));
		}
		return groups;
	}

	/**
	 * This instance with its data interface of that name (ignoring case), or null.
	 */
	@Override
	public SemanticInstanceAndGroup getSemanticInstanceAndGroup(String value) {
		for (SemanticTransformationDataInterface tdi : getSemanticTransformation().getAllSemanticTransformationDataInterfaces()) {
			if (SemanticUtils.compareNames(value, tdi.getName())) {
				return new SemanticInstanceAndGroup(this, tdi);
			}
		}
		return null;
	}

	/**
	 * The origin is kept in the origin characteristic of the mapping that holds the instance.
	 */
	@Override
	public void setOrigin(String value) {
		TxInstanceOriginCharacteristic characteristic = getContainingSemanticMapping().getOriginCharacteristic(true);
		// Entries are matched to this instance by identity of the model instance. Setting again
		// updates that one entry instead of adding another.
		TxInstanceOrigin origin = getOrigin(characteristic);
		if (origin == null) {
			origin = (TxInstanceOrigin) TxInstanceOrigin.ICLASS.create();
			origin.setTxInstance(getAdaptee());
			characteristic.getOrigins().add(origin);
		}
		origin.setOrigin(value);
	}

	@Override
	public String getOrigin() {
		SemanticMapping mapping = getContainingSemanticMapping();
		// Null when the instance is in no mapping, the mapping has no origin characteristic, or no
		// entry belongs to this instance.
		TxInstanceOrigin origin = mapping == null ? null : getOrigin(mapping.getOriginCharacteristic(false));
		return origin == null ? null : origin.getOrigin();
	}

	private TxInstanceOrigin getOrigin(TxInstanceOriginCharacteristic characteristic) {
		if (characteristic != null) {
			for (TxInstanceOrigin origin : characteristic.getOrigins()) {
				if (origin.getTxInstance() == getAdaptee()) {
					return origin;
				}
			}
		}
		return null;
	}

	@Override
	public void setOriginalName(String value) {
		// The value is stored as an IMF annotation on the model instance, not as a field of this
		// view, so it stays with the model instance.
		IMFRuntime.getInstance().getIObjectInfo(getAdaptee()).setAnnotation(ANNOTATION_NAMESPACE, ORIGINAL_NAME, value);
	}

	@Override
	public String getOriginalName() {
		return IMFRuntime.getInstance().getIObjectInfo(getAdaptee()).getAnnotation(ANNOTATION_NAMESPACE, ORIGINAL_NAME);
	}

	/**
	 * Whether a port of this instance (nested ones included) links into a port of the other
	 * instance.
	 */
	@Override
	public boolean outputPortLinkExists(SemanticInstance innerTxInstance) {
		// The list is built anew on each call and covers links made from nested ports as well.
		return getLinkedOutputSemanticInstances().contains(innerTxInstance);
	}

	/**
	 * The outline link from this instance to the other one, or null.
	 */
	@Override
	public OutlineLink getOutputOutlineLink(SemanticInstance innerTxInstance) {
		Object other = innerTxInstance.getAdaptee();
		// Only the links in getFromOutlineLinks are searched, matched by identity of the other
		// model instance. The first match is returned.
		for (OutlineLink link : getFromOutlineLinks()) {
			if (link.getToInstance() == other) {
				return link;
			}
		}
		return null;
	}

	/**
	 * The link is held by the other instance and referenced by this one.
	 */
	@Override
	public void createOutputOutlineLink(SemanticInstance innerTxInstance) {
		OutlineLink link = (OutlineLink) OutlineLink.ICLASS.create();
		link.setFromInstance(getAdaptee());
		link.setToInstance(innerTxInstance);
		innerTxInstance.getToOutlineLinks().add(link);
		getFromOutlineLinks().add(link);
	}

	/**
	 * The fields of the transformation and the parameters of the mapping that holds this instance.
	 */
	@Override
	public TxParserContextImpl getParserContext() {
		TxParserContextImpl parserCtx = new TxParserContextImpl();
		getSemanticTransformation().addFieldsToParserContext(parserCtx);
		addParameters(parserCtx);
		return parserCtx;
	}

	@Override
	public TxParserContextImpl getParserContext(SemanticTransformationDataInterface sTDI) {
		TxParserContextImpl parserCtx = new TxParserContextImpl();
		// Only the fields of this one data interface are added, unlike getParserContext(), which
		// adds every field of the transformation.
		sTDI.addFieldsToParserContext(parserCtx);
		addParameters(parserCtx);
		return parserCtx;
	}

	private void addParameters(TxParserContextImpl parserCtx) {
		Mapping mapping = getMapping();
		// An instance outside a mapping gets fields only, with no parameters.
		if (mapping != null) {
			SemanticUtils.addParametersToContext(mapping, parserCtx);
		}
	}

	/**
	 * The cache file name prefix of the lookup handler configuration of this instance in the
	 * runtime characteristic of its mapping, or null.
	 */
	@Override
	public String getCacheFileNamePrefix() {
		SemanticMapping mapping = getContainingSemanticMapping();
		RuntimeCharacteristic characteristic = mapping == null ? null : mapping.getRuntimeCharacteristic(false);
		if (characteristic != null) {
			for (TxHandlerConfig handler : characteristic.getHandlers()) {
				// The first handler that belongs to this instance and is a lookup configuration
				// wins. Handlers of other kinds for this instance are passed over.
				if (handler.getTxInstance() == getAdaptee() && handler instanceof LookupHandlerConfig) {
					return ((LookupHandlerConfig) handler).getCacheFileNamePrefix();
				}
			}
		}
		// Null when the instance is in no mapping, the mapping has no runtime characteristic, or
		// no lookup handler belongs to this instance.
		return null;
	}
}
