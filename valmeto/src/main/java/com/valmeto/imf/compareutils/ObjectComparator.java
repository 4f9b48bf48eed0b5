package com.valmeto.imf.compareutils;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Compares two modeled object graphs node by node, following references, and collects a diagnostic
 * for each mismatch. Instances hold traversal state and are not reentrant.
 */
public class ObjectComparator {
	/***
	 * ComparatorOptions: Contains bit flags that may be passed to compare() specifying predefined options for comparision
	 *
	 */
	public class ComparatorOptions{
		/**
		 * When set specifies that the Annotation associated with the ObjectInfo need not be compared
		 */
		public static final int SKIP_ANNOTATIONS = 0x01;
		/**
		 * When set specifies that the identity strings of the objects need not be compared.
		 */
		public static final int SKIP_IDENTITY=  0x02;
		/**
		 * When set specifies that the comparision between non-containment objects need not be carried out. This will be useful in case
		 * of graphs having non-containment edges. 
		 */
		public static final int SKIP_NON_CONTAINED_REFERENCES=  0x04;
		/**
		 * When set specifies that the bit flags of the objects are compared as well.
		 */
		public static final int INCLUDE_BITFLAGS=  0x08;
		/**
		 * When set specifies that the graph traversal is stopped on the first failure.
		 */
		public static final int EXIT_ON_FIRST_FAILURE=  0x10;
		
		
		
	}
	
	private int objectCompareOptions = 0;
	
	/***
	 * ObjectTuple: This class contains the ObjectInfo of the associated Objects which must be compared. 
	 * Objects with the same obejctInfo are never compared.
	 *
	 */
	private class ObjectTuple{
		IObjectInfo leftObjInfo;
		IObjectInfo rightObjInfo;
		ObjectTuple(IObjectInfo leftObjInfo, IObjectInfo rightObjInfo){
			this.leftObjInfo = leftObjInfo;
			this.rightObjInfo = rightObjInfo;
		}
		IObjectInfo getLeftObjInfo(){
			return this.leftObjInfo;
		}
		IObjectInfo getRightObjInfo(){
			return this.rightObjInfo;
		}
	}
	/**
	 * Stack used to maintain list of ObjectTuples which have to be compared. Objects are first put on this stack
	 * before they are explored. 
	 */
	private Stack<ObjectTuple> runningObjectTupleStack = new Stack<ObjectTuple>();
	
	/**
	 * Left ObjectInfos that have already been pushed for exploration during the comparision.
	 * Even if the same object is encountered multiple times, it needs to be explored just once.
	 */
	private HashSet<IObjectInfo> visitedObjects = new HashSet<IObjectInfo>();
	
	private List<CompareFailureDiagnostic> diagnostics =  new ArrayList<CompareFailureDiagnostic>();
	
	/**
	 * HashMap containing the objectPath of the left object as key, which is used to generate CompareFailureDiagnostic.
	 */
	private HashMap<IObjectInfo, String> objectPathMap = new HashMap<IObjectInfo, String>();
	
	//leftRootObjInfo & rightRootObjInfo : ObjectInfos of the ROOT objects being compared
	private IObjectInfo leftRootObjInfo = null;
	private IObjectInfo rightRootObjInfo = null;
	
	private HashMap<IObjectInfo, IObjectInfo> objTupleMapWithLeftObjAsKey =  new HashMap<IObjectInfo, IObjectInfo>();
	private HashMap<IObjectInfo, IObjectInfo> objTupleMapWithRightObjAsKey =  new HashMap<IObjectInfo, IObjectInfo>();
	
	/***
	 * @param leftObj: First object to compare
	 * @param rightObj: Second object to compare
	 * @return: True, if the grahp strarting from left object is same as graph starting from right object.
	 */
	public boolean compare (Object leftObj,Object rightObj){
		// Options from an earlier call are reset, since the field is shared instance state.
		objectCompareOptions = 0;
		initialize(leftObj,rightObj);
		// initialize() has already rejected null or unmodeled objects and differing classes, so
		// these lookups are valid.
		leftRootObjInfo = IMFRuntime.getInstance().getIObjectInfo(leftObj);
		rightRootObjInfo = IMFRuntime.getInstance().getIObjectInfo(rightObj) ;
		return startCompare (leftRootObjInfo,rightRootObjInfo);
	}
	/***
	 * @param leftObj: First object to compare
	 * @param rightObj: Second object to compare
	 * @param comparatorOptions: comparatorOptions: Bit flags that specify the object comparision options.
	 * 
	 * @return: True, if the grahp strarting from left object is same as graph starting from right object.
	 * 
	 */
	public boolean compare (Object leftObj,Object rightObj, int comparatorOptions){
		objectCompareOptions = comparatorOptions;
		initialize(leftObj,rightObj);
		leftRootObjInfo = IMFRuntime.getInstance().getIObjectInfo(leftObj);
		rightRootObjInfo = IMFRuntime.getInstance().getIObjectInfo(rightObj) ;
		boolean isEqual = startCompare (leftRootObjInfo,rightRootObjInfo);
		return isEqual;
	}
	
	/**
	 * @return: List of CompareFailureDiagnostic, each containing the object path , failure message of left & right objects. 
	 */
	public List<CompareFailureDiagnostic> getFailureDiagnostics(){
		// The live list is returned, so it is cleared by the next compare() on this instance.
		return this.diagnostics;
	}
	
