package com.valmeto.isp.interfaces.usermanagement;

/**
 * One value of the filter a paged recipient lookup of PermissionManagement applies.
 */
public class UMFilterValue
{
}
