package com.valmeto.isp.edrservice;

import com.valmeto.isp.corecommon.broadcast.interfaces.ISPServiceBroadcaster;
import com.valmeto.isp.interfaces.common.ExportObjectParams;
import com.valmeto.isp.interfaces.common.ObjectForImport;
import com.valmeto.isp.metadata.common.OptionGroup;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectionPoolType;
import com.valmeto.metadata.infasdk.connectinfo.SDKGenericObject;
import com.valmeto.pcsf.servicesframework.service.ServiceProperties;

import java.util.List;

/**
 * Registers this interface with the services framework under the "Edr Service" type.
 */
@ServiceProperties(serviceType = "Edr Service")
public interface EdrService extends PermissionManagement, ISPServiceBroadcaster {
	public static final String EDR_SERVICE_NAME = "EdrService";

	/**
	 * Evaluates to "/coreservices/EdrService"; renaming EDR_SERVICE_NAME changes the endpoint
	 * clients call.
	 */
	public static final String SERVICE_URI = "/coreservices/" + EDR_SERVICE_NAME;

	// String constants for broadcast events:
	public static final String CONNECTION_ADDED = "CONNECTION_ADDED";

	public static final String CONNECTION_UPDATED = "CONNECTION_UPDATED";

	public static final String CONNECTION_REMOVED = "CONNECTION_REMOVED";

	public static final String CONNECTION_RENAMED = "CONNECTION_RENAMED";

	/**
	 * Retrieves and lists all connections in the ISP domain.
	 * 
	 * @return A List of ConnectInfo objects for all connections in the
	 *         repository, or an empty list if there are no connections in the
	 *         domain.
	 */
	public List<ConnectInfo> listConnections() throws EdrServiceException;

	/**
	 * Retrieves all connections in the ISP domain having the specified
	 * connection type.
	 * 
	 * @param connectionType
	 *            used as a filter to restrict the connections returned.
	 * @return A List of ConnectInfo objects for all connections in the
	 *         domain that have the given type.
	 */
	public List<ConnectInfo> listConnectionsByType(String connectionType) throws EdrServiceException;

	/**
	 * Retrieves the details of the specified connection.
	 * 
	 * @param connectionName
	 *            The name of the connection for which to retrieve details.
	 * @return A ConnectInfo representing the connection specified by
	 *         connectionName, or null if the connection does not exist.
	 * @throws EdrServiceException
	 */
	public ConnectInfo getConnection(String connectionName) throws EdrServiceException;

	/**
	 * Retrieves the details of the specified connection.
	 * 
	 * @param connectionID
	 *            The ID of the connection for which to retrieve details.
	 * @return A ConnectInfo representing the connection specified by
	 *         connectionID, or null if the connection does not exist.
	 * @throws EdrServiceException
	 */
	public ConnectInfo getConnectionByID(String connectionID) throws EdrServiceException;

	/**
	 * fetchFromSource chooses between a lookup that may use stored state and one that goes back to
	 * the underlying source; as with the single-argument form, a missing ID is expected to give
	 * null.
	 */
	public ConnectInfo getConnectionByID(String connectionID, boolean fetchFromSource) throws EdrServiceException;

	/**
	 * Retrieves the name of the connection with the given ID.
	 * 
	 * @param connectionID
	 *            The ID of the connection whose name is to be retrieved.
	 * @return The name of the specified connection, or null if not found.
	 */
	public String getConnectionName(String connectionID) throws EdrServiceException;

	/**
	 * Name-based counterpart of getConnectionByID with the same fetchFromSource choice.
	 */
	public ConnectInfo getConnectionByName(String connectionName, boolean fetchFromSource) throws EdrServiceException;

	/**
	 * Retrieves the ID of the connection.
	 * 
	 * @param connectionName
	 *            The name of the connection for which to retrieve details.
	 * @return The ID of the connection, or null if the connection does not exist.
	 */
	public String getConnectionID(String connectionName) throws EdrServiceException;

	/**
	 * Add a new connection to the ISP domain.
	 * 
	 * @param connectInfo
	 *            Connection info to add
	 * @throws EdrServiceException
	 */
	@Deprecated
	public void addConnection(ConnectInfo connectInfo) throws EdrServiceException;

	/**
	 * Create a new Connection with the given details.
	 * 
	 * @param connectionInfo
	 *            the connection to add
	 * @param connectionOwner
	 *            the name of the user that should be assigned as the owner of
	 *            the connection.
	 * @throws EdrServiceException
	 */
	public void addConnection(ConnectInfo connectionInfo, String connectionOwner) throws EdrServiceException;

	/**
	 * Renames a connection from one name to another in the ISP domain.
	 * 
	 * @param oldName
	 *            The current name of the connection.
	 * @param newName
	 *            The new name of the connection.
	 * @throws EdrServiceException
	 */
	public void renameConnection(String oldName, String newName) throws EdrServiceException;