	/***
	 * 
	 * Is never called from the outside, it is used only to compare candidate pairs of unordered references
	 * 
	 * @param leftRootObjInfo: 
	 * @param rightRootObjInfo:
	 * @return: True, if the grahp strarting from left object is same as graph starting from right object.
	 */
	private boolean internalCompareWithSkipObjects(IObjectInfo leftRootObjInfo, IObjectInfo rightRootObjInfo, int bitOptions, HashSet<IObjectInfo> ObjInfoListToBeSkipped, HashMap<IObjectInfo, IObjectInfo> leftComparableObjectMap, HashMap<IObjectInfo, IObjectInfo> rightComparableObjectMap){
		objectCompareOptions = bitOptions;
		try{
			// A class mismatch between candidates only means this candidate does not match, so the
			// exception from initialize() is turned into false instead of propagating.
			initialize(leftRootObjInfo.getAssociatedObject(),rightRootObjInfo.getAssociatedObject());
		}catch(IllegalArgumentException e){
			return false;
		}
		// Objects already visited by the calling comparator are treated as explored, so the trial
		// neither re-pushes them nor recurses through the rest of the graph.
		visitedObjects.addAll(ObjInfoListToBeSkipped);
		// Pairings already made by the calling comparator are kept, so a reference into them must
		// pair with the same partner.
		objTupleMapWithLeftObjAsKey.putAll(leftComparableObjectMap);
		objTupleMapWithRightObjAsKey.putAll(rightComparableObjectMap);
		this.leftRootObjInfo = leftRootObjInfo;
		this.rightRootObjInfo = rightRootObjInfo;
		boolean isEqual = startCompare (leftRootObjInfo,rightRootObjInfo);
		if(isEqual){
			// On success the shared skip set is replaced by everything the trial visited. It
			// started from that same set, so nothing is lost, and objects already
			// matched in the trial are not explored again by later candidates.
			ObjInfoListToBeSkipped.clear();
			ObjInfoListToBeSkipped.addAll(this.visitedObjects);
			leftComparableObjectMap.putAll(this.objTupleMapWithLeftObjAsKey);
			rightComparableObjectMap.putAll(this.objTupleMapWithRightObjAsKey);
		}
			
		return isEqual;
	}
	
				
	/***
	 * @param leftObj
	 * @param rightObj
	 * @throws IllegalArgumentException: Throws IllegalArgumentException if any of the object is null, is not a modeled object(IMFRuntime) or the classes differ
	 *	
	 */
	private void initialize( Object leftObj, Object rightObj) {
		if(leftObj == null)
			throw IllegalArgumentException.createNullArgumentException("LeftRootObject");
		if(rightObj == null)
			throw IllegalArgumentException.createNullArgumentException("RightRootObject");
		if(!IMFRuntime.getInstance().isModeledObject(leftObj))
			throw IllegalArgumentException.createNullArgumentException("LeftRootObject");
		if(!IMFRuntime.getInstance().isModeledObject(rightObj))
			throw IllegalArgumentException.createNullArgumentException("RightRootObject");
		if(!IMFRuntime.getInstance().getIObjectInfo(leftObj).getIClass().equals(IMFRuntime.getInstance().getIObjectInfo(rightObj).getIClass()))
			throw new IllegalArgumentException (ImfcompareutilsMsg.COMPARISON_FAILED_leftobject_rightobject, new Object[]{IMFRuntime.getInstance().getIObjectInfo(leftObj).getIClass().getName(), IMFRuntime.getInstance().getIObjectInfo(rightObj).getIClass().getName()});

		
		// All traversal state is per call. Reusing one instance for several compare() calls is
		// supported, but it is not safe to do so concurrently.
		this.runningObjectTupleStack.clear();
		this.objTupleMapWithLeftObjAsKey.clear();
		this.objTupleMapWithRightObjAsKey.clear();
		this.diagnostics.clear();
		this.objectPathMap.clear();
		this.visitedObjects.clear();
	}
	
	private boolean skipNonContainedReferences(){
		if((objectCompareOptions& ComparatorOptions.SKIP_NON_CONTAINED_REFERENCES) != 0)
			return true;
		else
			return false;
	}
	private boolean skipAnnotations(){
		if((objectCompareOptions& ComparatorOptions.SKIP_ANNOTATIONS) != 0)
			return true;
		else
			return false;
	}
	private boolean skipIdentity(){
		if((objectCompareOptions& ComparatorOptions.SKIP_IDENTITY) != 0)
			return true;
		else
			return false;
	}
	private boolean includeBitFlags(){
		if((objectCompareOptions& ComparatorOptions.INCLUDE_BITFLAGS) != 0)
			return true;
		else
			return false;
	}
	private boolean exitOnFirstFailure(){
		if((objectCompareOptions& ComparatorOptions.EXIT_ON_FIRST_FAILURE) != 0)
			return true;
		else
			return false;
	}
		
	
	/***
	 * Records a CompareFailureDiagnostic for the given objects, using the path of the left object.
	 * 
	 */
	private void setFailureDiagnostic(IObjectInfo leftFailedObjInfo, IObjectInfo rightFailedObjInfo, String failureMsg) {
		assert diagnostics != null;
		CompareFailureDiagnostic diagnostic;
		// Every left object reaching a diagnostic must already have a path. The root gets "ROOT",
		// and children get one when they are pushed.
		String objectPath = objectPathMap.get(leftFailedObjInfo);
		assert objectPath != null;
		diagnostic = new CompareFailureDiagnostic(leftFailedObjInfo, rightFailedObjInfo, objectPath, failureMsg);
		this.diagnostics.add(diagnostic);
	}
	
