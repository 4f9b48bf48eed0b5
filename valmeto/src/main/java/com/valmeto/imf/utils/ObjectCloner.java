package com.valmeto.imf.utils;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IClassImpl;
import com.valmeto.imf.icore.impl.IObjectInfoImpl;
import com.valmeto.imf.icore.impl.IdentityManagerImpl;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Queue;

/**
 * ObjectCloner is a public class that can be used to make a deep copy/clone of
 * an IMF instance. All/some of the contained references (based on containment,
 * aggregation, etc.) that point to other IMF instances will be cloned.
 * 
 */

public class ObjectCloner {

	private IMFRuntime imfRuntimeInstance = IMFRuntime.getInstance();
	/**
	 * Bit mask of the options below; it is held per instance and overwritten by each clone call,
	 * so one ObjectCloner must not run two clones at once.
	 */
	private int OBJECTCLONER_OPTIONS = 0;

	private Map<Object, Object> objectAndCloneMap = null;
	private List<Object> objectsToBeCloned = null;

	/**
	 * Each option is a distinct bit so options combine with bitwise OR, for example
	 * SKIP_ANNOTATIONS | SKIP_IDENTITY gives 3.
	 */
	public static final int SKIP_ANNOTATIONS = 1;
	public static final int SKIP_IDENTITY = 1 << 1;
	public static final int SKIP_REFERENCES = 1 << 2;
	public static final int INCLUDE_BITFLAGS = 1 << 3;
	public static final int INCLUDE_TRANSIENT_ID = 1 << 4;
	public static final int SKIP_AGGREGATED_CHILDREN = 1 << 5;
	public static final int INCLUDE_PARENT = 1 << 6;
	public static final int RESOLVE_PROXY_OBJECTS = 1 << 7;

	/**
	 * This is the entry point for (Iterative)ObjectCloner with default bit
	 * options. The default behavior is
	 * <ul>
	 * <li>All Annotations are cloned</li>
	 * <li>IIdentity is cloned</li>
	 * <li>All Composition references will be cloned</li>
	 * <li>All aggregation references will be cloned</li>
	 * <li>Bit flags will not be touched (they will default to false for a clone)
	 * </li>
	 * <li>TransientID will not be touched</li>
	 * <li>No proxy resolution will be applied</li>
	 * </ul>
	 */
	public Object clone(Object objToBeCloned) {
		resetBitOptions();
		return validateAndClone(objToBeCloned);
	}

	/**
	 * This is the entry point for (Iterative)ObjectCloner with non-default bit
	 * options. The bit options could be a combination of
	 * <ul>
	 * <li>SKIP_ANNOTATIONS</li>
	 * <li>SKIP_IDENTITY</li>
	 * <li>SKIP_REFERENCES</li>
	 * <li>INCLUDE_BITFLAGS</li>
	 * <li>INCLUDE_TRANSIENT_ID</li>
	 * <li>SKIP_AGGREGATED_CHILDREN</li>
	 * <li>INCLUDE_PARENT (Down side is we will check for all aggregated
	 * parents)</li>
	 * <li>RESOLVE_PROXY_OBJECTS</li>
	 * </ul>
	 * <br>
	 * <b>NOTE:</b> <i>INCLUDE_BITFLAGS</i> and <i>INCLUDE_TRANSIENT_ID</i> are
	 * non-default options.
	 */
	public Object clone(Object objToBeCloned, int bitOptions) {
		setBitOptions(bitOptions);
		return validateAndClone(objToBeCloned);
	}

	public List<Object> clone(List<Object> objsToBeCloned) {
		resetBitOptions();
		return validateAndClone(objsToBeCloned);
	}

	public List<Object> clone(List<Object> objsToBeCloned, int bitOptions) {
		setBitOptions(bitOptions);
		return validateAndClone(objsToBeCloned);
	}