	/**
	 * Removes the specified connection from the ISP domain.
	 * 
	 * @param connectionName
	 *            The name of the connection to remove.
	 * @throws EdrServiceException
	 */
	public void removeConnection(String connectionName) throws EdrServiceException;

	/**
	 * Removes the specified connection from the ISP domain.
	 * 
	 * @param connectionID
	 *            The ID of the connection to remove.
	 * @throws EdrServiceException
	 */
	public void removeConnectionById(String connectionID) throws EdrServiceException;

	/**
	 * Updates a pre-existing connection in the ISP domain using the provided
	 * connect info.
	 * 
	 * @param connectInfo
	 *            Connection details to use to update the connection.
	 * @throws EdrServiceException
	 */
	public void updateConnection(ConnectInfo connectInfo) throws EdrServiceException;

	/**
	 * Returns true if the specified connection exists, otherwise false.
	 * 
	 * @param connectionName
	 *            The name of the connection to check for.
	 * @return true if and only if the specified connection exists.
	 * @throws EdrServiceException
	 */
	public boolean connectionExists(String connectionName) throws EdrServiceException;

	/**
	 * ID-based counterpart of connectionExists.
	 */
	public boolean connectionIdExists(String connectionID) throws EdrServiceException;

	/**
	 * Returns the connection pool type for the given connection.
	 * 
	 * @param connectionName
	 *            name of the connection for which to find the pool type
	 * @return the connection pool type of the connection, or null if it has no
	 *         connection pool type or could not be found
	 */
	public SDKConnectionPoolType getConnectionPoolType(String connectionName) throws EdrServiceException;

	/**
	 * @deprecated
	 */
	@Deprecated
	public void addConnection(String connectionName, String connectionVendorID, OptionGroup connectionInfo)
			throws EdrServiceException;

	/**
	 * Adds a new connection to a domain based on the values in the option group data. The vendor ID uniquely identifies
	 * the connection type/subtype. Each connection type has a unique connection subtype. Each connection subtype
	 * supports 0, 1 or more versions.
	 * 
	 * @param connectionName
	 *            the name of the new connection
	 * @param connectionVendorID
	 *            the id of the connection type
	 * @param domainName
	 *            the domain of the connection
	 * @param connectionInfo
	 *            all the parameters for the connection
	 * @throws EdrServiceException
	 */
	public void addConnection(String connectionName, String connectionVendorID, String domainName,
			OptionGroup connectionInfo) throws EdrServiceException;

	/**
	 * Adds a new connection to a domain based on the values in the option group data. The vendor ID uniquely identifies
	 * the connection type/subtype. Each connection type has a unique connection subtype. Each connection subtype
	 * supports 0, 1 or more versions.
	 * 
	 * @param connectionName
	 *            the name of the new connection
	 * @param connectionVendorID
	 *            the non-version specific id of the connection type.
	 * @param domainName
	 *            the domain in which you'd like this connection to go
	 * @param connectionInfo
	 *            all the parameters for the connection
	 * @param connectionVersionID
	 *            version of the connection; treated as a string without inference. In case there is ambiguity (ex. if
	 *            this is null and there's 2 versions), use the first version found with preference to the latest version
	 * @throws EdrServiceException
	 */

	public void addConnection(String connectionName, String connectionVendorID, String domainName,
			String connectionVersionID, OptionGroup connectionInfo) throws EdrServiceException;

	/**
	 * Return a list of all connection types including eponymous types
	 * 
	 * @return A List of String objects representing the connection types, or
	 *         an empty list if no connection types are registered
	 * @throws EdrServiceException
	 */
	public List<String> listSupportedConnectionTypes() throws EdrServiceException;

	/**
	 * Return a List of Strings representing the names of all connections in the domain that have the given type. If no
	 * connection exists, this returns an empty list. Please only use this method when the connection's subtype can be
	 * defined. Otherwise use listConnections to get all the connections
	 * 
	 * @param connectionVendorID
	 *            The type of connection to use as a filter to restrict the connection names returned
	 * @return A List of Strings representing the names of all connections in the domain that have the given type
	 * @throws EdrServiceException
	 */
	public List<String> listConnectionNamesByType(String connectionVendorID) throws EdrServiceException;

	/**
	 * Updates the information contained within a pre-existing connection in the ISP domain. This method accepts
	 * OptionGroup object for flexibility and reuse of generic connection editing UI screens.
	 * 
	 * @param connectionName
	 *            The name of the connection that needs to be updated
	 * @param optionGroup
	 *            The collection of parameters trying to change
	 * @throws EdrServiceException
	 */
	public void updateConnection(String connectionName, OptionGroup optionGroup) throws EdrServiceException;