	/***
	 * 1) pushObjectTupleOnStack(): Pushes an Object tuple on the stack for further exploration/comparision 
	 * 2) compareModeledObject(): compares the Modeled Objects, by first comparing non-property values and then property values.
	 * 
	 * @param leftRootObjInfo 
	 * @param rightRootObjInfo
	 * @return false: if comparision fails, else true
	 */
	private boolean startCompare(IObjectInfo leftRootObjInfo, IObjectInfo rightRootObjInfo){
		IObjectInfo leftObjInfo;
		IObjectInfo rightObjInfo; 
		boolean isEqual = true;
	    //push first tuple on the stack which is used for traversal
		pushObjectTupleOnStack(leftRootObjInfo, rightRootObjInfo);
		//Build path for this tuple in objPathMap.
		updateObjectsPathWithPropertyValue(leftRootObjInfo, leftRootObjInfo,null,0);
		//Add to to the map
		addObjectTupleToMaps(leftRootObjInfo, rightRootObjInfo);
		
		while(!runningObjectTupleStack.isEmpty()){
			ObjectTuple comparableObj= runningObjectTupleStack.pop();
						
			leftObjInfo = comparableObj.getLeftObjInfo();
			rightObjInfo = comparableObj.getRightObjInfo();
			
			// Seeded objects are compared only by class and equality, never by walking their
			// properties.
			if(leftObjInfo.getIClass().isSeeded()){
				//Seeded Objects - Just compare them
				if(!compareSeededObject(leftObjInfo, rightObjInfo)){
					isEqual = false;
					if (exitOnFirstFailure())
						return false;
				}
				continue;
			}else if(leftObjInfo.equals(rightObjInfo)){
				//GRAPH STRUCTURE IS SAME
				continue;
			}else {
				//Check properties/values of leftObjInfo and rightObjInfo
				if(compareModeledObject(leftObjInfo, rightObjInfo)){
					continue;
				}else{
					isEqual= false;
					if (exitOnFirstFailure())
						return false;
				}
			}
		}
		return isEqual;
	}
	
	/***
	 * 1)compareNonPropertyValues() : Comparision of non-property values like MetaClass, identity etc
	 * 2)compareProperties() : Compares the properties associated with leftObjInfo and rightObjInfo
	 * 
	 * @param leftObjInfo 
	 * @param rightObjInfo
	 * @return true, if comparision suceeds
	 */
	private boolean compareModeledObject(IObjectInfo leftObjInfo,
			IObjectInfo rightObjInfo) {
		if(!compareNonPropertyValues(leftObjInfo, rightObjInfo))
				return false;
		
		// A proxy's properties are not compared, only its non-property values.
		if ( !leftObjInfo.isProxy())
			if (!compareProperties(leftObjInfo, rightObjInfo))
				return false;	
		
		return true;
	}
	
	/***
	 * Compares properties of both the objects
	 * @param leftObjInfo
	 * @param rightObjInfo
	 * @return true, if comparision suceeds
	 */
	private boolean compareProperties(IObjectInfo leftObjInfo, IObjectInfo rightObjInfo) {
		boolean isEqual = true;
		assert leftObjInfo.getIClass().equals(rightObjInfo.getIClass());
		List<IProperty> properties = leftObjInfo.getIClass().getAllProperties();
		for (IProperty prop : properties){
			if (prop.isAttribute()){
				// comparing primitive attributes of left and right objects.
				if(!compareAttributeProperty(leftObjInfo, rightObjInfo, prop)){
					// Exiting before isEqual is cleared is harmless, because false is returned
					// directly.
					if (exitOnFirstFailure())
						return false;
					isEqual = false;
				}
				continue;
			}
			if(prop.getType().isClass()){
				// With SKIP_NON_CONTAINED_REFERENCES set, only containment references are
				// followed, so graphs that differ only in cross references compare equal.
				if(skipNonContainedReferences())
					if( !prop.isContainment())
						continue;
				if(prop.isSingleValued()){
					if(!compareSingleValReference(leftObjInfo, rightObjInfo, prop)){
						if (exitOnFirstFailure())
							return false;
						isEqual = false;
					}
				}else{
					if(!compareMultiValReference(leftObjInfo, rightObjInfo, prop)){
						if (exitOnFirstFailure())
							return false;
						isEqual = false;
					}
				}
				continue;
			}
			// Every property is expected to be either an attribute or a class-typed reference.
			assert false;
		}
		return isEqual;
	}
	/***
	 * @param leftObjInfo
	 * @param rightObjInfo
	 * @return true, if comarision suceeds
	 */
	private boolean compareSeededObject(IObjectInfo leftObjInfo, IObjectInfo rightObjInfo){
		if(!leftObjInfo.getIClass().equals(rightObjInfo.getIClass())){
			String failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_METACLASS_FAILURE_SEEDED_OBJECT_leftobject_rightobject, leftObjInfo.getIdentityString(), rightObjInfo.getIdentityString());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		if(!leftObjInfo.equals(rightObjInfo)){
			String failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_FAILURE_SEEDED_OBJECT_leftobject_rightobject, leftObjInfo.getIdentityString(), rightObjInfo.getIdentityString());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		return true;
	}
	/**
	 * A single-valued reference is compared as a sequence of at most one element through the
	 * ordered path.
	 */
	private boolean compareSingleValReference(IObjectInfo leftObjInfo,IObjectInfo rightObjInfo, IProperty singleValProp){
		Iterator<IObjectInfo> referenceObjInfoItr = null;
		Iterator<IObjectInfo> refObjInfoToBeComparedWithItr=null;
		
		Object value = leftObjInfo.get( singleValProp);
		if( null!=value)
			referenceObjInfoItr = new IMFIterator.SingleValuedIterator(value);
		else 
			referenceObjInfoItr =  IMFIterator.NullReferenceObjectIterator.getInstance();
			
		refObjInfoToBeComparedWithItr =  getRefObjectIterator(rightObjInfo, singleValProp);
			
		if(!compareOrderedReferences(leftObjInfo, referenceObjInfoItr,  rightObjInfo,refObjInfoToBeComparedWithItr,singleValProp))
			return false;
		
		return true;
	}
	