	/**
	 * The map and list are reused across calls; clearing them keeps clones from an earlier call
	 * from being mapped into this one.
	 */
	private void initObjectAndCloneMap() {
		if (objectAndCloneMap == null) {
			objectAndCloneMap = new HashMap<Object, Object>();
			objectsToBeCloned = new ArrayList<Object>();
		} else {
			objectAndCloneMap.clear();
			objectsToBeCloned.clear();

			assert (objectAndCloneMap.isEmpty());
			assert (objectsToBeCloned.isEmpty());
		}
	}

	private void resetBitOptions() {
		OBJECTCLONER_OPTIONS &= 0;
	}

	private void setBitOptions(int bitOptions) {
		OBJECTCLONER_OPTIONS = bitOptions;
	}

	private Object createClone(Object objToBeCloned) {

		IObjectInfo objToBeClonedInfo = imfRuntimeInstance
				.getIObjectInfo(objToBeCloned);

		Object clone = null;
		// A proxy clone gets an identity rebuilt from the string form of the original, so the
		// clone does not share the original's IIdentity instance.
		if (objToBeClonedInfo.isProxy()) {
			IIdentity idOfObjToBeCloned = objToBeClonedInfo.getIdentity();
			assert (idOfObjToBeCloned != null);

			// Since objToBeCloned is a proxy, create IIdentity for the clone by
			// serialization and deserialization
			String stringIdOfObjToBeCloned = IdentityManagerImpl.getInstance()
					.toString(idOfObjToBeCloned);
			IIdentity idForClone = IdentityManagerImpl.getInstance().fromString(
					stringIdOfObjToBeCloned);

			clone = objToBeClonedInfo.getIClass().createProxy(idForClone);
		} else {
			clone = objToBeClonedInfo.getIClass().create();
		}

		return clone;
	}

	/*
	 * compute and populate the objectAndCloneMap.
	 */
	private void prepareObjectAndCloneMap(Object objToBeCloned) {
		assert (objToBeCloned != null);

		// Breadth-first walk; each object is queued at most once because both the queue and the
		// clone map are checked before offering.
		Queue<Object> runningQueue = new LinkedList<Object>();

		if (!runningQueue.contains(objToBeCloned)
				&& !objectAndCloneMap.containsKey(objToBeCloned)) {
			runningQueue.offer(objToBeCloned);
		}

		// head object in the running queue
		Object headObj = null;

		// head object's IObjectInfo
		IObjectInfo headObjInfo = null;

		// head object's IClass
		IClass headObjIClass = null;

		// head obj clone
		Object headObjClone = null;

		Object value = null;

		while (!runningQueue.isEmpty()) {
			headObj = runningQueue.poll();

			// We are resolving any proxy objects which have been discovered, if
			// RESOLVE_PROXY_OBJECTS option was picked by the user
			headObjInfo = imfRuntimeInstance.getIObjectInfo(headObj);
			headObjIClass = headObjInfo.getIClass();
			// Proxy resolution happens before the isProxy check below, so a resolved proxy also
			// has its properties traversed.
			if (headObjInfo.isProxy()
					&& (OBJECTCLONER_OPTIONS & RESOLVE_PROXY_OBJECTS) != 0
					&& IMFRuntime.getInstance().getProxyResolver() != null) {
				IMFRuntime.IProxyResolver proxyResolver = IMFRuntime
						.getInstance().getProxyResolver();
				proxyResolver.resolveProxy(headObj);
			}

			// create a clone of the head obj and put it on the objectAndCloneMap
			headObjClone = createClone(headObj);
			objectAndCloneMap.put(headObj, headObjClone);
			// The list keeps discovery order so the processing pass visits objects
			// deterministically; the map alone gives no order.
			objectsToBeCloned.add(headObj);

			// Keep on traversing by obeying the requirements for cloning
			// from bit flags
			if (!headObjInfo.isProxy()) {
				for (IProperty iProp : headObjIClass.getAllProperties()) {
					if (iProp.isPrimitive() || iProp.isEnum()
							|| !needsCloning(iProp)) {
						continue;
					}
					if (iProp.isCollection()) {
						List<Object> collection = (List<Object>) imfRuntimeInstance
								.getIObjectInfo(headObj).get(iProp);
						for (int i = 0; i < collection.size(); i++) {
							Object obj = collection.get(i);
							// Seeded modeled objects are never queued, so clones keep referring to
							// the shared seeded instance.
							if (!((imfRuntimeInstance.isModeledObject(obj) && imfRuntimeInstance
									.getIClass(obj).isSeeded()))
									&& !runningQueue.contains(obj)
									&& !objectAndCloneMap.containsKey(obj)) {
								runningQueue.offer(obj);
							}
						}
						continue;
					} else {
						value = imfRuntimeInstance.getIObjectInfo(headObj).get(
								iProp);
						if (value != null
								&& !((imfRuntimeInstance
										.isModeledObject(value) && imfRuntimeInstance
										.getIClass(value).isSeeded()))
								&& !runningQueue.contains(value)
								&& !objectAndCloneMap.containsKey(value)) {
							runningQueue.offer(value);
						}
					}
				}

				// We might want to traverse the parents, if INCLUDE_PARENT
				// option
				// was picked by the user
				if ((OBJECTCLONER_OPTIONS & INCLUDE_PARENT) != 0
						&& (OBJECTCLONER_OPTIONS & RESOLVE_PROXY_OBJECTS) != 0) {
					Object parent = headObjInfo.getParent();
					if (parent != null && !runningQueue.contains(parent)
							&& !objectAndCloneMap.containsKey(parent)) {
						runningQueue.offer(parent);
					}
				}
			}
		}
	}