	/**
	 * Updates the information contained within a pre-existing connection in the ISP domain. This method accepts
	 * OptionGroup object for flexibility and reuse of generic connection editing UI screens.
	 * 
	 * @param connectionID
	 *            The ID of the connection that needs to be updated
	 * @param optionGroup
	 *            The collection of parameters trying to change
	 * @throws EdrServiceException
	 */
	public void updateConnectionById(String connectionID, OptionGroup optionGroup) throws EdrServiceException;

	/**
	 * Returns option group object based on a connection name if the information is known. In case we miss any
	 * attribute, need to extend the option group object.
	 * 
	 * @param connectionName
	 *            connection name
	 * @return option group object
	 * @throws EdrServiceException
	 */
	public OptionGroup getConnectionOptions(String connectionName) throws EdrServiceException;

	/**
	 * Returns option group object based on a connection id if the information is known. In case we miss any attribute,
	 * need to extend the option group object.
	 * 
	 * @param connectionID
	 *            connection id
	 * @return option group object
	 * @throws EdrServiceException
	 */
	public OptionGroup getConnectionOptionsById(String connectionID) throws EdrServiceException;

	/**
	 * Returns a list of sensitive parameters given a vendor ID
	 * 
	 * @param vendorID
	 *            a string representing the unique id for the connection type/subtype
	 * @return list of sensitive attributes
	 * @throws EdrServiceException
	 */
	public List<String> getSensitiveAttributes(String vendorID) throws EdrServiceException;

	/**
	 * Adds a connection from generic attribute objects instead of an OptionGroup; no domain name
	 * is given, so the target domain is left to the implementation.
	 */
	public void addConnection(String connectionName, String connectionVendorID,
			List<SDKGenericObject> connectionAttributes) throws EdrServiceException;

	/**
	 * Same as the three-argument attribute form but places the connection in the named domain.
	 */
	public void addConnection(String connectionName, String connectionVendorID, String domainName,
			List<SDKGenericObject> connectionAttributes) throws EdrServiceException;

	/**
	 * Updates a connection given a connection name.
	 * 
	 * @param connectionName
	 *            name of the connection to update
	 * @param connectionAttributes
	 *            a list of all connection attributes
	 * @throws EdrServiceException
	 */
	public void updateConnection(String connectionName, List<SDKGenericObject> connectionAttributes)
			throws EdrServiceException;

	/**
	 * ID-based counterpart of updateConnection with attribute objects; the list is expected to
	 * carry all attributes, as with the name-based form.
	 */
	public void updateConnectionById(String connectionID, List<SDKGenericObject> connectionAttributes)
			throws EdrServiceException;

	/**
	 * Returns the mapping between metaclass names and vendor ids. This only returns non-eponymous types.
	 * 
	 * @return results a list of mapping objects
	 * @throws EdrServiceException
	 */
	public List<SDKGenericObject> getMetaClassToConnectionTypeMap() throws EdrServiceException;

	/**
	 * Given a Connection name this call gets the connection attributes associated with its vendor specific connection.
	 * Please note that this make the best effort to get the attributes.
	 * 
	 * 
	 * @param connectionName
	 * @return the attributes associated with a connection
	 * @throws EdrServiceException
	 */

	public List<SDKGenericObject> getConnectionAttributeValues(String connectionName) throws EdrServiceException;

	/**
	 * Given a Connection id this call gets the connection attributes associated with its vendor specific connection.
	 * Please note that this make the best effort to get the attributes.
	 * 
	 * 
	 * @param connectionID
	 * @return the attributes associated with a connection
	 * @throws EdrServiceException
	 */
	public List<SDKGenericObject> getConnectionAttributeValuesById(String connectionID) throws EdrServiceException;

	/**
	 * Retrieves the connections with the given names.
	 * 
	 * 
	 * @param connectionNames
	 * @return
	 * @throws EdrServiceException
	 */

	public List<ConnectInfo> listConnectionsByName(List<String> connectionNames) throws EdrServiceException;

	/**
	 * Imports connections into the domain; verifyConnectionsForImport can be called first with the
	 * same list to check it.
	 */
	public void importConnectionsToDomain(List<ObjectForImport> connections) throws EdrServiceException;

	/**
	 * Selects the connections to export as described by the given parameters.
	 */
	public List<ConnectInfo> listConnectionsForExport(ExportObjectParams exportObjectParams) throws EdrServiceException;

	/**
	 * Checks connections before import and returns a list of strings describing the outcome, so
	 * callers can decide whether to go on with importConnectionsToDomain.
	 */
	public List<String> verifyConnectionsForImport(List<ObjectForImport> connections) throws EdrServiceException;

	/**
	 * Maps a connection type to its vendor ID; unlike the other methods it declares no checked
	 * exception.
	 */
	public String getVendorIdByConnectionType(String connectionType);

	/**
	 * Maps a connection type to its short name; declares no checked exception either.
	 */
	public String getConnectionShortNameByConnectionType(String connectionType);
}