	/**
	 * Checks sizes first, then compares in order or by matching, depending on whether the property
	 * is ordered.
	 */
	private boolean compareMultiValReference(IObjectInfo leftObjInfo,IObjectInfo rightObjInfo, IProperty multiValProp){
		assert( multiValProp.getType() instanceof IClass);
		
		Iterator<IObjectInfo> referenceObjInfoItr = null;
		Iterator<IObjectInfo> refObjInfoToBeComparedWithItr = null;
		Collection<?> valuesInLeftObj  = null;
		
		int leftCollectionSize = 0;
		int rightCollectionSize = 0;
		
		if(leftObjInfo.hasItems(multiValProp)){
			
			valuesInLeftObj  = (Collection<?>)leftObjInfo.get(multiValProp);
			leftCollectionSize = valuesInLeftObj.size();	
			referenceObjInfoItr = new IMFIterator.MultiValuedIterator( valuesInLeftObj.iterator());
		}else
			referenceObjInfoItr =  IMFIterator.NullReferenceObjectIterator.getInstance();
		
		if(rightObjInfo.hasItems(multiValProp)) 
		{
			// Only the size is taken here; the right values are read again by the ordered or
			// unordered comparison.
			rightCollectionSize = ( (Collection<?>)rightObjInfo.get(multiValProp) ).size();
		}
		
		// A missing collection counts as size 0, so a missing collection and an empty one compare
		// equal.
		if(leftCollectionSize != rightCollectionSize){
			String failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_FAILURE_COLLECTION_SIZE_MISMATCH_property, multiValProp.getName());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
			
		
			
		if(multiValProp.isOrdered()){ //For Ordered collection
			
			refObjInfoToBeComparedWithItr = getRefObjectIterator(rightObjInfo, multiValProp);
			
			if(!compareOrderedReferences(leftObjInfo, referenceObjInfoItr, rightObjInfo, refObjInfoToBeComparedWithItr, multiValProp))
				return false;
		}else{ //For Unordered collection
			if(!compareUnorderedReferences(leftObjInfo, referenceObjInfoItr, rightObjInfo, multiValProp))
				return false;
		}
		return true;
	}
	
	
	/***
	 * This comparator supports cycles, so in case that the graph have cyclic dependency, an object may be pushed on the stack several times. 
	 * In order to avoid unnecessary exploration of the same object again and again, we will keep the visited objects in the visitedObjects Set, which is used here.
	 * @param leftValueObjInfo
	 * @param rightValueObjInfo
	 */
	
	private void pushObjectTupleOnStack(IObjectInfo leftValueObjInfo, IObjectInfo rightValueObjInfo) {
		assert leftValueObjInfo != null && rightValueObjInfo != null;
		
		// Visited is keyed on the left object only, so a left object reached again through a cycle
		// or a second reference is explored once, with the first right partner it was pushed with.
		if(visitedObjects.contains(leftValueObjInfo))return; 
		runningObjectTupleStack.push(new ObjectTuple(leftValueObjInfo, rightValueObjInfo));
		visitedObjects.add(leftValueObjInfo); 
	}
	
	/***
	 * Updates the full path of the leftValueObjectInfo (if it is contained within some other object) in the left object tree
	 * @param leftObjInfo
	 * @param leftValueObjInfo
	 * @param prop
	 * @param index
	 */
	private void updateObjectsPathWithPropertyValue(IObjectInfo leftObjInfo, IObjectInfo leftValueObjInfo, IProperty prop, int index) {
		String leftValueObjInfoPath  = this.objectPathMap.get(leftObjInfo);
		// A left object reached by several references keeps the path of the last reference
		// recorded.
		if(leftValueObjInfoPath!=null){
			leftValueObjInfoPath  += ".";
			if(prop.isSingleValued())
				leftValueObjInfoPath  += prop.getName();
			else
				leftValueObjInfoPath  += (prop.getName() + "["+Integer.toString(index) +  "]");
		}else{ //when called from startCompare(), the root object has no path yet
			leftValueObjInfoPath = "ROOT";
		}
		objectPathMap.put(leftValueObjInfo, leftValueObjInfoPath);
	}
	
	/***
     * Updates the full path of the leftValueObjectInfo (if it is contained within some other object) in the left object tree
     * @param leftObjInfo
     * @param leftValueObjInfo
     * @param annotClass
     */
    private void updateObjectsPathWithAnnotationValue(IObjectInfo leftObjInfo, IObjectInfo leftValueObjInfo, IClass annotClass) {
        String leftValueObjInfoPath  = this.objectPathMap.get(leftObjInfo);
        if(leftValueObjInfoPath!=null){
            leftValueObjInfoPath  += ".";
            leftValueObjInfoPath  += ("annotation(" + annotClass.getName() + ")");
            // A path is recorded only when the owner already has one; otherwise the annotation
            // value is left unrecorded.
            objectPathMap.put(leftValueObjInfo, leftValueObjInfoPath);
        }
    }
	
	/***
	 * 1) addObjectTupleToMaps() : Maintains the match of two objects with their ObjectInfo
	 * @param leftObjInfo
	 * @param rightObjInfo
	 */
	private void addObjectTupleToMaps(IObjectInfo leftObjInfo, IObjectInfo rightObjInfo) {
		objTupleMapWithLeftObjAsKey.put(leftObjInfo, rightObjInfo);
		objTupleMapWithRightObjAsKey.put(rightObjInfo, leftObjInfo);
	}
	