	/**
	 * Runs only after every clone exists, so references between objects in the graph can be
	 * redirected to their clones.
	 */
	private void processObjectAndCloneMap() {

		IObjectInfo objToBeClonedInfo = null;
		IObjectInfo cloneInfo = null;
		Object clone = null;
		IIdentity idForClone = null;
		IIdentity idOfObjToBeCloned = null;
		for (Object objToBeCloned : objectsToBeCloned) {
			clone = objectAndCloneMap.get(objToBeCloned);
			objToBeClonedInfo = imfRuntimeInstance
					.getIObjectInfo(objToBeCloned);
			cloneInfo = imfRuntimeInstance.getIObjectInfo(clone);

			// process identity if and only if use of IIdentity is desired by
			// user
			if (objToBeClonedInfo.getIClass().isIdentifiableClass()
					&& !objToBeClonedInfo.isProxy()) {
				idOfObjToBeCloned = objToBeClonedInfo.getIdentity();
				if (idOfObjToBeCloned != null
						&& ((OBJECTCLONER_OPTIONS & SKIP_IDENTITY) == 0)) {

					String stringIdOfObjToBeCloned = IdentityManagerImpl
							.getInstance().toString(idOfObjToBeCloned);
					idForClone = IdentityManagerImpl.getInstance().fromString(
							stringIdOfObjToBeCloned);

					cloneInfo.setIdentity(idForClone);

					idForClone = null;
				}
			} else if (objToBeClonedInfo.getIClass().isInternallyReferable()) {
				// process identity if and only if internally referable
				// and use of IIdentity is desired by the user
				if ((OBJECTCLONER_OPTIONS & SKIP_IDENTITY) == 0) {
					long iid = objToBeClonedInfo.getInternalId();
					// Only positive internal ids are copied; zero or a negative value leaves the
					// clone's id unset.
					if (iid > 0) {
						cloneInfo.setInternalId(iid);
					}
				}
			}

			// process annotations if desired by user
			if ((OBJECTCLONER_OPTIONS & SKIP_ANNOTATIONS) == 0
					&& objToBeClonedInfo.hasGenericAnnotations()) {
				copyAnnotations(objToBeCloned, clone);
			}

			// process bit flags if desired by user
			if ((OBJECTCLONER_OPTIONS & INCLUDE_BITFLAGS) != 0) {
				BitSet bitSet = objToBeClonedInfo.getBitFlags();
				// BitSet.length() is one past the highest set bit, so trailing false flags are
				// skipped; the clone's flags default to false anyway.
				for (int i = 0; i < bitSet.length(); i++) {
					cloneInfo.setBitFlag(i, objToBeClonedInfo.getBitFlag(i));
				}
			}

			// process transient id if desired by user
			if ((OBJECTCLONER_OPTIONS & INCLUDE_TRANSIENT_ID) != 0) {
				cloneInfo.setTransientId(objToBeClonedInfo.getTransientId());
			}

			// process property values
			if (!objToBeClonedInfo.isProxy()) {
				copyPropertyValues(objToBeCloned, clone);
			}

			// Copying properties first and linking parents afterwards means a parent link set here
			// is not overwritten by the property copy.
			if (needsCloningParent(objToBeClonedInfo)) {
				cloneParentHierarchy(objToBeCloned, cloneInfo);
			}
		}
	}

