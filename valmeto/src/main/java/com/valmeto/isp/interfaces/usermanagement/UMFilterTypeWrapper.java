package com.valmeto.isp.interfaces.usermanagement;

/**
 * The kind of filter a paged recipient lookup of PermissionManagement applies with its filter values.
 */
public class UMFilterTypeWrapper
{
}