	/**
	 * @param leftObjInfo
	 * @param rightObjInfo
	 * Fails comparison if the meta classes, identity values, proxy states, bit flags or annotations are different
	 */
	private boolean compareNonPropertyValues(IObjectInfo leftObjInfo, IObjectInfo rightObjInfo) {
		if(!leftObjInfo.getIClass().equals(rightObjInfo.getIClass())){
			String failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_METACLASS_FAILURE_leftobject_rightobject,leftObjInfo.getIClass().getName(), rightObjInfo.getIClass().getName());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
			
		//check identity
		if(leftObjInfo.getIClass().isIdentifiableClass()){
			if(!skipIdentity()){
				String leftIdentityString = leftObjInfo.getIdentityString();
				String rightIdentityString = rightObjInfo.getIdentityString();
				// A null left identity matches only a null right identity.
				if(leftIdentityString!=null){
					if(!leftIdentityString.equals(rightIdentityString)){
						String failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_IDENTITY_FAILURE_leftobject_rightobject,leftIdentityString , rightIdentityString);
						setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
						return false;
					}
				}else{
					if(rightIdentityString!=null){
						//means left ID = null and right ID != null
						String failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_NULL_IDENTITY_FAILURE_rightobject, rightIdentityString);
						setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
						return false;
					}
				}
			}
			// Proxy state is checked only for identifiable classes.
			if(leftObjInfo.isProxy()){
				if(!rightObjInfo.isProxy()){
					String failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_LEFT_PROXY_OBJECT_MISMATCH);
					setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
					return false;
				}
			}else{
				if(rightObjInfo.isProxy()){
					String failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_RIGHT_PROXY_OBJECT_MISMATCH);
					setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
					return false;
				}
			}
				
		}
		
		if(includeBitFlags()){
			if(!leftObjInfo.getBitFlags().equals( rightObjInfo.getBitFlags())){
				String failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_BITFLAGS_FAILURE_leftobject_rightobject, leftObjInfo.getBitFlags().toString(), rightObjInfo.getBitFlags().toString());
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
		}
		
		if(!skipAnnotations()){
			// check annotations
			//compare number of namespaces for left and right objects
			if(rightObjInfo.getAllAnnotationNamespaces().size() != leftObjInfo.getAllAnnotationNamespaces().size()){
				String failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_NAMESPACE_SIZE_MISMATCH_leftobject_rightobject, Integer.toString(leftObjInfo.getAllAnnotationNamespaces().size()),  Integer.toString(rightObjInfo.getAllAnnotationNamespaces().size()));
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
			
			for(String namespace: leftObjInfo.getAllAnnotationNamespaces()){
				if(!compareAnnotation(leftObjInfo, rightObjInfo, namespace))
					return false;
			}	
		}
		return true;
	}
	
	/***
	 * @param leftObjInfo
	 * @param rightObjInfo
	 * @param namespace
	 */
	private boolean compareAnnotation(IObjectInfo leftObjInfo, IObjectInfo rightObjInfo, String namespace) {
		Map<String, String> annotElementsForLeftObjInfo = leftObjInfo.getAnnotations(namespace);
		Map<String, String> annotElementsForRightObjInfo = rightObjInfo.getAnnotations(namespace);
		if(annotElementsForLeftObjInfo.size() != annotElementsForRightObjInfo.size()){
			String failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_namespace_ELEMENTS_SIZE_MISMATCH_leftobject_rightobject, namespace, Integer.toString(annotElementsForLeftObjInfo.size()), Integer.toString(annotElementsForRightObjInfo.size()));
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		
		Iterator<String> annotElementsForObjInfo1Itr = annotElementsForLeftObjInfo.keySet().iterator();
		while(annotElementsForObjInfo1Itr.hasNext()){
			String annotElementKey = annotElementsForObjInfo1Itr.next();
			// Sizes are equal at this point, so checking every left key against the right map is
			// enough. A left key whose value is null would throw here.
			if(!annotElementsForLeftObjInfo.get(annotElementKey) .equals(annotElementsForRightObjInfo.get(annotElementKey))){
				String failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_key_namespace_VALUE_MISMATCH_leftobject_rightobject, annotElementKey, namespace, annotElementsForLeftObjInfo.get(annotElementKey), annotElementsForRightObjInfo.get(annotElementKey));
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
		}
		return true;
	}
	
	/***
	 * @param leftObjInfo
	 * @param rightObjInfo
	 * @param attributeProperty
	 * @return
	 */
	private  boolean compareAttributeProperty(IObjectInfo leftObjInfo, IObjectInfo rightObjInfo, IProperty attributeProperty){		
		if(attributeProperty.isSingleValued()){
			if(!compareSingleValAttributeProperty(leftObjInfo, rightObjInfo, attributeProperty))
				return false;
		}else{ //Multi valued
			if(!compareCollectionAttributeProperty(leftObjInfo, rightObjInfo, attributeProperty))
				return false;
		}
		return true;
	}
	
	/***
	 * @param leftObjInfo
	 * @param rightObjInfo
	 * @param attributeProperty
	 * @return TRUE if the attributes have the same value, else false and a CompareFailureDiagnostic is also added to the diagnostics list.
	 */
	private boolean compareSingleValAttributeProperty(IObjectInfo leftObjInfo, IObjectInfo rightObjInfo, IProperty attributeProperty) {
		String failureMsg = null;
		Object value  = leftObjInfo.get(attributeProperty);
		
		Object valueToBeComparedWith = rightObjInfo.get(attributeProperty);
		
		if(null == value){
			if(null == valueToBeComparedWith)// If both are null.
				return true;
			
			failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_NULL_VALUE_MISMATCH_property, attributeProperty.getName());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		if(null == valueToBeComparedWith){
			failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_NULL_VALUE_MISMATCH_property, attributeProperty.getName());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		
		if(!compareAttributeValue(leftObjInfo, value, rightObjInfo, valueToBeComparedWith, attributeProperty)){
			String leftValue = null;
			String rightValue = null;
			if (attributeProperty.isPrimitive()){
				assert attributeProperty.getType() instanceof IDatatype;
				leftValue = ICoreDatatypes.primitiveToString((IDatatype)attributeProperty.getType(), value);
				rightValue = ICoreDatatypes.primitiveToString((IDatatype)attributeProperty.getType(), valueToBeComparedWith);
			}
			else {
				leftValue = attributeProperty.getType().getPackage().getFactory().datatypeToString((IDatatype)attributeProperty.getType(), value);
				rightValue = attributeProperty.getType().getPackage().getFactory().datatypeToString((IDatatype)attributeProperty.getType(), valueToBeComparedWith);
			}
			failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_VALUE_MISMATCH_PROP_property_OBJECT_leftobject_OBJECT_rightobject, attributeProperty.getName(), leftValue, rightValue);
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		else return true;
	}
	
	private boolean compareCollectionAttributeProperty(IObjectInfo leftObjInfo, IObjectInfo rightObjInfo, IProperty attributeProperty){
		
		String failureMsg = null;
		Collection<?> attributeValues;
		Collection<?>  attributeValuesToBeComparedWith;
		
		// No items and no allocated collection are treated alike; either side being empty alone is
		// a mismatch.
		if(!leftObjInfo.hasItems(attributeProperty)){
			//if left collection is empty, right collection must not have items/has not been allocated yet
			if(!rightObjInfo.hasItems(attributeProperty)) 
				return true;
			else{
				failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_EMPTY_COLLECTION_MISMATCH_property,  attributeProperty.getName());
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
		}else if(!rightObjInfo.hasItems(attributeProperty)){
			failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_EMPTY_COLLECTION_MISMATCH_property,  attributeProperty.getName());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		attributeValues = (Collection<?>)leftObjInfo.get(attributeProperty);
		attributeValuesToBeComparedWith = (Collection<?>)rightObjInfo.get(attributeProperty);
		
		if(attributeValues.size() != attributeValuesToBeComparedWith.size()){
			failureMsg = ImfcompareutilsMsg.getText(ImfcompareutilsMsg.COMPARISON_FAILURE_COLLECTION_SIZE_MISMATCH_property,  attributeProperty.getName());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		if (attributeProperty.isOrdered()){//For Ordered Attribute collection
			if(!compareOrderedAttributes(leftObjInfo, attributeValues,  rightObjInfo, attributeValuesToBeComparedWith, attributeProperty))
				return false;
		}else {//For UnOrdered Attribute collection
			if(!compareUnorderedAttributes(leftObjInfo, attributeValues, rightObjInfo, attributeValuesToBeComparedWith, attributeProperty))
				return false;
		}
		return true;
	}
	
	/***
	 * @param leftObjInfo
	 * @param leftattributeValues
	 * @param rightObjInfo
	 * @param rightattributeValues
	 * @param prop
	 * @return TRUE if the prop value(/values) are same for both leftObjInfo and rightObjInfo, else FALSE and a CompareFailureDiagnostic is added to the diagnostics list.
	 */
	private boolean compareOrderedAttributes(IObjectInfo leftObjInfo, Collection<? extends Object> leftattributeValues, IObjectInfo rightObjInfo, Collection<? extends Object> rightattributeValues,  IProperty prop){
		Iterator<?> attributeValuesItr = leftattributeValues.iterator();
		Iterator<?> attributeValuesToBeComparedWithItr = rightattributeValues.iterator(); 
		Object attributeValueObj ;
		Object primitiveObjToBeCompared ;
		String failureMsg = null;
		
		// The caller checked the sizes equal, so the right iterator never runs out first.
		while(attributeValuesItr.hasNext()) //right collection will have number of elements equal to left collection
		{	
			attributeValueObj = attributeValuesItr.next();
			primitiveObjToBeCompared = attributeValuesToBeComparedWithItr.next();
			
			if(!compareAttributeValue(leftObjInfo, attributeValueObj, rightObjInfo, primitiveObjToBeCompared, prop))
			{
				String leftValue = null;
				String rightValue = null;
				if (prop.isPrimitive()){
					assert prop.getType() instanceof IDatatype;
					leftValue = ICoreDatatypes.primitiveToString((IDatatype)prop.getType(), attributeValueObj);
					rightValue = ICoreDatatypes.primitiveToString((IDatatype)prop.getType(), primitiveObjToBeCompared);
				}
				else {
					leftValue = prop.getType().getPackage().getFactory().datatypeToString((IDatatype)prop.getType(), attributeValueObj);
					rightValue = prop.getType().getPackage().getFactory().datatypeToString((IDatatype)prop.getType(), primitiveObjToBeCompared);
				}
			
				failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_VALUE_MISMATCH_PROP_property_OBJECT_leftobject_OBJECT_rightobject, prop.getName(), leftValue, rightValue);
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
		}
		return true;
	}
	
	/***
	 * @param leftObjInfo
	 * @param leftattributeValues
	 * @param rightObjInfo
	 * @param rightattributeValues
	 * @param prop
	 * @return TRUE if the prop value(/values) match the left collection irrespective of their order. A match is defined as the presence of identical value at any index in the right collection, else FALSE and a CompareFailureDiagnostic is also added to the diagnostics list..
	 */
	private boolean compareUnorderedAttributes(IObjectInfo leftObjInfo, Collection<? extends Object> leftattributeValues, IObjectInfo rightObjInfo,  Collection<? extends Object> rightattributeValues, IProperty prop){
		List<Object> tmpAttributeValues = new ArrayList<Object>();
		Object matchedObj = null;
		String failureMsg = null;
		int index = 0;
		
		tmpAttributeValues.addAll(rightattributeValues);
		
		//Matched right values are removed from the temporary list so that each one is matched only once
		for(Object value : leftattributeValues){
			matchedObj = null;
			// First match wins, with a linear scan. For n values this costs up to about n²/2
			// comparisons.
			for(Object valueToMatch: tmpAttributeValues){
				if(compareAttributeValue(leftObjInfo, value, rightObjInfo, valueToMatch, prop)){
					matchedObj= valueToMatch;
					break;
				}
			}
			if(matchedObj==null){
				failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_VALUE_index_MISMATCH_UNORDERED_property, Integer.toString(index), prop.getName());
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
			// remove() deletes the first element equal to matchedObj. For blobs that is by
			// reference, which is still the element just matched.
			tmpAttributeValues.remove(matchedObj);
			index++;
		}
		
		return true;
	}
	
	/***
	 * @param leftObjInfo
	 * @param leftValueObj
	 * @param rightObjInfo
	 * @param rightValueObj
	 * @param prop
	 * @return TRUE if the prop value(/values) for leftObjInfo and rightObjInfo are same.
	 */
	private boolean compareAttributeValue(IObjectInfo leftObjInfo, Object leftValueObj, IObjectInfo rightObjInfo, Object rightValueObj, IProperty prop){
		// Blobs are byte arrays, whose equals() compares references, so contents are compared
		// instead. Dates are compared by instant through compareTo().
		if(prop.getType().equals(ICoreDatatypes.I_BLOB)){
			if(!Arrays.equals((byte[])leftValueObj, (byte[])rightValueObj))
				return false;
		}else if(prop.getType().equals(ICoreDatatypes.I_DATE)){
			if(!(((Date)leftValueObj).compareTo(((Date)rightValueObj)) == 0))
				return false;
		}
		else if(!leftValueObj.equals(rightValueObj)){
			return false;
		}
		return true;
	}
	
	
	/***
	 * Compares the references pairwise in order. Pairs that were never compared before are pushed on the stack
	 * for exploration and recorded in the maps; pairs already matched must match the same objects again.
	 * 
	 * @param leftObjInfo
	 * @param leftReferenceObjItr
	 * @param rightObjInfo
	 * @param rightReferenceObjItr
	 * @param prop
	 * @return True if the leftReferenceObjItr and rightReferenceObjItr contains the same number and order of objects.
	 */
	private boolean compareOrderedReferences(IObjectInfo leftObjInfo, Iterator<IObjectInfo> leftReferenceObjItr,  IObjectInfo rightObjInfo, Iterator<IObjectInfo> rightReferenceObjItr, IProperty prop){
		IObjectInfo leftValueObjInfo= null; 
		IObjectInfo rightValueObjInfo= null;
		IObjectInfo rightValueObjInfoFromMap= null;
		IObjectInfo leftValueObjInfoFromMap= null;
		String failureMsg = null;
		
		int index = 0;
		while( leftReferenceObjItr.hasNext()){
			leftValueObjInfo = leftReferenceObjItr.next();
			
			// A shorter right side pairs null with the remaining left values, which is reported as
			// a null mismatch rather than a size mismatch.
			if(rightReferenceObjItr.hasNext())
				rightValueObjInfo = rightReferenceObjItr.next();
			else
				rightValueObjInfo = null;
			
			if( leftValueObjInfo == null)
			{
				if(rightValueObjInfo == null)
					continue;		
				failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_NULL_VALUE_MISMATCH_property, prop.getName());
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
			
			if( rightValueObjInfo== null)
			{	
				failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_NULL_VALUE_MISMATCH_property, prop.getName());
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
			
			rightValueObjInfoFromMap = objTupleMapWithLeftObjAsKey.get(leftValueObjInfo);
			leftValueObjInfoFromMap = objTupleMapWithRightObjAsKey.get(rightValueObjInfo);
			
			// A pair unknown from both sides is new. It is pushed for exploration and recorded so
			// that later references to either object must pair with the same partner.
			if ((rightValueObjInfoFromMap == null)&&(leftValueObjInfoFromMap == null)){
				//Never compared previously, explore it. Supports duplicates 
				
				pushObjectTupleOnStack(leftValueObjInfo, rightValueObjInfo);
				//Build path for this tuple in objPathMap.
				updateObjectsPathWithPropertyValue(leftObjInfo, leftValueObjInfo, prop, index);
				
				//To support duplicates, value class objects are not added to the maps
				if(!((IClass)prop.getType()).isValueClass())
					addObjectTupleToMaps(leftValueObjInfo, rightValueObjInfo);
				
			}//else: part of graph, has already been/ being explored
			else if((leftValueObjInfoFromMap == null) ||(!leftValueObjInfoFromMap.equals(leftValueObjInfo)) || (rightValueObjInfoFromMap == null) ||(!rightValueObjInfoFromMap.equals(rightValueObjInfo)))
			{	
				//graph structure is not same 
				if(prop.isSingleValued())
					failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_GRAPH_STRUCTURE_VALUE_MISMATCH_property, prop.getName());
				else 
					failureMsg = ImfcompareutilsMsg.getInfaMessage( ImfcompareutilsMsg.COMPARISON_GRAPH_STRUCTURE_VALUE_index_MISMATCH_property, new Object[]{Integer.toString(index), prop.getName()}).getMessage();
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
			index++;
		}
		
		// Leftover right elements mean the right side was longer.
		if(rightReferenceObjItr.hasNext())
		{	//sizes do not match
			failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_SIZE_MISMATCH_ORDERED_property, prop.getName());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		return true;
	}
	
	
	/**
	 * To support duplicates, we need to create the mapping for the successful tuple.
	 * @param leftObjInfo
	 * @param leftReferenceObjItr
	 * @param rightObjInfo
	 * @param prop
	 * @return
	 */
	private boolean compareUnorderedReferences(IObjectInfo leftObjInfo, Iterator<IObjectInfo> leftReferenceObjItr, IObjectInfo rightObjInfo, IProperty prop){
		IObjectInfo rightValueObjInfo;
		IObjectInfo leftValueObjInfo;
		IObjectInfo rightRefObjInfoFromMap;
		IObjectInfo leftRefObjInfoFromMap;
		
		String failureMsg = null;
		Iterator<IObjectInfo> rightReferenceObjItr = IMFIterator.NullReferenceObjectIterator.getInstance();
		
		//To remove matched right objects from the list
		List<Object> tmpRefCollForRightObjInfo = new ArrayList<Object>();
		Object matchedRightObj;
		if(rightObjInfo.hasItems(prop)){
			Collection<?> values = (Collection<?>)rightObjInfo.get(prop);
			tmpRefCollForRightObjInfo.addAll(values);
		}
		int index =0;
		while(leftReferenceObjItr.hasNext()){
			leftValueObjInfo = leftReferenceObjItr.next();
					
			// The path is recorded before matching, so a failure diagnostic at this index can
			// still find a path for the left object.
			updateObjectsPathWithPropertyValue(leftObjInfo, leftValueObjInfo, prop, index);
			
			// The right iterator is rebuilt from the shrinking list for each left element. If the
			// list is empty, the previous, exhausted iterator is kept, so no match is found.
			if(tmpRefCollForRightObjInfo.size()>0)
				rightReferenceObjItr = new IMFIterator.MultiValuedIterator( tmpRefCollForRightObjInfo.iterator() );
						
			matchedRightObj= null;
			while(rightReferenceObjItr.hasNext())
			{
				rightValueObjInfo = rightReferenceObjItr.next();

				// Looks up existing pairings so that an already matched pair is accepted at once
				// (the else branch below), and an object paired elsewhere is never re-tried against a different
				// partner.
				rightRefObjInfoFromMap =objTupleMapWithLeftObjAsKey.get(leftValueObjInfo);
				leftRefObjInfoFromMap =objTupleMapWithRightObjAsKey.get(rightValueObjInfo);
				
				if ((rightRefObjInfoFromMap == null)&&(leftRefObjInfoFromMap == null)){
					//Have never compared previously, explore it
					ObjectComparator comparator = new ObjectComparator();
					// Runs a separate comparator so a failed candidate leaves this comparator's
					// stack, maps and diagnostics untouched. EXIT_ON_FIRST_FAILURE is forced
					// because the trial only needs a yes or no. The visited set and both maps are
					// passed in and are written back only on success, so a matching candidate's
					// whole explored subgraph is adopted here.
					if(comparator.internalCompareWithSkipObjects(leftValueObjInfo, rightValueObjInfo, ComparatorOptions.EXIT_ON_FIRST_FAILURE|objectCompareOptions, visitedObjects, objTupleMapWithLeftObjAsKey, objTupleMapWithRightObjAsKey)){
						matchedRightObj = rightValueObjInfo.getAssociatedObject();
						
						//if the type is a value class, don't add this to the map 
						if(!((IClass)prop.getType()).isValueClass())
							this.addObjectTupleToMaps(leftValueObjInfo, rightValueObjInfo);
						break;
					}
				}else if((leftRefObjInfoFromMap != null) &&(leftRefObjInfoFromMap.equals(leftValueObjInfo))&& (rightRefObjInfoFromMap != null) &&(rightRefObjInfoFromMap.equals(rightValueObjInfo))){
					matchedRightObj = rightValueObjInfo.getAssociatedObject();
					break;
				}
			}
			
			if(matchedRightObj==null) { //If there is no match for an object in the unordered list, isEqual = false. 
				failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_VALUE_index_MISMATCH_UNORDERED_property, Integer.toString(index), prop.getName());
				setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
				return false;
			}
			// Removes by associated object, matching what was added from the raw collection
			// above, so each right element satisfies only one left element. For left [a, a] and
			// right [b], the second a finds nothing and fails.
			tmpRefCollForRightObjInfo.remove(matchedRightObj);
			
			index++;
		}
		
		
		// Sizes were already checked equal by the caller, so leftovers here mean some right values
		// were never claimed.
		if(!tmpRefCollForRightObjInfo.isEmpty()){//If right collection has some values which left didnt had then isEqual = false, so that the missed object can be pointed out. 
			failureMsg = ImfcompareutilsMsg.getText( ImfcompareutilsMsg.COMPARISON_SIZE_MISMATCH_ORDERED_property, prop.getName());
			setFailureDiagnostic(leftObjInfo, rightObjInfo, failureMsg);
			return false;
		}
		
		return true;
	}
	
	/***
	 * @param objInfo
	 * @param parentProperty
	 * @return Iterator over the set of ranges for prop, if any, else a NullIterator
	 */
	private  Iterator<IObjectInfo> getRefObjectIterator(IObjectInfo objInfo, IProperty parentProperty){
		Iterator<IObjectInfo> referenceValueIterator = null;
		
		if(parentProperty.isSingleValued()){ 
			
			Object value  = objInfo.get(parentProperty);
			
			if(value != null){
				referenceValueIterator = new IMFIterator.SingleValuedIterator(value);
			}else{ 
				// For a single-valued reference, the right side uses an empty iterator when null,
				// while the left uses the null-reference iterator. A null left and a null right
				// then meet in compareOrderedReferences, and a null left against a set right fails.
				referenceValueIterator = new IMFIterator.NullIterator<IObjectInfo>();
			}
		}else{ 
			
			if(objInfo.hasItems(parentProperty)){
				Collection<?> values = (Collection<?>)objInfo.get(parentProperty);
				referenceValueIterator = new IMFIterator.MultiValuedIterator( values.iterator() );
			}else { 
				referenceValueIterator = new IMFIterator.NullIterator<IObjectInfo> ();
			}
		}
		return referenceValueIterator;
	}
		
	
}
