/*
 * Wraps a Mapping model, with its own private type library, and manages the transformations,
 * instances, ports and links inside it. An instance is added either together with its
 * transformation, which must not already be in the mapping, or on its own as a reusable instance.
 * Link methods turn a field plus an optional nested structural feature into a port tree, creating
 * missing field and nested ports on demand. They then connect a source port to a target port and
 * make sure an outline link joins the two instances. Removal can unlink ports and outline links
 * first, then purges the instance from the runtime, origin, memory and partitioning
 * characteristics.
 */
package com.valmeto.products.semanticlayer.impl;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.OutlineLink;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.optimizer.OptimizerCharacteristic;
import com.valmeto.metadata.common.partitionstrategy.PartitionStrategy;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedPartitionPoint;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedTxHandlerConfigAssociation;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicPartitionPoint;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicTxHandlerConfigAssociation;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.runtime.RuntimeIFactory;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.metadata.common.txinstancememory.TxInstanceMemory;
import com.valmeto.metadata.common.txinstancememory.TxInstanceMemoryCharacteristic;
import com.valmeto.metadata.common.txinstanceorigin.TxInstanceOrigin;
import com.valmeto.metadata.common.txinstanceorigin.TxInstanceOriginCharacteristic;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.products.semanticlayer.SemanticlayerMsg;
import com.valmeto.products.semanticlayer.field.impl.SemanticNestedPortImpl;
import com.valmeto.products.semanticlayer.field.impl.SemanticTransformationFieldPortImpl;
import com.valmeto.products.semanticlayer.interfaces.SemanticDetailedPartitioningStrategy;
import com.valmeto.products.semanticlayer.interfaces.SemanticDynamicPartitioningStrategy;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstance;
import com.valmeto.products.semanticlayer.interfaces.SemanticMapping;
import com.valmeto.products.semanticlayer.interfaces.SemanticNestedPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformation;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationDataInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationField;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationFieldPort;
import com.valmeto.products.semanticlayer.transformation.impl.SemanticInstanceImpl;
import com.valmeto.products.semanticlayer.utils.SemanticUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Stack;

/**
 * Structural features are matched throughout by equal name and equal precision rather than by
 * identity, so a feature from another copy of a type still finds its port.
 */
public class SemanticMappingImpl extends AbstractSemanticMappingImpl implements SemanticMapping{

	
	/**
	 * Builds an empty mapping under the default name "Mapping".
	 */
	public SemanticMappingImpl(){
		this("Mapping");
	}
	
	/**
	 * Creates the Mapping model with the given name and attaches a fresh private type library. It
	 * then hands the model to initialize, which the other accessors here (getInstances,
	 * getTransformations, getDefinedLibraries) rely on.
	 */
	public SemanticMappingImpl(String mappingName){
		Mapping mapping =(Mapping)Mapping.ICLASS.create();
		mapping.setName(mappingName);
		TypeLibrary privateLibrary=(TypeLibrary)TypeLibrary.ICLASS.create();
		privateLibrary.setName("TypeLibrary1");  

		mapping.setDefinedLibraries(privateLibrary);
		initialize(mapping);
		
		
	}

	

	/**
	 * Adapts every model instance to a SemanticInstance, keeping the model list's order; an empty
	 * mapping yields an empty list.
	 */
	@Override
	public List<SemanticInstance> getAllSemanticInstances() {
		List<Instance> instList = getInstances();

		List<SemanticInstance> sInstList = new ArrayList<SemanticInstance>(
				instList.size());
		for (Instance inst : instList) {
			sInstList.add((SemanticInstance) AdapterUtils.getAdapter(inst,
					SemanticInstance.class));
		}
		return sInstList;
	}

	/**
	 * Keeps only instances whose transformation is an instance of clazz, so subclasses of clazz
	 * also match.
	 */
	@Override
	public <T> List<SemanticInstance> getAllSemanticInstancesOfType(Class<T> clazz) {
		List<Instance> instList = getInstances();
		List<SemanticInstance> retList = new ArrayList<SemanticInstance>();

		for (Instance inst : instList) {
			if (clazz.isInstance(inst.getTransformation())) {
				retList.add((SemanticInstance) AdapterUtils.getAdapter(inst,
						SemanticInstance.class));
			}
		}

		return retList;
	}

	 /**
	  * The instance is built before the duplicate check, and nothing is added when the check
	  * fails. Only the exception reports the rejection.
	  */
	 @Override
	 public SemanticInstance addTransformation(SemanticTransformation tx,String instanceName)throws SemanticLayerException{
		SemanticInstance instance =  new SemanticInstanceImpl(instanceName, tx);
		if(updateMappingContainers(tx,instance))
			return instance;
		else
		throw new SemanticLayerException("Could not add transformation, because it already exists in the mapping.");
		
	 
	}
	 
