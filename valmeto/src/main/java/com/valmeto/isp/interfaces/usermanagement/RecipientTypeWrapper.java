package com.valmeto.isp.interfaces.usermanagement;

/**
 * The kind of recipient (user or group) a paged recipient lookup of PermissionManagement is limited to.
 */
public class RecipientTypeWrapper
{
}
