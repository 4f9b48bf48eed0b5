package com.valmeto.isp.edrservice;

import com.valmeto.isp.corecommon.exceptions.ISPException;
import com.valmeto.isp.interfaces.usermanagement.FetchACEResult;
import com.valmeto.isp.interfaces.usermanagement.RecipientTypeWrapper;
import com.valmeto.isp.interfaces.usermanagement.UMFilterTypeWrapper;
import com.valmeto.isp.interfaces.usermanagement.UMFilterValue;
import com.valmeto.repository.models.permission.ACE;
import com.valmeto.repository.models.permission.PermissionList;
import com.valmeto.repository.models.permission.Recipient;

import java.util.List;

/**
 * This interface has all permission APIs in EDR Service. These APIs operate on
 * the permission of Connection objects directly.
 */
public interface PermissionManagement
{

    /**
     * Assigns the ACE to a list of ISP objects.
     * 
     * @param objectName
     *            Fully qualified name of the ISP objects, please see the manual
     *            for naming convention
     * @param ACEList
     *            List of ACEs to be assigned
     * @throws ISPException
     */
    void assignPermission(String objectName, List<ACE> ACEList) throws ISPException;

    /**
     * Assigns the ACE to a list of ISP objects.
     * 
     * @param objectId
     * @param ACEList
     * @throws ISPException
     */
    void assignPermissionById(String objectId, List<ACE> ACEList) throws ISPException;

    /**
     * Set the permissions to this objectNamelist.
     * 
     * @param objectName
     * @param ACEList
     * @throws ISPException
     */
    void setPermission(String objectName, List<ACE> ACEList) throws ISPException;

    /**
     * Set the permissions to this objectIdlist.
     * 
     * @param objectId
     * @param ACEList
     * @throws ISPException
     */
    void setPermissionById(String objectId, List<ACE> ACEList) throws ISPException;

    /**
     * Removes the permission to this ISP object for a list of recipients
     * 
     * @param objectName
     *            Fully qualified name of the ISP objects, please see the manual
     *            for naming convention
     * @param recipientList
     *            <recipientId, recipientType> is a key for recipient
     * @throws ISPException
     */
    void removePermission(String objectName, List<Recipient> recipientList) throws ISPException;

    /**
     * ID-based counterpart of removePermission; each recipient is keyed by its ID together with
     * its type.
     */
    void removePermissionById(String objectId, List<Recipient> recipientList) throws ISPException;

    /**
     * Fetches the users and groups with directly assigned permission
     * 
     * @param objectName
     * @return List of ACEs
     * @throws ISPException
     */

    List<ACE> fetchUsersAndGroupsWithDirectPermission(String objectName) throws ISPException;

    /**
     * ID-based counterpart of fetchUsersAndGroupsWithDirectPermission; returns only directly
     * assigned ACEs.
     */
    List<ACE> fetchUsersAndGroupsWithDirectPermissionById(String objectId) throws ISPException;

    /**
     * Fetches the users and groups that have indirectly assigned permission
     * 
     * @param objectName
     * @param permList
     * @return List of ACEs
     * @throws ISPException
     */
    List<ACE> fetchUsersAndGroupsWithInheritedPermission(String objectName, PermissionList permList)
            throws ISPException;

    /**
     * ID-based counterpart of fetchUsersAndGroupsWithInheritedPermission; permList selects the
     * permissions looked at.
     */
    List<ACE> fetchUsersAndGroupsWithInheritedPermissionById(String objectId, PermissionList permList)
            throws ISPException;

    /**
     * Fetches the effective permission (union of direct and indirect)
     * 
     * @param objectName
     * @param additionalPerms
     * @return
     * @throws ISPException
     */
    List<ACE> fetchUsersAndGroupsWithEffectivePermission(String objectName, PermissionList additionalPerms)
            throws ISPException;

    /**
     * ID-based counterpart of fetchUsersAndGroupsWithEffectivePermission, the union of direct and
     * inherited permission.
     */
    List<ACE> fetchUsersAndGroupsWithEffectivePermissionById(String objectId, PermissionList additionalPerms)
            throws ISPException;

/**
     * Returns permission of the recipient on the ISP object
     * 
     * @param recipient
     * @param objectName
     * @return permission list
     * @throws ISPException
     */
    PermissionList fetchPermissionForRecipient(Recipient recipient, String objectName) throws ISPException;

    /**
     * Returns permission of the recipient on the ISP object
     * 
     * @param recipient
     * @param objectId
     * @return
     * @throws ISPException
     */
    PermissionList fetchPermissionForRecipientById(Recipient recipient, String objectId) throws ISPException;

/**
     * Fetches the paginated list of users and groups that has permission to the ISP Object
     * 
     * @param objectName
     * @param filterValues
     * @param filterType
     * @param inherited
     * @param pageSize
     * @param recipientType
     * @return
     * @throws ISPException
     */
    FetchACEResult listRecipientsWithPermissionOnObject(String objectName,
            List<UMFilterValue> filterValues, UMFilterTypeWrapper filterType, boolean inherited,
            int pageSize, RecipientTypeWrapper recipientType) throws ISPException;

    /**
     * ID-based counterpart of listRecipientsWithPermissionOnObject; pageSize bounds how many
     * recipients come back in one FetchACEResult.
     */
    FetchACEResult listRecipientsWithPermissionOnObjectById(String objectId,
            List<UMFilterValue> filterValues, UMFilterTypeWrapper filterType, boolean inherited,
            int pageSize, RecipientTypeWrapper recipientType) throws ISPException;

  /**
     * Fetches the paginated list of users and groups that does not have permission to the ISP object
     * 
     * @param objectName
     * @param filterValues
     * @param filterType
     * @param inherited
     * @param pageSize
     * @param recipientType
     * @return
     * @throws ISPException
     */

    FetchACEResult listRecipientsWithoutPermissionOnObject(String objectName,
            List<UMFilterValue> filterValues, UMFilterTypeWrapper filterType, boolean inherited,
            int pageSize, RecipientTypeWrapper recipientType) throws ISPException;

    /**
     * ID-based counterpart of listRecipientsWithoutPermissionOnObject, using the same filter,
     * inheritance and paging parameters.
     */
    FetchACEResult listRecipientsWithoutPermissionOnObjectById(String objectId,
            List<UMFilterValue> filterValues, UMFilterTypeWrapper filterType, boolean inherited,
            int pageSize, RecipientTypeWrapper recipientType) throws ISPException;

}