	/**
	 * Adds only the model instance and leaves the transformation list alone. There is no duplicate
	 * check, so one transformation can back several instances added this way.
	 */
	@Override
	 public SemanticInstance addReusableTransformation(SemanticTransformation tx,String instanceName){
		Instance instance = (Instance) Instance.ICLASS.create();
		instance.setName(instanceName);
		instance.setTransformation(tx);
		this.getInstances().add(instance);
		
		return (SemanticInstance) AdapterUtils.getAdapter(instance,SemanticInstance.class);
		
		
	}
	
	/**
	 * Rejects the transformation if its model object is already in the transformation list,
	 * compared by reference. Otherwise it records the instance and the transformation together, so
	 * the two lists stay in step for non-reusable adds.
	 */
	private boolean updateMappingContainers(SemanticTransformation tx,SemanticInstance instance) {
		
		AbstractTransformation txModel = (AbstractTransformation) tx.getAdaptee();
		Instance instanceModel = (Instance) instance.getAdaptee();
		
		List<AbstractTransformation> transformations = this.getTransformations();
		for(AbstractTransformation transformation : transformations){
			if(transformation ==txModel ){
				return false;
			}
		}
		
		this.getInstances().add(instanceModel);
		this.getTransformations().add(txModel);
		
		return true;
	
		
		
	}

	/**
	 * Finds or creates the port for the field on the instance. For a feature, it rebuilds the
	 * chain of nested ports from the field's top-level member down to that feature.
	 */
	@Override
	public SemanticTransformationFieldPort generatePortFromField(SemanticInstance instance,SemanticTransformationField field,StructuralFeature feature,boolean addToTypeLibrary){
		
		SemanticTransformationFieldPort port = createIfNotExistFieldPort(instance,field);
		
		Type fieldType = field.getType();
		// Only derived types are considered for the library, and a type already present (by
		// equals) is not added twice. Nothing is added when the mapping has no defined library.
		if(addToTypeLibrary && fieldType instanceof DerivedType && !isTypeInLibrary((DerivedType)fieldType) )
		{
			if(this.getDefinedLibraries()!=null)
			(this.getDefinedLibraries()).getTypes().add(fieldType);
		}
		
		if(feature!=null)
		{//Search the complex hierarchy and build a feature path
			Stack<StructuralFeature> path = new Stack<StructuralFeature>();
			
			// The cast assumes a non-null feature is only passed for a ComplexType field. After
			// the search, path holds the features from outermost to the matching one.
			boolean found = generatePathOfFeatureHelper((ComplexType)fieldType,path,feature);
			assert(found);
			assert(path.size()>0);
			
			//We now have the feature path to the particular nested member
			//we need to create this feature path as a nested type on the semantic port
			int size = path.size();
			
			SemanticPort prevPort = port;
			// Stack.get walks from the bottom, so nested ports are created from outermost to
			// innermost. Each one is parented to the previous, and existing ones are reused.
			for(int i=0;i<size;i++){
				
				SemanticNestedPort nestedPort = createIfNotExistNestedPort(prevPort, path.get(i));
				prevPort = nestedPort;
			}
			
			
			
		}
		
		
		return port;
		
		
		
		
		
	}
	
	
	/**
	 * Like generatePortFromField, but the caller supplies the exact path of features from the top
	 * level of the complex field type, so no search is needed.
	 */
	private SemanticTransformationFieldPort generatePortFromFeaturePath(SemanticInstance instance,SemanticTransformationField field,List<StructuralFeature> featureList,boolean addToTypeLibrary){
		SemanticTransformationFieldPort port = createIfNotExistFieldPort(instance,field);
		
		Type fieldType = field.getType();
		assert(fieldType instanceof ComplexType);
	
		// Unlike generatePortFromField, any type, not just a DerivedType, is added when absent
		// from the library.
		if(addToTypeLibrary && !isTypeInLibrary(fieldType) )
		{
			if(this.getDefinedLibraries()!=null)
			(this.getDefinedLibraries()).getTypes().add(fieldType);
		}
		
		if(featureList!=null)
		{//Walk the given feature path and create it as nested ports on the semantic port
			
			SemanticPort prevPort = port;
			// Each path element is looked up among the members of the type reached by the previous
			// element, starting with the field's own type.
			List<StructuralFeature> featuresToSearch = ((ComplexType)fieldType).getFeatures();
			for(int offset=0;offset<featureList.size();offset++){
				// Search for the member with the same name and precision
				StructuralFeature feature = featureList.get(offset);
				boolean found = false;
				for(StructuralFeature f : featuresToSearch){
					if(f.getName().equals(feature.getName()) && f.getPrecision()==feature.getPrecision()){
						//found, create a nested ports based on this 
						found = true;
						SemanticNestedPort nestedPort = createIfNotExistNestedPort(prevPort, f);
						prevPort = nestedPort;
						//Need to update the list of features to search on for the next member in line 
						Type fType = f.getType();
						// The new list takes effect for the next path element; the current
						// for-each keeps iterating the list it started with. A non-complex member
						// leaves nothing further to descend into.
						if(fType instanceof ComplexType )
							featuresToSearch = ((ComplexType)fType).getFeatures();
						else
							featuresToSearch = null;
					}
				}
				assert(found);
				
				
				
			}
			
			
			
		}
		
		
		return port;
		
	}
	
	
	
	
	/**
	 * Reuses the instance's port whose semantic field is this exact field object (reference
	 * comparison). Otherwise it constructs a new port for the instance and field.
	 */
	private SemanticTransformationFieldPort createIfNotExistFieldPort(SemanticInstance instance, SemanticTransformationField field) {
		List<SemanticTransformationFieldPort> ports = instance.getAllSemanticPorts();
		
		for(SemanticTransformationFieldPort port : ports){
			if(port.getSemanticField()==field)
				return port;
		}
		
		
		SemanticTransformationFieldPort port = new SemanticTransformationFieldPortImpl(instance,field);
		
		
		return port;
		
		
	}
	
	
	
	
	