	// Consistency of parent:child relationships is hard problem as there could
	// be a different number of parents
	// which might have already been cloned by some other objects's cloner OR
	// been in already cloned CloneMap
	private void cloneParentHierarchy(Object objToBeCloned, IObjectInfo cloneInfo) {
		Object parent = imfRuntimeInstance.getIObjectInfo(objToBeCloned)
				.getParent();
		IProperty parentProperty = ((IObjectInfoImpl) imfRuntimeInstance
				.getIObjectInfo(objToBeCloned)).getParentProperty();

		Object parentClone = null;
		if (objectAndCloneMap.containsKey(parent)) {
			parentClone = objectAndCloneMap.get(parent);
			
			// If the parent we encountered was already cloned and it is a proxy object
			// we can create further proxy objects by including the parent clone to that
			// proxy. However, if it is already a non-proxy object we are not creating
			// any further proxy as even if we create a proxy from a non-proxy cloned parent
			// it will be of no use.
			if (!IMFRuntime.getInstance().getIObjectInfo(parentClone).isProxy()) {
				return;
			}
		} else {
			
			// The parent has not been cloned yet, so create a proxy clone for it
			parentClone = createProxyClone(parent);

			if (parentClone == null) {
				return;
			}
			objectAndCloneMap.put(parent, parentClone);
		}
				

		((IObjectInfoImpl) cloneInfo).setParent(parentClone, parentProperty);

		Object p2Clone = null;
		Object p2 = imfRuntimeInstance.getIObjectInfo(parent).getParent();
		while (p2 != null) {
			if (objectAndCloneMap.containsKey(p2)) {
				p2Clone = objectAndCloneMap.get(p2);
			} else {
				p2Clone = createProxyClone(p2);

				if (p2Clone == null) {
					return;
				}
				objectAndCloneMap.put(p2, p2Clone);
			}
	
			parentProperty = ((IObjectInfoImpl) imfRuntimeInstance
					.getIObjectInfo(parent)).getParentProperty();

			// set the parent of the parent clone
			((IObjectInfoImpl) imfRuntimeInstance.getIObjectInfo(parentClone))
					.setParent(p2Clone, parentProperty);

			// advance one level up the parent hierarchy
			parent = p2;
			p2 = imfRuntimeInstance.getIObjectInfo(p2).getParent();
			parentClone = p2Clone;
		}
	}

	/**
	 * Returns null for non-identifiable classes or objects without an identity, and callers stop
	 * climbing the hierarchy at that point.
	 */
	private Object createProxyClone(Object objToBeProxied) {
		// We can create a proxy clone of an objToBeProxied only if its
		// identifiable and it has an IIdentity.
		if (!imfRuntimeInstance.getIObjectInfo(objToBeProxied).getIClass()
				.isIdentifiableClass()
				|| imfRuntimeInstance.getIObjectInfo(objToBeProxied)
						.getIdentity() == null)
			return null;

		IClassImpl iClassOfIbjToBeProxied = (IClassImpl) imfRuntimeInstance
				.getIClass(objToBeProxied);
		Object proxy = iClassOfIbjToBeProxied
				.createProxy(imfRuntimeInstance
						.getIObjectInfo(objToBeProxied).getIdentity());

		// copy the "name" property if the class has no name property but a
		// property called "name"
		IProperty nameProperty = iClassOfIbjToBeProxied
				.getNameProperty();
		if (nameProperty == null
				&& iClassOfIbjToBeProxied.getProperty("name") != null) {
			nameProperty = iClassOfIbjToBeProxied.getProperty("name");
			imfRuntimeInstance.getIObjectInfo(proxy).set(nameProperty,
					imfRuntimeInstance.getIObjectInfo(objToBeProxied).get(nameProperty));
		}
		
		return proxy;
	}

