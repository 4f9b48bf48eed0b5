package com.valmeto.repository.models.permission;

/**
 * An access control entry: a recipient and the permissions it holds on a domain object.
 */
public class ACE
{
}