	/**
	 * Looks only at the direct children of parentPort, so the same feature under a different
	 * parent gets its own nested port.
	 */
	private SemanticNestedPort createIfNotExistNestedPort(SemanticPort parentPort,StructuralFeature feature){
		List<SemanticNestedPort> nestedPorts = parentPort.getSemanticChildren();
		for(SemanticNestedPort nestedPort : nestedPorts){
			StructuralFeature existingFeature = nestedPort.getStructuralFeature();

			if(existingFeature.getName().equals(feature.getName()) && existingFeature.getPrecision()==feature.getPrecision())
				return nestedPort;
		}
		return new SemanticNestedPortImpl(parentPort,feature);
		
		
	}
	
	
	
	
	/**
	 * Depth-first search that leaves on the stack the chain of features leading to the requested
	 * one. For A{x, b:B{y,z}} and a request for z: x is pushed and popped, then b is pushed, and
	 * inside B y is pushed and popped and z is pushed. The result is true with the stack [b, z].
	 */
	private boolean generatePathOfFeatureHelper(ComplexType type,Stack<StructuralFeature> stack,StructuralFeature reqFeature){
		List<StructuralFeature> features = type.getFeatures();
		for(StructuralFeature feature : features){
			stack.add(feature);
			
			if(feature.getName().equals(reqFeature.getName()) && feature.getPrecision()==reqFeature.getPrecision()){
				return true;
			}
			else {
				boolean found = false;
				//try the child
				if(feature.getType() instanceof ComplexType ){
					found = generatePathOfFeatureHelper((ComplexType)feature.getType(), stack,reqFeature);
					if(found)
						return true;
				}
				// Pops the feature only when neither it nor anything beneath it matched, so the
				// stack never keeps a dead branch.
				stack.pop();
				
		
				
			}
			
		}
		
		return false;
		
		
		
		
		
		
	}


	/**
	 * Uses equals against each type in the defined library; a mapping without a library reports
	 * false.
	 */
	private boolean isTypeInLibrary(Type fieldType) {
		boolean result = false;
		if(this.getDefinedLibraries()==null)
			return false;
		List<Type> types = this.getDefinedLibraries().getTypes();
		
		for(Type type :types ){
			if(type.equals(fieldType))
			{result = true; 
			break;
			
			}
		}
		
		return result;
	}


	@Override
	public SemanticInstance addTransformation(SemanticTransformation tx)
			throws SemanticLayerException {
		// Delegates with renaming off, so a transformation already in the mapping is rejected
		// rather than renamed.
		return addTransformation(tx, false);
	}

	@Override
	public SemanticInstance addTransformation(SemanticTransformation tx,boolean allowRename)
			throws SemanticLayerException {
		// Renaming happens first, so the instance name below is derived from the already-unique
		// transformation name.
		if(allowRename)
			tx.setName(genUniqueTransformationName(tx.getName()));
		String instanceName = genUniqueInstanceName(tx.getName());
		return addTransformation(tx,instanceName);
		
		
	}

	
	@Override
	public SemanticInstance addReusableTransformation(SemanticTransformation tx) {
		
		// The instance name is made unique among instances only; the transformation keeps its
		// name.
		String instanceName = genUniqueInstanceName(tx.getName());
		return addReusableTransformation(tx,instanceName);

		
	}


	/**
	 * A port holds one source and many targets. The assertion requires the target to be
	 * unconnected, and the contains check stops a repeated call from listing the target twice.
	 */
	@Override
	public void linkPorts(SemanticPort fromPort, SemanticPort toPort) {
		assert(fromPort!=null&&toPort!=null&&toPort.getFromPort()==null);
		Port toPortModel = (Port) toPort.getAdaptee();
		Port fromPortModel = (Port) fromPort.getAdaptee();

		if(!fromPortModel.getToPorts().contains(toPortModel))
			fromPortModel.getToPorts().add(toPortModel);

		toPortModel.setFromPort(fromPortModel);

	}
	