	private void copyAnnotations(Object objToBeCloned, Object clone) {

		IObjectInfo objToBeClonedInfo = imfRuntimeInstance
				.getIObjectInfo(objToBeCloned);
		IObjectInfo cloneInfo = imfRuntimeInstance.getIObjectInfo(clone);

		List<String> annotNameSpaces = objToBeClonedInfo
				.getAllAnnotationNamespaces();
		if (!annotNameSpaces.isEmpty()) {
			for (String nameSpace : annotNameSpaces) {
				Map<String, String> annot = objToBeClonedInfo
						.getAnnotations(nameSpace);
				for (String key : annot.keySet()) {
					cloneInfo.setAnnotation(nameSpace, key, annot.get(key));
				}
			}
		}

	}

	private void copyPropertyValues(Object objToBeCloned, Object clone) {
		IClass iClass = imfRuntimeInstance.getIClass(objToBeCloned);
		for (IProperty iProp : iClass.getAllProperties(false)) {

			if (!needsCloning(objToBeCloned, iProp)) {
				continue;
			}

			if (iProp.isCollection()) {
				copyCollectionProperty(objToBeCloned, clone, iProp);
			} else if (!iProp.isFinal()) {
				copyNonCollectionProperty(objToBeCloned, clone, iProp);
			}
		}
	}

	private void copyNonCollectionProperty(Object objToBeCloned, Object clone,
			IProperty prop) {
		IObjectInfo cloneObjInfo = imfRuntimeInstance.getIObjectInfo(clone);
		IObjectInfo objToBeClonedInfo = imfRuntimeInstance
				.getIObjectInfo(objToBeCloned);

		// The get and set calls take a true flag only for primitive and enum values; reference
		// values go through the plain set.
		Object value = objToBeClonedInfo.get(prop, true);
		
		if (prop.isPrimitive() || prop.isEnum()) {
			cloneObjInfo.set(prop, value, true);
		} else {
			// Aggregated values that were not cloned are not copied to the clone
			if (objectAndCloneMap.containsKey(value)) {
				cloneObjInfo.set(prop, objectAndCloneMap.get(value));
			} else if (!prop.isAggregation()) {
				cloneObjInfo.set(prop, value);
			}
		}
	}

	private void copyCollectionProperty(Object objToBeCloned, Object clone,
			IProperty prop) {
		IObjectInfo cloneObjInfo = imfRuntimeInstance.getIObjectInfo(clone);
		IObjectInfo objToBeClonedInfo = imfRuntimeInstance
				.getIObjectInfo(objToBeCloned);

		List<Object> collection = (List<Object>) objToBeClonedInfo.get(prop);
		List<Object> cloneCollection = (List<Object>) cloneObjInfo.get(prop);

		if (prop.isPrimitive() || prop.isEnum()) {
			// Primitive and enum elements are copied by value in their original order.
			cloneCollection.addAll(collection);
		} else {
			
			// Skip aggregated values that were not cloned
			ListIterator<Object> collectionIter = collection.listIterator();
			Object value = null;
			while (collectionIter.hasNext()) {
				value = collectionIter.next();

				if (objectAndCloneMap.containsKey(value)) {
					cloneCollection.add(objectAndCloneMap.get(value));
				} else if (prop.isAggregation()) {
					// Skipping this element keeps later elements, including ones that were
					// cloned.
					continue;
				} else {
					cloneCollection.add(value);
				}
			}
		}
	}
	
