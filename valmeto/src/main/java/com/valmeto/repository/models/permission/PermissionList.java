package com.valmeto.repository.models.permission;

/**
 * A set of permissions on a domain object, as assigned to or looked up for a recipient.
 */
public class PermissionList
{
}