	/**
	 * Holds a field together with one of its leaf features. The feature is null when the field's
	 * type is simple, so the whole field port is used.
	 */
	private class Pair<A, B> {
        public Pair(A instance_a, B instance_b) {
            this.instance_a = instance_a;
            this.instance_b = instance_b;
        }

        public A instance_a;
        public B instance_b;
    }
	
	
	@Override
	public void linkTxByColIdx(SemanticInstance fromInstance, int fromOffset,
			SemanticInstance toInstance, int toOffset)
			throws SemanticLayerException {
		// Defaults to adding derived field types to the mapping's type library.
		linkTxByColIdx(fromInstance, fromOffset, toInstance, toOffset, true);
	}

	@Override
	public void linkTxByColIdx(SemanticInstance fromInstance, int fromOffset,
			SemanticInstance toInstance, int toOffset, boolean addToTypeLibrary)
			throws SemanticLayerException {
		//both transformations need to have at most one transformation interface to support this method
		if(fromInstance.getSemanticTransformation().getTxInterfaces().size()>1 
				|| toInstance.getSemanticTransformation().getTxInterfaces().size()>1){
			throw new SemanticLayerException(SemanticlayerMsg.INVALID_LINKTXBYCOLIDX);
		}
		
		SemanticTransformationDataInterface fromInterface=fromInstance.getSemanticTransformation().getAllSemanticTransformationDataInterfaces().get(0);
		SemanticTransformationDataInterface toInterface=toInstance.getSemanticTransformation().getAllSemanticTransformationDataInterfaces().get(0);
		
		linkTxByColIdx(fromInstance, fromInterface, fromOffset, toInstance, toInterface, toOffset, addToTypeLibrary);
	}

	/**
	 * Numbers columns by flattening each interface's fields. A complex field contributes one
	 * column per leaf feature, and a simple field contributes one column. Columns are then linked
	 * pairwise, starting at each offset.
	 */
	@Override
	public void linkTxByColIdx(SemanticInstance fromInstance,
			SemanticTransformationDataInterface fromInterface, int fromOffset,
			SemanticInstance toInstance,
			SemanticTransformationDataInterface toInterface, int toOffset,
			boolean addToTypeLibrary) throws SemanticLayerException {
		List<Pair<SemanticTransformationField, StructuralFeature>> toExpandedFields =
				new ArrayList<Pair<SemanticTransformationField, StructuralFeature>>();
		List<Pair<SemanticTransformationField, StructuralFeature>> fromExpandedFields =
				new ArrayList<Pair<SemanticTransformationField, StructuralFeature>>();
		
		List<SemanticTransformationField> toFields = toInterface.getAllSemanticFields();
		List<SemanticTransformationField> fromFields = fromInterface.getAllSemanticFields();
		
		for (SemanticTransformationField toField : toFields) {
	        if (toField.getType() instanceof ComplexType) {
	            final List<StructuralFeature> features = getLeaves((ComplexType) toField.getType());
	            for (StructuralFeature feature : features) {
	                toExpandedFields.add(new Pair(toField, feature));
	            }
	        } else {
	            toExpandedFields.add(new Pair(toField, null));
	        }
	    }
	    
		for (SemanticTransformationField fromField : fromFields) {
	        if (fromField.getType() instanceof ComplexType) {
	            final List<StructuralFeature> features = getLeaves((ComplexType) fromField.getType());
	            for (StructuralFeature feature : features) {
	                fromExpandedFields.add(new Pair(fromField, feature));
	            }
	        } else {
	            fromExpandedFields.add(new Pair(fromField, null));
	        }
	    }
	    
	    assert (fromOffset < fromExpandedFields.size() && toOffset < toExpandedFields.size());
	    
	    // Links as many columns as the shorter remainder allows. With 5 source columns at offset 1
	    // and 3 target columns at offset 0, the remainders are 4 and 3, so 3 links are made: 1→0,
	    // 2→1 and 3→2.
	    int size =
	            (fromExpandedFields.size() - fromOffset >= toExpandedFields.size() - toOffset) ? toExpandedFields.size() - toOffset
	                    : fromExpandedFields.size() - fromOffset;

	    for (int colIdx = 0; colIdx < size; colIdx++) {
	        final Pair<SemanticTransformationField, StructuralFeature> fromPair = fromExpandedFields.get(colIdx + fromOffset);
	        final Pair<SemanticTransformationField, StructuralFeature> toPair = toExpandedFields.get(colIdx + toOffset);
	        createAndLinkPorts(fromInstance, fromPair.instance_a, fromPair.instance_b, toInstance, toPair.instance_a,
	                toPair.instance_b, addToTypeLibrary);
	    }
	    
		
	}

