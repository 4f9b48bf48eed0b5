package com.valmeto.metadata.relational.utils;

import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;

import java.util.Set;

/**
 * Maps between resource types, connection types, type systems and the relational connectivity
 * types registered as seed objects.
 */
public interface ConnectivityTypeUtils {
	/**
	 * Builds a connectivity type whose identity is the seed class name plus the resource type with
	 * its dots removed.
	 */
	public RelationalConnectivityType createConnectivityType(String seedClassName, String resourceType, String connectionType, TypeSystem typeSystem, String metadataConnPropName);

	/**
	 * Returns the set of available resource types.
	 */
	public Set<String> getResourceTypes();

	/**
	 * Returns the type system for the given resource type, or {@code null} if not available.
	 */
	public TypeSystem getTypeSystemByResourceType(String resourceType);

	/**
	 * Returns the type system for the given connection type.
	 */
	public TypeSystem getTypeSystemByConnectionType(String connectionType);

	/**
	 * Returns the connection type for the given type system.
	 */
	public String getConnectionTypeByTypeSystem(TypeSystem typeSystem);

	/**
	 * Tests if the given connection type is relational.
	 */
	public boolean isRelational(String connectionType);

	/**
	 * Tests if the given type system is relational.
	 */
	public boolean isRelational(TypeSystem typeSystem);

	/**
	 * Looks up the relational connectivity type for a connection type.
	 */
	public RelationalConnectivityType lookupConnectivityTypeByConnectionType(String connectionType);

	/**
	 * Looks up the relational connectivity type for a resource type.
	 */
	public RelationalConnectivityType lookupConnectivityTypeByResourceType(String resourceType);

	/**
	 * Looks up the relational connectivity type for a type system.
	 */
	public RelationalConnectivityType lookupConnectivityTypeByTypeSystem(TypeSystem typeSystem);

	/**
	 * Returns the connect info used for metadata access; the given connection must be of a
	 * relational connection type.
	 */
	ConnectInfo transformForMetadata(ConnectInfo firstClassConnection);
}