	private Object validateAndClone(Object objToBeCloned) {

		if (objToBeCloned != null
				&& imfRuntimeInstance.isModeledObject(objToBeCloned)) {

			if (imfRuntimeInstance.getIClass(objToBeCloned).isSeeded()) {
				// We don't clone seeded objects
				return objToBeCloned;
			}

			initObjectAndCloneMap();

			prepareObjectAndCloneMap(objToBeCloned);
			processObjectAndCloneMap();
			
			// The map holds the root because prepareObjectAndCloneMap always puts the head object
			// into it.
			return objectAndCloneMap.get(objToBeCloned);
		} else {
			throw new com.valmeto.core.exception.IllegalArgumentException(
					ImfutilsMsg.ONLY_AN_INSTANCE_OF_A_MODELED_CLASS_CAN_BE_CLONED, new Object[0]);
		}
	}


	/**
	 * All roots share one map, so an object reachable from several roots is cloned once and the
	 * clones stay linked to each other.
	 */
	private List<Object> validateAndClone(List<Object> objsToBeCloned) {
		
		initObjectAndCloneMap();

		for (Object objToBeCloned : objsToBeCloned) {
			if (objToBeCloned != null
					&& imfRuntimeInstance.isModeledObject(objToBeCloned)) {

				if (imfRuntimeInstance.getIClass(objToBeCloned).isSeeded()) {
					// We don't clone seeded objects
					continue;
				}
				prepareObjectAndCloneMap(objToBeCloned);
				
			} else {
				throw new com.valmeto.core.exception.IllegalArgumentException(
						ImfutilsMsg.ONLY_AN_INSTANCE_OF_A_MODELED_CLASS_CAN_BE_CLONED, new Object[0]);
			}
		}
		
		processObjectAndCloneMap();
		
		List<Object> cloneList = new ArrayList<Object>();
		for(int i = 0; i < objsToBeCloned.size(); i++) {
			Object objToBeCloned = objsToBeCloned.get(i);
			
			// Seeded entries stay at their original index, so the result lines up one-to-one with
			// the input list.
			if (imfRuntimeInstance.getIClass(objToBeCloned).isSeeded()) {
				// We don't clone seeded objects
				cloneList.add(i, objToBeCloned);
			} else {
				cloneList.add(i, objectAndCloneMap.get(objToBeCloned));
			}
		}
		assert (objsToBeCloned.size() == cloneList.size());
		return cloneList;
	}

	/**
	 * True only when the parent link has no opposite property and INCLUDE_PARENT is set without
	 * RESOLVE_PROXY_OBJECTS; in that case the parent was never queued.
	 */
	private boolean needsCloningParent(IObjectInfo headObjInfo) {
		if (headObjInfo.getParent() != null
				&& ((IObjectInfoImpl) headObjInfo).getParentProperty() != null
				&& ((IObjectInfoImpl) headObjInfo).getParentProperty().getOppositeProperty() == null
				&& (OBJECTCLONER_OPTIONS & INCLUDE_PARENT) != 0
				&& (OBJECTCLONER_OPTIONS & RESOLVE_PROXY_OBJECTS) == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Containment is always followed. Aggregation is followed unless SKIP_AGGREGATED_CHILDREN is
	 * set, and any other reference unless SKIP_REFERENCES is set.
	 */
	private boolean needsCloning(IProperty prop) {
		boolean result = false;
		if (prop.isContainment()) {
			result = true;
		} else if (prop.isAggregation()) {
			if ((OBJECTCLONER_OPTIONS & SKIP_AGGREGATED_CHILDREN) == 0) {
				result = true;
			} else {
				result = false;
			}
		} else if ((OBJECTCLONER_OPTIONS & SKIP_REFERENCES) == 0) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	private final boolean needsCloning(Object objToBeCloned, IProperty iProp) {
		IObjectInfo objInfo = imfRuntimeInstance.getIObjectInfo(objToBeCloned);

		if (iProp.isCollection()) {
			// Clone a collection only if there are items in it
			if (!objInfo.hasItems(iProp)) {
				return false;
			}
		} else {
			Object value = objInfo.get(iProp);
			// The comparison is by reference, so an equal but distinct value is still copied. A
			// null value with a null default is skipped.
			if (value == iProp.getDefaultValue()) {
				return false;
			}
			
			// Container properties point back to the parent and are never copied; the parent side
			// is set through cloneParentHierarchy.
			if (iProp.isContainer()) {
				return false;
			}
		}
		
		return true;
	}
}