	/**
	 * Flattens a complex type into its non-complex leaf features, depth-first in declaration
	 * order. A{x, b:B{y,z}, w} gives [x, y, z, w].
	 */
	private List<StructuralFeature> getLeaves(ComplexType type) {
		List<StructuralFeature> flatList = new ArrayList<StructuralFeature>();
	    getLeavesTail(type, flatList);
		
	    return flatList;
	}

	private void getLeavesTail(ComplexType type, List<StructuralFeature> flatList) {
		final List<StructuralFeature> features = type.getFeatures();
		for(StructuralFeature feature : features) {
			if (!(feature.getType() instanceof ComplexType)) {
				flatList.add(feature);
			} else {
				getLeavesTail((ComplexType) feature.getType(), flatList);
			}
		}
	}

	@Override
	public void removeTransformation(String txName) {
		List<Instance> insts = getInstances();
		//iterate over a copy, removal modifies the instance list
		for(Instance inst : new ArrayList<Instance>(insts)) {
			// Every instance whose transformation name matches is removed, so several reusable
			// instances of one transformation all go.
			if(SemanticUtils.compareNames(inst.getTransformation().getName(), txName)) {
				removeTransformation(inst);
			}
		}
	}
	
	@Override
	@Deprecated
	public void removeTransformation(Instance inst) {
		this.removeTransformation(inst, false);
	}
		
	@Override
	public void removeTransformation(Instance inst, boolean unlink) {
		// Unwraps an adapter to its model instance, so the reference comparisons below work
		// against the model lists.
		inst = (Instance) AdapterUtils.getAdaptee(inst);
		//retrieve all links of ports in this instance
		if(unlink) {
			// Pop takes from the head and addAll appends children at the tail, so ports are
			// visited breadth-first over the instance's whole port tree, nested ports included.
			Deque<Port> ports = new ArrayDeque<Port>(inst.getPorts());
			while(!ports.isEmpty()) {
				Port prt = ports.pop();
				//incoming ports
				if(prt.getFromPort() != null)  
					this.unlinkPorts(prt.getFromPort(), prt);
				//outgoing ports
				for(Port toprt : new ArrayList<Port>(prt.getToPorts()))  
					this.unlinkPorts(prt, toprt);
				ports.addAll(prt.getChildren());
			}
				
			// Removes each outline link from the other instance's list only; this instance's own
			// lists are left as they are.
			for(OutlineLink ol : inst.getToOutlineLinks()) {
				Instance from = ol.getFromInstance();
				if(from != null && from.hasFromOutlineLinks()) {
					from.getFromOutlineLinks().remove(ol);
				}
			}
			for(OutlineLink ol : inst.getFromOutlineLinks()) {
				Instance to = ol.getToInstance();
				if(to != null && to.hasToOutlineLinks()) {
					to.getToOutlineLinks().remove(ol);
				}
			}
			
			
			}
		//finally, remove instance from mapping
		
		getInstances().remove(inst);
		// Removes the transformation as well, even for an instance added as reusable.
		getTransformations().remove(inst.getTransformation());
		
		//remove instance from runtime handlers
		
		RuntimeCharacteristic rtc = getRuntimeCharacteristic(false);
		// Characteristics are fetched without creating them, so removal never adds empty
		// characteristics. The loop runs backwards so that removing at i does not shift entries
		// that are still to be checked.
		if(rtc != null) {
			for(int i = rtc.getHandlers().size() - 1; i >= 0; i--) {
				TxHandlerConfig handler = rtc.getHandlers().get(i);
				if(handler.getTxInstance() == inst) {
					rtc.getHandlers().remove(i);
				}
			}
		}
		
		
		TxInstanceOriginCharacteristic oc = getOriginCharacteristic(false);
		if(oc != null) {
			for(int i = oc.getOrigins().size() - 1; i >= 0; i--) {
				TxInstanceOrigin origin = oc.getOrigins().get(i);
				if(origin.getTxInstance() == inst) {
					oc.getOrigins().remove(i);
				}
			}
		}
				 					
		TxInstanceMemoryCharacteristic mc = getMemoryCharacteristic(false);
		if(mc != null) {
			for(int i = mc.getMemory().size() - 1; i >= 0; i--) {
				TxInstanceMemory instMem = mc.getMemory().get(i);
				if(instMem.getTxInstance() == inst) {
					mc.getMemory().remove(i);
				}						
			}
		}
			
		
		//remove instance from partitioning
		PartitionStrategy strat = null;
		// Only the first PartitionStrategy characteristic is examined.
		for(Characteristic c:getCharacteristics())
			if(c instanceof PartitionStrategy){
				strat = (PartitionStrategy)c;
				break;
			}
		
		if(strat != null){
			if(strat instanceof DetailedPartitioningStrategy){
				SemanticDetailedPartitioningStrategy s =
					(SemanticDetailedPartitioningStrategy)AdapterUtils.getAdapter(strat, SemanticDetailedPartitioningStrategy.class);
				
				// Only the first handler association and the first partition point that refer to
				// the instance are removed; each loop stops at its first hit.
				for(int i = 0; i < s.getHandlerAssociations().size(); i++){
					if(s.getHandlerAssociations().get(i).getInstance() == inst){
						s.getHandlerAssociations().remove(i);
						break;
					}
				}
				
				for(int i = 0; i < s.getPartitionPoints().size(); i++){
					if(s.getPartitionPoints().get(i).getHeadWidget() == inst){
						s.getPartitionPoints().remove(i);
						break;
					}
				}
			}else if(strat instanceof DynamicPartitioningStrategy){
				SemanticDynamicPartitioningStrategy s =
					(SemanticDynamicPartitioningStrategy)AdapterUtils.getAdapter(strat, SemanticDynamicPartitioningStrategy.class);
				
				for(int i = 0; i < s.getHandlerAssociations().size(); i++){
					if(s.getHandlerAssociations().get(i).getInstance() == inst){
						s.getHandlerAssociations().remove(i);
						break;
					}
				}
				
				for(int i = 0; i < s.getPartitionPoints().size(); i++){
					if(s.getPartitionPoints().get(i).getHeadWidget() == inst){
						s.getPartitionPoints().remove(i);
						break;
					}
				}
			}
		}
	}
	
