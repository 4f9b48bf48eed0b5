package com.valmeto.imf.io;

import java.util.List;

/**
 * This class defines the options to be passed to the API serialize() to control the serialization into an XML stream.
 * 
 * 
 */
public interface Serializer {

	/**
	 * Skips annotations during serialization.
	 */
	public static final int SKIP_ANNOTATIONS = 0x01;
	/**
	 * Serialization operation skips serializing the child in aggregation relationship and serializes just the properties i.e. one level down.
	 * By default, if the graph, starting from the object passed for serialization to the serialize API, has a reference chain, the entire graph on the source side
	 * of the reference chain is serialized along with the target of the reference. For instance, assume that ClassA has an aggregation with ClassB with 
	 * a role pair of a1 and b1, and ClassB has an association with ClassC with a role pair of b2 and c2. Now if the following code is executed –
	 * <p>
	 * IDataObject objA;
	 * List<IDataObject> list = new ArrayList<IDataObject>();
	 * list.add(objA);
	 * Serializer serializer = new XMLSerializer();
	 * serializer.serialize(list);
	 * </p>
	 * where objA is of the type ClassA, then the entire graph consisting of objA, objB and objC, where objC is referenced by objB with role pair b2 and c2,
	 * is serialized in the resultant XML stream. This behavior can be switched off by passing SKIP_REFERENCE as the bit option to the serialize method. So if ‘objA’ is assumed
	 * to be of ClassA, SKIP_REFERENCE as the bit option will serialize only the graph starting from objA till objB, and will not serialize objC.
	 */
	public static final int SKIP_REFERENCE = 0x02;
	/**
	 * Serializes the object properties which are assigned as seeded. Seeded objects are of the type ISecuredObject and are associated either directly or indirectly with 
	 * top level object for each of the sequence of objects that have to be serialized, thereby allowing security constraints. The scenario of serializing a reference object
	 * is one where seeded objects are valid.
	 */
	public static final int SERIALIZE_SEEDED_OBJECTS = 0x04;
	/**
	 * Allow more than one proxy of the same object as well as allows incomplete proxy objects for unforced resolution behavior if there is no actual object available for resolution for that proxy object.
	 * Normally, if the serialize method is called with more than one proxy representing the same object as a target of an association, an exception is thrown as it is assumed that 
	 * multiple proxies of the same object is due to an error in the graph created for serialisation. Imagine that a graph is especially created for serialising both a parent object, A,
	 * and its child object, B. However, due to some error, object B, instead of being directly attached logically to A based on the association relationship, is replaced by a proxy.
	 * This error can cause an unintended complete serialisation of B due to the fact that this proxy is also attached to another parent object, C, which also has a graph in order to 
	 * be seen as a target of serialisation based on the passed list of top-level objects. This situation of having duplicate proxies can be avoided by not passing this bit option.
	 * Another scenario where an exception is thrown when multiple proxies are serialized, irrespective of them resolving to the same object, is if there are two parent objects 
	 * that have a common child object. In this scenario, only one of them should have the actual object attached as the target to the association relationship based on the common 
	 * child, so that the child object is not serialized twice.
	 */
	public static final int ALLOW_DUPLICATE_PROXYOBJECTS = 0x08;
	
	/**
	 * Performs graph serialisation and validations but does not generate identities.
	 * 
	 * Prevents the serialize API from generating identities and instead uses the ones present on the objects. Normally on an actual data object, the generateIdentities() method 
	 * generates identities across all key field associations that have not been assigned a value. Even proxy objects, which do not have field values based on which identities are generated, 
	 * participate in identity generation. However, there is a set of complete set of field values assigned on a proxy object, i.e. on a LookUp PI object associated with the message key, 
	 * for example. Therefore, the bit option, SKIP_IDENTITY_GENERATION, is used during so that an exception, upon serialising this proxy with top-level data objects, can be determined.
	 */
	public static final int SKIP_IDENTITY_GENERATION = 0x10;
	
	/**
	 * Skip serializing the aggregated children but still maintain the references, Typically used to avoid IMFReference errors in XML serializer that happen
	 * when a reference target has a parent in the XML being serialized.
	 */
	public static final int SKIP_AGGREGATED_CHILDREN = 0x20;
	
	void serialize(List<Object> inObjects) throws IllegalArgumentException, IOException;

	void serialize(List<Object> inObjects, int inOption)
			throws IllegalArgumentException, IOException;
}
