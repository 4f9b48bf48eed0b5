package com.valmeto.isp.interfaces.usermanagement;

/**
 * One page of recipients with or without permission on a domain object, as the paged recipient lookups of PermissionManagement return it.
 */
public class FetchACEResult
{
}