	@Override
	public void sync() {
		
	}

	/**
	 * Unwraps both adapters and clears the link on the model ports.
	 */
	@Override
	public void unlinkPorts(SemanticPort fromPort, SemanticPort toPort) {
		Port toPortModel = (Port) toPort.getAdaptee();
		Port fromPortModel = (Port) fromPort.getAdaptee();
		unlinkPorts(fromPortModel, toPortModel);		
	}
	
	@Override
	public void unlinkPorts(Port fromPort, Port toPort) {
		// Clears the target's single source and drops the target from the source's target list; a
		// pair that was never linked is left unchanged.
		toPort.setFromPort(null);
		fromPort.getToPorts().remove(toPort);
	}

	/**
	 * Compares the transformation's exact runtime class name, so unlike the Class overload,
	 * subclasses do not match.
	 */
	public List<SemanticInstance> getAllSemanticInstances(String type) {
		List<Instance> instList = getInstances();
		List<SemanticInstance> typeInstances = new ArrayList<SemanticInstance>();

		for (Instance inst : instList) {
			if ((inst.getTransformation().getClass().getName().compareTo(
					type) == 0)) {
				typeInstances.add((SemanticInstance) AdapterUtils.getAdapter(
						inst, SemanticInstance.class));
			}
		}

		return typeInstances;

	}

	@Override
	public void createAndLinkPorts(SemanticInstance fromInstance,
			SemanticTransformationField fromField, StructuralFeature fromFeature,
			SemanticInstance toInstance,
			SemanticTransformationField toField, StructuralFeature toFeature) {
		// Defaults to adding derived field types to the type library.
		createAndLinkPorts(fromInstance, fromField, fromFeature, toInstance, toField, toFeature, true);
		
	}
	
	@Override
	public void createAndLinkPorts(SemanticInstance fromInstance,
			SemanticTransformationField fromField, StructuralFeature fromFeature,
			SemanticInstance toInstance,
			SemanticTransformationField toField, StructuralFeature toFeature, boolean addToTypeLibrary) {
		
		
		// Data must flow from an output field into an input field.
		assert(toField.isInput() && fromField.isOutput());
		
		
		
		SemanticTransformationFieldPort toPortStructure =null;
		SemanticPort toPort = null;
		SemanticTransformationFieldPort fromPortStructure =null;
		SemanticPort fromPort = null;
		
		// For a complex field, the nested port chain to the feature is built first and then found
		// by searching the field port's subtree. Without a feature, the whole field port is
		// linked.
		if(toField.getType() instanceof ComplexType){
			toPortStructure = generatePortFromField(toInstance,toField,toFeature,addToTypeLibrary);
			if(toFeature==null)
				toPort = toPortStructure;
			else
			toPort = selectPort(toPortStructure.getSemanticChildren(),toFeature);
			
			assert(toPort!=null);
		}
		else{
			//simple
			toPortStructure = generatePortFromField(toInstance,toField,null,addToTypeLibrary);
			toPort = toPortStructure;
		}
		
		
		if(fromField.getType() instanceof ComplexType){
			fromPortStructure = generatePortFromField(fromInstance,fromField,fromFeature,addToTypeLibrary);
			if(fromFeature==null)
				fromPort = fromPortStructure;
			else
			fromPort = selectPort(fromPortStructure.getSemanticChildren(),fromFeature);
			
			assert(fromPort!=null);
		}
		else {
			//simple
			fromPortStructure = generatePortFromField(fromInstance,fromField,null,addToTypeLibrary);
			fromPort = fromPortStructure;
		}
		
		
		
		linkPorts(fromPort, toPort);
		
		// An outline link between the two instances is created only once, however many port links
		// join them.
		OutlineLink link = fromInstance.getOutputOutlineLink(toInstance);
		if(link == null)
			fromInstance.createOutputOutlineLink(toInstance);
		
	}

	@Override
	public void createAndLinkPortsWithPath(SemanticInstance fromInstance,
			SemanticTransformationField fromField,
			List<StructuralFeature> fromFeature, SemanticInstance toInstance,
			SemanticTransformationField toField,
			List<StructuralFeature> toFeature, boolean addToTypeLibrary) {

		
		assert(toField.isInput() && fromField.isOutput());
		
		
		
		SemanticTransformationFieldPort toPortStructure =null;
		SemanticPort toPort = null;
		SemanticTransformationFieldPort fromPortStructure =null;
		SemanticPort fromPort = null;
		
		// Same as createAndLinkPorts, but each side names an exact feature path. The target port
		// is found by following that path rather than by searching for a single feature.
		if(toField.getType() instanceof ComplexType){
			toPortStructure = generatePortFromFeaturePath(toInstance,toField,toFeature,addToTypeLibrary);
			if(toFeature==null)
				toPort = toPortStructure;
			else
			toPort = selectPortFromPath(toPortStructure.getSemanticChildren(),toFeature);
			
			assert(toPort!=null);
		}
		else{
			//simple
			toPortStructure = generatePortFromField(toInstance,toField,null,addToTypeLibrary);
			toPort = toPortStructure;
		}
		
		
		if(fromField.getType() instanceof ComplexType){
			fromPortStructure = generatePortFromFeaturePath(fromInstance,fromField,fromFeature,addToTypeLibrary);
			if(fromFeature==null)
				fromPort = fromPortStructure;
			else
			fromPort = selectPortFromPath(fromPortStructure.getSemanticChildren(),fromFeature);
			
			assert(fromPort!=null);
		}
		else{
			//simple
			fromPortStructure = generatePortFromField(fromInstance,fromField,null,addToTypeLibrary);
			fromPort = fromPortStructure;
		}
		
		
		
		linkPorts(fromPort, toPort);
		
		OutlineLink link = fromInstance.getOutputOutlineLink(toInstance);
		if(link == null)
			fromInstance.createOutputOutlineLink(toInstance);
		
	}

	
	/**
	 * Depth-first search through existing nested ports. It returns the first port in preorder
	 * whose feature matches by name and precision, even if a same-named feature sits elsewhere in
	 * the tree. It returns null when nothing matches.
	 */
	@Override
	public SemanticPort selectPort(List<SemanticNestedPort> ports,	StructuralFeature reqFeature) {
		for(SemanticNestedPort port : ports){
			StructuralFeature feature = port.getStructuralFeature();
			if(feature.getName().equals(reqFeature.getName()) && feature.getPrecision()==reqFeature.getPrecision())
				return port;
			
			if(feature.getType() instanceof ComplexType){
				SemanticPort childPort = selectPort(port.getSemanticChildren(), reqFeature);
				if(childPort!=null)
					return childPort;
			}
		}
		
		return null;
	}

	public SemanticPort selectPortFromPath(List<SemanticNestedPort> ports,
			List<StructuralFeature> reqFeatureList) {
		SemanticPort port = selectPortHelper(ports, reqFeatureList, 0);
		
		return port;
	}
	
	/**
	 * At each level it commits to the first matching port and descends from there; a later sibling
	 * with the same name and precision is never tried. It returns the port at the last path
	 * element, or null.
	 */
	private SemanticPort selectPortHelper(List<SemanticNestedPort> ports,	List<StructuralFeature> reqFeatureList, int offset) {
		StructuralFeature reqFeature = reqFeatureList.get(offset);
		for(SemanticNestedPort port : ports){
			StructuralFeature feature = port.getStructuralFeature();
			if(feature.getName().equals(reqFeature.getName()) && feature.getPrecision()==reqFeature.getPrecision()){
				//select this feature
				if(offset+1==reqFeatureList.size())
					return port;
				
				//select member of this feature
				return selectPortHelper(port.getSemanticChildren(), reqFeatureList, offset+1);
				
				
			}
			
			
			
		}
		return null;
	}

	@Override
	public void removeAndUnlinkPorts(SemanticInstance fromInstance,
			SemanticTransformationField fromField, StructuralFeature fromFeature,
			SemanticInstance toInstance, SemanticTransformationField toField, StructuralFeature toFeature) {
		
	}

	@Override
	public List<SemanticTransformation> getSemanticTransformations() {
		List<SemanticTransformation> txList = new  ArrayList<SemanticTransformation>();
		List<AbstractTransformation> txs = getTransformations();
		for(AbstractTransformation tx : txs){
			txList.add((SemanticTransformation) AdapterUtils.getAdapter(tx, SemanticTransformation.class));
		}
		
		return txList;
	}

	@Override
	public String genUniqueTransformationName(String name) {
		// The raw List cast lets SemanticUtils.genUniqueName check the name against the current
		// transformations.
		return SemanticUtils.genUniqueName(name, (List) getTransformations());
	}

	@Override
	public String genUniqueInstanceName(String name) {
		// Checks the name against the current instances in the same way.
		return SemanticUtils.genUniqueName(name, (List) getInstances());
	}

	/**
	 * Reroutes an existing link so that data passes through midField of midInst. The direct link
	 * is cut, the outline link is dropped if no other port link still joins the two instances, and
	 * then from→mid and mid→to are linked.
	 */
	@Override
	public void splitLink(SemanticPort fromPort, SemanticPort toPort,
			SemanticTransformationField midField, SemanticInstance midInst) {
		
		SemanticInstance fromInst = fromPort.getParentSemanticInstance();
		SemanticTransformationField fromField = fromPort.getSemanticField();
		StructuralFeature fromFeature = null;
		if (fromPort instanceof SemanticNestedPort) {
			fromFeature = ((SemanticNestedPort)fromPort).getStructuralFeature();
		}
		SemanticInstance toInst = toPort.getParentSemanticInstance();
		SemanticTransformationField toField = toPort.getSemanticField();
		StructuralFeature toFeature = null;
		if (toPort instanceof SemanticNestedPort) {
			toFeature = ((SemanticNestedPort)toPort).getStructuralFeature();
		}
		
		// Both sides of the link are cleared before the outline-link check, so
		// outputPortLinkExists no longer sees this link.
		fromPort.getToPorts().remove((Port)toPort.getAdaptee());
		toPort.setFromPort(null);
		
		if (!fromInst.outputPortLinkExists(toInst)) {
			OutlineLink ol = fromInst.getOutputOutlineLink(toInst);
			fromInst.getFromOutlineLinks().remove(ol);
			toInst.getToOutlineLinks().remove(ol);
		}
		
		TransformationFieldPort midPort = midInst.getPort(midField);
		Port midPortSrc = null;
		if(midPort!=null){
			midPortSrc = midPort.getFromPort();
			if(midPortSrc != null)
				assert(midPortSrc.equals((Port)fromPort.getAdaptee()));
		}
		// The source-to-mid link is made only when the mid port has no source yet, so several
		// splits from the same source can share one mid field. The mid side always uses the whole
		// field port.
		if(midPortSrc == null){
			createAndLinkPorts(fromInst, fromField, fromFeature, midInst, midField, null);
		}
		createAndLinkPorts(midInst, midField, null, toInst, toField, toFeature);
		
	}

	@SuppressWarnings("unchecked")
	public <A extends Characteristic> A getCharacteristic(Class<A> clazz){
		for(Characteristic c:getCharacteristics()){
			if(clazz.isInstance(c))
				return clazz.cast(c);
		}

		return null;
	}
	
	@Override
	public RuntimeCharacteristic getRuntimeCharacteristic(boolean createIfNeeded) {
		RuntimeCharacteristic rc = getCharacteristic(RuntimeCharacteristic.class);

		if(rc == null && createIfNeeded){
			getCharacteristics().add(rc = RuntimeIFactory.I_INSTANCE.createRuntimeCharacteristic());
		}

		return rc;
	}
	
	@Override
	public TxInstanceOriginCharacteristic getOriginCharacteristic(boolean createIfNeeded) {
		TxInstanceOriginCharacteristic tc = getCharacteristic(TxInstanceOriginCharacteristic.class);

		if(tc == null && createIfNeeded){
			getCharacteristics().add(tc = (TxInstanceOriginCharacteristic)TxInstanceOriginCharacteristic.ICLASS.create());
		}

		return tc;
	}

	@Override
	public OptimizerCharacteristic getOptimizerCharacteristic(boolean createIfNeeded) {
		OptimizerCharacteristic oc = getCharacteristic(OptimizerCharacteristic.class);

		if(oc == null && createIfNeeded){
			getCharacteristics().add(oc = (OptimizerCharacteristic)OptimizerCharacteristic.ICLASS.create());
		}

		return oc;
	}
	
	@Override
	public TxInstanceMemoryCharacteristic getMemoryCharacteristic(boolean createIfNeeded) {
		TxInstanceMemoryCharacteristic tc = getCharacteristic(TxInstanceMemoryCharacteristic.class);

		if(tc == null && createIfNeeded){
			getCharacteristics().add(tc = (TxInstanceMemoryCharacteristic)TxInstanceMemoryCharacteristic.ICLASS.create());
		}

		return tc;
	}
	
}
